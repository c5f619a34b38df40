/*
 * Defines a feature switch whose single method reports whether it is on.
 */
package app.toggle;

public interface Toggle {
	boolean isEnabled();
}

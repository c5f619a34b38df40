/*
 * Empty final class: no fields or methods, and it cannot be subclassed.
 */
package app.config2;

public final class ConfigHolderLambda {
}

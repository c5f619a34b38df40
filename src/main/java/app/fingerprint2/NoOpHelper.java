/*
 * Provides one empty static method; calling it has no effect.
 */
package app.fingerprint2;

public final class NoOpHelper {
    public static void doNothing() {
        // No-op
    }
}

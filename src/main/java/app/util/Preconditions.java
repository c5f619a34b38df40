package app.util;

/**
 * Argument checks that fail fast with NullPointerException.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * Returns the reference unchanged when it is not null.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}

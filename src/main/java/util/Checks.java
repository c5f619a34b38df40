/*
 * Each method returns its argument unchanged when it is not null, so a check can wrap an
 * expression inline; a null argument throws at once.
 */
package util;

/**
 * Null checks that throw NullPointerException with the given message.
 */
public final class Checks {

    private Checks() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /**
     * requireNonNull and requireNotNull only forward to the two-argument checkNotNull, so the
     * three behave the same.
     */
    public static <T> T requireNonNull(T reference, String message) {
        return checkNotNull(reference, message);
    }

    public static <T> T requireNotNull(T reference, String message) {
        return checkNotNull(reference, message);
    }
}

package helpers;

/**
 * Argument checks that fail fast with a NullPointerException.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static <T> T checkNotNullWithMessage(T reference, String errorMessage) {
        return checkNotNull(reference, errorMessage);
    }

    /**
     * Fails when the value is null; the value is returned.
     */
    public static <T> T check(T reference) {
        return checkNotNull(reference);
    }
}

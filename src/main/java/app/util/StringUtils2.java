package app.util;

/**
 * Null-safe string checks.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    /**
     * True for null or zero length; whitespace-only input is not empty.
     */
    public static boolean isEmpty(final CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static boolean isNotEmpty(final CharSequence cs) {
        return !isEmpty(cs);
    }

    /**
     * True for null, empty or whitespace-only input.
     */
    public static boolean isBlank(final CharSequence cs) {
        return cs == null || cs.toString().trim().isEmpty();
    }
}

package app.util;

/**
 * Null-safe emptiness checks used by the alert dialogs.
 */
public final class StringUtils {

    private StringUtils() {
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
     * Same test as isEmpty, under the name the message checks use.
     */
    public static boolean isNullOrEmpty(final CharSequence cs) {
        return isEmpty(cs);
    }

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isNullOrBlank(final CharSequence cs) {
        return cs == null || cs.toString().trim().isEmpty();
    }

    /**
     * True for null, empty or whitespace-only text (as isNullOrBlank).
     */
    public static boolean isBlank(final CharSequence cs) {
        return isNullOrBlank(cs);
    }
}

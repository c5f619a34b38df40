package utils;

/**
 * String checks used by the network consumers.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for a non-null string with at least one character.
     */
    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    /**
     * True for null or empty text.
     */
    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }
}

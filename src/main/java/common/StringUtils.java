package common;

/**
 * Null-safe text checks.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isNullOrBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotNullOrBlank(CharSequence text) {
        return !isNullOrBlank(text);
    }

    /**
     * True for null or empty text.
     */
    public static boolean isEmpty(String text) {
        return isNullOrEmpty(text);
    }

    public static boolean isBlank(String text) {
        return isNullOrBlank(text);
    }

    /**
     * True for text that is neither null nor empty.
     */
    public static boolean isNotEmpty(String text) {
        return !isNullOrEmpty(text);
    }

    /**
     * True for text with content that is not the word "null".
     */
    public static boolean isValid(String text) {
        return !isNullOrBlank(text) && !"null".equalsIgnoreCase(text.trim());
    }
}

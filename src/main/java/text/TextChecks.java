package text;

/**
 * Null-safe checks of text.
 */
public final class TextChecks {

    private TextChecks() {
    }

    /**
     * True for null or "".
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /**
     * True for text that is neither null nor "".
     */
    public static boolean hasValue(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    /**
     * True for null, "" or only whitespace.
     */
    public static boolean isBlank(CharSequence text) {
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
}

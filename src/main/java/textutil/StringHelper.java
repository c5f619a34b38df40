package textutil;

/**
 * Checks on text input.
 */
public final class StringHelper {

    private StringHelper() {
    }

    /**
     * True when the text holds something other than white space.
     */
    public static boolean hasText(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /**
     * True when the text holds something other than white space.
     */
    public static boolean isNotBlank(String text) {
        return hasText(text);
    }
}

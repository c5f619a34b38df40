package textutil;

/**
 * Text presence check.
 */
public final class TextHelper {

    private TextHelper() {
    }

    /**
     * True when the text is neither null nor zero length.
     */
    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }
}

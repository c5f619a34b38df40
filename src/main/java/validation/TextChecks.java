package validation;

/**
 * Text validation check.
 */
public final class TextChecks {

    private TextChecks() {
    }

    /**
     * True when the text holds at least one non-whitespace character.
     */
    public static boolean isNotBlank(CharSequence text) {
        return text != null && text.toString().trim().length() > 0;
    }
}

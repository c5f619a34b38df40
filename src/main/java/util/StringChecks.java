/*
 * Static, null-safe checks on text; each "not" method is the negation of its partner.
 */
package util;

/**
 * Null-safe emptiness checks for text.
 */
public final class StringChecks {

    private StringChecks() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** Null, empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        // String.trim drops the leading and trailing characters up to U+0020, so "\t \n" counts as
        // blank.
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }
}

package stringutil;

/**
 * Checks of text.
 */
public final class StringChecker {

    private StringChecker() {
    }

    /**
     * True when text holds at least one character.
     */
    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}

package util;

/**
 * Text checks of the insurance screens.
 */
public final class ThemeColors {

    private ThemeColors() {
    }

    /** True for null, "" and text of only whitespace. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}

package app.util;

/**
 * Reads the "true"/"false" flags that the server and the app settings send as text.
 */
public final class BooleanUtils {

    private BooleanUtils() {
    }

    /**
     * True only for "true", ignoring case and surrounding blanks; null, empty and anything else
     * give false.
     */
    public static boolean isTrue(String value) {
        return value != null && value.trim().equalsIgnoreCase("true");
    }

    /**
     * Text as it is passed on to a screen: null becomes the empty string, and surrounding blanks
     * are trimmed.
     */
    public static String format(String value) {
        return value == null ? "" : value.trim();
    }
}

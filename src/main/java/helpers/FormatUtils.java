/*
 * Null-safe emptiness check: null and "" both count as empty.
 */
package helpers;

public final class FormatUtils {
    private FormatUtils() { }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}

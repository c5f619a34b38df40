/*
 * Null-safe emptiness checks: a null list or string counts as empty, and isNotEmpty is the exact
 * negation of isEmpty.
 */
package utils;

import java.util.List;

/**
 * Empty checks of the card controls extension's mapper.
 */
public final class FormatUtils {
    private FormatUtils() { }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }
}

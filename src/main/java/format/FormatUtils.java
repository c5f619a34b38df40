package format;

import java.util.List;

/**
 * PelnoTra's check of the cards it is handed.
 */
public final class FormatUtils {
    private FormatUtils() { }

    public static boolean isNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}

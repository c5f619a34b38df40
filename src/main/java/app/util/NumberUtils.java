package app.util;

import android.text.TextUtils;

/**
 * Reads amounts served as text.
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    /**
     * The amount as a number, grouping commas ignored; 0 when it is empty or not a number.
     */
    public static double toDouble(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return 0;
        }
        try {
            return Double.parseDouble(amount.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

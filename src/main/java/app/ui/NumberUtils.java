package app.ui;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public final class NumberUtils {

    /**
     * Counts the digits after the single dot: "12.345" gives 3. "12." gives 0 because split drops
     * trailing empty parts. Two or more dots throw.
     */
    public static int countDecimalPlaces(String input) {
        String parts[] = input.split("\\.");
        // there should be at least 2 parts -- the number, and the fractional part that has decimal
        // places. If there is only one, then return decimal place of 0.
        if (parts.length < 2) {
            return 0;
        } else if (parts.length > 2) {
            throw new NumberFormatException("Too many dots found" + input);
        } else {
            return parts[1].length();
        }
    }

    public static String formatNumber(String amount, String pattern) {
        // Locale.US fixes the dot as the decimal separator and the comma for grouping.
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        decimalFormat.applyPattern(pattern);

        // A non-numeric amount throws NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(amount);
        // UNNECESSARY makes format throw ArithmeticException instead of rounding. For example,
        // "1.005" with "#,##0.00" throws.
        decimalFormat.setRoundingMode(RoundingMode.UNNECESSARY);
        return decimalFormat.format(bigDecimal);
    }

    /** A number as the server writes it ("1,350.50"); false for null, blank or other text. */
    public static boolean isValidNumber(String value) {
        if (value == null || value.trim().isEmpty()) {
            return false;
        }
        try {
            new BigDecimal(value.replace(",", "").trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}

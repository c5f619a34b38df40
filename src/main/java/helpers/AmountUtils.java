package helpers;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts as the transfer requests carry them.
 */
public final class AmountUtils {

    private AmountUtils() {
    }

    /**
     * The amount with two decimals and no thousands separators ("1,234.5" gives "1234.50"); blank
     * or non-numeric text gives "".
     */
    public static String formatAmount(String amount) {
        if (amount == null || amount.trim().isEmpty()) {
            return "";
        }
        try {
            return new BigDecimal(amount.replace(",", "").trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "";
        }
    }
}

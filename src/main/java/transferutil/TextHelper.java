package transferutil;

import java.math.BigDecimal;

/**
 * Text helpers of the transfer entry screens.
 */
public final class TextHelper {

    private TextHelper() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * The amount as typed without separators and with two decimals ("1,234.5" becomes
     * "1234.50"); text that is not a number is returned as it is.
     */
    public static String normalizeAmount(String amount) {
        if (isEmpty(amount)) {
            return "";
        }
        try {
            return new BigDecimal(amount.replace(",", "").trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return amount;
        }
    }
}

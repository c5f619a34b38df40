package ce;

import java.math.BigDecimal;

/**
 * Checks on amounts as the transfer screens hold them (text, thousands separators allowed).
 */
public final class AmountUtils {

    private AmountUtils() {
    }

    /**
     * A number greater than zero, e.g. "1,234.50"; false for blank or non-numeric text.
     */
    public static boolean isValidAmount(String amount) {
        if (amount == null || amount.trim().isEmpty()) {
            return false;
        }
        try {
            return new BigDecimal(amount.replace(",", "").trim()).signum() > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}

package deals;

import java.math.BigDecimal;

/**
 * Turns an amount as shown (with thousands separators, e.g. "1,234.50") into the plain number
 * the bank's server expects ("1234.50").
 */
public final class AmountParser {

    private AmountParser() {
    }

    /**
     * A missing or non-numeric amount gives "0".
     */
    public static String parse(String amount) {
        if (amount == null) {
            return "0";
        }
        try {
            return new BigDecimal(amount.replace(",", "").trim()).toPlainString();
        } catch (NumberFormatException e) {
            return "0";
        }
    }
}

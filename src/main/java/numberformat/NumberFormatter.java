package numberformat;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Amounts between their shown form ("1,234.50") and their plain form ("1234.50").
 */
public final class NumberFormatter {

    private NumberFormatter() {
    }

    public static String toPlainNumber(String amount) {
        return amount == null ? "0" : amount.replace(",", "").trim();
    }

    /**
     * The amount with thousands separators and two decimals.
     */
    public static String formatAmount(double amount) {
        return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(BigDecimal.valueOf(amount));
    }
}

package amount;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Amounts typed or shown in forms: with thousands separators, or plain.
 */
public final class AmountFormatter {

    private AmountFormatter() {
    }

    /**
     * amount without its thousands separators ("1,234.50" gives "1234.50").
     */
    public static String stripCommas(String amount) {
        return amount == null ? "" : amount.replace(",", "");
    }

    /**
     * A plain amount with separators and two decimals ("1234.5" gives "1,234.50"); "" for an
     * empty amount and the text itself when it isn't a number.
     */
    public static String formatDecimalBigDecimal(String amount) {
        return format(amount, "#,##0.00");
    }

    /**
     * A plain amount with separators and only the decimals it needs ("1200.00" gives "1,200",
     * "12.50" gives "12.5").
     */
    public static String formatDecimalNoTrailing(String amount) {
        return format(amount, "#,##0.##");
    }

    private static String format(String amount, String pattern) {
        String plain = stripCommas(amount).trim();
        if (plain.isEmpty()) {
            return "";
        }
        try {
            return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(new BigDecimal(plain));
        } catch (NumberFormatException e) {
            return amount;
        }
    }
}

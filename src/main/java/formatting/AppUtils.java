package formatting;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Amounts as the planner's fields show them.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static String removeCommas(String amount) {
        return amount == null ? "" : amount.replace(",", "");
    }

    /** "1234.5" as "1,234.50"; text that is no amount stays as it is. */
    public static String formatCommaTwoDecimal(String amount) {
        try {
            return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(new BigDecimal(removeCommas(amount)));
        } catch (NumberFormatException e) {
            return amount;
        }
    }
}

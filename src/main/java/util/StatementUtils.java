package util;

import java.util.Calendar;
import java.util.Date;

/**
 * Month arithmetic and amounts of the printed statement charges.
 */
public final class StatementUtils {

    private StatementUtils() {
    }

    /** The whole months from start to end (negative when end comes first), days ignored. */
    public static int monthsBetween(Date start, Date end) {
        Calendar from = Calendar.getInstance();
        from.setTime(start);
        Calendar to = Calendar.getInstance();
        to.setTime(end);
        return (to.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12 + to.get(Calendar.MONTH) - from.get(Calendar.MONTH);
    }

    /** The amount with thousands separators and two decimals, e.g. 1234.5f gives "1,234.50". */
    public static String formatAmount(float amount) {
        return app.support.FeatureFlags2.formatAmount(amount);
    }
}

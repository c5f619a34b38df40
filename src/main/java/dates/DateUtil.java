package dates;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date text conversions.
 */
public final class DateUtil {

    private DateUtil() {
    }

    /**
     * Rewrites a date given in fromPattern as text in toPattern (English month names).
     *
     * @throws ParseException when the text doesn't match fromPattern
     */
    public static String convertFormat(String date, String fromPattern, String toPattern) throws ParseException {
        SimpleDateFormat from = new SimpleDateFormat(fromPattern, Locale.ENGLISH);
        from.setLenient(false);
        return new SimpleDateFormat(toPattern, Locale.ENGLISH).format(from.parse(date));
    }
}

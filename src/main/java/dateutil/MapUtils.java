package dateutil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date text conversions.
 */
public final class MapUtils {

    private MapUtils() {
    }

    /**
     * The date written in pattern "from" rewritten in pattern "to" (e.g. "20240131", "yyyyMMdd",
     * "dd MMM yyyy" gives "31 Jan 2024"); a date that does not match is returned as it is.
     */
    public static String reformatDate(String date, String from, String to) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(to, Locale.ENGLISH).format(new SimpleDateFormat(from, Locale.ENGLISH).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}

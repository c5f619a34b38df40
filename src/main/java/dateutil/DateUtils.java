package dateutil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import logging.Logger;

/**
 * Dates between the bank's forms (yyyyMMdd, yyyy-MM-dd) and the ones shown.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * A format of pattern in English, as the bank's dates are written.
     */
    public static DateFormat createDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH);
    }

    /**
     * source (in pattern from) written in pattern to; source itself when it doesn't parse.
     */
    public static String convert(String source, String from, String to) {
        try {
            return createDateFormat(to).format(createDateFormat(from).parse(source));
        } catch (ParseException | NullPointerException e) {
            Logger.d("not a date %s", source);
            return source;
        }
    }

    /**
     * source (in pattern from) written in pattern to, the patterns given the other way round.
     */
    public static String reformat(String source, String to, String from) {
        return convert(source, from, to);
    }

    /**
     * A bank date (yyyyMMdd) as shown, e.g. "14 Dec 2026".
     */
    public static String formatDisplayDate(String date) {
        return convert(date, "yyyyMMdd", "dd MMM yyyy");
    }
}

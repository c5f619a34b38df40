package utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import logging.Logger;

/**
 * Dates of the pay-bills requests.
 */
public final class DateFormatter {

    public static final String REQUEST_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS";

    private DateFormatter() {
    }

    /**
     * Now, in the requests' pattern.
     */
    public static String currentDate() {
        return new SimpleDateFormat(REQUEST_PATTERN, Locale.ENGLISH).format(new Date());
    }

    /**
     * The date written in one pattern, in another ("05 Mar 2024", "dd MMM yyyy", "yyyyMMdd" gives
     * "20240305"); a date that does not parse gives "".
     */
    public static String convert(String date, String fromPattern, String toPattern) {
        try {
            Date parsed = new SimpleDateFormat(fromPattern, Locale.ENGLISH).parse(date);
            return new SimpleDateFormat(toPattern, Locale.ENGLISH).format(parsed);
        } catch (ParseException | NullPointerException e) {
            Logger.error(e);
            return "";
        }
    }
}

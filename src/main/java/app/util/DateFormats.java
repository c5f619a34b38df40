package app.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date formats of the app's screens, in English as the bank's dates are.
 */
public final class DateFormats {

    private DateFormats() {
    }

    public static SimpleDateFormat createDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH);
    }
}

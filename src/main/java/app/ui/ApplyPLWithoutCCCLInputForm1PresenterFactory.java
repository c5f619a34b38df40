package app.ui;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads dates as the device's language writes them.
 */
public final class ApplyPLWithoutCCCLInputForm1PresenterFactory {

    private ApplyPLWithoutCCCLInputForm1PresenterFactory() {
    }

    /**
     * date read in pattern, with the month names of the device's language.
     */
    public static Date parseDate(String date, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
    }
}

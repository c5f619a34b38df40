package app.formatting;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Turns the dates the bank sends ("2024-01-31") into the form the screens show ("31 Jan 2024").
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    /**
     * The date in display form; text that is not a date is returned as it came, null as null.
     */
    public static String formatDate(String date) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        input.setLenient(false);
        try {
            return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(input.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}

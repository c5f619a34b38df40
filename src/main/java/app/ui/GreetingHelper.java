/*
 * Picks a greeting string resource from the current hour in the default time zone: 0–11 gives
 * morning, 12–15 afternoon and 16–23 evening. HOUR_OF_DAY stays within 0–23, so -1 is not reached.
 */
package app.ui;

import java.util.Calendar;

import resources.Strings;

public class GreetingHelper {

    public static int getGreetingResource() {

        Calendar calendar = Calendar.getInstance();
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);

        if (hourOfDay >= 0 && hourOfDay < 12) {
            return Strings.good_morning;
        } else if (hourOfDay >= 12 && hourOfDay < 16) {
            return Strings.good_afternoon;
        } else if (hourOfDay >= 16 && hourOfDay < 24) {
            return Strings.good_evening;
        } else {
            return -1;
        }
    }
}

package picker;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import java.util.Calendar;

/**
 * Picks a month of a year between minYear and maxYear (the day shown or not); the listener gets
 * the year, month and day picked.
 */
public class YearPickerDialog extends DatePickerDialog {

    public YearPickerDialog(Context context, int minYear, int maxYear) {
        super(context, null, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), 1);
        Calendar min = Calendar.getInstance();
        min.set(minYear, Calendar.JANUARY, 1);
        Calendar max = Calendar.getInstance();
        max.set(maxYear, Calendar.DECEMBER, 31);
        getDatePicker().setMinDate(min.getTimeInMillis());
        getDatePicker().setMaxDate(max.getTimeInMillis());
    }

    /**
     * Shows or hides the day of the picker's spinners.
     */
    public void setDayVisible(boolean visible) {
        View day = getDatePicker().findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
        if (day != null) {
            day.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setSelectedMonthAndYear(int month, int year) {
        updateDate(year, month, 1);
    }
}

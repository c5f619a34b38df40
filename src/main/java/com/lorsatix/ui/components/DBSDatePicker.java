/*
 * A text field that opens a DatePickerDialog when tapped. onDateSet writes the picked date into
 * the field in the current format, then passes the same year, month and day to the listener from
 * setOnDateSetListener. Minimum, maximum and format are read at each tap or pick, so setting them
 * later affects the next picker.
 */
package com.lorsatix.ui.components;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A date field: a click opens a date picker between the minimum and maximum dates set, starting on
 * the minimum; the date picked is shown in the field's date format and handed to the listener.
 */
public class DBSDatePicker extends AppCompatTextView {

    private String dateFormat = "dd MMM yyyy";
    private Calendar minDate;
    private Calendar maxDate;
    private DatePickerDialog.OnDateSetListener listener;

    public DBSDatePicker(Context context) {
        super(context);
        setOnClickListener(v -> showPicker());
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setMinDateForPicker(Calendar minDate) {
        this.minDate = minDate;
    }

    public void setMaxDateForPicker(Calendar maxDate) {
        this.maxDate = maxDate;
    }

    public void setOnDateSetListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

    private void showPicker() {
        // With no minimum the picker opens on today.
        Calendar start = minDate != null ? minDate : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(getContext(), this::onDateSet,
                start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        if (minDate != null) {
            dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        }
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        }
        dialog.show();
    }

    /**
     * month is zero-based as in Calendar, so it goes into Calendar.set unchanged (2 is March).
     */
    private void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar picked = Calendar.getInstance();
        picked.set(year, month, dayOfMonth);
        // Month names are English whatever the device language. A format change shows only on the
        // next pick, and the current text is not redone.
        setText(new SimpleDateFormat(dateFormat, Locale.ENGLISH).format(picked.getTime()));
        if (listener != null) {
            // The listener gets the raw picker values, not the formatted text.
            listener.onDateSet(view, year, month, dayOfMonth);
        }
    }
}

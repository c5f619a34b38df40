package com.appeaser.sublimepickerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;

import java.util.Calendar;

/**
 * Stand-in for the SublimePicker library's picker view (the library is not served by a
 * registry): the platform date picker, limited to the options' range and set to their preset
 * day, with OK and Cancel. Where the options let a range be picked, a second picker gives the
 * range's end day; the same day on both is a single day.
 */
public class SublimePicker extends LinearLayout {

    private final DatePicker datePicker;
    private final DatePicker endDatePicker;
    private final Button okButton;
    private final Button cancelButton;

    public SublimePicker(Context context) {
        this(context, null);
    }

    public SublimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        datePicker = new DatePicker(context);
        addView(datePicker);
        endDatePicker = new DatePicker(context);
        endDatePicker.setVisibility(GONE);
        addView(endDatePicker);
        LinearLayout buttons = new LinearLayout(context);
        cancelButton = new Button(context);
        cancelButton.setText(android.R.string.cancel);
        okButton = new Button(context);
        okButton.setText(android.R.string.ok);
        buttons.addView(cancelButton);
        buttons.addView(okButton);
        addView(buttons);
    }

    public void initializePicker(SublimeOptions options, SublimeListenerAdapter listener) {
        SublimeOptions opts = options != null ? options : new SublimeOptions();
        limit(datePicker, opts, opts.getStartDate());
        if (opts.canPickDateRange()) {
            endDatePicker.setVisibility(VISIBLE);
            limit(endDatePicker, opts, opts.getEndDate());
        }
        okButton.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            Calendar end = Calendar.getInstance();
            end.set(endDatePicker.getYear(), endDatePicker.getMonth(), endDatePicker.getDayOfMonth());
            listener.onDateTimeRecurrenceSet(this, new SelectedDate(picked, opts.canPickDateRange() ? end : picked), -1, -1,
                    SublimeRecurrencePicker.RecurrenceOption.DOES_NOT_REPEAT, null);
        });
        cancelButton.setOnClickListener(v -> listener.onCancelled());
    }

    /** Limits the picker to the options' range and sets it to the preset day (today when none). */
    private static void limit(DatePicker picker, SublimeOptions opts, long presetDay) {
        if (opts.getMinDate() != Long.MIN_VALUE) {
            picker.setMinDate(opts.getMinDate());
        }
        if (opts.getMaxDate() != Long.MIN_VALUE) {
            picker.setMaxDate(opts.getMaxDate());
        }
        Calendar preset = Calendar.getInstance();
        if (presetDay != Long.MIN_VALUE) {
            preset.setTimeInMillis(presetDay);
        }
        picker.updateDate(preset.get(Calendar.YEAR), preset.get(Calendar.MONTH), preset.get(Calendar.DAY_OF_MONTH));
    }
}

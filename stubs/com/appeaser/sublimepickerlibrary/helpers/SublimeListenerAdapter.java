/*
 * Declares callbacks for a chosen date, time and recurrence, or a cancel.
 */
package com.appeaser.sublimepickerlibrary.helpers;

import com.appeaser.sublimepickerlibrary.SublimePicker;
import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;

/**
 * Stand-in for the SublimePicker library's listener (the library is not served by a registry).
 */
public abstract class SublimeListenerAdapter {

    public abstract void onDateTimeRecurrenceSet(SublimePicker sublimeMaterialPicker, SelectedDate selectedDate,
                                                 int hourOfDay, int minute,
                                                 SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                                 String recurrenceRule);

    public abstract void onCancelled();
}

package com.appeaser.sublimepickerlibrary.recurrencepicker;

/**
 * Stand-in for the SublimePicker library's recurrence picker (the library is not served by a
 * registry): only its recurrence options.
 */
public class SublimeRecurrencePicker {

    public enum RecurrenceOption {
        DOES_NOT_REPEAT, DAILY, WEEKLY, MONTHLY, YEARLY, CUSTOM
    }
}

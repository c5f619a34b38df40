package com.appeaser.sublimepickerlibrary.datepicker;

import java.util.Calendar;

/**
 * Stand-in for the SublimePicker library's picked date (the library is not served by a
 * registry): a single day, or a range from its start to its end day.
 */
public class SelectedDate {

    public enum Type {
        SINGLE, RANGE
    }

    private final Calendar startDate;
    private final Calendar endDate;

    public SelectedDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public SelectedDate(Calendar date) {
        this(date, date);
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    /**
     * RANGE when the end falls on another day than the start.
     */
    public Type getType() {
        boolean sameDay = startDate.get(Calendar.YEAR) == endDate.get(Calendar.YEAR)
                && startDate.get(Calendar.DAY_OF_YEAR) == endDate.get(Calendar.DAY_OF_YEAR);
        return sameDay ? Type.SINGLE : Type.RANGE;
    }
}

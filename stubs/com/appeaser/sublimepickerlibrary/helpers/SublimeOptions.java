/*
 * Holds the picker settings as plain fields set through chainable setters, and carries them across
 * a Parcel by writing and reading the same six values in the same order.
 */
package com.appeaser.sublimepickerlibrary.helpers;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

/**
 * Stand-in for the SublimePicker library's options (the library is not served by a registry):
 * which pickers show, the preset date or range, the selectable range and whether a range may be
 * picked. Long.MIN_VALUE leaves a bound of the range open.
 */
public class SublimeOptions implements Parcelable {

    public static final int ACTIVATE_DATE_PICKER = 0x01;
    public static final int ACTIVATE_TIME_PICKER = 0x02;
    public static final int ACTIVATE_RECURRENCE_PICKER = 0x04;

    private int displayOptions = ACTIVATE_DATE_PICKER;
    private long startDate = Long.MIN_VALUE;
    private long endDate = Long.MIN_VALUE;
    private long minDate = Long.MIN_VALUE;
    private long maxDate = Long.MIN_VALUE;
    private boolean canPickDateRange;

    public SublimeOptions() {
    }

    protected SublimeOptions(Parcel in) {
        displayOptions = in.readInt();
        startDate = in.readLong();
        endDate = in.readLong();
        minDate = in.readLong();
        maxDate = in.readLong();
        canPickDateRange = in.readInt() != 0;
    }

    /**
     * Stores any flags as given, with no check; the library's SublimeOptions rejects an invalid
     * combination with an IllegalArgumentException.
     */
    public SublimeOptions setDisplayOptions(int displayOptions) {
        this.displayOptions = displayOptions;
        return this;
    }

    public int getDisplayOptions() {
        return displayOptions;
    }

    public SublimeOptions setDateParams(Calendar date) {
        return setDateParams(date, date);
    }

    public SublimeOptions setDateParams(Calendar start, Calendar end) {
        this.startDate = start.getTimeInMillis();
        this.endDate = end.getTimeInMillis();
        return this;
    }

    public SublimeOptions setDateRange(long minDate, long maxDate) {
        this.minDate = minDate;
        this.maxDate = maxDate;
        return this;
    }

    public SublimeOptions setCanPickDateRange(boolean canPickDateRange) {
        this.canPickDateRange = canPickDateRange;
        return this;
    }

    public boolean canPickDateRange() {
        return canPickDateRange;
    }

    /**
     * The preset start day in milliseconds, or Long.MIN_VALUE for none.
     */
    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public long getMinDate() {
        return minDate;
    }

    public long getMaxDate() {
        return maxDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(displayOptions);
        dest.writeLong(startDate);
        dest.writeLong(endDate);
        dest.writeLong(minDate);
        dest.writeLong(maxDate);
        dest.writeInt(canPickDateRange ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SublimeOptions> CREATOR = new Creator<SublimeOptions>() {
        @Override
        public SublimeOptions createFromParcel(Parcel in) {
            return new SublimeOptions(in);
        }

        @Override
        public SublimeOptions[] newArray(int size) {
            return new SublimeOptions[size];
        }
    };
}

/*
 * Holder of four date strings that are set once in the constructor and read through getters,
 * passed between screens as a Parcelable. The strings are read back by position, so writeToParcel
 * and the Parcel constructor must keep the same order: inception, max allowed, default start,
 * default end. Android rebuilds the object through CREATOR.
 */
package com.lorsatix.sg.pm.models.incomeexpense;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The bounds of a custom date range (each "MM-yyyy"): the earliest date (the portfolio's
 * inception), the latest one allowed, and the range shown by default.
 */
public class CustomRangeDetails implements Parcelable {

    private String inceptionDate;
    private String maxAllowedDate;
    private String defaultStartDate;
    private String defaultEndDate;

    public CustomRangeDetails(String inceptionDate, String maxAllowedDate, String defaultStartDate,
            String defaultEndDate) {
        this.inceptionDate = inceptionDate;
        this.maxAllowedDate = maxAllowedDate;
        this.defaultStartDate = defaultStartDate;
        this.defaultEndDate = defaultEndDate;
    }

    /**
     * Reads in exactly the order writeToParcel writes. A field added to one must be added to the
     * other at the same place.
     */
    protected CustomRangeDetails(Parcel in) {
        inceptionDate = in.readString();
        maxAllowedDate = in.readString();
        defaultStartDate = in.readString();
        defaultEndDate = in.readString();
    }

    public static final Creator<CustomRangeDetails> CREATOR = new Creator<CustomRangeDetails>() {
        @Override
        public CustomRangeDetails createFromParcel(Parcel in) {
            return new CustomRangeDetails(in);
        }

        @Override
        public CustomRangeDetails[] newArray(int size) {
            return new CustomRangeDetails[size];
        }
    };

    public String getInceptionDate() {
        return inceptionDate;
    }

    public String getMaxAllowedDate() {
        return maxAllowedDate;
    }

    public String getDefaultStartDate() {
        return defaultStartDate;
    }

    public String getDefaultEndDate() {
        return defaultEndDate;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so a missing date survives
        // the round trip.
        dest.writeString(inceptionDate);
        dest.writeString(maxAllowedDate);
        dest.writeString(defaultStartDate);
        dest.writeString(defaultEndDate);
    }
}

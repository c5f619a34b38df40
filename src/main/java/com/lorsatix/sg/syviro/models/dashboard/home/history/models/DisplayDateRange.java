/*
 * Holds five date strings that Gson fills from the JSON keys named in each @SerializedName, and
 * moves them between Android components as a Parcelable. The getters and setters only read and
 * write the string fields. No date is parsed or checked, so a field is null when its key is
 * absent. writeToParcel and the Parcel constructor must walk the fields in the same order; that is
 * the one rule the class keeps.
 */
package com.lorsatix.sg.syviro.models.dashboard.home.history.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DisplayDateRange implements Parcelable {

    @Expose
    @SerializedName("accountRangeStartDate")
    private String accountRangeStartDate;

    @Expose
    @SerializedName("hostDate")
    private String hostDate;

    @Expose
    @SerializedName("monthStartDate")
    private String monthStartDate;

    @Expose
    @SerializedName("rangeStartDate")
    private String rangeStartDate;

    @Expose
    @SerializedName("weekStartDate")
    private String weekStartDate;

    /**
     * Lets Gson and callers create an empty instance and fill it field by field through the
     * setters.
     */
    public DisplayDateRange() {

    }

    public String getAccountRangeStartDate() {
        return accountRangeStartDate;
    }

    public String getHostDate() {
        return hostDate;
    }

    public String getMonthStartDate() {
        return monthStartDate;
    }

    public String getRangeStartDate() {
        return rangeStartDate;
    }

    public String getWeekStartDate() {
        return weekStartDate;
    }

    public void setAccountRangeStartDate(String accountRangeStartDate) {
        this.accountRangeStartDate = accountRangeStartDate;
    }

    public void setHostDate(String hostDate) {
        this.hostDate = hostDate;
    }

    public void setMonthStartDate(String monthStartDate) {
        this.monthStartDate = monthStartDate;
    }

    public void setRangeStartDate(String rangeStartDate) {
        this.rangeStartDate = rangeStartDate;
    }

    public void setWeekStartDate(String weekStartDate) {
        this.weekStartDate = weekStartDate;
    }

    //Parcelable implementation here
    public static final Creator<DisplayDateRange> CREATOR = new Creator<DisplayDateRange>() {
        @Override
        public DisplayDateRange createFromParcel(Parcel source) {
            return new DisplayDateRange(source);
        }

        @Override
        public DisplayDateRange[] newArray(int size) {
            return new DisplayDateRange[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order account range, month, range, host, week, which is not the order the
     * fields are declared in. The Parcel constructor below reads in this same order, so moving one
     * line here without the matching line there hands each value to the wrong field.
     */
    @Override
    public void writeToParcel( Parcel dest, int flags) {
        dest.writeString(accountRangeStartDate);
        dest.writeString(monthStartDate);
        dest.writeString(rangeStartDate);
        dest.writeString(hostDate);
        dest.writeString(weekStartDate);
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel; readString gives back null
     * where null was written, so absent dates stay null.
     */
    public DisplayDateRange(Parcel source){
        accountRangeStartDate = source.readString();
        monthStartDate = source.readString();
        rangeStartDate = source.readString();
        hostDate = source.readString();
        weekStartDate = source.readString();
    }
}

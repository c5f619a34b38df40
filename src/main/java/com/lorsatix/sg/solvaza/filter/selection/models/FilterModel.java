package com.lorsatix.sg.solvaza.filter.selection.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One option of a list filter (for example an order status or a date range): its id, as the
 * request carries it, and the name shown for it.
 */
public class FilterModel implements Parcelable {

    private final String filterId;
    private final String filterName;

    public FilterModel(String filterId, String filterName) {
        this.filterId = filterId;
        this.filterName = filterName;
    }

    protected FilterModel(Parcel in) {
        filterId = in.readString();
        filterName = in.readString();
    }

    public String getFilterId() {
        return filterId;
    }

    public String getFilterName() {
        return filterName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filterId);
        dest.writeString(filterName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FilterModel> CREATOR = new Creator<FilterModel>() {
        @Override
        public FilterModel createFromParcel(Parcel in) {
            return new FilterModel(in);
        }

        @Override
        public FilterModel[] newArray(int size) {
            return new FilterModel[size];
        }
    };
}

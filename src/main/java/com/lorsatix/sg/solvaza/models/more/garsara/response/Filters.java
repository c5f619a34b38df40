/*
 * Holds two option lists that Gson fills from JSON. Both are parcelled as typed lists, fyi first
 * and fya second, so the Parcel constructor must read them in the same order. The getters replace
 * a missing list with an empty one, so callers never get null.
 */
package com.lorsatix.sg.solvaza.models.more.garsara.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The filters of the alert lists: fyi for the "for your information" alerts (type "I"), fya for
 * the "for your action" (price) alerts.
 */
public class Filters implements Parcelable {

    @SerializedName("fyi")
    private List<FilterOption> fyi;

    @SerializedName("fya")
    private List<FilterOption> fya;

    public Filters() {
    }

    protected Filters(Parcel in) {
        fyi = in.createTypedArrayList(FilterOption.CREATOR);
        fya = in.createTypedArrayList(FilterOption.CREATOR);
    }

    public static final Creator<Filters> CREATOR = new Creator<Filters>() {
        @Override
        public Filters createFromParcel(Parcel in) {
            return new Filters(in);
        }

        @Override
        public Filters[] newArray(int size) {
            return new Filters[size];
        }
    };

    public List<FilterOption> getFyi() {
        // The empty list is created once and stored, so later calls return the same list. Changes
        // made through it, such as setSelected on its options, stay in this Filters.
        if (fyi == null) {
            fyi = new ArrayList<>();
        }
        return fyi;
    }

    public List<FilterOption> getFya() {
        if (fya == null) {
            fya = new ArrayList<>();
        }
        return fya;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList accepts a null list, so a Filters whose getters were never called still
        // parcels. Such a list comes back as null until a getter replaces it.
        dest.writeTypedList(fyi);
        dest.writeTypedList(fya);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

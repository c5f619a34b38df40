/*
 * Holder of a title, the active benchmark value and the list of choices, passed between screens as
 * a Parcelable. writeToParcel and the Parcel constructor use the same order: title, active value,
 * values.
 */
package com.lorsatix.sg.pm.models.performance;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The benchmarks the performance page offers to compare the portfolio with (its drop-down), and
 * the one it shows now.
 */
public class BenchmarkDetails implements Parcelable {

    public String title;
    public String dropDownActiveValue;
    /**
     * The list starts empty for the no-argument constructor. If a null list is written,
     * createStringArrayList brings it back as null.
     */
    public List<String> dropDownValues = new ArrayList<>();

    public BenchmarkDetails() {
    }

    protected BenchmarkDetails(Parcel in) {
        title = in.readString();
        dropDownActiveValue = in.readString();
        dropDownValues = in.createStringArrayList();
    }

    /**
     * title has no getter and is read through its public field.
     */
    public String getDropDownActiveValue() {
        return dropDownActiveValue;
    }

    public List<String> getDropDownValues() {
        return dropDownValues;
    }

    public static final Creator<BenchmarkDetails> CREATOR = new Creator<BenchmarkDetails>() {
        @Override
        public BenchmarkDetails createFromParcel(Parcel in) {
            return new BenchmarkDetails(in);
        }

        @Override
        public BenchmarkDetails[] newArray(int size) {
            return new BenchmarkDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(dropDownActiveValue);
        dest.writeStringList(dropDownValues);
    }
}

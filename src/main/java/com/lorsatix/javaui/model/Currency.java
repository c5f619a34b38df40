/*
 * Holds a currency's code and name and lets a Currency pass between Android components as a
 * Parcelable. The parcel constructor reads the two strings in the order writeToParcel writes them,
 * code then name; changing one order without the other would swap the fields.
 */
package com.lorsatix.javaui.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A currency shown in the currency list: its ISO code and display name.
 */
public class Currency implements Parcelable {

    private final String mCode;
    private final String mName;

    public Currency(String code, String name) {
        this.mCode = code;
        this.mName = name;
    }

    protected Currency(Parcel in) {
        mCode = in.readString();
        mName = in.readString();
    }

    public String getmCode() {
        return mCode;
    }

    public String getmName() {
        return mName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mCode);
        dest.writeString(mName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform uses this to rebuild currencies from a parcel; newArray returns an empty array
     * of the requested size.
     */
    public static final Creator<Currency> CREATOR = new Creator<Currency>() {
        @Override
        public Currency createFromParcel(Parcel in) {
            return new Currency(in);
        }

        @Override
        public Currency[] newArray(int size) {
            return new Currency[size];
        }
    };
}

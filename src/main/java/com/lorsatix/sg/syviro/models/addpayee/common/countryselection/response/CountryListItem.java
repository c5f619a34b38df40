/*
 * A Gson-mapped country entry that is also Parcelable, so it can travel in intents and bundles.
 * The Parcel constructor must read the fields in the same order writeToParcel writes them: code,
 * name, then the flag as one byte.
 */
package com.lorsatix.sg.syviro.models.addpayee.common.countryselection.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Country list item as the bank server sends or receives it.
 */
public class CountryListItem implements Parcelable {
    @SerializedName("countryCode")
    public String countryCode;

    @SerializedName("countryName")
    public String countryName;

    @SerializedName("isRemitCountry")
    public boolean isRemitCountry;

    public CountryListItem() {
    }

    protected CountryListItem(Parcel in) {
        countryCode = in.readString();
        countryName = in.readString();
        // Any non-zero byte reads as true; writeToParcel writes only 1 or 0.
        isRemitCountry = in.readByte() != 0;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public boolean getIsRemitCountry() {
        return isRemitCountry;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryCode);
        dest.writeString(countryName);
        // A Parcel has no plain boolean write here, so the flag is stored as a byte.
        dest.writeByte((byte) (isRemitCountry ? 1 : 0));
    }

    /**
     * Android looks up this static CREATOR field to rebuild items, and arrays of items, from a
     * parcel.
     */
    public static final Creator<CountryListItem> CREATOR = new Creator<CountryListItem>() {
        @Override
        public CountryListItem createFromParcel(Parcel in) {
            return new CountryListItem(in);
        }

        @Override
        public CountryListItem[] newArray(int size) {
            return new CountryListItem[size];
        }
    };
}

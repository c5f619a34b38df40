/*
 * Holds one city of a province, built by Gson from the JSON keys cityName and cityNameValue, and
 * passed between screens as a Parcelable. cityName is used as the key and label, and cityNameValue
 * holds the name the bank uses.
 */
package com.lorsatix.sg.syviro.ui.addpayee.cny.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A city of a province: cityName is its key and label, cityNameValue the name the bank uses.
 */
public class CnyCityDetails implements Parcelable {

    @SerializedName("cityName")
    public String cityName;

    @SerializedName("cityNameValue")
    public String cityNameValue;

    public CnyCityDetails() {
    }

    /**
     * Rebuilds the object by reading cityName and then cityNameValue, the order writeToParcel
     * writes them. Both fields are strings, so a mismatch would go unnoticed and the two values
     * would silently swap.
     */
    protected CnyCityDetails(Parcel in) {
        cityName = in.readString();
        cityNameValue = in.readString();
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityNameValue() {
        return cityNameValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cityName);
        dest.writeString(cityNameValue);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors; it carries only the two strings.
        return 0;
    }

    /**
     * Android finds this creator by the field name CREATOR, so renaming it or making it non-static
     * would break unparcelling.
     */
    public static final Creator<CnyCityDetails> CREATOR = new Creator<CnyCityDetails>() {
        @Override
        public CnyCityDetails createFromParcel(Parcel in) {
            return new CnyCityDetails(in);
        }

        @Override
        public CnyCityDetails[] newArray(int size) {
            return new CnyCityDetails[size];
        }
    };
}

/*
 * Holds a destination country and its route code. Gson builds it from JSON through the serialized
 * names, and it is passed between screens as a Parcelable. The Parcel constructor and
 * writeToParcel must keep the same field order, name then route, so that an unparcelled object
 * matches the one written.
 */
package com.lorsatix.dorvavia_extn.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A country money can be sent to, as the FX calculator receives it in its intent.
 */
public class CountryResponse implements Parcelable {

    @SerializedName("countryName")
    private String countryName;

    /**
     * "C" for a cash route.
     */
    @SerializedName("routeType")
    private String routeType;

    protected CountryResponse(Parcel in) {
        countryName = in.readString();
        routeType = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR when it rebuilds the object from a Parcel.
     */
    public static final Creator<CountryResponse> CREATOR = new Creator<CountryResponse>() {
        @Override
        public CountryResponse createFromParcel(Parcel in) {
            return new CountryResponse(in);
        }

        @Override
        public CountryResponse[] newArray(int size) {
            return new CountryResponse[size];
        }
    };

    public String getCountryName() {
        return countryName;
    }

    public String getRouteType() {
        return routeType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryName);
        dest.writeString(routeType);
    }
}

/*
 * Holds the country list Gson reads from "countryList" and carries it across a Parcel as a typed
 * list rebuilt with CountryListItem's CREATOR. The getter hands back a new empty list when the
 * field is null, so callers can iterate without a null check. That empty list is not stored, so
 * adding to it changes nothing in the response.
 */
package com.lorsatix.sg.syviro.models.elrinix.addpayee.selection.overseasdashboard.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.models.addpayee.common.countryselection.response.CountryListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The countries an overseas payee can be added in, as the bank server sends them. Parcelable so
 * the country search screen can take them in its arguments.
 */
public class CountriesResponse extends BaseResponse implements Parcelable {
    @SerializedName("countryList")
    public List<CountryListItem> countryList;

    public CountriesResponse() {
    }

    protected CountriesResponse(Parcel in) {
        // Reads back what writeTypedList wrote, so a null list written as a length of -1 comes
        // back as null.
        countryList = in.createTypedArrayList(CountryListItem.CREATOR);
    }

    public List<CountryListItem> getCountryList() {
        return countryList != null ? countryList : new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(countryList);
    }

    public static final Creator<CountriesResponse> CREATOR = new Creator<CountriesResponse>() {
        @Override
        public CountriesResponse createFromParcel(Parcel in) {
            return new CountriesResponse(in);
        }

        @Override
        public CountriesResponse[] newArray(int size) {
            return new CountriesResponse[size];
        }
    };
}

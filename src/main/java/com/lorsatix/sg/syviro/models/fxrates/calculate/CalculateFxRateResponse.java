/*
 * Carries a conversion result between screens: Gson fills the converted amount and the rate list
 * from JSON, and the Parcelable code writes the amount first and then the typed list, which the
 * private constructor reads back in that order.
 */
package com.lorsatix.sg.syviro.models.fxrates.calculate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.models.fxrates.FxRatesList;

import java.util.ArrayList;
import java.util.List;

/**
 * The converted amount of a calculation, with the bank's rate table.
 */
public class CalculateFxRateResponse extends BaseResponse implements Parcelable {
    public static final Parcelable.Creator<CalculateFxRateResponse> CREATOR = new Parcelable.Creator<CalculateFxRateResponse>() {
        public CalculateFxRateResponse createFromParcel(Parcel in) {
            return new CalculateFxRateResponse(in);
        }

        public CalculateFxRateResponse[] newArray(int size) {
            return new CalculateFxRateResponse[size];
        }
    };

    @SerializedName("convertedAmt")
    public String convertedAmt;

    @SerializedName("fxRatesList")
    public List<FxRatesList> fxRatesList = new ArrayList<>();

    public CalculateFxRateResponse() {
    }

    private CalculateFxRateResponse(Parcel in) {
        convertedAmt = in.readString();
        // Each element is rebuilt through FxRatesList.CREATOR, the counterpart of the
        // writeTypedList call in writeToParcel.
        in.readTypedList(fxRatesList, FxRatesList.CREATOR);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(convertedAmt);
        parcel.writeTypedList(fxRatesList);
    }
}

/*
 * Carries the alert setup data between screens: Gson fills the rate list and watch date from JSON,
 * and the Parcelable code writes the typed list first and the date second. The private constructor
 * reads them back in that same order, which is the reverse of the calculate response, so the two
 * classes' parcel code can't be copied across unchanged.
 */
package com.lorsatix.sg.syviro.models.fxrates.initiatefxwatchalert;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.models.fxrates.FxRatesList;

import java.util.ArrayList;
import java.util.List;

/**
 * The rate table an alert is set against and the watch date (yyyyMMdd) from which its expiry date
 * may be picked.
 */
public class InitiateFXWatchAlertResponse extends BaseResponse implements Parcelable {
    public static final Parcelable.Creator<InitiateFXWatchAlertResponse> CREATOR = new Parcelable.Creator<InitiateFXWatchAlertResponse>() {
        public InitiateFXWatchAlertResponse createFromParcel(Parcel in) {
            return new InitiateFXWatchAlertResponse(in);
        }

        public InitiateFXWatchAlertResponse[] newArray(int size) {
            return new InitiateFXWatchAlertResponse[size];
        }
    };

    @SerializedName("fxRatesList")
    public List<FxRatesList> fxRatesList = new ArrayList<>();

    @SerializedName("dateWatch")
    public String dateWatch;

    public InitiateFXWatchAlertResponse() {
    }

    private InitiateFXWatchAlertResponse(Parcel in) {
        // The list must be read before dateWatch because writeToParcel writes it first; changing
        // one side alone would misread both values.
        in.readTypedList(fxRatesList, FxRatesList.CREATOR);
        dateWatch = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(fxRatesList);
        parcel.writeString(dateWatch);
    }
}

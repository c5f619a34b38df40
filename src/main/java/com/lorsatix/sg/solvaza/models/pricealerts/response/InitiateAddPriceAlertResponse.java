package com.lorsatix.sg.solvaza.models.pricealerts.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to setting a price alert on a security. The alert input screen gets it as an intent
 * extra.
 */
public class InitiateAddPriceAlertResponse extends BaseResponse implements Parcelable {

    public static final Creator<InitiateAddPriceAlertResponse> CREATOR = new Creator<InitiateAddPriceAlertResponse>() {
        @Override
        public InitiateAddPriceAlertResponse createFromParcel(Parcel in) {
            return new InitiateAddPriceAlertResponse();
        }

        @Override
        public InitiateAddPriceAlertResponse[] newArray(int size) {
            return new InitiateAddPriceAlertResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

package com.lorsatix.sg.syviro.models.elrinix.addpayee.sgpayee.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Response that starts adding a Singapore payee; the payee input form is opened with it.
 */
public class InitiateSGPayeeResponse extends BaseResponse implements Parcelable {

    public static final Creator<InitiateSGPayeeResponse> CREATOR = new Creator<InitiateSGPayeeResponse>() {
        @Override
        public InitiateSGPayeeResponse createFromParcel(Parcel in) {
            return new InitiateSGPayeeResponse();
        }

        @Override
        public InitiateSGPayeeResponse[] newArray(int size) {
            return new InitiateSGPayeeResponse[size];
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

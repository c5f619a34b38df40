package com.lorsatix.sg.syviro.models.settings.changeuserpin.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Reply to the change-PIN initiate request. It is handed to the change-PIN screen as an argument.
 */
public class InitiateChangeUserPINResponse extends BaseResponse implements Parcelable {

    public InitiateChangeUserPINResponse() {
    }

    protected InitiateChangeUserPINResponse(Parcel in) {
        super(in);
    }

    public static final Creator<InitiateChangeUserPINResponse> CREATOR = new Creator<InitiateChangeUserPINResponse>() {
        @Override
        public InitiateChangeUserPINResponse createFromParcel(Parcel in) {
            return new InitiateChangeUserPINResponse(in);
        }

        @Override
        public InitiateChangeUserPINResponse[] newArray(int size) {
            return new InitiateChangeUserPINResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

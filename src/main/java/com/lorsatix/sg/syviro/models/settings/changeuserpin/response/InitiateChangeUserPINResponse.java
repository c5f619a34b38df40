package com.lorsatix.sg.syviro.models.settings.changeuserpin.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Reply to the change-PIN initiate request: the bank's key for the new PIN (its modulus, pemKey)
 * and the random number the PIN block carries. It is handed to the change-PIN screen as an
 * argument.
 */
public class InitiateChangeUserPINResponse extends BaseResponse implements Parcelable {

    @com.google.gson.annotations.SerializedName("serverRandomNumber")
    private String serverRandomNumber;

    @com.google.gson.annotations.SerializedName("pemKey")
    private String pemKey;

    public String getServerRandomNumber() {
        return serverRandomNumber;
    }

    public String getPemKey() {
        return pemKey;
    }

    public InitiateChangeUserPINResponse() {
    }

    protected InitiateChangeUserPINResponse(Parcel in) {
        super(in);
        serverRandomNumber = in.readString();
        pemKey = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(serverRandomNumber);
        dest.writeString(pemKey);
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

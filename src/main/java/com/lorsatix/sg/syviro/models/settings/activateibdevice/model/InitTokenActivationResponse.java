package com.lorsatix.sg.syviro.models.settings.activateibdevice.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Response of the request that starts activating this device as the IB secure device: how many
 * days are left to activate it. It is handed to the activation screen as an argument.
 */
public class InitTokenActivationResponse extends BaseResponse implements Parcelable {

    @SerializedName("remainingDays")
    private String remainingDays;

    public InitTokenActivationResponse() {
    }

    protected InitTokenActivationResponse(Parcel in) {
        super(in);
        remainingDays = in.readString();
    }

    public static final Creator<InitTokenActivationResponse> CREATOR = new Creator<InitTokenActivationResponse>() {
        @Override
        public InitTokenActivationResponse createFromParcel(Parcel in) {
            return new InitTokenActivationResponse(in);
        }

        @Override
        public InitTokenActivationResponse[] newArray(int size) {
            return new InitTokenActivationResponse[size];
        }
    };

    public String getRemainingDays() {
        return remainingDays;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(remainingDays);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

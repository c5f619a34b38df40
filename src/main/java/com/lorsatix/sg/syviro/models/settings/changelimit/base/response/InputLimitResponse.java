/*
 * Lets the limit enquiry response travel as a Parcelable, though neither direction carries any
 * data.
 */
package com.lorsatix.sg.syviro.models.settings.changelimit.base.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Response of the transfer limit enquiry, handed to the limit screen as an intent extra.
 */
public class InputLimitResponse extends BaseResponse implements Parcelable {

    public static final Creator<InputLimitResponse> CREATOR = new Creator<InputLimitResponse>() {
        @Override
        public InputLimitResponse createFromParcel(Parcel in) {
            return new InputLimitResponse();
        }

        @Override
        public InputLimitResponse[] newArray(int size) {
            return new InputLimitResponse[size];
        }
    };

    /**
     * Writes no bytes, and createFromParcel reads none, so the pair stays in step; no value of
     * this object, including those from BaseResponse, reaches the rebuilt copy.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

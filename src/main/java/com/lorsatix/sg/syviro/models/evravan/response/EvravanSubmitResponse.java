package com.lorsatix.sg.syviro.models.evravan.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to submitting an Evravan account application; the status step shows it. It travels
 * as a Parcelable, written as its JSON form.
 */
public class EvravanSubmitResponse extends BaseResponse implements Parcelable {

    public static final Creator<EvravanSubmitResponse> CREATOR = new Creator<EvravanSubmitResponse>() {
        @Override
        public EvravanSubmitResponse createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), EvravanSubmitResponse.class);
        }

        @Override
        public EvravanSubmitResponse[] newArray(int size) {
            return new EvravanSubmitResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

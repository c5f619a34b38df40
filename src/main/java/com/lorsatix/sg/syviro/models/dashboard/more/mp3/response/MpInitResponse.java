/*
 * Wraps the payment plan's starting data so it can be parsed from the server's JSON and handed to
 * later screens as one Parcelable.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.mp3.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The start of a payment plan application: the customer's cards, transactions and instalment
 * options.
 */
public class MpInitResponse extends BaseResponse implements Parcelable {

    public static final Creator<MpInitResponse> CREATOR = new Creator<MpInitResponse>() {
        @Override
        public MpInitResponse createFromParcel(Parcel parcel) {
            return new MpInitResponse(parcel);
        }

        @Override
        public MpInitResponse[] newArray(int size) {
            return new MpInitResponse[size];
        }
    };

    @SerializedName("initialTransDetail")
    public InitialTransDetail initialTransDetail;

    public MpInitResponse() {
    }

    protected MpInitResponse(Parcel parcel) {
        // readParcelable uses InitialTransDetail's class loader to find the class whose name
        // writeParcelable stored, and then that class's CREATOR. A null initialTransDetail comes
        // back as null.
        initialTransDetail = parcel.readParcelable(InitialTransDetail.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only initialTransDetail goes into the parcel, and the constructor reads nothing else.
        parcel.writeParcelable(initialTransDetail, flags);
    }
}

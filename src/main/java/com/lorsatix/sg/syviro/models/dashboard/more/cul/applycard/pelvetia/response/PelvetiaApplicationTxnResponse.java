package com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.pelvetia.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The reply that starts a Pelvetia (credit line) application: its reference, which the offer step goes on under.
 */
public class PelvetiaApplicationTxnResponse extends BaseResponse implements Parcelable {

    @SerializedName("applicationReferenceNo")
    private String applicationReferenceNo;

    public PelvetiaApplicationTxnResponse() {
    }

    protected PelvetiaApplicationTxnResponse(Parcel in) {
        super(in);
        applicationReferenceNo = in.readString();
    }

    public static final Creator<PelvetiaApplicationTxnResponse> CREATOR = new Creator<PelvetiaApplicationTxnResponse>() {
        @Override
        public PelvetiaApplicationTxnResponse createFromParcel(Parcel in) {
            return new PelvetiaApplicationTxnResponse(in);
        }

        @Override
        public PelvetiaApplicationTxnResponse[] newArray(int size) {
            return new PelvetiaApplicationTxnResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(applicationReferenceNo);
    }

    public String getApplicationReferenceNo() {
        return applicationReferenceNo;
    }
}

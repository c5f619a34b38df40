package com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.debitcard;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The reply to a debit card application's details: the application's reference, which its review step shows.
 */
public class DebitCardApplicationTxnResponse extends BaseResponse implements Parcelable {

    @SerializedName("applicationReferenceNo")
    private String applicationReferenceNo;

    public DebitCardApplicationTxnResponse() {
    }

    protected DebitCardApplicationTxnResponse(Parcel in) {
        super(in);
        applicationReferenceNo = in.readString();
    }

    public static final Creator<DebitCardApplicationTxnResponse> CREATOR = new Creator<DebitCardApplicationTxnResponse>() {
        @Override
        public DebitCardApplicationTxnResponse createFromParcel(Parcel in) {
            return new DebitCardApplicationTxnResponse(in);
        }

        @Override
        public DebitCardApplicationTxnResponse[] newArray(int size) {
            return new DebitCardApplicationTxnResponse[size];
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

package com.lorsatix.sg.syviro.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * A response that carries the id the bank's host gave the transaction. Subclasses that are
 * Parcelable write this part first (writeToParcel) and read it back first (the Parcel
 * constructor).
 */
public class HostTransactionIdResponse extends BaseResponse {

    @Expose
    @SerializedName("hostTransactionId")
    private String hostTransactionId;

    public HostTransactionIdResponse() {
    }

    protected HostTransactionIdResponse(Parcel in) {
        hostTransactionId = in.readString();
    }

    public String getHostTransactionId() {
        return hostTransactionId;
    }

    public void setHostTransactionId(String hostTransactionId) {
        this.hostTransactionId = hostTransactionId;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(hostTransactionId);
    }
}

/*
 * Holds the result of a non-FAST transfer from Gson's four keys, but its Parcel form carries only
 * the host transaction id, written by writeToParcel and read back by the Parcel constructor.
 */
package com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.common.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The result of a transfer to another bank that does not go through FAST.
 */
public class NonFastDetails implements Parcelable {

    @SerializedName("hostTransactionId")
    public String hostTransactionId;

    @SerializedName("statusMsg")
    public String statusMsg;

    @SerializedName("statusCode")
    public String statusCode;

    /**
     * The balance stays a string as the server sent it; no number is parsed from it.
     */
    @SerializedName("availableBalance")
    public String availableBalance;

    public NonFastDetails() {
    }

    /**
     * statusMsg, statusCode and availableBalance are not in the Parcel, so on an instance rebuilt
     * here they are null.
     */
    protected NonFastDetails(Parcel in) {
        hostTransactionId = in.readString();
    }

    public String getHostTransactionId() {
        return hostTransactionId;
    }

    public void setHostTransactionId(String hostTransactionId) {
        this.hostTransactionId = hostTransactionId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(hostTransactionId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NonFastDetails> CREATOR = new Creator<NonFastDetails>() {
        @Override
        public NonFastDetails createFromParcel(Parcel in) {
            return new NonFastDetails(in);
        }

        @Override
        public NonFastDetails[] newArray(int size) {
            return new NonFastDetails[size];
        }
    };
}

/*
 * Carries the initiate answer between screens as a Parcelable. The parcel holds statusCode,
 * statusMsg and then transactionId, and the protected constructor reads them back in that order,
 * so the inherited status travels along with the id.
 */
package com.lorsatix.sg.syviro.models.invest.deposit.local.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The start of a fixed deposit placement: the transaction the later steps (validate, submit) name.
 */
public class VelreNixInitiateResponse extends BaseResponse implements Parcelable {

    private String transactionId;

    protected VelreNixInitiateResponse(Parcel in) {
        // The inherited status fields are restored first because writeToParcel writes them first;
        // reading the id before them would shift every value by one.
        statusCode = in.readString();
        statusMsg = in.readString();
        transactionId = in.readString();
    }

    public String getTransactionId() {
        return transactionId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(statusCode);
        dest.writeString(statusMsg);
        dest.writeString(transactionId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by the framework to rebuild the response from a parcel and to size arrays of it.
     */
    public static final Creator<VelreNixInitiateResponse> CREATOR = new Creator<VelreNixInitiateResponse>() {
        @Override
        public VelreNixInitiateResponse createFromParcel(Parcel in) {
            return new VelreNixInitiateResponse(in);
        }

        @Override
        public VelreNixInitiateResponse[] newArray(int size) {
            return new VelreNixInitiateResponse[size];
        }
    };
}

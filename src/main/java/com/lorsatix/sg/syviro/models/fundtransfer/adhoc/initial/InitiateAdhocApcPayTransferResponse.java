/*
 * Holds the billing organisations returned when an ad hoc transfer is initiated, filled by Gson
 * from "billOrgDetailsList", and passes them across a Parcel one element at a time through
 * BillOrgDetailsList's own Parcel code.
 */
package com.lorsatix.sg.syviro.models.fundtransfer.adhoc.initial;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.List;

/**
 * Response of an initiated ad hoc transfer: the billing organisations the transfer can pay.
 */
public class InitiateAdhocApcPayTransferResponse extends BaseResponse implements Parcelable {

    public static final Creator<InitiateAdhocApcPayTransferResponse> CREATOR = new Creator<InitiateAdhocApcPayTransferResponse>() {
        @Override
        public InitiateAdhocApcPayTransferResponse createFromParcel(Parcel in) {
            return new InitiateAdhocApcPayTransferResponse(in);
        }

        @Override
        public InitiateAdhocApcPayTransferResponse[] newArray(int size) {
            return new InitiateAdhocApcPayTransferResponse[size];
        }
    };

    @Expose
    @SerializedName("billOrgDetailsList")
    public List<BillOrgDetailsList> billOrgDetailsList;

    public InitiateAdhocApcPayTransferResponse() {
    }

    protected InitiateAdhocApcPayTransferResponse(Parcel in) {
        // Rebuilds each element with BillOrgDetailsList.CREATOR; a null list written by
        // writeTypedList comes back as null, and an empty list comes back as an empty ArrayList.
        billOrgDetailsList = in.createTypedArrayList(BillOrgDetailsList.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the list; nothing held by BaseResponse goes into the Parcel from this class.
        dest.writeTypedList(billOrgDetailsList);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

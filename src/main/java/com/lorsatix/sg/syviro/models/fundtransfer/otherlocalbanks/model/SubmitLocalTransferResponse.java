/*
 * Wraps a single TransactionDetailsLimitChange that Gson parses from the transactionDetails key.
 * The class extends BaseResponse and supports Android parceling through CREATOR, writeToParcel and
 * the private Parcel constructor. Because writeToParcel and describeContents are overrides,
 * BaseResponse must already declare them.
 */
package com.lorsatix.sg.syviro.models.fundtransfer.otherlocalbanks.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitLocalTransferResponse extends BaseResponse
{
    @Expose
    @SerializedName("transactionDetails")
    private TransactionDetailsLimitChange transactionDetails;
    
    /**
     * Reads only the nested details object, which is also the only value writeToParcel writes, so
     * both sides stay in step; the superclass is set up through its no-argument constructor, not
     * from the parcel.
     */
    private SubmitLocalTransferResponse(Parcel in) {
        transactionDetails = in.readParcelable(TransactionDetailsLimitChange.class.getClassLoader());
    }
    
    public static final Parcelable.Creator<SubmitLocalTransferResponse> CREATOR = new Parcelable.Creator<SubmitLocalTransferResponse>()
    {
        @Override
        public SubmitLocalTransferResponse createFromParcel(Parcel in) {
            return new SubmitLocalTransferResponse(in);
        }
        
        @Override
        public SubmitLocalTransferResponse[] newArray(int size) {
            return new SubmitLocalTransferResponse[size];
        }
    };
    
    /**
     * @return The TransactionDetails object
     */
    public TransactionDetailsLimitChange getTransactionDetails() {
        return transactionDetails;
    }
    
    /**
     * @param transactionDetails
     *            TransactionDetails object
     */
    public void setTransactionDetails(TransactionDetailsLimitChange transactionDetails) {
        this.transactionDetails = transactionDetails;
    }
    
    @Override
    public String toString() {
        // String concatenation uses TransactionDetailsLimitChange's own toString and prints null
        // when no details are set.
        return "SubmitLocalTransferResponse{" + "transactionDetails=" + transactionDetails + '}';
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags pass straight through to the nested object's parceling; a null details object is
        // written as null and read back as null.
        dest.writeParcelable(transactionDetails, flags);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Carries the strings and nested TransactionDetails that Gson maps from a JSON body, layered over
 * the HostTransactionIdResponse fields, and lets the object cross Android component boundaries as
 * a Parcelable. Parceling is symmetric: writeToParcel delegates to the superclass, then writes
 * availableBalance, transactionDetails, responseTimeStamp and the five request and status strings.
 * The private constructor reached through CREATOR reads them in that same sequence. Every field
 * has a getter, and txnFailureRsn, the one without a setter, is public instead.
 */
package com.lorsatix.sg.syviro.models.fundtransfer.otherlocalbanks.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.sg.syviro.models.fundtransfer.base.response.TransactionDetails;
import com.lorsatix.sg.syviro.network.response.HostTransactionIdResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FastTransferCompletionResponse extends HostTransactionIdResponse implements Parcelable
{
    
    @Expose
    @SerializedName("requestReferenceNumber")
    private String requestReferenceNumber;
    @Expose
    @SerializedName("requestStatus")
    private String requestStatus;
    /**
     * Bound to the JSON key txnFailureRsn, separate from txnFailureReason below, so a response may
     * fill either, both or neither, and callers read them through different getters.
     */
    @Expose
    @SerializedName("txnFailureRsn")
    public String txnFailureRsn;

    @SerializedName("txnFailureReason")
    private String txnFailureReason;
    @Expose
    @SerializedName("txnStatusMsg")
    private String txnStatusMsg;
    /**
     * Kept as the string the JSON carried; no numeric parsing happens here, so its format and
     * precision are whatever arrives in the response.
     */
    @Expose
    @SerializedName("availableBalance")
    private String availableBalance;
    /**
     * Parceled with writeParcelable, so the nested type's own Parcelable code decides how its
     * contents are stored; a null value is written as null and read back as null.
     */
    @Expose
    @SerializedName("transactionDetails")
    private TransactionDetails transactionDetails;
    @SerializedName("responseTimeStamp")
    private String responseTimeStamp;
    
    /**
     * Reads the superclass state first, then availableBalance, transactionDetails,
     * responseTimeStamp and the request and status strings in the same order writeToParcel uses.
     * All fields declared here are read.
     */
    private FastTransferCompletionResponse(Parcel in) {
        super(in);
        availableBalance = in.readString();
        // Passing the TransactionDetails class loader lets the parcel resolve the nested type's
        // class name when the object is rebuilt.
        transactionDetails = in.readParcelable(TransactionDetails.class.getClassLoader());
        responseTimeStamp = in.readString();
        requestReferenceNumber = in.readString();
        requestStatus = in.readString();
        txnFailureRsn = in.readString();
        txnFailureReason = in.readString();
        txnStatusMsg = in.readString();
    }
    
    /**
     * Android looks this field up by name whenever a FastTransferCompletionResponse is read from a
     * Parcel, and it is the route into the private parcel constructor.
     */
    public static final Creator<FastTransferCompletionResponse> CREATOR = new Creator<FastTransferCompletionResponse>()
    {
        @Override
        public FastTransferCompletionResponse createFromParcel(Parcel in) {
            return new FastTransferCompletionResponse(in);
        }
        
        @Override
        public FastTransferCompletionResponse[]  newArray(int size) {
            return new FastTransferCompletionResponse[size];
        }
    };
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state must come first because the constructor calls super(in) before its own
        // reads; flags are forwarded unchanged to the nested parcelable.
        super.writeToParcel(dest, flags);
        dest.writeString(availableBalance);
        dest.writeParcelable(transactionDetails, flags);
        dest.writeString(responseTimeStamp);
        dest.writeString(requestReferenceNumber);
        dest.writeString(requestStatus);
        dest.writeString(txnFailureRsn);
        dest.writeString(txnFailureReason);
        dest.writeString(txnStatusMsg);
    }
    
    @Override
    public int describeContents() {
        // Zero signals that no file descriptors are among the parceled contents.
        return 0;
    }
    
    /**
     * Getter
     * 
     * @return requestReferenceNumber
     */
    public String getRequestReferenceNumber() {
        return requestReferenceNumber;
    }
    
    /**
     * Setter
     * 
     * @param requestReferenceNumber
     */
    public void setRequestReferenceNumber(String requestReferenceNumber) {
        this.requestReferenceNumber = requestReferenceNumber;
    }
    
    /**
     * Getter
     * 
     * @return requestStatus
     */
    public String getRequestStatus() {
        return requestStatus;
    }
    
    /**
     * Setter
     * 
     * @param requestStatus
     */
    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }
    
    /**
     * Getter
     * 
     * @return txnFailureReason
     */
    public String getTxnFailureRsn() {
        return txnFailureRsn;
    }

    public String getTxnFailureReason() {
        return txnFailureReason;
    }
    
    /**
     * Setter
     * 
     * @param txnFailureReason
     */
    public void setTxnFailureReason(String txnFailureReason) {
        this.txnFailureReason = txnFailureReason;
    }
    
    /**
     * Getter
     * 
     * @return txnStatusMsg
     */
    public String getTxnStatusMsg() {
        return txnStatusMsg;
    }
    
    /**
     * Setter
     * 
     * @param txnStatusMsg
     */
    public void setTxnStatusMsg(String txnStatusMsg) {
        this.txnStatusMsg = txnStatusMsg;
    }
    
    /**
     * Getter
     * 
     * @return availableBalance
     */
    public String getAvailableBalance() {
        return availableBalance;
    }
    
    /**
     * Setter
     * 
     * @param availableBalance
     */
    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }
    
    /**
     * Getter
     * 
     * @return transactionDetails
     */
    public TransactionDetails getTransactionDetails() {
        return transactionDetails;
    }
    
    /**
     * Setter
     * 
     * @param transactionDetails
     */
    public void setTransactionDetails(TransactionDetails transactionDetails) {
        this.transactionDetails = transactionDetails;
    }
    
    /**
     * @return responseTimeStamp
     */
    public String getResponseTimeStamp() {
        return responseTimeStamp;
    }
    
    /**
     * Setter
     * 
     * @param responseTimeStamp
     */
    public void setResponseTimeStamp(String responseTimeStamp) {
        this.responseTimeStamp = responseTimeStamp;
    }
    
}

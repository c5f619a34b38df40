/*
 * Holds four string fields (reference number, request status, failure reason and status message)
 * that Gson fills from JSON keys of the same names, on top of whatever HostTransactionIdResponse
 * carries. The object can move between Android components as a Parcelable. writeToParcel lets the
 * superclass write first and then appends the four strings. The private constructor, reached
 * through CREATOR, reads them back in exactly that order.
 */
package com.lorsatix.sg.syviro.models.fundtransfer.otherlocalbanks.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.sg.syviro.network.response.HostTransactionIdResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details extends HostTransactionIdResponse implements Parcelable
{
    @Expose
    @SerializedName("requestReferenceNumber")
    private String requestReferenceNumber;
    
    @Expose
    @SerializedName("requestStatus")
    private String requestStatus;
    
    @Expose
    @SerializedName("txnFailureReason")
    private String txnFailureReason;
    
    @Expose
    @SerializedName("txnStatusMsg")
    private String txnStatusMsg;
    
    /**
     * super(parcel) must run before the four reads because writeToParcel writes the superclass
     * state first. The strings then come back as txnFailureReason, txnStatusMsg, requestStatus and
     * requestReferenceNumber. Reordering either side alone would put each value into the wrong
     * field.
     */
    private Details(Parcel parcel) {
        super(parcel);
        txnFailureReason = parcel.readString();
        txnStatusMsg = parcel.readString();
        requestStatus = parcel.readString();
        requestReferenceNumber = parcel.readString();
    }
    
    /**
     * Android looks up this public static field by name when rebuilding a Details from a Parcel,
     * and it routes to the private parcel constructor.
     */
    public static final Creator<Details> CREATOR = new Creator<Details>() {
        @Override
        public Details createFromParcel(Parcel source) {
            return new Details(source);
        }
        
        @Override
        public Details[] newArray(int size) {
            return new Details[size];
        }
    };
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data goes first so the constructor's super(parcel) call consumes exactly that
        // block before the four strings.
        super.writeToParcel(dest, flags);
        dest.writeString(txnFailureReason);
        dest.writeString(txnStatusMsg);
        dest.writeString(requestStatus);
        dest.writeString(requestReferenceNumber);
    }
    
    @Override
    public int describeContents() {
        // Zero signals that none of the parceled contents are file descriptors.
        return 0;
    }
    
    /**
     * @return The requestReferenceNumber
     */
    public String getRequestReferenceNumber() {
        return requestReferenceNumber;
    }
    
    /**
     * @param requestReferenceNumber
     *            The requestReferenceNumber
     */
    public void setRequestReferenceNumber(String requestReferenceNumber) {
        this.requestReferenceNumber = requestReferenceNumber;
    }
    
    /**
     * @return The requestStatus
     */
    public String getRequestStatus() {
        return requestStatus;
    }
    
    /**
     * @param requestStatus
     *            The requestStatus
     */
    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }
    
    /**
     * @return The txnFailureReason
     */
    public String getTxnFailureReason() {
        return txnFailureReason;
    }
    
    /**
     * @param txnFailureReason
     *            The txnFailureReason
     */
    public void setTxnFailureReason(String txnFailureReason) {
        this.txnFailureReason = txnFailureReason;
    }
    
    /**
     * @return The txnStatusMsg
     */
    public String getTxnStatusMsg() {
        return txnStatusMsg;
    }
    
    /**
     * @param txnStatusMsg
     *            The txnStatusMsg
     */
    public void setTxnStatusMsg(String txnStatusMsg) {
        this.txnStatusMsg = txnStatusMsg;
    }
    
}

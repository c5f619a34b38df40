/*
 * The outcome of a submitted transfer travels from Gson, which fills the public fields by their
 * JSON keys, to other components through a Parcel. writeToParcel writes nine strings and then the
 * nested TransactionDetails, and the Parcel constructor reads them back in exactly that order, so
 * a field added to one side must be added to the other at the same position. Getters and setters
 * sit beside public fields, so callers may use either.
 */
package com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.common.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.sg.syviro.models.fundtransfer.base.response.TransactionDetails;

/**
 * The result of a submitted transfer: the server's status code ("0000" when accepted) and
 * message, the host transaction id, the completed transaction's details and, for intrabank
 * transfers that are polled, the latest polled status and its time.
 */
public class Details implements Parcelable {

    @SerializedName("statusCode")
    public String statusCode;

    @SerializedName("statusMsg")
    public String statusMsg;

    @SerializedName("txnStatusMsg")
    public String txnStatusMsg;

    /**
     * txnFailureReason and txnFailureRsn map two different JSON keys; only the first is written to
     * and read from the Parcel, so txnFailureRsn has a value only on the instance Gson built.
     */
    @SerializedName("txnFailureReason")
    public String txnFailureReason;

    @SerializedName("txnFailureRsn")
    public String txnFailureRsn;

    /**
     * requestStatus and requestReferenceNumber have getters but no setters, so only Gson, the
     * Parcel constructor or direct field access sets them.
     */
    @SerializedName("requestStatus")
    public String requestStatus;

    @SerializedName("requestReferenceNumber")
    public String requestReferenceNumber;

    @SerializedName("hostTransactionId")
    public String hostTransactionId;

    @SerializedName("intraBankPollingStatus")
    public String intraBankPollingStatus;

    /**
     * Kept as the server's text; this class does not parse it into a time.
     */
    @SerializedName("intraBankTimeStamp")
    public String intraBankTimeStamp;

    @SerializedName("transactionDetails")
    public TransactionDetails transactionDetails;

    public Details() {
    }

    /**
     * Reads in writeToParcel's order: status code, status message, transaction status message,
     * failure reason, request status, reference number, host id, polling status, polling time,
     * then the nested details.
     */
    protected Details(Parcel in) {
        statusCode = in.readString();
        statusMsg = in.readString();
        txnStatusMsg = in.readString();
        txnFailureReason = in.readString();
        requestStatus = in.readString();
        requestReferenceNumber = in.readString();
        hostTransactionId = in.readString();
        intraBankPollingStatus = in.readString();
        intraBankTimeStamp = in.readString();
        // The TransactionDetails class loader lets readParcelable find that class's CREATOR; a
        // null written by writeParcelable comes back as null.
        transactionDetails = in.readParcelable(TransactionDetails.class.getClassLoader());
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public String getRequestReferenceNumber() {
        return requestReferenceNumber;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public String getTxnStatusMsg() {
        return txnStatusMsg;
    }

    public void setTxnStatusMsg(String txnStatusMsg) {
        this.txnStatusMsg = txnStatusMsg;
    }

    public String getTxnFailureReason() {
        return txnFailureReason;
    }

    public void setTxnFailureReason(String txnFailureReason) {
        this.txnFailureReason = txnFailureReason;
    }

    public String getHostTransactionId() {
        return hostTransactionId;
    }

    public void setHostTransactionId(String hostTransactionId) {
        this.hostTransactionId = hostTransactionId;
    }

    public String getIntraBankPollingStatus() {
        return intraBankPollingStatus;
    }

    public void setIntraBankPollingStatus(String intraBankPollingStatus) {
        this.intraBankPollingStatus = intraBankPollingStatus;
    }

    public String getIntraBankTimeStamp() {
        return intraBankTimeStamp;
    }

    public void setIntraBankTimeStamp(String intraBankTimeStamp) {
        this.intraBankTimeStamp = intraBankTimeStamp;
    }

    public TransactionDetails getTransactionDetails() {
        return transactionDetails;
    }

    public void setTransactionDetails(TransactionDetails transactionDetails) {
        this.transactionDetails = transactionDetails;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(statusCode);
        dest.writeString(statusMsg);
        dest.writeString(txnStatusMsg);
        dest.writeString(txnFailureReason);
        dest.writeString(requestStatus);
        dest.writeString(requestReferenceNumber);
        dest.writeString(hostTransactionId);
        dest.writeString(intraBankPollingStatus);
        dest.writeString(intraBankTimeStamp);
        // Passes on the caller's flags, so TransactionDetails writes its own nested accounts and
        // amounts with the same flags.
        dest.writeParcelable(transactionDetails, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Details> CREATOR = new Creator<Details>() {
        @Override
        public Details createFromParcel(Parcel in) {
            return new Details(in);
        }

        @Override
        public Details[] newArray(int size) {
            return new Details[size];
        }
    };
}

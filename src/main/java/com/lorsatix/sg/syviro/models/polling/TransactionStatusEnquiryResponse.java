/*
 * Receives a transaction status enquiry answer through Gson. Its five fields are public as well as
 * exposed through getters, so callers can read or overwrite them directly.
 */
package com.lorsatix.sg.syviro.models.polling;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Transaction status enquiry response as the bank server sends or receives it.
 */
public class TransactionStatusEnquiryResponse extends BaseResponse {
    @SerializedName("failureReason")
    public String failureReason;

    @SerializedName("status")
    public String status;

    @SerializedName("timestamp")
    public String timestamp;

    @SerializedName("transactionReference")
    public String transactionReference;

    /**
     * transactionStatus comes from its own JSON key, and no code here links it to the status
     * field.
     */
    @SerializedName("transactionStatus")
    public String transactionStatus;

    public String getFailureReason() {
        return failureReason;
    }

    public String getStatus() {
        return status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTransactionReference() {
        return transactionReference;
    }

    /**
     * The status as the customer reads it ("Successful", "Pending", ...).
     */
    public String getStatusText() {
        // Returns the status field unchanged, the same value as getStatus; no mapping to display
        // text happens here.
        return status;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }
}

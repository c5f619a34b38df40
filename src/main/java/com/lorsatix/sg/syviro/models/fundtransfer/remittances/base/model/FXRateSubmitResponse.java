/*
 * The answer to an FX rate submission, which Gson maps onto BaseResponse plus three strings:
 * timestamp, reference number and status. The fields are public, and each getter returns its field
 * as received, without parsing.
 */
package com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * FX rate submit response as the bank server sends or receives it.
 */
public class FXRateSubmitResponse extends BaseResponse {
    @SerializedName("timestamp")
    public String timestamp;

    @SerializedName("transactionReferenceNumber")
    public String transactionReferenceNumber;

    @SerializedName("transactionStatus")
    public String transactionStatus;

    public String getTimestamp() {
        return timestamp;
    }

    public String getTransactionReferenceNumber() {
        return transactionReferenceNumber;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }
}

/*
 * Adds the exchange's host id and status fields to what BaseResponse carries. Gson maps each
 * public field from the JSON key named in its annotation. The fields are public as well as behind
 * getters, so code can read or write them either way.
 */
package com.lorsatix.exchange_currency.models;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Exchange response as the bank server sends or receives it.
 */
public class ExchangeResponse extends BaseResponse {
    @SerializedName("hostTransactionId")
    public String hostTransactionId;

    @SerializedName("statusMessage")
    public String statusMessage;

    @SerializedName("transactionStatus")
    public String transactionStatus;

    @SerializedName("transactionStatusCode")
    public String transactionStatusCode;

    public String getHostTransactionId() {
        return hostTransactionId;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public String getTransactionStatusCode() {
        return transactionStatusCode;
    }
}

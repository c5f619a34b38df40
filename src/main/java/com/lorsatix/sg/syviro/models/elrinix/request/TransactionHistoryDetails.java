package com.lorsatix.sg.syviro.models.elrinix.request;

import com.google.gson.annotations.SerializedName;

/**
 * One remittance of the customer's recent history.
 */
public class TransactionHistoryDetails {

    /**
     * The day of the remittance, "yyyy-MM-dd".
     */
    @SerializedName("transactionDate")
    private String transactionDate;

    public String getTransactionDate() {
        return transactionDate;
    }
}

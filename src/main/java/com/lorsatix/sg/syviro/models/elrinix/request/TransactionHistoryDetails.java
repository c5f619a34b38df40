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

    @SerializedName("transactionReferenceNumber")
    private String transactionReferenceNumber;

    @SerializedName("payeeName")
    private String payeeName;

    @SerializedName("currency")
    private String currency;

    @SerializedName("amount")
    private String amount;

    @SerializedName("status")
    private String status;

    /**
     * Who it was sent to, as a transfer to the payee again takes it.
     */
    @SerializedName("payee")
    private com.lorsatix.sg.syviro.models.elrinix.response.Payee payee;

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionReferenceNumber() {
        return transactionReferenceNumber;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getCurrency() {
        return currency;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public com.lorsatix.sg.syviro.models.elrinix.response.Payee getPayee() {
        return payee;
    }
}

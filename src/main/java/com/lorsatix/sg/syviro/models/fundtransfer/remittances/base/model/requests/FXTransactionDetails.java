/*
 * The amounts, currencies, rate and transaction id of an FX rate submission, which Gson serializes
 * as the fxTransactionDetails object of FXRateSubmitRequest. All six values are strings that the
 * setters assign without checks, so amounts and the rate reach the JSON exactly as the caller
 * formatted them.
 */
package com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests;

import com.google.gson.annotations.SerializedName;

/**
 * FX transaction details as the bank server sends or receives it.
 */
public class FXTransactionDetails {
    /**
     * transferAmount and debitAmount are set independently. Nothing here works one out from the
     * other via fxRate, so the caller must keep the three consistent.
     */
    @SerializedName("transferAmount")
    public String transferAmount;

    @SerializedName("debitAmount")
    public String debitAmount;

    @SerializedName("creditCurrency")
    public String creditCurrency;

    @SerializedName("debitCurrency")
    public String debitCurrency;

    @SerializedName("fxRate")
    public String fxRate;

    @SerializedName("transactionId")
    public String transactionId;

    public String getCreditCurrency() {
        return creditCurrency;
    }

    public void setCreditCurrency(String creditCurrency) {
        this.creditCurrency = creditCurrency;
    }

    public String getDebitCurrency() {
        return debitCurrency;
    }

    public void setDebitCurrency(String debitCurrency) {
        this.debitCurrency = debitCurrency;
    }

    public String getFxRate() {
        return fxRate;
    }

    public void setFxRate(String fxRate) {
        this.fxRate = fxRate;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getDebitAmount() {
        return debitAmount;
    }

    public void setDebitAmount(String debitAmount) {
        this.debitAmount = debitAmount;
    }

    public String getTransferAmount() {
        return transferAmount;
    }

    public void setTransferAmount(String transferAmount) {
        this.transferAmount = transferAmount;
    }
}

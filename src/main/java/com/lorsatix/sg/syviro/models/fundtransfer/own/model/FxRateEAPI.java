package com.lorsatix.sg.syviro.models.fundtransfer.own.model;

import com.google.gson.annotations.SerializedName;

/**
 * Fx rate EAPI as the bank server sends or receives it.
 */
public class FxRateEAPI {
    @SerializedName("amounts")
    public String amounts;

    @SerializedName("currency")
    public String currency;

    @SerializedName("currencyCode")
    public String currencyCode;

    @SerializedName("debitAmount")
    public String debitAmount;

    @SerializedName("rate")
    public String rate;

    @SerializedName("rateValue")
    public String rateValue;

    @SerializedName("timer")
    public String timer;

    @SerializedName("transId")
    public String transId;

    @SerializedName("transactionId")
    public String transactionId;

    public String getAmounts() {
        return amounts;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDebitAmount() {
        return debitAmount;
    }

    public String getRate() {
        return rate;
    }

    public String getRateValue() {
        return rateValue;
    }

    public String getTimer() {
        return timer;
    }

    public String getTransId() {
        return transId;
    }

    public String getTransactionId() {
        return transactionId;
    }
}

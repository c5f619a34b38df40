/*
 * An FX rate quote mapped by Gson, with two nested types for amounts. debitAmount here is an
 * Amount object, while amounts carries its own debitAmount string, so the same JSON key appears at
 * two levels. Every field is public, with a getter that returns it unchanged.
 */
package com.lorsatix.sg.syviro.models.fundtransfer.own.model;

import com.google.gson.annotations.SerializedName;

/**
 * Fx rate EAPI as the bank server sends or receives it.
 */
public class FxRateEAPI {
    @SerializedName("amounts")
    public Amounts amounts;

    @SerializedName("currency")
    public String currency;

    @SerializedName("currencyCode")
    public String currencyCode;

    /**
     * This is not the same value as amounts.debitAmount: it is the top-level debitAmount object,
     * read through getDebitAmount().getAmount().
     */
    @SerializedName("debitAmount")
    public Amount debitAmount;

    @SerializedName("rate")
    public String rate;

    @SerializedName("rateValue")
    public String rateValue;

    @SerializedName("timer")
    public String timer;

    /**
     * transId and transactionId are separate JSON keys stored independently, and nothing here
     * copies one into the other.
     */
    @SerializedName("transId")
    public String transId;

    @SerializedName("transactionId")
    public String transactionId;

    public Amounts getAmounts() {
        return amounts;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public Amount getDebitAmount() {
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

    /** An amount of a quote, in its currency. */
    public static class Amount {
        @SerializedName("amount")
        public String amount;

        public String getAmount() {
            return amount;
        }
    }

    /** The debit amount a quote works out. */
    public static class Amounts {
        @SerializedName("debitAmount")
        public String debitAmount;

        public String getDebitAmount() {
            return debitAmount;
        }
    }
}

package com.lorsatix.cards_seltedex_extn.models;

import com.google.gson.annotations.SerializedName;

/**
 * One limit of a debit card as the card enquiry sends it: its type (e.g. PURCHASE), how often it
 * applies, the most that may be spent and what has been spent so far.
 */
public class DebitCardLimit {

    @SerializedName("limitType")
    private String limitType;

    @SerializedName("spendFrequency")
    private String spendFrequency;

    @SerializedName("limitMaxValue")
    private TransactionAmount limitMaxValue;

    @SerializedName("limitCurrentValue")
    private TransactionAmount limitCurrentValue;

    public String getLimitType() {
        return limitType;
    }

    public String getSpendFrequency() {
        return spendFrequency;
    }

    public TransactionAmount getLimitMaxValue() {
        return limitMaxValue;
    }

    public TransactionAmount getLimitCurrentValue() {
        return limitCurrentValue;
    }
}

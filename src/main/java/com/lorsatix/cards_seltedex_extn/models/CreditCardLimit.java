/*
 * Carries one card limit to the modify-limit services as JSON, serialized by Gson under the keys
 * in its SerializedName annotations; setters fill it and getters read it back.
 */
package com.lorsatix.cards_seltedex_extn.models;

import com.google.gson.annotations.SerializedName;

/**
 * A card limit sent to the modify-limit services: its type, how often it applies and the amount.
 */
public class CreditCardLimit {

    @SerializedName("limitType")
    private String limitType;

    @SerializedName("spendFrequency")
    private String spendFrequency;

    /**
     * The amount is a TransactionAmount, so its value goes out as text together with its currency.
     */
    @SerializedName("limitAmount")
    private TransactionAmount limitAmount;

    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }

    public void setSpendFrequency(String spendFrequency) {
        this.spendFrequency = spendFrequency;
    }

    public void setLimitAmount(TransactionAmount limitAmount) {
        this.limitAmount = limitAmount;
    }

    /**
     * Lists all three fields, printing the amount through TransactionAmount.toString.
     */
    @Override
    public String toString() {
        return "CreditCardLimit{limitType=" + limitType + ", spendFrequency=" + spendFrequency
                + ", limitAmount=" + limitAmount + "}";
    }

    public String getLimitType() {
        return limitType;
    }

    public String getSpendFrequency() {
        return spendFrequency;
    }

    public TransactionAmount getLimitAmount() {
        return limitAmount;
    }
}

/*
 * Holds one currency and notionalValue pair; SIRemitDetails keeps a list of them, so a remittance
 * can carry more than one.
 */
package com.lorsatix.sg.syviro.models.remittracker;

import com.google.gson.annotations.SerializedName;

/**
 * The amount settled from the sender, in its currency.
 */
public class SettlementAmount {

    @SerializedName("currency")
    private String currency;

    @SerializedName("notionalValue")
    private String notionalValue;

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setNotionalValue(String notionalValue) {
        this.notionalValue = notionalValue;
    }
}

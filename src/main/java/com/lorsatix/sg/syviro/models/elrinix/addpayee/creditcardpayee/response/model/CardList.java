/*
 * Holds one card entry as Gson fills it from the JSON keys; every value, the bill-organisation
 * flag and PACC indicator included, stays text, so callers compare strings rather than booleans.
 */
package com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.response.model;

import com.google.gson.annotations.SerializedName;

/**
 * Card list as the bank server sends or receives it.
 */
public class CardList {
    @SerializedName("cardName")
    public String cardName;

    @SerializedName("cardType")
    public String cardType;

    @SerializedName("isBillOrg")
    public String isBillOrg;

    @SerializedName("paccIndicator")
    public String paccIndicator;

    public String getCardName() {
        return cardName;
    }

    public String getCardType() {
        return cardType;
    }

    public String getIsBillOrg() {
        return isBillOrg;
    }

    public String getPaccIndicator() {
        return paccIndicator;
    }
}

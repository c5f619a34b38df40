package com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.request;

import com.google.gson.annotations.SerializedName;

/**
 * Request for the card payee of a chosen card (its name, type and PACC indicator) as the bank
 * server receives it.
 */
public class InitiateSelectcardAddPayee {
    @SerializedName("cardName")
    public String cardName;

    @SerializedName("cardType")
    public String cardType;

    @SerializedName("paccIndicator")
    public String paccIndicator;

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getPaccIndicator() {
        return paccIndicator;
    }

    public void setPaccIndicator(String paccIndicator) {
        this.paccIndicator = paccIndicator;
    }
}

/*
 * Holds a debit card activation request for Gson to serialize as cardId, requestType and cardType;
 * the three setters are the only way to fill it.
 */
package com.lorsatix.cards_seltedex_extn.models.cardActivation;

import com.google.gson.annotations.SerializedName;

/**
 * Debit card activation: the card number, the kind of request and the virtual card type.
 */
public class DebitCardActivationRequest {

    @SerializedName("cardId")
    private String cardId;

    @SerializedName("requestType")
    private String requestType;

    /**
     * If left unset, cardType stays null, and Gson leaves null fields out of the JSON by default.
     */
    @SerializedName("cardType")
    private String cardType;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    @Override
    public String toString() {
        return "DebitCardActivationRequest{cardId=" + cardId + ", requestType=" + requestType
                + ", cardType=" + cardType + "}";
    }
}

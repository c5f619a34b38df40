/*
 * Holds a credit card activation request, filled through its setters and serialized by Gson as
 * cardId and requestType.
 */
package com.lorsatix.cards_seltedex_extn.models.cardActivation;

import com.google.gson.annotations.SerializedName;

/**
 * Credit card activation: the card number and the kind of request.
 */
public class CreditCardActivationRequest {

    @SerializedName("cardId")
    private String cardId;

    @SerializedName("requestType")
    private String requestType;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    /**
     * Prints both fields, including the card id, so its output carries the card number.
     */
    @Override
    public String toString() {
        return "CreditCardActivationRequest{cardId=" + cardId + ", requestType=" + requestType + "}";
    }
}

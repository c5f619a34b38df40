package com.lorsatix.sg.syviro.models.cardservice.cardlinkage;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.service.ServiceRequest;

/**
 * Change of the accounts linked to a card: the card, and the ADD, REPLACE and DELETE entries of
 * its linked accounts, under "creditCard" for a credit card and "debitCard" for a debit card.
 */
public class LinkCardToAccountSubmitRequest extends ServiceRequest {

    @Expose
    @SerializedName("cardId")
    private String cardId;

    @Expose
    @SerializedName("cardStatus")
    private String cardStatus;

    @Expose
    @SerializedName("requestType")
    private String requestType;

    @Expose
    @SerializedName("creditCard")
    private JsonObject creditCardJsonObject;

    @Expose
    @SerializedName("debitCard")
    private JsonObject debitCardJsonObject;

    @Expose
    @SerializedName("tncAccepted")
    private boolean tncAccepted;

    /**
     * The presenter sets the service ("lending/cards" or "banking/debit-cards") by card type.
     */
    @Override
    public String setServiceID() {
        return "LinkCardToAccountSubmit";
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setCreditCardJsonObject(JsonObject creditCardJsonObject) {
        this.creditCardJsonObject = creditCardJsonObject;
    }

    public void setDebitCardJsonObject(JsonObject debitCardJsonObject) {
        this.debitCardJsonObject = debitCardJsonObject;
    }

    public void setTncAccepted(boolean tncAccepted) {
        this.tncAccepted = tncAccepted;
    }
}

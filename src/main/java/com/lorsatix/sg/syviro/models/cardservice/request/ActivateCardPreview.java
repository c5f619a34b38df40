package com.lorsatix.sg.syviro.models.cardservice.request;

import app.service.ServiceRequest;

import core.RequestParam;

/**
 * Asks for the preview of a card's activation (the review step), under the service the caller
 * names.
 */
public class ActivateCardPreview extends ServiceRequest {

    @RequestParam(paramName = "cardNumber")
    private String cardNumber;

    /** "Y" when the customer accepted the terms and conditions. */
    @RequestParam(paramName = "tncFlag")
    private String tncFlag;

    public ActivateCardPreview(String serviceName) {
        this.serviceID = serviceName;
    }

    @Override
    public String setServiceID() {
        return serviceID;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getTncFlag() {
        return tncFlag;
    }

    public void setTncFlag(String tncFlag) {
        this.tncFlag = tncFlag;
    }
}

package com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.request;

import com.google.gson.annotations.SerializedName;

/**
 * Initiate add payee request as the bank server sends or receives it.
 */
public class InitiateAddPayeeRequest {
    @SerializedName("payeeFilter")
    public String payeeFilter;

    @SerializedName("cardType")
    public String cardType;

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getPayeeFilter() {
        return payeeFilter;
    }

    public void setPayeeFilter(String payeeFilter) {
        this.payeeFilter = payeeFilter;
    }
}

package com.lorsatix.sg.syviro.models.elrinix.paynow.paynowtransfer.pojo.request.adhocpay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request that initiates an ad hoc transfer for a payee category. The interaction point, country
 * code, number of offers and action id ask the server for cross-sell offers along with it.
 */
public class InitiateAdhocPayTransferRequest {

    @Expose
    @SerializedName("payeeCategory")
    private String payeeCategory;
    @Expose
    @SerializedName("interactionPoint")
    private String interactionPoint;
    @Expose
    @SerializedName("countryCode")
    public String countryCode;
    @Expose
    @SerializedName("numberOfOffers")
    public String numberOfOffers;
    @Expose
    @SerializedName("actionId")
    public String actionId;

    public void setPayeeCategory(String payeeCategory) {
        this.payeeCategory = payeeCategory;
    }

    public void setInteractionPoint(String interactionPoint) {
        this.interactionPoint = interactionPoint;
    }
}

package com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request that initiates a transfer to a payee. The interaction point, country code, number of
 * offers and action id ask the server for cross-sell offers along with it.
 */
public class InitiatePayTransferRequest {

    @Expose
    @SerializedName("payeeId")
    public String payeeId;
    @Expose
    @SerializedName("payeeCategory")
    private String payeeCategory;
    @Expose
    @SerializedName("interactionPoint")
    private String interactionPoint;
    @Expose
    @SerializedName("enableResiliency")
    private String enableResiliency;
    @Expose
    @SerializedName("countryCode")
    public String countryCode;
    @Expose
    @SerializedName("numberOfOffers")
    public String numberOfOffers;
    @Expose
    @SerializedName("actionId")
    public String actionId;
    @Expose
    @SerializedName("payeeFilter")
    public String payeeFilter;
    @Expose
    @SerializedName("isCashPickup")
    public boolean isCashPickup;
    /**
     * "FAST" or "NONFAST", for a local bank payee.
     */
    @Expose
    @SerializedName("fastOrNonFast")
    public String fastOrNonFast;

    /**
     * "true" when the request asks about a transfer already made that is still pending.
     */
    @Expose
    @SerializedName("isEnquiry")
    private String isEnquiry;

    /**
     * The service the request goes to (not sent in the request itself).
     */
    public transient String serviceID = "InitiatePayTransfer";

    /**
     * A request to initiate a transfer to the payee: its id and category.
     */
    public static InitiatePayTransferRequest getInstance(com.lorsatix.sg.syviro.models.elrinix.response.Payee payee) {
        InitiatePayTransferRequest request = new InitiatePayTransferRequest();
        request.setPayeeId(payee.getPayeeId());
        request.setPayeeCategory(payee.getPayeeCategory());
        return request;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeCategory(String payeeCategory) {
        this.payeeCategory = payeeCategory;
    }

    public String getPayeeCategory() {
        return payeeCategory;
    }

    public void setInteractionPoint(String interactionPoint) {
        this.interactionPoint = interactionPoint;
    }

    public void setEnableResiliency(String enableResiliency) {
        this.enableResiliency = enableResiliency;
    }

    public void setIsEnquiry(String isEnquiry) {
        this.isEnquiry = isEnquiry;
    }
}

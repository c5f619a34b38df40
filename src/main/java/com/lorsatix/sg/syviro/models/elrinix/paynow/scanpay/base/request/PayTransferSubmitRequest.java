/*
 * Builds the body of a pay-transfer submit: the service ID goes to BaseServiceRequest through the
 * constructor, and every other field is a public string that Gson writes under its @SerializedName
 * key. Fields can be set through the setters or directly, since all are public. Flags such as the
 * resiliency and carbon-offset ones are plain text, not booleans, so the exact spelling the server
 * expects must be passed. A field left unset stays null, and Gson by default leaves null fields
 * out of the JSON.
 */
package com.lorsatix.sg.syviro.models.elrinix.paynow.scanpay.base.request;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.sg.syviro.ui.base.BaseServiceRequest;

/**
 * Submit of a pay transfer under the given service ID, with the cross-sell offer the customer
 * took up on the way (action, interaction point and the offer's product).
 */
public class PayTransferSubmitRequest extends BaseServiceRequest {

    /**
     * The number of offers is sent as text, not as a number.
     */
    @SerializedName("numberOfOffers")
    public String numberOfOffers;

    @SerializedName("accountNumber")
    public String accountNumber;

    @SerializedName("actionId")
    public String actionId;

    @SerializedName("interactionPoint")
    public String interactionPoint;

    @SerializedName("countryCode")
    public String countryCode;

    /**
     * The product fields describe the offer taken; when no offer was taken, they can stay null and
     * are then absent from the JSON.
     */
    @SerializedName("insuranceProductCode")
    public String insuranceProductCode;

    @SerializedName("productName")
    public String productName;

    @SerializedName("productCategory")
    public String productCategory;

    @SerializedName("offerCode")
    public String offerCode;

    @SerializedName("productId")
    public String productId;

    /** Carbon offset: "True" when the transfer carries one, with its portfolio. */
    @SerializedName("isCarbonOffsetFlow")
    public String isCarbonOffsetFlow;

    /**
     * The portfolio id and name go with isCarbonOffsetFlow and are set separately from it.
     */
    @SerializedName("portfolioId")
    public String portfolioId;

    @SerializedName("portfolioName")
    public String portfolioName;

    /** Resiliency: "true" asks the bank to take the transfer even when its host is slow. */
    @SerializedName("enableResiliency")
    public String enableResiliency;

    /**
     * Each resiliency switch is its own field and setter; setting one leaves the others unchanged.
     */
    @SerializedName("enableIntrabankResiliency")
    public String enableIntrabankResiliency;

    @SerializedName("isFCCAIntraBankResiliencyFlowEnabled")
    public String isFCCAIntraBankResiliencyFlowEnabled;

    /**
     * The only constructor takes the service ID and passes it unchanged to BaseServiceRequest, so
     * every instance names its service.
     */
    public PayTransferSubmitRequest(String serviceID) {
        super(serviceID);
    }

    public void setNumberOfOffers(String numberOfOffers) {
        this.numberOfOffers = numberOfOffers;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setInteractionPoint(String interactionPoint) {
        this.interactionPoint = interactionPoint;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setInsuranceProductCode(String insuranceProductCode) {
        this.insuranceProductCode = insuranceProductCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setIsCarbonOffsetFlow(String isCarbonOffsetFlow) {
        this.isCarbonOffsetFlow = isCarbonOffsetFlow;
    }

    public void setPortfolioId(String portfolioId) {
        this.portfolioId = portfolioId;
    }

    public void setPortfolioName(String portfolioName) {
        this.portfolioName = portfolioName;
    }

    public void setEnableResiliency(String enableResiliency) {
        this.enableResiliency = enableResiliency;
    }

    public void setEnableIntrabankResiliency(String enableIntrabankResiliency) {
        this.enableIntrabankResiliency = enableIntrabankResiliency;
    }

    public void setIsFCCAIntraBankResiliencyFlowEnabled(String isFCCAIntraBankResiliencyFlowEnabled) {
        this.isFCCAIntraBankResiliencyFlowEnabled = isFCCAIntraBankResiliencyFlowEnabled;
    }
}

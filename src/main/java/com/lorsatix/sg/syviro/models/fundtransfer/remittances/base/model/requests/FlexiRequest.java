package com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Flexi request as the bank server sends or receives it.
 */
public class FlexiRequest {
    @SerializedName("fromCurrency")
    public String fromCurrency;

    @SerializedName("amount")
    public String amount;

    @SerializedName("toCurrency")
    public String toCurrency;

    @SerializedName("toAmount")
    public String toAmount;

    @SerializedName("serviceType")
    public String serviceType;

    @SerializedName("enableIntrabankResiliency")
    public String enableIntrabankResiliency;

    @SerializedName("phpCP")
    public String phpCP;

    @SerializedName("productType")
    public String productType;

    @SerializedName("destinationCountry")
    public String destinationCountry;

    /**
     * A quote of fromCurrency in toCurrency for the amount given on one side (the other left
     * empty for the bank to work out), for the service ("FT" for a funds transfer, "C" or "OT"
     * for a remittance).
     */
    public FlexiRequest(String fromCurrency, String amount, String toCurrency, String toAmount, String serviceType) {
        this.fromCurrency = fromCurrency;
        this.amount = amount;
        this.toCurrency = toCurrency;
        this.toAmount = toAmount;
        this.serviceType = serviceType;
    }

    public String getEnableIntrabankResiliency() {
        return enableIntrabankResiliency;
    }

    public void setEnableIntrabankResiliency(String enableIntrabankResiliency) {
        this.enableIntrabankResiliency = enableIntrabankResiliency;
    }

    public String getPhpCP() {
        return phpCP;
    }

    public void setPhpCP(String phpCP) {
        this.phpCP = phpCP;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getFromAmount() {
        return amount;
    }

    public String getDestinationCountry() {
        return destinationCountry;
    }
}

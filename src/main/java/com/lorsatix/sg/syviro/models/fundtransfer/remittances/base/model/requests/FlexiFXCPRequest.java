package com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Flexi FXCP request as the bank server sends or receives it.
 */
public class FlexiFXCPRequest {
    @SerializedName("productType")
    public String productType;

    @SerializedName("sellCurrency")
    public String sellCurrency;

    @SerializedName("buyCurrency")
    public String buyCurrency;

    @SerializedName("sellAmount")
    public String sellAmount;

    @SerializedName("buyAmount")
    public String buyAmount;

    /** "SELL" when the amount is given in the sell currency, "BUY" in the buy currency. */
    @SerializedName("dealType")
    public String dealType;

    /** "Y" for an indicative quote (before Next), "N" for a firm one. */
    @SerializedName("indicative")
    public String indicative;

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}

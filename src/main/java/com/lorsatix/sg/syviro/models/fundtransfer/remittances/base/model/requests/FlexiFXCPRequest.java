package com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Flexi FXCP request as the bank server sends or receives it.
 */
public class FlexiFXCPRequest {
    @SerializedName("productType")
    public String productType;

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}

package com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Flexi request as the bank server sends or receives it.
 */
public class FlexiRequest {
    @SerializedName("enableIntrabankResiliency")
    public String enableIntrabankResiliency;

    @SerializedName("phpCP")
    public String phpCP;

    @SerializedName("productType")
    public String productType;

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
}

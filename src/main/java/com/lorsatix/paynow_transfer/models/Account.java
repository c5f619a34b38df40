package com.lorsatix.paynow_transfer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A source account as the PayNow transfer checks it against the eligibility filters.
 */
public class Account {

    @Expose
    @SerializedName("productCode")
    private String productCode;
    @Expose
    @SerializedName("accountSchemeCode")
    private String accountSchemeCode;
    @Expose
    @SerializedName("frmAccSubProductCode")
    private String frmAccSubProductCode;
    @Expose
    @SerializedName("accType")
    private String accType;

    public String getProductCode() {
        return productCode;
    }

    public String getAccountSchemeCode() {
        return accountSchemeCode;
    }

    public String getFrmAccSubProductCode() {
        return frmAccSubProductCode;
    }

    public String getAccType() {
        return accType;
    }
}

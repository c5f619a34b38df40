package com.lorsatix.sg.syviro.models.cardservice.cardlinkage;

import com.google.gson.annotations.SerializedName;

/**
 * An account that may be linked to a card, with the slot it is linked in ("primary",
 * "secondary", "others1" to "others6"; empty when it is not linked).
 */
public class AccountList {

    @SerializedName("accountDisplayName")
    private String accountDisplayName;

    @SerializedName("accountNumber")
    private String accountNumber;

    @SerializedName("unFormattedAccountNumber")
    private String unFormattedAccountNumber;

    @SerializedName("globalAccountID")
    private String globalAccountID;

    @SerializedName("linckageType")
    private String linckageType;

    /**
     * "SA" for a savings account; any other value for the rest.
     */
    @SerializedName("accountCategory")
    private String accountCategory;

    @SerializedName("accountType")
    private String accountType;

    @SerializedName("productCode")
    private String productCode;

    @SerializedName("prodBrand")
    private String prodBrand;

    @SerializedName("subProductCode")
    private String subProductCode;

    public String getAccountDisplayName() {
        return accountDisplayName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getUnFormattedAccountNumber() {
        return unFormattedAccountNumber;
    }

    public String getGlobalAccountID() {
        return globalAccountID;
    }

    public String getLinckageType() {
        return linckageType;
    }

    public void setLinckageType(String linckageType) {
        this.linckageType = linckageType;
    }

    public String getAccountCategory() {
        return accountCategory;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProdBrand() {
        return prodBrand;
    }

    public String getSubProductCode() {
        return subProductCode;
    }
}

package com.lorsatix.paybills.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One source account of the ad-hoc pay-transfer response: the number as shown and as the server
 * takes it, its name, type (e.g. CREDIT_CARD), product code and available amount.
 */
public class AdhocPayTransferAccount {
    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("accountName")
    private String accountName;
    @Expose
    @SerializedName("accountType")
    private String accountType;
    @Expose
    @SerializedName("formattedAccountNumber")
    private String formattedAccountNumber;
    @Expose
    @SerializedName("unFormattedAccountNumber")
    private String unFormattedAccountNumber;
    @Expose
    @SerializedName("productCode")
    private String productCode;
    @Expose
    @SerializedName("amount")
    private String amount;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getFormattedAccountNumber() {
        return formattedAccountNumber;
    }

    public String getUnFormattedAccountNumber() {
        return unFormattedAccountNumber;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getAmount() {
        return amount;
    }
}

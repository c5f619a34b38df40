/*
 * Identifies the account a remittance is paid from by name, number, type, currency and product
 * code, all strings written by Gson under the same keys; SIRemitDetails holds one as
 * senderAccount.
 */
package com.lorsatix.sg.syviro.models.remittracker;

import com.google.gson.annotations.SerializedName;

/**
 * The sender's account a remittance is paid from.
 */
public class SenderAccount {

    @SerializedName("accountName")
    private String accountName;

    @SerializedName("accountNumber")
    private String accountNumber;

    @SerializedName("accountType")
    private String accountType;

    @SerializedName("currency")
    private String currency;

    /**
     * Product code and account type are sent as given; this class checks no value.
     */
    @SerializedName("productCode")
    private String productCode;

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}

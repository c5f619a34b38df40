/*
 * Gson fills each account from its JSON keys; with only getters, an instance is read-only once
 * parsed, and any key missing from the JSON leaves its field null. Every value is text, including
 * isCreditCard and payNowDefaultAccount, so callers must test them as strings rather than
 * booleans.
 */
package com.lorsatix.sg.syviro.models.elrinix.paynow.paynowrecipients.pojo.response.recipientspay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One source account of a PayNow transfer response, with the fields the account picker shows.
 */
public class AccountsList {

    @Expose
    @SerializedName("isCreditCard")
    private String isCreditCard;
    @Expose
    @SerializedName("payNowDefaultAccount")
    private String payNowDefaultAccount;
    @Expose
    @SerializedName("formattedAccountNumber")
    private String formattedAccountNumber;
    @Expose
    @SerializedName("prodBrand")
    private String prodBrand;
    @Expose
    @SerializedName("accountDesc")
    private String accountDesc;
    /**
     * accountNumber and formattedAccountNumber are held separately; neither is derived from the
     * other here, so each has to come from the server.
     */
    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("displayField1")
    private String displayField1;
    @Expose
    @SerializedName("displayField2")
    private String displayField2;
    @Expose
    @SerializedName("displayField3")
    private String displayField3;

    public String getIsCreditCard() {
        return isCreditCard;
    }

    public String getPayNowDefaultAccount() {
        return payNowDefaultAccount;
    }

    public String getFormattedAccountNumber() {
        return formattedAccountNumber;
    }

    public String getProdBrand() {
        return prodBrand;
    }

    public String getAccountDesc() {
        return accountDesc;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getDisplayField1() {
        return displayField1;
    }

    public String getDisplayField2() {
        return displayField2;
    }

    public String getDisplayField3() {
        return displayField3;
    }
}

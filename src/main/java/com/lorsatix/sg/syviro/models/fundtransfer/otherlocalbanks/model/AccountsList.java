/*
 * One source account in an account list, filled by Gson from the JSON keys in the @SerializedName
 * annotations. Every field is public and has a getter that returns it unchanged; there are no
 * setters.
 */
package com.lorsatix.sg.syviro.models.fundtransfer.otherlocalbanks.model;

import com.google.gson.annotations.SerializedName;

/**
 * Accounts list as the bank server sends or receives it.
 */
public class AccountsList {
    /**
     * The raw account number is kept beside formattedAccountNumber, and the getters return each as
     * received, with no formatting applied here.
     */
    @SerializedName("accountNumber")
    public String accountNumber;

    @SerializedName("accountSchemeCode")
    public String accountSchemeCode;

    @SerializedName("displayField1")
    public String displayField1;

    @SerializedName("displayField2")
    public String displayField2;

    @SerializedName("displayField3")
    public String displayField3;

    @SerializedName("formattedAccountNumber")
    public String formattedAccountNumber;

    @SerializedName("prodBrand")
    public String prodBrand;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountSchemeCode() {
        return accountSchemeCode;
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

    public String getFormattedAccountNumber() {
        return formattedAccountNumber;
    }

    public String getProdBrand() {
        return prodBrand;
    }
}

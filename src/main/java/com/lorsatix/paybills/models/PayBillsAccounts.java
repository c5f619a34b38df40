/*
 * Holds one account as Gson reads it, used in both the unmasked accounts list and the linked
 * accounts list. Every field except the balance is read-only after parsing.
 */
package com.lorsatix.paybills.models;

import com.google.gson.annotations.SerializedName;

/**
 * One of the customer's accounts, unmasked: its number as shown (e.g. "002-987654-3"), name,
 * type (CC, LOAN or a deposit's), product code, brand and currency.
 */
public class PayBillsAccounts {

    @SerializedName("accountNumber")
    private String accountNumber;
    @SerializedName("accountName")
    private String accountName;
    @SerializedName("accountType")
    private String accountType;
    @SerializedName("productCode")
    private String productCode;
    @SerializedName("prodBrand")
    private String prodBrand;
    @SerializedName("currency")
    private String currency;
    /**
     * The JSON key "balance" fills mBalance, and its accessors keep the m prefix as getmBalance
     * and setmBalance.
     */
    @SerializedName("balance")
    private String mBalance;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountName() {
        return accountName;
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

    public String getCurrency() {
        return currency;
    }

    public String getmBalance() {
        return mBalance;
    }

    /**
     * This is the only setter, so the balance is the one field a caller can replace after the
     * account is parsed.
     */
    public void setmBalance(String balance) {
        this.mBalance = balance;
    }
}

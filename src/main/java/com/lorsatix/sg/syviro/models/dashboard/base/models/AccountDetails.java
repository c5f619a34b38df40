/*
 * Describes one account as plain strings mapped from JSON keys by Gson, plus a list of wallet
 * currencies, and is Serializable. Every field carries Expose, so all of them are kept even when
 * Gson is built to skip fields without that annotation. Most fields can only be read after
 * parsing; setters exist for just seven: product code, sysgen id, the first two display fields,
 * sub loan, product type and wallet currencies. Flags such as jointIndicator and accountSignal
 * stay text, so callers compare strings rather than booleans.
 */
package com.lorsatix.sg.syviro.models.dashboard.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One account of the login response: its product code, sysgen id and unformatted number, and
 * for the dashboard its name (displayField1), balance (displayField2) and currency.
 */
public class AccountDetails implements java.io.Serializable {

    @Expose
    @SerializedName("productCode")
    private String productCode;
    @Expose
    @SerializedName("accountSysgenId")
    private String accountSysgenId;
    @Expose
    @SerializedName("unformattedAccNum")
    private String unformattedAccNum;
    @Expose
    @SerializedName("productType")
    private String productType;
    @Expose
    @SerializedName("displayField1")
    private String displayField1;
    @Expose
    @SerializedName("displayField2")
    private String displayField2;
    @Expose
    @SerializedName("ccyCode")
    private String ccyCode;
    @Expose
    @SerializedName("subLoan")
    private String subLoan;
    /**
     * One digit per account signal (e.g. "0100"), "1" where the signal is set.
     */
    @Expose
    @SerializedName("accountSignal")
    private String accountSignal;
    @Expose
    @SerializedName("accountType")
    private String accountType;
    @Expose
    @SerializedName("accountStatus")
    private String accountStatus;
    @Expose
    @SerializedName("schemeCode")
    private String schemeCode;
    @Expose
    @SerializedName("productDescription")
    private String productDescription;
    /**
     * The available balance as text.
     */
    @Expose
    @SerializedName("displayField3")
    private String displayField3;
    @Expose
    @SerializedName("subProductCode")
    private String subProductCode;
    /**
     * "true" for a joint account.
     */
    @Expose
    @SerializedName("jointIndicator")
    private String jointIndicator;
    /**
     * The account's category ("CA", "SA", "POSB_SA", "MCA", ...).
     */
    @Expose
    @SerializedName("accountCategory")
    private String accountCategory;
    /**
     * The currencies the account's wallets hold (a multi-currency account).
     */
    @Expose
    @SerializedName("walletCcyList")
    private java.util.List<String> walletCcyList;

    /**
     * accountCategory has no setter, so it only ever holds the parsed value.
     */
    public String getAccountCategory() {
        return accountCategory;
    }

    /**
     * Returns the stored list, or null if the key was absent; setWalletCcyList replaces it by
     * reference rather than copying.
     */
    public java.util.List<String> getWalletCcyList() {
        return walletCcyList;
    }

    public void setWalletCcyList(java.util.List<String> walletCcyList) {
        this.walletCcyList = walletCcyList;
    }

    /**
     * Setters like this one let code build or adjust an account outside JSON parsing; fields
     * without setters then stay null.
     */
    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setAccountSysgenId(String accountSysgenId) {
        this.accountSysgenId = accountSysgenId;
    }

    public void setDisplayField1(String displayField1) {
        this.displayField1 = displayField1;
    }

    public void setDisplayField2(String displayField2) {
        this.displayField2 = displayField2;
    }

    public void setSubLoan(String subLoan) {
        this.subLoan = subLoan;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getProductDescription() {
        return productDescription;
    }

    /**
     * Text, not a number, and null when the reply omits it, so parsing it needs a guard.
     */
    public String getDisplayField3() {
        return displayField3;
    }

    public String getSubProductCode() {
        return subProductCode;
    }

    /**
     * Returns the raw string, null when the key is absent, so a joint check has to compare text
     * and guard against null.
     */
    public String getJointIndicator() {
        return jointIndicator;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getAccountSysgenId() {
        return accountSysgenId;
    }

    public String getUnformattedAccNum() {
        return unformattedAccNum;
    }

    public String getProductType() {
        return productType;
    }

    public String getDisplayField1() {
        return displayField1;
    }

    public String getDisplayField2() {
        return displayField2;
    }

    public String getSubLoan() {
        return subLoan;
    }

    public String getCcyCode() {
        return ccyCode;
    }

    /**
     * Returns the whole string; one signal is read by its position, so for "0100" the character at
     * index 1 is '1' and the others are '0'.
     */
    public String getAccountSignal() {
        return accountSignal;
    }

    public String getAccountType() {
        return accountType;
    }
}

/*
 * The credit side of an FX rate submit request, which Gson serializes under the keys in
 * @SerializedName. It has the same six fields as FXDebitDetails. Each field is public, with a
 * getter and setter that only read or assign it, so nothing here checks or formats values.
 */
package com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests;

import com.google.gson.annotations.SerializedName;

/**
 * FX credit details as the bank server sends or receives it.
 */
public class FXCreditDetails {
    @SerializedName("accountId")
    public String accountId;

    @SerializedName("productCode")
    public String productCode;

    @SerializedName("sysId")
    public String sysId;

    /**
     * formattedAccountNumber and formattedPortfolioId are stored apart from accountId and
     * portfolioId. No setter derives one from the other, so a caller must set each one.
     */
    @SerializedName("formattedAccountNumber")
    public String formattedAccountNumber;

    @SerializedName("formattedPortfolioId")
    public String formattedPortfolioId;

    @SerializedName("portfolioId")
    public String portfolioId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getSysId() {
        return sysId;
    }

    public void setSysId(String sysId) {
        this.sysId = sysId;
    }

    public String getFormattedAccountNumber() {
        return formattedAccountNumber;
    }

    public void setFormattedAccountNumber(String formattedAccountNumber) {
        this.formattedAccountNumber = formattedAccountNumber;
    }

    public String getFormattedPortfolioId() {
        return formattedPortfolioId;
    }

    public void setFormattedPortfolioId(String formattedPortfolioId) {
        this.formattedPortfolioId = formattedPortfolioId;
    }

    public String getPortfolioId() {
        return portfolioId;
    }

    public void setPortfolioId(String portfolioId) {
        this.portfolioId = portfolioId;
    }
}

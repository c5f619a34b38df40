/*
 * The debit side of an FX rate submit request, which Gson serializes under the keys in
 * @SerializedName. It has the same six fields as FXCreditDetails but declares them in a different
 * order; the JSON key names, not the declaration order, decide the mapping. Getters and setters
 * only read or assign.
 */
package com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests;

import com.google.gson.annotations.SerializedName;

/**
 * FX debit details as the bank server sends or receives it.
 */
public class FXDebitDetails {
    @SerializedName("accountId")
    public String accountId;

    @SerializedName("formattedAccountNumber")
    public String formattedAccountNumber;

    /**
     * formattedAccountNumber and formattedPortfolioId are kept apart from accountId and
     * portfolioId. Nothing derives one from the other, so a caller sets both forms.
     */
    @SerializedName("formattedPortfolioId")
    public String formattedPortfolioId;

    @SerializedName("portfolioId")
    public String portfolioId;

    /**
     * productCode and sysId pass through as given; the setters only assign them, with no
     * validation.
     */
    @SerializedName("productCode")
    public String productCode;

    @SerializedName("sysId")
    public String sysId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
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
}

/*
 * Request body for the currency lookup. The caller fills the tab, portfolio, account and
 * sub-service through the setters, and each field is written under the key named in its
 * annotation.
 */
package com.lorsatix.sg.solvaza.models.pm.currency;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the currencies a portfolio's holdings are in, for one tab of the holdings screen.
 */
public class CurrencyRequest {

    /**
     * No constructor or checks set defaults, so any field the caller leaves unset is still null
     * when the body is built.
     */
    @SerializedName("tab")
    private String tab;

    @SerializedName("portfolioId")
    private String portfolioId;

    @SerializedName("accountSysgenId")
    private String accountSysgenId;

    @SerializedName("subServiceId")
    private String subServiceId;

    public void setTab(String tab) {
        this.tab = tab;
    }

    public void setPortfolioId(String portfolioId) {
        this.portfolioId = portfolioId;
    }

    public void setAccountSysgenId(String accountSysgenId) {
        this.accountSysgenId = accountSysgenId;
    }

    public void setSubServiceId(String subServiceId) {
        this.subServiceId = subServiceId;
    }
}

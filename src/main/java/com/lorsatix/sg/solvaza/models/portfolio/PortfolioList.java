package com.lorsatix.sg.solvaza.models.portfolio;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the customer's list of investment portfolios, as the trade services return it. Its
 * type tells a wealth portfolio ("wealthPortfolios") from a related one ("relatedPortfolios").
 */
public class PortfolioList {

    @SerializedName("portfolioId")
    private String portfolioId;

    @SerializedName("accountSysgenId")
    private String accountSysgenId;

    @SerializedName("portfolioNickName")
    private String portfolioNickName;

    @SerializedName("portfolioType")
    private String portfolioType;

    @SerializedName("evravanAccountNumber")
    private String evravanAccountNumber;

    @SerializedName("isAICustomer")
    private String isAICustomer;

    @SerializedName("custType")
    private String custType;

    @SerializedName("wallets")
    private Wallets wallets;

    public String getPortfolioId() {
        return portfolioId;
    }

    public String getAccountSysgenId() {
        return accountSysgenId;
    }

    public void setAccountSysgenId(String accountSysgenId) {
        this.accountSysgenId = accountSysgenId;
    }

    public String getPortfolioNickName() {
        return portfolioNickName;
    }

    public String getPortfolioType() {
        return portfolioType;
    }

    public String getEvravanAccountNumber() {
        return evravanAccountNumber;
    }

    /**
     * "true" or "false" as text, as the service sends it.
     */
    public String getIsAICustomer() {
        return isAICustomer;
    }

    public String getCustType() {
        return custType;
    }

    /**
     * The portfolio's wallets by currency.
     */
    public Wallets getWallets() {
        return wallets;
    }
}

/*
 * Holds an order's portfolio as plain strings, each with a getter and a setter; portfolioIdLabel
 * is the caption for portfolioId, and the two are set independently. It has no Parcelable code of
 * its own and travels between screens inside TradeOrder's JSON.
 */
package com.lorsatix.sg.solvaza.models.oet.trade.model;

/**
 * The portfolio an order trades in: its id, nickname and system id.
 */
public class TransactionAccounts {

    private String portfolioId;
    private String portfolioIdLabel;
    private String portfolioNickName;
    private String accountSysgenId;

    public String getPortfolioId() {
        return portfolioId;
    }

    public void setPortfolioId(String portfolioId) {
        this.portfolioId = portfolioId;
    }

    public String getPortfolioIdLabel() {
        return portfolioIdLabel;
    }

    public void setPortfolioIdLabel(String portfolioIdLabel) {
        this.portfolioIdLabel = portfolioIdLabel;
    }

    public String getPortfolioNickName() {
        return portfolioNickName;
    }

    public void setPortfolioNickName(String portfolioNickName) {
        this.portfolioNickName = portfolioNickName;
    }

    public String getAccountSysgenId() {
        return accountSysgenId;
    }

    public void setAccountSysgenId(String accountSysgenId) {
        this.accountSysgenId = accountSysgenId;
    }

}

package com.lorsatix.sg.solvaza.models.oet.trade.request;

/**
 * Asks for the cash and buying power of one of the customer's investment portfolios.
 */
public class GetCashAndBuyingPowerRequest {

    private String accountSysgenId;
    private String portfolioId;

    public String getAccountSysgenId() {
        return accountSysgenId;
    }

    public void setAccountSysgenId(String accountSysgenId) {
        this.accountSysgenId = accountSysgenId;
    }

    public String getPortfolioId() {
        return portfolioId;
    }

    public void setPortfolioId(String portfolioId) {
        this.portfolioId = portfolioId;
    }
}

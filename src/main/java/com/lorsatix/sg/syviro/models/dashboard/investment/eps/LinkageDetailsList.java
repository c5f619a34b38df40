package com.lorsatix.sg.syviro.models.dashboard.investment.eps;

/**
 * The account linked to a trading account for EPS (electronic payment for shares): the broker, the trading account and the bank account that pays.
 */
public class LinkageDetailsList implements java.io.Serializable {

    private String tradingAccNumber;
    private String brokerName;
    private String accountDesc;
    private String accountIdDisplay;

    public String getTradingAccNumber() {
        return tradingAccNumber;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public String getAccountDesc() {
        return accountDesc;
    }

    public String getAccountIdDisplay() {
        return accountIdDisplay;
    }
}

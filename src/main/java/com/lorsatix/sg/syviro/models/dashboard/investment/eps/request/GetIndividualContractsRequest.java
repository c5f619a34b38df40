package com.lorsatix.sg.syviro.models.dashboard.investment.eps.request;

/**
 * Request for the outstanding contracts of one trading account.
 */
public class GetIndividualContractsRequest {

    private String tradingAccNumber;

    public void setTradingAccNumber(String tradingAccNumber) {
        this.tradingAccNumber = tradingAccNumber;
    }
}

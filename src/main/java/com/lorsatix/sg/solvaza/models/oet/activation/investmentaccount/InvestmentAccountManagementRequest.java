package com.lorsatix.sg.solvaza.models.oet.activation.investmentaccount;

/**
 * Request that opens or manages the customer's investment account for trading.
 */
public class InvestmentAccountManagementRequest {

    private String accountSysgenId;
    private boolean isOETRevampEnabled;

    public void setAccountSysgenId(String accountSysgenId) {
        this.accountSysgenId = accountSysgenId;
    }

    public void setOETRevampEnabled(boolean isOETRevampEnabled) {
        this.isOETRevampEnabled = isOETRevampEnabled;
    }
}

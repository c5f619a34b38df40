package com.lorsatix.sg.solvaza.pm.viewmodel;

/**
 * The ids of the portfolio whose account details are shown: the account's system id and the
 * portfolio id. The portfolio tabs pass it to their micro front-ends as JSON.
 */
public class AccountMetadataModel {

    private String accountSysGenId;
    private String portfolioId;

    public String getAccountSysGenId() {
        return accountSysGenId;
    }

    public String getPortfolioId() {
        return portfolioId;
    }
}

package com.lorsatix.sg.syviro.models.dashboard.estatement.viewestatment;

/**
 * Request for the customer's e-statements of the last SEARCH_MONTH months.
 */
public class ViewEStatementsRequest {

    private String SEARCH_MONTH;

    public void setSEARCH_MONTH(String SEARCH_MONTH) {
        this.SEARCH_MONTH = SEARCH_MONTH;
    }
}

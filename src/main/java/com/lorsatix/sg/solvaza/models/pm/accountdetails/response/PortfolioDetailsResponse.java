/*
 * Holds one portfolio's details: its identity, its currency, three totals kept as text, and its
 * holdings. It has getters only, so each value is read back exactly as it was set from the
 * response.
 */
package com.lorsatix.sg.solvaza.models.pm.accountdetails.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.List;

/**
 * One portfolio's details (the account details service): its totals and its holdings.
 */
public class PortfolioDetailsResponse extends BaseResponse {
    private String portfolioId;
    private String portfolioName;
    private String ccyCode;
    private String totalAssets;
    private String loans;
    private String netAssets;
    /**
     * Stays null unless the response fills it; each Holding also carries its own ccyCode beside
     * the portfolio's.
     */
    private List<Holding> holdings;

    public String getPortfolioId() {
        return portfolioId;
    }

    public String getPortfolioName() {
        return portfolioName;
    }

    public String getCcyCode() {
        return ccyCode;
    }

    public String getTotalAssets() {
        return totalAssets;
    }

    public String getLoans() {
        return loans;
    }

    public String getNetAssets() {
        return netAssets;
    }

    public List<Holding> getHoldings() {
        return holdings;
    }
}

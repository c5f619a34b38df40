package com.lorsatix.sg.solvaza.models.pm.portfoliosummary.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The totals over the customer's own portfolios (absent for related ones), each portfolio, and
 * when the figures were last refreshed.
 */
public class WealthPortfolios {
    @SerializedName("total")
    private TotalPortfolio total;

    @SerializedName("individual")
    private List<IndividualPortfolio> individual;

    @SerializedName("lastRefreshTime")
    private String lastRefreshTime;

    public TotalPortfolio getTotal() {
        return total;
    }

    public List<IndividualPortfolio> getIndividual() {
        return individual;
    }

    public void setIndividual(List<IndividualPortfolio> individual) {
        this.individual = individual;
    }

    public String getLastRefreshTime() {
        return lastRefreshTime;
    }
}

package com.lorsatix.sg.solvaza.models.pm.portfoliosummary.request;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for a summary of the customer's portfolios of one type ("wealthPortfolios" or
 * "relatedPortfolios"); cursor, when set, asks for the page after the one it came with.
 */
public class PortfolioSummaryRequest {
    @SerializedName("portfolioType")
    private final String portfolioType;

    @SerializedName("cursor")
    private final String cursor;

    public PortfolioSummaryRequest(String portfolioType, String cursor) {
        this.portfolioType = portfolioType;
        this.cursor = cursor;
    }
}

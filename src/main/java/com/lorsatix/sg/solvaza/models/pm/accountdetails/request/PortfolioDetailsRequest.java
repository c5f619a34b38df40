/*
 * Sends one portfolio id, fixed at construction and written by Gson under the key portfolioId.
 */
package com.lorsatix.sg.solvaza.models.pm.accountdetails.request;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for one portfolio's details.
 */
public class PortfolioDetailsRequest {
    @SerializedName("portfolioId")
    private final String portfolioId;

    public PortfolioDetailsRequest(String portfolioId) {
        this.portfolioId = portfolioId;
    }
}

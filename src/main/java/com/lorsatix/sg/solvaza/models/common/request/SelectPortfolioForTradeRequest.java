/*
 * Callers fill the three strings through the setters and Gson writes them out as JSON; there are
 * no getters, so the values are only ever read by serialization.
 */
package com.lorsatix.sg.solvaza.models.common.request;

import com.google.gson.annotations.SerializedName;

/**
 * Selects the portfolio (and its account) a trade of a security category is placed from.
 */
public class SelectPortfolioForTradeRequest {

    /**
     * The annotations fix each JSON key to its current spelling, so a field can be renamed without
     * changing what is sent.
     */
    @SerializedName("fromAccountSysgenId")
    private String fromAccountSysgenId;

    @SerializedName("selectedPortfolioID")
    private String selectedPortfolioID;

    @SerializedName("securityCategory")
    private String securityCategory;

    public void setFromAccountSysgenId(String fromAccountSysgenId) {
        this.fromAccountSysgenId = fromAccountSysgenId;
    }

    public void setSelectedPortfolioID(String selectedPortfolioID) {
        this.selectedPortfolioID = selectedPortfolioID;
    }

    public void setSecurityCategory(String securityCategory) {
        this.securityCategory = securityCategory;
    }
}

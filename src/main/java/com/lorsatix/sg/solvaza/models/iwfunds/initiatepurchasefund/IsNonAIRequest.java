package com.lorsatix.sg.solvaza.models.iwfunds.initiatepurchasefund;

import com.google.gson.annotations.SerializedName;

/**
 * Asks whether the customer may buy a fund as a non-accredited investor, for one portfolio.
 */
public class IsNonAIRequest {

    @SerializedName("isinDbs")
    private String isinDbs;

    @SerializedName("portfolioId")
    private String portfolioId;

    public void setisinDbs(String isinDbs) {
        this.isinDbs = isinDbs;
    }

    public void setportfolioId(String portfolioId) {
        this.portfolioId = portfolioId;
    }
}

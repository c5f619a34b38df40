package com.lorsatix.sg.solvaza.models.oet.activation.models;

import com.google.gson.annotations.SerializedName;

/**
 * The customer's eligibility to trade one market; id names the market (see MarketType).
 */
public class TradingEligibility {
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

package com.lorsatix.sg.solvaza.oetactivation.accountmanagement.enums;

import com.lorsatix.sg.solvaza.models.oet.activation.models.TradingEligibility;

import java.util.List;

/**
 * The markets a customer declares for; marketType is the id their trading eligibility carries.
 */
public enum MarketType {
    US("US"),
    Canada("CA"),
    RWS("RWS");

    private final String marketType;

    MarketType(String marketType) {
        this.marketType = marketType;
    }

    public String getMarketType() {
        return marketType;
    }

    /**
     * The eligibility whose id is market (ignoring case); null when the list holds none.
     */
    public static TradingEligibility findEligibility(String market, List<TradingEligibility> eligibilities) {
        if (market == null || eligibilities == null) {
            return null;
        }
        for (TradingEligibility eligibility : eligibilities) {
            if (eligibility != null && market.equalsIgnoreCase(eligibility.getId())) {
                return eligibility;
            }
        }
        return null;
    }
}

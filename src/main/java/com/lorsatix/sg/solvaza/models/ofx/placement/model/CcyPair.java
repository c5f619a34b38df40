package com.lorsatix.sg.solvaza.models.ofx.placement.model;

import com.google.gson.annotations.SerializedName;

/**
 * A currency pair: the base currency is sold for the quote currency.
 */
public class CcyPair {

    @SerializedName("baseCcy")
    private String baseCcy;

    @SerializedName("quoteCcy")
    private String quoteCcy;

    public String getBaseCcy() {
        return baseCcy;
    }

    public String getQuoteCcy() {
        return quoteCcy;
    }
}

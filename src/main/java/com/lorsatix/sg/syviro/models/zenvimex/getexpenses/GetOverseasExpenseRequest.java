package com.lorsatix.sg.syviro.models.zenvimex.getexpenses;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the customer's overseas spending in one month of one year ("" for the latest), in one
 * currency ("All Currencies" or "" for every currency).
 */
public class GetOverseasExpenseRequest {

    @SerializedName("month")
    private final String month;

    @SerializedName("year")
    private final String year;

    @SerializedName("currencyType")
    private final String currencyType;

    public GetOverseasExpenseRequest(String month, String year, String currencyType) {
        this.month = month;
        this.year = year;
        this.currencyType = currencyType;
    }
}

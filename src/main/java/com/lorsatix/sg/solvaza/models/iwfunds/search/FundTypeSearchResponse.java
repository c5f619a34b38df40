package com.lorsatix.sg.solvaza.models.iwfunds.search;

import com.google.gson.annotations.SerializedName;

/**
 * The funds search's answer: the matching fund names, or fund houses, each list one string with
 * its entries joined by "@#@#".
 */
public class FundTypeSearchResponse {

    @SerializedName("fundNames")
    private String fundNames;

    @SerializedName("fundHouses")
    private String fundHouses;

    public String getFundNames() {
        return fundNames;
    }

    public String getFundHouses() {
        return fundHouses;
    }
}

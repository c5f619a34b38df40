package com.lorsatix.sg.syviro.models.dashboard.bebetter.carboninsights.request;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the customer's carbon footprint over the given number of past months.
 */
public class CarbonFootprintRequest {

    @SerializedName("noOfMonths")
    private final int noOfMonths;

    public CarbonFootprintRequest(int noOfMonths) {
        this.noOfMonths = noOfMonths;
    }
}

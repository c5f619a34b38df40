/*
 * Carries the same four JSON keys as the bank's carbon offset answer in public fields, so Gson
 * writes it out in that shape; the JsonElement fields hold their subtrees unparsed.
 */
package com.lorsatix.sg.syviro.models.dashboard.bebetter.carbonoffset.response;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * The carbon offset contributions as the web page reads them (see BeBetterCarbonOffsetResponse).
 */
public class BeBetterCarbonOffsetReactResponse {

    @SerializedName("carbonOffsetContributionsHistory")
    public JsonElement carbonOffsetContributionsHistory;

    @SerializedName("carbonOffsetContributionDetail")
    public JsonElement carbonOffsetContributionDetail;

    @SerializedName("customerMonthlyOffsetDetail")
    public JsonElement customerMonthlyOffsetDetail;

    @SerializedName("carbonOffsetGstRate")
    public String carbonOffsetGstRate;
}

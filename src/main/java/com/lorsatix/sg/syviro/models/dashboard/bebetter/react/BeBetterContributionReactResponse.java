/*
 * Holds the same four JSON keys as the bank's GiveBetter answer in public fields, so Gson gives
 * the page the same shape; only the total is a string, and the rest are unparsed JsonElement
 * subtrees.
 */
package com.lorsatix.sg.syviro.models.dashboard.bebetter.react;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * The GiveBetter contributions as the web page reads them (see BeBetterContributionResponse).
 */
public class BeBetterContributionReactResponse {

    @SerializedName("totalContributions")
    public String totalContributions;

    @SerializedName("giveBetterCharityContributions")
    public JsonElement giveBetterCharityContributions;

    @SerializedName("giveBetterCampaignContributions")
    public JsonElement giveBetterCampaignContributions;

    @SerializedName("totalGiveBetterContributionsHistory")
    public JsonElement totalGiveBetterContributionsHistory;
}

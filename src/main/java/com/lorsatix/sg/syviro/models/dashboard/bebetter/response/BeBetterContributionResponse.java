package com.lorsatix.sg.syviro.models.dashboard.bebetter.response;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The customer's GiveBetter contributions: their total (e.g. "125.50"), those to charities and to
 * campaigns, and their history, passed on to the web page as the bank sent them.
 */
public class BeBetterContributionResponse extends BaseResponse {

    @SerializedName("totalContributions")
    private String totalContributions;

    @SerializedName("giveBetterCharityContributions")
    private JsonElement giveBetterCharityContributions;

    @SerializedName("giveBetterCampaignContributions")
    private JsonElement giveBetterCampaignContributions;

    @SerializedName("totalGiveBetterContributionsHistory")
    private JsonElement totalGiveBetterContributionsHistory;

    public String getTotalContributions() {
        return totalContributions;
    }

    public JsonElement getGiveBetterCharityContributions() {
        return giveBetterCharityContributions;
    }

    public JsonElement getGiveBetterCampaignContributions() {
        return giveBetterCampaignContributions;
    }

    public JsonElement getTotalGiveBetterContributionsHistory() {
        return totalGiveBetterContributionsHistory;
    }
}

package com.lorsatix.sg.syviro.models.dashboard.bebetter.react;

import com.google.gson.annotations.SerializedName;

/**
 * A web page's request to share the customer's GiveBetter contributions: the totals shown on the
 * shared image and the text that goes with it.
 */
public class GiveBetterShareModel {
    @SerializedName("totalContributions")
    public String totalContributions;

    @SerializedName("totalSupporters")
    public String totalSupporters;

    @SerializedName("customText")
    public String customText;

    public String getTotalContributions() {
        return totalContributions;
    }

    public String getTotalSupporters() {
        return totalSupporters;
    }

    public String getCustomText() {
        return customText;
    }
}

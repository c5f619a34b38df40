package com.lorsatix.eqtpExt.network.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the features list: a feature id, whether it is switched on, and the URL it opens
 * ("BAU" when the feature keeps its usual screen).
 */
public class FeaturesResponse {

    @SerializedName("featureId")
    private String featureId;
    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("url")
    private String url;

    public String getFeatureId() {
        return featureId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getUrl() {
        return url;
    }
}

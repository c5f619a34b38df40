package com.lorsatix.calnovel.ui.home.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * One Unified Inbox notification. The deep-link parameters (messageId, craEndDate, ...) arrive
 * as a plain key/value map and are null when the notification carries none.
 */
public class Notification {

    @SerializedName("additionalParamsForDeepLink")
    private Map<String, String> additionalParamsForDeepLink;

    public Map<String, String> getAdditionalParamsForDeepLink() {
        return additionalParamsForDeepLink;
    }

    public void setAdditionalParamsForDeepLink(Map<String, String> additionalParamsForDeepLink) {
        this.additionalParamsForDeepLink = additionalParamsForDeepLink;
    }
}

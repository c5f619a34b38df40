package com.lorsatix.sg.syviro.analytics.appsflyer.model;

import com.google.gson.annotations.SerializedName;

/**
 * A React page's AppsFlyer page event: the name of the event to log.
 */
public class AppsFlyerReactPageModel {

    @SerializedName("eventName")
    private String eventName;

    public String getEventName() {
        return eventName;
    }
}

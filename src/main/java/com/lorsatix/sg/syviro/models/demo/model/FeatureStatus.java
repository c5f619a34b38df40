package com.lorsatix.sg.syviro.models.demo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Feature switches of the splash response; the app store rating prompt values are kept as the text
 * the server sends.
 */
public class FeatureStatus {

    @Expose
    @SerializedName("appStoreRaitingIndc")
    private String appStoreRaitingIndc;
    @Expose
    @SerializedName("appStoreTimeDelay")
    private String appStoreTimeDelay;
    @Expose
    @SerializedName("appStoreTimeCancelDelay")
    private String appStoreTimeCancelDelay;

    public String getAppStoreRaitingIndc() {
        return appStoreRaitingIndc;
    }

    public String getAppStoreTimeDelay() {
        return appStoreTimeDelay;
    }

    public String getAppStoreTimeCancelDelay() {
        return appStoreTimeCancelDelay;
    }
}

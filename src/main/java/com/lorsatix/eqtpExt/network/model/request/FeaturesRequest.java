package com.lorsatix.eqtpExt.network.model.request;

import com.google.gson.annotations.SerializedName;

import rl.HeaderName;

/**
 * Same key scheme as ChannelProfileRequestHeaders, but the version key here is "appVersion" rather
 * than "mobile_app_version", and there is no Content-Type field.
 */
public class FeaturesRequest {

    @SerializedName("appVersion")
    @HeaderName(getName = "appVersion")
    private String appVersion;

    @SerializedName("channelId")
    @HeaderName(getName = "channelId")
    private String channelId;

    @SerializedName("clientId")
    @HeaderName(getName = "clientId")
    private String clientId;

    @SerializedName("cust-sysgen-id")
    @HeaderName(getName = "cust-sysgen-id")
    private String custSysgenId;

    @SerializedName("language")
    @HeaderName(getName = "language")
    private String language;

    @SerializedName("regionId")
    @HeaderName(getName = "regionId")
    private String regionId;

    @SerializedName("sessionId")
    @HeaderName(getName = "sessionId")
    private String sessionId;

    @SerializedName("Authorization")
    @HeaderName(getName = "Authorization")
    private String sessionToken;

    /**
     * RequestModelProvider fills this with the customer sysgen id, so it matches cust-sysgen-id.
     */
    @SerializedName("user-id")
    @HeaderName(getName = "user-id")
    private String userId;

    public String getAppVersion() {
        return appVersion;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getCustSysgenId() {
        return custSysgenId;
    }

    public String getLanguage() {
        return language;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setCustSysgenId(String custSysgenId) {
        this.custSysgenId = custSysgenId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

package com.lorsatix.eqtpExt.network.model.request;

import com.google.gson.annotations.SerializedName;

import rl.HeaderName;

public class ChannelProfileRequestHeaders {
    @SerializedName("mobile_app_version")
    @HeaderName(getName = "mobile_app_version")
    private String appVersion;

    @SerializedName("channelId")
    @HeaderName(getName = "channelId")
    private String channelId;

    @SerializedName("clientId")
    @HeaderName(getName = "clientId")
    private String clientId;

    /**
     * This class carries Content-Type, which FeaturesRequest does not.
     */
    @SerializedName("Content-Type")
    @HeaderName(getName = "Content-Type")
    private String contentType;

    @SerializedName("cust-sysgen-id")
    @HeaderName(getName = "cust-sysgen-id")
    private String customerSysGen;

    @SerializedName("language")
    @HeaderName(getName = "language")
    private String language;

    @SerializedName("regionId")
    @HeaderName(getName = "regionId")
    private String regionId;

    @SerializedName("sessionId")
    @HeaderName(getName = "sessionId")
    private String sessionId;

    /**
     * Holds the full Authorization value, already prefixed with "Bearer " by RequestModelProvider,
     * not the bare token.
     */
    @SerializedName("Authorization")
    @HeaderName(getName = "Authorization")
    private String sessionToken;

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

    public String getContentType() {
        return contentType;
    }

    public String getCustomerSysGen() {
        return customerSysGen;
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

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCustomerSysGen(String customerSysGen) {
        this.customerSysGen = customerSysGen;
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

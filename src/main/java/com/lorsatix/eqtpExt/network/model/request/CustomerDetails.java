/*
 * Collects customer, session and device fields for Gson to serialize. Each field's JSON key comes
 * from its SerializedName, so renaming a Java field leaves the JSON unchanged, while editing an
 * annotation changes what the web screen receives. The fields are set one by one through setters
 * and the class has no getters, so nothing here reads them back. A setter that is never called
 * leaves its field null, and Gson by default leaves null fields out of the output.
 */
package com.lorsatix.eqtpExt.network.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * The customer and device details handed to the stock search web screen as JSON.
 */
public class CustomerDetails {

    @SerializedName("containerId")
    private String containerId;
    @SerializedName("authToken")
    private String authToken;
    @SerializedName("custSysGenId")
    private String custSysGenId;
    @SerializedName("appVersion")
    private String appVersion;
    @SerializedName("osVersion")
    private String osVersion;
    @SerializedName("osType")
    private String osType;
    @SerializedName("channelId")
    private String channelId;
    @SerializedName("clientId")
    private String clientId;
    @SerializedName("regionId")
    private String regionId;
    @SerializedName("locale")
    private String locale;
    @SerializedName("custSegment")
    private String custSegment;
    @SerializedName("site")
    private String site;
    @SerializedName("userId")
    private String userId;
    @SerializedName("sessionId")
    private String sessionId;
    /**
     * Nested as a JSON object under "uiState". UiState declares no fields, so when set it
     * serializes as an empty object.
     */
    @SerializedName("uiState")
    private UiState uiState;

    public void setContainerId(String containerId) {
        this.containerId = containerId;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setCustSysGenId(String custSysGenId) {
        this.custSysGenId = custSysGenId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setCustSegment(String custSegment) {
        this.custSegment = custSegment;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUiState(UiState uiState) {
        this.uiState = uiState;
    }
}

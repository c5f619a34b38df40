/*
 * Carries the parameters of the features-list call as a Gson model whose JSON keys come from the
 * @SerializedName annotations. It offers setters only, so its values are read back out through
 * serialization. RequestModelProvider.getFeaturesRequest fills all nine fields from the
 * bootloader, stored session data and fixed literals.
 */
package com.lorsatix.eqtpExt.network.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Request of the features list.
 */
public class FeaturesRequest {

    /**
     * RequestModelProvider stores this value as "Bearer " followed by the session token.
     */
    @SerializedName("sessionToken")
    private String sessionToken;
    /**
     * The key spelling is custSysgenId, not customerSysGen as in the channel profile headers.
     */
    @SerializedName("custSysgenId")
    private String custSysgenId;
    @SerializedName("channelId")
    private String channelId;
    @SerializedName("regionId")
    private String regionId;
    /**
     * The provider fills this with the customer sysgen id, the same value as custSysgenId.
     */
    @SerializedName("userId")
    private String userId;
    @SerializedName("clientId")
    private String clientId;
    @SerializedName("appVersion")
    private String appVersion;
    @SerializedName("language")
    private String language;
    @SerializedName("sessionId")
    private String sessionId;

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public void setCustSysgenId(String custSysgenId) {
        this.custSysgenId = custSysgenId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}

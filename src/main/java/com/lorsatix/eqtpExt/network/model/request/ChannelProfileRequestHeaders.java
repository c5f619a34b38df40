/*
 * Holds the header values for the channel profile call as a Gson model. Each private field is
 * written under the JSON key in its @SerializedName, and the class has setters only, so values go
 * in by setter and come out through serialization.
 * RequestModelProvider.getChannelProfileRequestHeaders fills all ten fields.
 */
package com.lorsatix.eqtpExt.network.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Headers of the channel profile request.
 */
public class ChannelProfileRequestHeaders {

    /**
     * RequestModelProvider stores this value with the "Bearer " prefix already joined on.
     */
    @SerializedName("sessionToken")
    private String sessionToken;
    @SerializedName("channelId")
    private String channelId;
    @SerializedName("userId")
    private String userId;
    /**
     * The JSON key here is customerSysGen, while FeaturesRequest sends the same value under
     * custSysgenId.
     */
    @SerializedName("customerSysGen")
    private String customerSysGen;
    @SerializedName("appVersion")
    private String appVersion;
    @SerializedName("clientId")
    private String clientId;
    @SerializedName("language")
    private String language;
    /**
     * The provider sets the fixed value "SG".
     */
    @SerializedName("regionId")
    private String regionId;
    /**
     * The provider sets "application/json".
     */
    @SerializedName("contentType")
    private String contentType;
    @SerializedName("sessionId")
    private String sessionId;

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCustomerSysGen(String customerSysGen) {
        this.customerSysGen = customerSysGen;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}

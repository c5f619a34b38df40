/*
 * Holds where and in which session the settlement documents are uploaded, as Gson fills it from
 * the settlement response. All eight fields are private Strings with getters and no setters, so
 * their values come only from deserialization, and a key missing from the JSON reads as null.
 */
package com.lorsatix.sg.syviro.models.evravan.response;

import com.google.gson.annotations.SerializedName;

/**
 * Where and in which session the settlement documents are uploaded.
 */
public class TransactionDetailsObject {

    @SerializedName("url")
    private String url;

    @SerializedName("uploadIndicator")
    private String uploadIndicator;

    /**
     * customerId and cinSuffix arrive as separate values; this class does not join them.
     */
    @SerializedName("customerId")
    private String customerId;

    @SerializedName("cinSuffix")
    private String cinSuffix;

    @SerializedName("jsessionId")
    private String jsessionId;

    @SerializedName("channelId")
    private String channelId;

    @SerializedName("randomNumber")
    private String randomNumber;

    @SerializedName("refererUrl")
    private String refererUrl;

    public String getUrl() {
        return url;
    }

    public String getUploadIndicator() {
        return uploadIndicator;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCinSuffix() {
        return cinSuffix;
    }

    public String getJsessionId() {
        return jsessionId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getRandomNumber() {
        return randomNumber;
    }

    public String getRefererUrl() {
        return refererUrl;
    }
}

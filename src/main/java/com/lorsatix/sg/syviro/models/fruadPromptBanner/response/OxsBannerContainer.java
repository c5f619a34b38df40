/*
 * Holds the text and target of one cross-sell banner as Gson fills it, with getters and no
 * setters. Unlike FPBannerContainer it does not extend BaseResponse, so it carries no base
 * response fields itself. Every field is a String, and a key missing from the JSON leaves its
 * field null.
 */
package com.lorsatix.sg.syviro.models.fruadPromptBanner.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The content of an OXS (cross-sell) banner that replaces the first banner of the login response.
 */
public class OxsBannerContainer {

    @Expose
    @SerializedName("bannerText")
    private String bannerText;
    @Expose
    @SerializedName("bannerDesc")
    private String bannerDesc;
    /**
     * The service name and the web URL are separate fields; this class does not choose between
     * them, whatever bannerTargetType holds.
     */
    @Expose
    @SerializedName("bannerMbServiceName")
    private String bannerMbServiceName;
    @Expose
    @SerializedName("bannerPwebUrl")
    private String bannerPwebUrl;
    @Expose
    @SerializedName("bannerBtnText")
    private String bannerBtnText;
    @Expose
    @SerializedName("bannerTargetType")
    private String bannerTargetType;

    public String getBannerText() {
        return bannerText;
    }

    public String getBannerDesc() {
        return bannerDesc;
    }

    public String getBannerMbServiceName() {
        return bannerMbServiceName;
    }

    public String getBannerPwebUrl() {
        return bannerPwebUrl;
    }

    public String getBannerBtnText() {
        return bannerBtnText;
    }

    public String getBannerTargetType() {
        return bannerTargetType;
    }
}

/*
 * Gson fills one object from the featureStatus member of the splash JSON, mapping each key named
 * in @SerializedName to a String field. No value is converted to a boolean or number here. There
 * are no setters, so values come only from parsing. Each getter returns the field as parsed, or
 * null when the key was absent or JSON null. @Expose matters only when the Gson instance is built
 * to exclude fields that lack it; every field here carries it, so such a Gson still reads them
 * all.
 */
package com.lorsatix.sg.syviro.models.demo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Feature switches of the splash response; the app store rating prompt values are kept as the text
 * the server sends.
 */
public class FeatureStatus {

    /**
     * The key text, spelling included, must match what the server sends. Changing the annotation
     * value stops this field being read, while the Java field name can change freely.
     */
    @Expose
    @SerializedName("appStoreRaitingIndc")
    private String appStoreRaitingIndc;
    /**
     * The delay values are kept as text. A caller needing a number must parse it and handle null
     * or non-numeric text, for example Integer.parseInt("") throws NumberFormatException.
     */
    @Expose
    @SerializedName("appStoreTimeDelay")
    private String appStoreTimeDelay;
    @Expose
    @SerializedName("appStoreTimeCancelDelay")
    private String appStoreTimeCancelDelay;
    /**
     * Each switch is a String, so callers decide which text counts as on. Putting the expected
     * constant on the left of equals gives false instead of a NullPointerException when the key
     * was missing.
     */
    @Expose
    @SerializedName("apl2017Release")
    private String apl2017Release;
    @Expose
    @SerializedName("disablePullOnLaunch")
    private String disablePullOnLaunch;
    @Expose
    @SerializedName("enable3rdPartyCommentBox")
    private String enable3rdPartyCommentBox;
    @Expose
    @SerializedName("enableAutoQuoteRemit")
    private String enableAutoQuoteRemit;
    @Expose
    @SerializedName("enableFXWatch")
    private String enableFXWatch;
    @Expose
    @SerializedName("enableJuneCAS")
    private String enableJuneCAS;
    @Expose
    @SerializedName("enableMelvaVoOptOut")
    private String enableMelvaVoOptOut;
    @Expose
    @SerializedName("enableMyAccountsPrecedence")
    private String enableMyAccountsPrecedence;
    @Expose
    @SerializedName("enableNewRemit")
    private String enableNewRemit;
    @Expose
    @SerializedName("enableOnBoarding")
    private String enableOnBoarding;
    @Expose
    @SerializedName("enableQuasadex")
    private String enableQuasadex;
    @Expose
    @SerializedName("enableSRSAccountOpening")
    private String enableSRSAccountOpening;
    @Expose
    @SerializedName("enableTravelMode")
    private String enableTravelMode;
    @Expose
    @SerializedName("epg3aFlag")
    private String epg3aFlag;
    @Expose
    @SerializedName("isFinDexQuickLinkEnabled")
    private String isFinDexQuickLinkEnabled;
    @Expose
    @SerializedName("isGalneLiaEnabled")
    private String isGalneLiaEnabled;
    @Expose
    @SerializedName("isKillSMS3PromptEnabled")
    private String isKillSMS3PromptEnabled;
    @Expose
    @SerializedName("isPayBillAtOneGoEnable")
    private String isPayBillAtOneGoEnable;
    @Expose
    @SerializedName("isPortfolioTxnHistoryEnabled")
    private String isPortfolioTxnHistoryEnabled;
    @Expose
    @SerializedName("isPriceMovementEnabled")
    private String isPriceMovementEnabled;
    @Expose
    @SerializedName("isSecuredKeypadEnabled")
    private String isSecuredKeypadEnabled;
    @Expose
    @SerializedName("isSimilarStocksEnabled")
    private String isSimilarStocksEnabled;
    @Expose
    @SerializedName("newBraleRaEnabled")
    private String newBraleRaEnabled;
    @Expose
    @SerializedName("newOptinEnabled")
    private String newOptinEnabled;
    @Expose
    @SerializedName("newOptoutEnabled")
    private String newOptoutEnabled;
    @Expose
    @SerializedName("newPullMessageId")
    private String newPullMessageId;
    @Expose
    @SerializedName("newSecureMessageEnabled")
    private String newSecureMessageEnabled;
    @Expose
    @SerializedName("optimizePullEnable")
    private String optimizePullEnable;
    @Expose
    @SerializedName("pwebURLEnabled")
    private String pwebURLEnabled;
    @Expose
    @SerializedName("showHideReplaceTokenQ4")
    private String showHideReplaceTokenQ4;

    /**
     * Returns the raw text; nothing here trims, validates or defaults it.
     */
    public String getAppStoreRaitingIndc() {
        return appStoreRaitingIndc;
    }

    public String getAppStoreTimeDelay() {
        return appStoreTimeDelay;
    }

    public String getAppStoreTimeCancelDelay() {
        return appStoreTimeCancelDelay;
    }

    public String getApl2017Release() {
        return apl2017Release;
    }

    public String getDisablePullOnLaunch() {
        return disablePullOnLaunch;
    }

    public String getEnable3rdPartyCommentBox() {
        return enable3rdPartyCommentBox;
    }

    public String getEnableAutoQuoteRemit() {
        return enableAutoQuoteRemit;
    }

    public String getEnableFXWatch() {
        return enableFXWatch;
    }

    public String getEnableJuneCAS() {
        return enableJuneCAS;
    }

    public String getEnableMelvaVoOptOut() {
        return enableMelvaVoOptOut;
    }

    public String getEnableMyAccountsPrecedence() {
        return enableMyAccountsPrecedence;
    }

    public String getEnableNewRemit() {
        return enableNewRemit;
    }

    public String getEnableOnBoarding() {
        return enableOnBoarding;
    }

    public String getEnableQuasadex() {
        return enableQuasadex;
    }

    public String getEnableSRSAccountOpening() {
        return enableSRSAccountOpening;
    }

    public String getEnableTravelMode() {
        return enableTravelMode;
    }

    public String getEpg3aFlag() {
        return epg3aFlag;
    }

    public String getIsFinDexQuickLinkEnabled() {
        return isFinDexQuickLinkEnabled;
    }

    public String getIsGalneLiaEnabled() {
        return isGalneLiaEnabled;
    }

    public String getIsKillSMS3PromptEnabled() {
        return isKillSMS3PromptEnabled;
    }

    public String getIsPayBillAtOneGoEnable() {
        return isPayBillAtOneGoEnable;
    }

    public String getIsPortfolioTxnHistoryEnabled() {
        return isPortfolioTxnHistoryEnabled;
    }

    public String getIsPriceMovementEnabled() {
        return isPriceMovementEnabled;
    }

    public String getIsSecuredKeypadEnabled() {
        return isSecuredKeypadEnabled;
    }

    public String getIsSimilarStocksEnabled() {
        return isSimilarStocksEnabled;
    }

    public String getNewBraleRaEnabled() {
        return newBraleRaEnabled;
    }

    public String getNewOptinEnabled() {
        return newOptinEnabled;
    }

    public String getNewOptoutEnabled() {
        return newOptoutEnabled;
    }

    /**
     * Returned as text like the switches, with no conversion to a number.
     */
    public String getNewPullMessageId() {
        return newPullMessageId;
    }

    public String getNewSecureMessageEnabled() {
        return newSecureMessageEnabled;
    }

    public String getOptimizePullEnable() {
        return optimizePullEnable;
    }

    public String getPwebURLEnabled() {
        return pwebURLEnabled;
    }

    /**
     * The fields are private with no setters, so adding a value needs a field carrying both
     * annotations plus a getter like these.
     */
    public String getShowHideReplaceTokenQ4() {
        return showHideReplaceTokenQ4;
    }
}

package com.lorsatix.sg.syviro.models.prelogin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Server configuration values, kept in the app settings under "ConfigurationsResponse". Values
 * stay as the raw text the server sends; a missing key leaves its field null.
 */
public class ConfigurationsResponse extends BaseResponse {

    @Expose
    @SerializedName("addPayeeCoolingPeriodValue")
    private String addPayeeCoolingPeriodValue;
    @Expose
    @SerializedName("limitChangeCoolingPeriodValue")
    private String limitChangeCoolingPeriodValue;
    @Expose
    @SerializedName("isPreloginHelpSupportEnabled")
    private String isPreloginHelpSupportEnabled;
    @Expose
    @SerializedName("isBiometricButtonEnabled")
    private String isBiometricButtonEnabled;
    @Expose
    @SerializedName("isOxsBannerEnabled")
    private String isOxsBannerEnabled;
    /**
     * "true" when KO/SO personalisation is on for every customer.
     */
    @Expose
    @SerializedName("KO_PERSONALISATION_ALL")
    public String KO_PERSONALISATION_ALL;
    /**
     * The splash response as JSON text; the splash parser reads it and then clears it.
     */
    @Expose
    @SerializedName("splashResponse")
    private String splashResponse;
    /**
     * The upgrade versions as JSON text (see UpgradeType).
     */
    @Expose
    @SerializedName("upgradeType")
    private String upgradeType;
    /**
     * The upgrade prompt texts as JSON text (see UpgradeMsg).
     */
    @Expose
    @SerializedName("upgradeMsg")
    private String upgradeMsg;
    /**
     * "true" when lite mode may be offered.
     */
    @Expose
    @SerializedName("isLiteModeEnabled")
    private String isLiteModeEnabled;
    /**
     * Dalviren earmarking lists (comma-separated codes) for fixed deposits and accounts.
     */
    @Expose
    @SerializedName("dalviRenEarmarkingEligibleFDPlacementsSchemaCodes")
    private String dalviRenEarmarkingEligibleFDPlacementsSchemaCodes;
    @Expose
    @SerializedName("dalviRenEarmarkingNotAllowedAccSignalPositions")
    private String dalviRenEarmarkingNotAllowedAccSignalPositions;
    @Expose
    @SerializedName("dalviRenEarmarkingEligibleFDModeOperation")
    private String dalviRenEarmarkingEligibleFDModeOperation;
    @Expose
    @SerializedName("dalviRenEarmarkingEligibleFDProdCodes")
    private String dalviRenEarmarkingEligibleFDProdCodes;

    public String getDalviRenEarmarkingEligibleFDPlacementsSchemaCodes() {
        return dalviRenEarmarkingEligibleFDPlacementsSchemaCodes;
    }

    public String getDalviRenEarmarkingNotAllowedAccSignalPositions() {
        return dalviRenEarmarkingNotAllowedAccSignalPositions;
    }

    public String getDalviRenEarmarkingEligibleFDModeOperation() {
        return dalviRenEarmarkingEligibleFDModeOperation;
    }

    public String getDalviRenEarmarkingEligibleFDProdCodes() {
        return dalviRenEarmarkingEligibleFDProdCodes;
    }

    public String getAddPayeeCoolingPeriodValue() {
        return addPayeeCoolingPeriodValue;
    }

    public String getLimitChangeCoolingPeriodValue() {
        return limitChangeCoolingPeriodValue;
    }

    public String getIsPreloginHelpSupportEnabled() {
        return isPreloginHelpSupportEnabled;
    }

    public String getIsBiometricButtonEnabled() {
        return isBiometricButtonEnabled;
    }

    public String getSplashResponse() {
        return splashResponse;
    }

    public void setSplashResponse(String splashResponse) {
        this.splashResponse = splashResponse;
    }

    public String getUpgradeType() {
        return upgradeType;
    }

    public String getUpgradeMsg() {
        return upgradeMsg;
    }

    public String getIsLiteModeEnabled() {
        return isLiteModeEnabled;
    }

    public String getIsOxsBannerEnabled() {
        return isOxsBannerEnabled;
    }
}

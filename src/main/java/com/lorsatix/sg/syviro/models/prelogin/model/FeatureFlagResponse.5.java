package com.lorsatix.sg.syviro.models.prelogin.model;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeatureFlagResponse extends BaseResponse implements Parcelable {

    /**
     * Only this flag starts as "false", so it reads as disabled when the key is missing from the
     * JSON. Every other flag here stays null in that case.
     */
    @SerializedName("isTealiumRemoteDownloadEnabled")
    @Expose
    private String isTealiumRemoteDownloadEnabled = "false";

    @SerializedName("isEapiPayNowUpiEnabled")
    @Expose
    private String isEapiPayNowUpiEnabled;

    @SerializedName("isETFeStatements")
    @Expose
    private String isETFeStatements;

    @SerializedName("isCalnoVelEnabled")
    @Expose
    private String isCalnoVelEnabled;

    @SerializedName("mobileAndEmailCheckType")
    @Expose
    private String mobileAndEmailCheckType;

    @SerializedName("isVistaEnabled")
    @Expose
    private String isVistaEnabled;

    @SerializedName("overseasUsageForCardsEnabled")
    @Expose
    private String overseasUsageForCardsEnabled;

    @SerializedName("retrieveInvstmtEapiEnabled")
    @Expose
    private String retrieveInvstmtEapiEnabled;

    @SerializedName("payCCInstallmentEapiEnabled")
    @Expose
    private String payCCInstallmentEapiEnabled;

    @SerializedName("priceAlertsEapiEnabled")
    @Expose
    private String priceAlertsEapiEnabled;

    /**
     * The JSON key is "isEAPILorvilinLimit", while the field name adds a suffix. The annotation,
     * not the field name, drives parsing, so renaming the field is harmless but editing the key
     * breaks the mapping.
     */
    @SerializedName("isEAPILorvilinLimit")
    @Expose
    private String isEAPILorvilinLimitIsEnabled;

    /**
     * The key and the field name differ here too: the server sends "activateDebitCardEapiEnabled".
     */
    @SerializedName("activateDebitCardEapiEnabled")
    @Expose
    private String isactivateDebitCardEapiEnabled;

    /**
     * Gson matches keys case-sensitively, so this upper-case key must stay exactly as the server
     * sends it.
     */
    @SerializedName("SOFT_TOKEN_OFFLOAD")
    @Expose
    private String SOFT_TOKEN_OFFLOAD;

    @SerializedName("isDigiAuthTwoFAAdviseEnabled")
    @Expose
    private String isDigiAuthTwoFAAdviseEnabled;

    @SerializedName("isVASGDIntraBankResiliencyEnabled")
    @Expose
    private String isVASGDIntraBankResiliencyEnabled;

    @SerializedName("isprematFinEnhacmentFlag")
    @Expose
    private String isprematFinEnhacmentFlag;

    @SerializedName("isTempCreditLimitRevampEnabled")
    @Expose
    private String isTempCreditLimitRevampEnabled;

    @SerializedName("isTravelModeKonyOffload")
    @Expose
    private String isTravelModeKonyOffload;

    @SerializedName("isWealthDashboardEnabled")
    @Expose
    private String isWealthDashboardEnabled;

    @SerializedName("isdepositsRecalcitrantEnabled")
    @Expose
    private String isdepositsRecalcitrantEnabled;

    @SerializedName("isTravelInsightsOffloaded")
    @Expose
    private String isTravelInsightsOffloaded;

    @SerializedName("showWalletInSelteDex")
    @Expose
    private String showWalletInSelteDex;

    /**
     * This field is public, so its value can change without going through its setter. The same
     * holds for the next field.
     */
    @SerializedName("isPPSGAIDRemovalEnabled")
    @Expose
    public String isPPSGAIDRemovalEnabled;

    @SerializedName("isWBOffloadEnabledForActivateCreditCard")
    @Expose
    public String isWBOffloadEnabledForActivateCreditCard;

    @SerializedName("rebrandPlanInvest")
    @Expose
    private String rebrandPlanInvest;


    public void setIsTealiumRemoteDownloadEnabled(String isTealiumRemoteDownloadEnabled) {
        this.isTealiumRemoteDownloadEnabled = isTealiumRemoteDownloadEnabled;
    }

    public void setIsTempCreditLimitRevampEnabled(String isTempCreditLimitRevampEnabled) {
        this.isTempCreditLimitRevampEnabled = isTempCreditLimitRevampEnabled;
    }

    public void setIsTravelInsightsOffloaded(String isTravelInsightsOffloaded) {
        this.isTravelInsightsOffloaded = isTravelInsightsOffloaded;
    }

    public void setIsTravelModeKonyOffload(String isTravelModeKonyOffload) {
        this.isTravelModeKonyOffload = isTravelModeKonyOffload;
    }

    public void setIsCalnoVelEnabled(String isCalnoVelEnabled) {
        this.isCalnoVelEnabled = isCalnoVelEnabled;
    }

    public void setIsVASGDIntraBankResiliencyEnabled(String isVASGDIntraBankResiliencyEnabled) {
        this.isVASGDIntraBankResiliencyEnabled = isVASGDIntraBankResiliencyEnabled;
    }

    public void setIsVistaEnabled(String isVistaEnabled) {
        this.isVistaEnabled = isVistaEnabled;
    }


    public void setIsWBOffloadEnabledForActivateCreditCard(String isWBOffloadEnabledForActivateCreditCard) {
        this.isWBOffloadEnabledForActivateCreditCard = isWBOffloadEnabledForActivateCreditCard;
    }

    public void setIsWealthDashboardEnabled(String isWealthDashboardEnabled) {
        this.isWealthDashboardEnabled = isWealthDashboardEnabled;
    }

    public void setIsactivateDebitCardEapiEnabled(String isactivateDebitCardEapiEnabled) {
        this.isactivateDebitCardEapiEnabled = isactivateDebitCardEapiEnabled;
    }

    public void setIsdepositsRecalcitrantEnabled(String isdepositsRecalcitrantEnabled) {
        this.isdepositsRecalcitrantEnabled = isdepositsRecalcitrantEnabled;
    }


    public void setIsprematFinEnhacmentFlag(String isprematFinEnhacmentFlag) {
        this.isprematFinEnhacmentFlag = isprematFinEnhacmentFlag;
    }

    public void setMobileAndEmailCheckType(String mobileAndEmailCheckType) {
        this.mobileAndEmailCheckType = mobileAndEmailCheckType;
    }

    public void setOverseasUsageForCardsEnabled(String overseasUsageForCardsEnabled) {
        this.overseasUsageForCardsEnabled = overseasUsageForCardsEnabled;
    }

    public void setPayCCInstallmentEapiEnabled(String payCCInstallmentEapiEnabled) {
        this.payCCInstallmentEapiEnabled = payCCInstallmentEapiEnabled;
    }

    public void setPriceAlertsEapiEnabled(String priceAlertsEapiEnabled) {
        this.priceAlertsEapiEnabled = priceAlertsEapiEnabled;
    }

    public void setRebrandPlanInvest(String rebrandPlanInvest) {
        this.rebrandPlanInvest = rebrandPlanInvest;
    }

    public void setRetrieveInvstmtEapiEnabled(String retrieveInvstmtEapiEnabled) {
        this.retrieveInvstmtEapiEnabled = retrieveInvstmtEapiEnabled;
    }

    public void setSOFT_TOKEN_OFFLOAD(String SOFT_TOKEN_OFFLOAD) {
        this.SOFT_TOKEN_OFFLOAD = SOFT_TOKEN_OFFLOAD;
    }

    public void setShowWalletInSelteDex(String showWalletInSelteDex) {
        this.showWalletInSelteDex = showWalletInSelteDex;
    }


    public void setisEAPILorvilinLimitIsEnabled(String isEAPILorvilinLimitIsEnabled) {
        this.isEAPILorvilinLimitIsEnabled = isEAPILorvilinLimitIsEnabled;
    }

    public void setisETFeStatements(String isETFeStatements) {
        this.isETFeStatements = isETFeStatements;
    }


    public void setisEapiPayNowUpiEnabled(String isEapiPayNowUpiEnabled) {
        this.isEapiPayNowUpiEnabled = isEapiPayNowUpiEnabled;
    }


    public void setisPPSGAIDRemovalEnabled(String isPPSGAIDRemovalEnabled) {
        this.isPPSGAIDRemovalEnabled = isPPSGAIDRemovalEnabled;
    }

    /**
     * The setter name lacks the "i" of the field name. Callers must use it as spelled.
     */
    public void setsDigiAuthTwoFAAdviseEnabled(String isDigiAuthTwoFAAdviseEnabled) {
        this.isDigiAuthTwoFAAdviseEnabled = isDigiAuthTwoFAAdviseEnabled;
    }
}

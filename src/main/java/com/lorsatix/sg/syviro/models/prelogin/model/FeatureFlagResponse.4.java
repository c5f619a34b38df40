package com.lorsatix.sg.syviro.models.prelogin.model;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeatureFlagResponse extends BaseResponse implements Parcelable {

    @SerializedName("enableLNSP2FINACLEMigration")
    @Expose
    public String enableLNSP2FINACLEMigration;

    @SerializedName("isApplyMenuEnabled")
    @Expose
    public String isApplyMenuEnabled;

    @SerializedName("isCCFraudDisputeEnabled")
    @Expose
    public String isCCFraudDisputeEnabled;

    @SerializedName("isAIDeclarationMyInfoEnabled")
    @Expose
    public String isAIDeclarationMyInfoEnabled;

    @Expose
    @SerializedName("is120KCurrencySwitchEnabled")
    private String is120KCurrencySwitchEnabled;

    @SerializedName("isBehaviourBiometricsEnabled")
    @Expose
    private String isBehaviourBiometricsEnabled;

    @SerializedName("isBeBetterEnabled")
    @Expose
    private String isBeBetterEnabled;

    @SerializedName("isBancaWebViewFeatureEnabled")
    @Expose
    private String isBancaWebViewFeatureEnabled;

    @SerializedName("isAddressDetailsPh1bEnabled")
    @Expose
    private String isAddressDetailsPh1bEnabled;

    @SerializedName("isAccountSignaturePh1bEnabled")
    @Expose
    private String isAccountSignaturePh1bEnabled;

    @SerializedName("isAppPermissionEnabled")
    @Expose
    private String isAppPermissionEnabled;

    @SerializedName("isAddressDetailsPh1bWealthEnabled")
    @Expose
    private String isAddressDetailsPh1bWealthEnabled;

    @SerializedName("extendedSessionForEapiEnabled")
    @Expose
    private String extendedSessionForEapiEnabled;

    /**
     * Gson matches JSON keys case-sensitively, so only the exact upper-case key
     * "INS_SUMMARY_OFFLOAD" fills this field. A lower-case or camel-case variant from the server
     * would leave it null.
     */
    @Expose
    @SerializedName("INS_SUMMARY_OFFLOAD")
    private String INS_SUMMARY_OFFLOAD;

    /**
     * Same rule as above: the key must arrive exactly as "INS_SUMMARY_PF_RST" for this field to be
     * set.
     */
    @Expose
    @SerializedName("INS_SUMMARY_PF_RST")
    private String INS_SUMMARY_PF_RST;

    @Expose
    @SerializedName("isAIPurchaseCheckRequired")
    private String isAIPurchaseCheckRequired;

    @SerializedName("isAIDeclarationEnabled")
    @Expose
    private String isAIDeclarationEnabled;

    @Expose
    @SerializedName("enableSecurityDashboardAndroid")
    private String enableSecurityDashboardAndroid;

    @Expose
    @SerializedName("enableINRTermsAndConditions")
    private String enableINRTermsAndConditions;

    @Expose
    @SerializedName("enableNextGenPuMfeRemitIntegration")
    private String enableNextGenPuMfeRemitIntegration;

    @Expose
    @SerializedName("enableNGMFEIntegrationForOverseas")
    private String enableNGMFEIntegrationForOverseas;

    @Expose
    @SerializedName("enableINRPromoCodeValidation")
    private String enableINRPromoCodeValidation;

    @Expose
    @SerializedName("isBANCAInAppBrowserEnabled")
    private String isBANCAInAppBrowserEnabled;

    /**
     * The JSON key is "isAppsflyerOnelinkEnabled", with a lower-case f and l. Its setter is named
     * setIsAppsFlyerOneLinkEnabled. Gson writes fields directly by reflection rather than through
     * setters, so the setter's spelling has no bearing on parsing. The field name and key here
     * must stay as they are.
     */
    @Expose
    @SerializedName("isAppsflyerOnelinkEnabled")
    private String isAppsflyerOnelinkEnabled;

    @SerializedName("isBalanceTransferRevampEnabled")
    @Expose
    private String isBalanceTransferRevampEnabled;

    @SerializedName("isApplyPelveTiaRevampEnabled")
    @Expose
    private String isApplyPelveTiaRevampEnabled;

    /**
     * The key is matched character for character against the server payload. Altering its spelling
     * here would leave the field null even when the server sends the flag.
     */
    @SerializedName("isBancaCDNOptimzationEnabled")
    @Expose
    private String isBancaCDNOptimzationEnabled;

    @SerializedName("isApplyCreditCardRevampEnabled")
    @Expose
    private String isApplyCreditCardRevampEnabled;

    @SerializedName("isActivateIxvoNiaEnabled")
    @Expose
    private String isActivateIxvoNiaEnabled;


    /**
     * The key is long and case-sensitive. Any mismatch with the server's spelling leaves this
     * field null.
     */
    @SerializedName("enableCreditCardSummaryAndTxnHistoryPagination")
    @Expose
    private String enableCreditCardSummaryAndTxnHistoryPagination;
    @SerializedName("isActivateIBSecureEnabled")
    @Expose
    private String isActivateIBSecureEnabled;

    @SerializedName("isApplicationStatusRevampEnabled")
    @Expose
    private String isApplicationStatusRevampEnabled;

    @SerializedName("isBTILForPelvetiaEnabled")
    @Expose
    private String isBTILForPelvetiaEnabled;

    @SerializedName("isBTILForCreditCardEnabled")
    @Expose
    private String isBTILForCreditCardEnabled;

    @SerializedName("isAddOnCasaRevampEnabled")
    @Expose
    private String isAddOnCasaRevampEnabled;

    @SerializedName("isBiometricMigrateEnabled")
    @Expose
    private String isBiometricMigrateEnabled;

    @SerializedName("enableSRFOptionalPrompt")
    @Expose
    private String enableSRFOptionalPrompt;

    @SerializedName("isApplyCCDopEnabled")
    @Expose
    private String isApplyCCDopEnabled;

    @SerializedName("isApplyCLDopEnabled")
    @Expose
    private String isApplyCLDopEnabled;


    /**
     * Setters are plain assignments with no validation. Null, empty or unexpected text is stored
     * exactly as passed and overwrites whatever Gson parsed from the response.
     */
    public void setEnableCreditCardSummaryAndTxnHistoryPagination(String enableCreditCardSummaryAndTxnHistoryPagination) {this.enableCreditCardSummaryAndTxnHistoryPagination = enableCreditCardSummaryAndTxnHistoryPagination;}
    public void setEnableINRPromoCodeValidation(String enableINRPromoCodeValidation) {this.enableINRPromoCodeValidation=enableINRPromoCodeValidation;}
    public void setEnableINRTermsAndConditions(String enableINRTermsAndConditions) {
        this.enableINRTermsAndConditions = enableINRTermsAndConditions;
    }
    /**
     * This setter writes a public field that callers can also set directly. Whichever assignment
     * happens last wins.
     */
    public void setEnableLNSP2FINACLEMigration(String enableLNSP2FINACLEMigration) {
        this.enableLNSP2FINACLEMigration = enableLNSP2FINACLEMigration;
    }

    public void setEnableNGMFEIntegrationForOverseas(String enableNGMFEIntegrationForOverseas) {
        this.enableNGMFEIntegrationForOverseas = enableNGMFEIntegrationForOverseas;
    }

    public void setEnableNextGenPuMfeRemitIntegration(String enableNextGenPuMfeRemitIntegration) {
        this.enableNextGenPuMfeRemitIntegration = enableNextGenPuMfeRemitIntegration;
    }

    public void setEnableSRFOptionalPrompt(String enableSRFOptionalPrompt) {
        this.enableSRFOptionalPrompt = enableSRFOptionalPrompt;
    }

    public void setEnableSecurityDashboardAndroid(String enableSecurityDashboardAndroid) {
        this.enableSecurityDashboardAndroid = enableSecurityDashboardAndroid;
    }

    public void setExtendedSessionForEapiEnabled(String extendedSessionForEapiEnabled) {
        this.extendedSessionForEapiEnabled = extendedSessionForEapiEnabled;
    }

    public void setINS_SUMMARY_OFFLOAD(String INS_SUMMARY_OFFLOAD) {
        this.INS_SUMMARY_OFFLOAD = INS_SUMMARY_OFFLOAD;
    }

    public void setINS_SUMMARY_PF_RST(String INS_SUMMARY_PF_RST) {
        this.INS_SUMMARY_PF_RST = INS_SUMMARY_PF_RST;
    }

    public void setIs120KCurrencySwitchEnabled(String is120KCurrencySwitchEnabled) {
        this.is120KCurrencySwitchEnabled = is120KCurrencySwitchEnabled;
    }

    public void setIsAIDeclarationEnabled(String isAIDeclarationEnabled) {
        this.isAIDeclarationEnabled = isAIDeclarationEnabled;
    }

    public void setIsAIDeclarationMyInfoEnabled(String isAIDeclarationMyInfoEnabled) {
        this.isAIDeclarationMyInfoEnabled = isAIDeclarationMyInfoEnabled;
    }

    public void setIsAIPurchaseCheckRequired(String isAIPurchaseCheckRequired) {
        this.isAIPurchaseCheckRequired = isAIPurchaseCheckRequired;
    }

    public void setIsAccountSignaturePh1bEnabled(String isAccountSignaturePh1bEnabled) {
        this.isAccountSignaturePh1bEnabled = isAccountSignaturePh1bEnabled;
    }

    public void setIsActivateIBSecureEnabled(String isActivateIBSecureEnabled) {
        this.isActivateIBSecureEnabled = isActivateIBSecureEnabled;
    }

    public void setIsActivateIxvoNiaEnabled(String isActivateIxvoNiaEnabled) {
        this.isActivateIxvoNiaEnabled = isActivateIxvoNiaEnabled;
    }

    public void setIsAddOnCasaRevampEnabled(String isAddOnCasaRevampEnabled) {
        this.isAddOnCasaRevampEnabled = isAddOnCasaRevampEnabled;
    }

    public void setIsAddressDetailsPh1bEnabled(String isAddressDetailsPh1bEnabled) {
        this.isAddressDetailsPh1bEnabled = isAddressDetailsPh1bEnabled;
    }

    public void setIsAddressDetailsPh1bWealthEnabled(String isAddressDetailsPh1bWealthEnabled) {
        this.isAddressDetailsPh1bWealthEnabled = isAddressDetailsPh1bWealthEnabled;
    }

    public void setIsAppPermissionEnabled(String isAppPermissionEnabled) {
        this.isAppPermissionEnabled = isAppPermissionEnabled;
    }

    public void setIsApplicationStatusRevampEnabled(String isApplicationStatusRevampEnabled) {
        this.isApplicationStatusRevampEnabled = isApplicationStatusRevampEnabled;
    }

    public void setIsApplyCCDopEnabled(String isApplyCCDopEnabled) {
        this.isApplyCCDopEnabled = isApplyCCDopEnabled;
    }

    public void setIsApplyCLDopEnabled(String isApplyCLDopEnabled) {
        this.isApplyCLDopEnabled = isApplyCLDopEnabled;
    }

    public void setIsApplyPelveTiaRevampEnabled(String isApplyPelveTiaRevampEnabled) {
        this.isApplyPelveTiaRevampEnabled = isApplyPelveTiaRevampEnabled;
    }

    public void setIsApplyCreditCardRevampEnabled(String isApplyCreditCardRevampEnabled) {
        this.isApplyCreditCardRevampEnabled = isApplyCreditCardRevampEnabled;
    }

    public void setIsApplyMenuEnabled(String isApplyMenuEnabled) {
        this.isApplyMenuEnabled = isApplyMenuEnabled;
    }

    /**
     * The capitalisation of this setter differs from both the field and its JSON key. Code that
     * looks up setters by name derived from the key would not find it.
     */
    public void setIsAppsFlyerOneLinkEnabled(String isAppsflyerOnelinkEnabled) {
        this.isAppsflyerOnelinkEnabled = isAppsflyerOnelinkEnabled;
    }

    public void setIsBANCAInAppBrowserEnabled(String isBANCAInAppBrowserEnabled) {
        this.isBANCAInAppBrowserEnabled = isBANCAInAppBrowserEnabled;
    }

    public void setIsBTILForPelvetiaEnabled(String isBTILForPelvetiaEnabled) {
        this.isBTILForPelvetiaEnabled = isBTILForPelvetiaEnabled;
    }

    public void setIsBTILForCreditCardEnabled(String isBTILForCreditCardEnabled) {
        this.isBTILForCreditCardEnabled = isBTILForCreditCardEnabled;
    }

    public void setIsBalanceTransferRevampEnabled(String isBalanceTransferRevampEnabled) {
        this.isBalanceTransferRevampEnabled = isBalanceTransferRevampEnabled;
    }

    public void setIsBancaCDNOptimzationEnabled(String isBancaCDNOptimzationEnabled) {
        this.isBancaCDNOptimzationEnabled = isBancaCDNOptimzationEnabled;
    }

    public void setIsBancaWebViewFeatureEnabled(String isBancaWebViewFeatureEnabled) {
        this.isBancaWebViewFeatureEnabled = isBancaWebViewFeatureEnabled;
    }

    public void setIsBeBetterEnabled(String isBeBetterEnabled) {
        this.isBeBetterEnabled = isBeBetterEnabled;
    }

    public void setIsBehaviourBiometricsEnabled(String isBehaviourBiometricsEnabled) {
        this.isBehaviourBiometricsEnabled = isBehaviourBiometricsEnabled;
    }

    public void setIsBiometricMigrateEnabled(String isBiometricMigrateEnabled) {
        this.isBiometricMigrateEnabled = isBiometricMigrateEnabled;
    }

    public void setIsCCFraudDisputeEnabled(String isCCFraudDisputeEnabled) {
        this.isCCFraudDisputeEnabled = isCCFraudDisputeEnabled;
    }

    public void setIsCFSGEnabledForMobileFirstETB(String isCFSGEnabledForMobileFirstETB) {
        this.isCFSGEnabledForMobileFirstETB = isCFSGEnabledForMobileFirstETB;
    }

    public void setIsCLIEnabled(String isCLIEnabled) {
        this.isCLIEnabled = isCLIEnabled;
    }

    public void setIsCPFSRSL2ReactEnabled(String isCPFSRSL2ReactEnabled) {
        this.isCPFSRSL2ReactEnabled = isCPFSRSL2ReactEnabled;
    }

    public void setIsCULRedeemPointsEnabled(String isCULRedeemPointsEnabled) {
        this.isCULRedeemPointsEnabled = isCULRedeemPointsEnabled;
    }

    public void setIsCULShowYourPointsEnabled(String isCULShowYourPointsEnabled) {
        this.isCULShowYourPointsEnabled = isCULShowYourPointsEnabled;
    }

    public void setIsCVVEncryptionEnabled(String isCVVEncryptionEnabled) {
        this.isCVVEncryptionEnabled = isCVVEncryptionEnabled;
    }

    public void setIsCarbonFootprintEnabled(String isCarbonFootprintEnabled) {
        this.isCarbonFootprintEnabled = isCarbonFootprintEnabled;
    }

    public void setIsCarbonOffsetEnabled(String isCarbonOffsetEnabled) {
        this.isCarbonOffsetEnabled = isCarbonOffsetEnabled;
    }

    public void setIsCardAndCashCareRevampEnabled(String isCardAndCashCareRevampEnabled) {
        this.isCardAndCashCareRevampEnabled = isCardAndCashCareRevampEnabled;
    }

    public void setIsCardsMBRetrofitEnabled(String isCardsMBRetrofitEnabled) {
        this.isCardsMBRetrofitEnabled = isCardsMBRetrofitEnabled;
    }

    public void setIsCardsOustandingPaymentEnabled(String isCardsOustandingPaymentEnabled) {
        this.isCardsOustandingPaymentEnabled = isCardsOustandingPaymentEnabled;
    }

    public void setIsCasaStandInForAccountDetailsEnabled(String isCasaStandInForAccountDetailsEnabled) {
        this.isCasaStandInForAccountDetailsEnabled = isCasaStandInForAccountDetailsEnabled;
    }

    public void setIsCasaStandInForEarmarkDetailsEnabled(String isCasaStandInForEarmarkDetailsEnabled) {
        this.isCasaStandInForEarmarkDetailsEnabled = isCasaStandInForEarmarkDetailsEnabled;
    }

    public void setIsCasaSummaryAndTxnHistoryEnabled(String isCasaSummaryAndTxnHistoryEnabled) {
        this.isCasaSummaryAndTxnHistoryEnabled = isCasaSummaryAndTxnHistoryEnabled;
    }

    public void setIsCasaTxnHistoryEnabled(String isCasaTxnHistoryEnabled) {
        this.isCasaTxnHistoryEnabled = isCasaTxnHistoryEnabled;
    }

    public void setIsCashAdvSigningEnabled(String isCashAdvSigningEnabled) {
        this.isCashAdvSigningEnabled = isCashAdvSigningEnabled;
    }

    public void setIsPelveTiaLimitReviewRevampEnabled(String isPelveTiaLimitReviewRevampEnabled) {
        this.isPelveTiaLimitReviewRevampEnabled = isPelveTiaLimitReviewRevampEnabled;
    }

    public void setIsPelvetiaSummaryAndTxnHistoryEnabled(String isPelvetiaSummaryAndTxnHistoryEnabled) {
        this.isPelvetiaSummaryAndTxnHistoryEnabled = isPelvetiaSummaryAndTxnHistoryEnabled;
    }

    public void setIsChangeUserIdOffloadFlowEnabled(String isChangeUserIdOffloadFlowEnabled) {
        this.isChangeUserIdOffloadFlowEnabled = isChangeUserIdOffloadFlowEnabled;
    }

    public void setIsChubbURLChangeForTSPEnabled(String isChubbURLChangeForTSPEnabled) {
        this.isChubbURLChangeForTSPEnabled = isChubbURLChangeForTSPEnabled;
    }

    public void setIsContactRMCCEnabled(String isContactRMCCEnabled) {
        this.isContactRMCCEnabled = isContactRMCCEnabled;
    }

    public void setIsCoolingPeriodEnabledForAddPayeeLocal(String isCoolingPeriodEnabledForAddPayeeLocal) {
        this.isCoolingPeriodEnabledForAddPayeeLocal = isCoolingPeriodEnabledForAddPayeeLocal;
    }

    public void setIsCoolingPeriodEnabledForAddPayeePaynow(String isCoolingPeriodEnabledForAddPayeePaynow) {
        this.isCoolingPeriodEnabledForAddPayeePaynow = isCoolingPeriodEnabledForAddPayeePaynow;
    }

    public void setIsCoolingPeriodEnabledForAddPayeeRemittance(String isCoolingPeriodEnabledForAddPayeeRemittance) {
        this.isCoolingPeriodEnabledForAddPayeeRemittance = isCoolingPeriodEnabledForAddPayeeRemittance;
    }

    public void setIsCoolingPeriodEnabledForLimitChangeLocal(String isCoolingPeriodEnabledForLimitChangeLocal) {
        this.isCoolingPeriodEnabledForLimitChangeLocal = isCoolingPeriodEnabledForLimitChangeLocal;
    }

    public void setIsCoolingPeriodEnabledForLimitChangeRemittance(String isCoolingPeriodEnabledForLimitChangeRemittance) {
        this.isCoolingPeriodEnabledForLimitChangeRemittance = isCoolingPeriodEnabledForLimitChangeRemittance;
    }

    public void setIsCoolingPeriodEnabledForPPU(String isCoolingPeriodEnabledForPPU) {
        this.isCoolingPeriodEnabledForPPU = isCoolingPeriodEnabledForPPU;
    }

    public void setIsCorporateActionsRetrofitEnabled(String isCorporateActionsRetrofitEnabled) {
        this.isCorporateActionsRetrofitEnabled = isCorporateActionsRetrofitEnabled;
    }

    public void setIsCreditLimitReviewRevampEnabled(String isCreditLimitReviewRevampEnabled) {
        this.isCreditLimitReviewRevampEnabled = isCreditLimitReviewRevampEnabled;
    }

    public void setIsCryptoFeatureEnabled(String isCryptoFeatureEnabled) {
        this.isCryptoFeatureEnabled = isCryptoFeatureEnabled;
    }

    public void setIsCryptoHoldingEntryFeatureEnabled(String isCryptoHoldingEntryFeatureEnabled) {
        this.isCryptoHoldingEntryFeatureEnabled = isCryptoHoldingEntryFeatureEnabled;
    }

    public void setIsCustomerInvestmentRiskProfileEnabled(String isCustomerInvestmentRiskProfileEnabled) {
        this.isCustomerInvestmentRiskProfileEnabled = isCustomerInvestmentRiskProfileEnabled;
    }

    public void setIsCustomerPrefEnabled(String isCustomerPrefEnabled) {
        this.isCustomerPrefEnabled = isCustomerPrefEnabled;
    }

    public void setIsDPSCDNOptimisationtEnabled(String isDPSCDNOptimisationtEnabled) {
        this.isDPSCDNOptimisationtEnabled = isDPSCDNOptimisationtEnabled;
    }

    public void setIsDPSFederateEnabled(String isDPSFederateEnabled) {
        this.isDPSFederateEnabled = isDPSFederateEnabled;
    }

    public void setIsDPSFullFeatureEnabled(String isDPSFullFeatureEnabled) {
        this.isDPSFullFeatureEnabled = isDPSFullFeatureEnabled;
    }

    public void setIsDPSMBUTRetailEnabled(String isDPSMBUTRetailEnabled) {
        this.isDPSMBUTRetailEnabled = isDPSMBUTRetailEnabled;
    }

    public void setIsDPSMBUTTopUpRetailEnabled(String isDPSMBUTTopUpRetailEnabled) {
        this.isDPSMBUTTopUpRetailEnabled = isDPSMBUTTopUpRetailEnabled;
    }

    public void setIsDPSMBUTTopUpWealthEnabled(String isDPSMBUTTopUpWealthEnabled) {
        this.isDPSMBUTTopUpWealthEnabled = isDPSMBUTTopUpWealthEnabled;
    }

    public void setIsDPSMBUTWealthEnabled(String isDPSMBUTWealthEnabled) {
        this.isDPSMBUTWealthEnabled = isDPSMBUTWealthEnabled;
    }

    public void setIsDPSWithdrawEnabled(String isDPSWithdrawEnabled) {
        this.isDPSWithdrawEnabled = isDPSWithdrawEnabled;
    }

    public void setIsDVCEarmarked(String isDVCEarmarked) {
        this.isDVCEarmarked = isDVCEarmarked;
    }

    public void setIsDVCPrintStatement(String isDVCPrintStatement) {
        this.isDVCPrintStatement = isDVCPrintStatement;
    }

    public void setIsDashBoardRefreshEnabled(String isDashBoardRefreshEnabled) {
        this.isDashBoardRefreshEnabled = isDashBoardRefreshEnabled;
    }

    public void setIsDebitCardApplicationRevampEnabled(String isDebitCardApplicationRevampEnabled) {
        this.isDebitCardApplicationRevampEnabled = isDebitCardApplicationRevampEnabled;
    }

    public void setIsDebitGAIDRemovalEnabled(String isDebitGAIDRemovalEnabled) {
        this.isDebitGAIDRemovalEnabled = isDebitGAIDRemovalEnabled;
    }

    public void setIsDepositAccountsNickNameUpdateEnabled(String isDepositAccountsNickNameUpdateEnabled) {
        this.isDepositAccountsNickNameUpdateEnabled = isDepositAccountsNickNameUpdateEnabled;
    }

    public void setIsDepositGAIDRemovalEnabled(String isDepositGAIDRemovalEnabled) {
        this.isDepositGAIDRemovalEnabled = isDepositGAIDRemovalEnabled;
    }

    public void setIsDepositReactFlowEnabled(String isDepositReactFlowEnabled) {
        this.isDepositReactFlowEnabled = isDepositReactFlowEnabled;
    }
}

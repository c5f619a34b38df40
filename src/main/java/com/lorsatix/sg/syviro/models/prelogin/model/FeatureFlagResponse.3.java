package com.lorsatix.sg.syviro.models.prelogin.model;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds server-sent feature switches. Every flag is kept as the raw JSON string rather than a
 * boolean. Gson's string adapter also accepts a bare JSON boolean or number: a JSON true and a
 * JSON "true" both arrive here as the text "true". Callers therefore compare text. A key absent
 * from the response leaves its field null, and every getter passes that null through unchanged.
 */
public class FeatureFlagResponse extends BaseResponse implements Parcelable {

    @Expose
    @SerializedName("enableLNSP2FINACLEMigration")
    public String enableLNSP2FINACLEMigration;

    /**
     * Private fields without setters are still filled, because Gson writes fields by reflection.
     * Adding a setter is never needed for parsing.
     */
    @Expose
    @SerializedName("enableSRFOptionalPrompt")
    private String enableSRFOptionalPrompt;

    /**
     * Public like the migration flag above. Code that reads the field directly bypasses the
     * getter, so the getter is not the only read path.
     */
    @Expose
    @SerializedName("isApplyMenuEnabled")
    public String isApplyMenuEnabled;

    @Expose
    @SerializedName("isAIDeclarationMyInfoEnabled")
    public String isAIDeclarationMyInfoEnabled;

    /**
     * The key starts with "is120K" and must match the server's JSON exactly, digits and case
     * included. Gson key matching is case-sensitive.
     */
    @Expose
    @SerializedName("is120KCurrencySwitchEnabled")
    private String is120KCurrencySwitchEnabled;

    @Expose
    @SerializedName("isAddressDetailsPh1bEnabled")
    private String isAddressDetailsPh1bEnabled;
    @Expose
    @SerializedName("isAccountSignaturePh1bEnabled")
    private String isAccountSignaturePh1bEnabled;
    @Expose
    @SerializedName("isAppPermissionEnabled")
    private String isAppPermissionEnabled;
    @Expose
    @SerializedName("isAddressDetailsPh1bWealthEnabled")
    private String isAddressDetailsPh1bWealthEnabled;

    @Expose
    @SerializedName("activateCardEapiEnabled")
    private String activateCardEapiEnabled;

    @Expose
    @SerializedName("enableCreditCardSummaryAndTxnHistory")
    private String enableCreditCardSummaryAndTxnHistory;

    @Expose
    @SerializedName("cardLinkageToAccountEnabled")
    private String cardLinkageToAccountEnabled;

    @Expose
    @SerializedName("blockAndReplaceCardEapiEnabled")
    private String blockAndReplaceCardEapiEnabled;

    @Expose
    @SerializedName("extendedSessionForEapiEnabled")
    private String extendedSessionForEapiEnabled;

    @Expose
    @SerializedName("INS_SUMMARY_OFFLOAD")
    private String INS_SUMMARY_OFFLOAD;

    @Expose
    @SerializedName("INS_SUMMARY_PF_RST")
    private String INS_SUMMARY_PF_RST;

    /**
     * Returns the raw string, or null when the key was missing. Comparing with the literal first,
     * as in "true".equals(value), avoids a NullPointerException.
     */
    public String getINS_SUMMARY_OFFLOAD() {
        return INS_SUMMARY_OFFLOAD;
    }

    public String getINS_SUMMARY_PF_RST() {
        return INS_SUMMARY_PF_RST;
    }

    /**
     * Arrives as a string like every other field here. No numeric or version parsing happens in
     * this class, so any interpretation is left to the caller.
     */
    @Expose
    @SerializedName("appStoreVersionUpgrade")
    private String appStoreVersionUpgrade;

    /**
     * Returns the value exactly as received, or null if the key was absent. An empty string from
     * the server stays empty rather than becoming null.
     */
    public String getAppStoreVersionUpgrade() {
        return appStoreVersionUpgrade;
    }

    @Expose
    @SerializedName("isAIPurchaseCheckRequired")
    private String isAIPurchaseCheckRequired;

    @Expose
    @SerializedName("isAIDeclarationEnabled")
    private String isAIDeclarationEnabled;

    @Expose
    @SerializedName("enableSecurityDashboardAndroid")
    private String enableSecurityDashboardAndroid;

    @Expose
    @SerializedName("enableINRTermsAndConditions")
    private String enableINRTermsAndConditions;

    public String getEnableINRTermsAndConditions() {
        return enableINRTermsAndConditions;
    }

    @Expose
    @SerializedName("enableNextGenPuMfeRemitIntegration")
    private String enableNextGenPuMfeRemitIntegration;

    /**
     * Unlike the flag just above, this one has a public getter directly below it. The previous
     * field is read through its own getter declared further down.
     */
    @Expose
    @SerializedName("enableNGMFEIntegrationForOverseas")
    private String enableNGMFEIntegrationForOverseas;

    public String getEnableNGMFEIntegrationForOverseas() {
        return enableNGMFEIntegrationForOverseas;
    }

    @Expose
    @SerializedName("enableINRPromoCodeValidation")
    private String enableINRPromoCodeValidation;

    @Expose
    @SerializedName("isBANCAInAppBrowserEnabled")
    private String isBANCAInAppBrowserEnabled;

    @Expose
    @SerializedName("isAppsflyerOnelinkEnabled")
    private String isAppsflyerOnelinkEnabled;

    @Expose
    @SerializedName("isBalanceTransferRevampEnabled")
    private String isBalanceTransferRevampEnabled;

    @Expose
    @SerializedName("isApplyPelveTiaRevampEnabled")
    private String isApplyPelveTiaRevampEnabled;

    @Expose
    @SerializedName("isApplyCreditCardRevampEnabled")
    private String isApplyCreditCardRevampEnabled;

    @Expose
    @SerializedName("isActivateIxvoNiaEnabled")
    private String isActivateIxvoNiaEnabled;

    @Expose
    @SerializedName("enableCreditCardSummaryAndTxnHistoryPagination")
    private String enableCreditCardSummaryAndTxnHistoryPagination;

    @Expose
    @SerializedName("enablePelvetiaSummaryAndTxnHistoryPagination")
    private String enablePelvetiaSummaryAndTxnHistoryPagination;

    @Expose
    @SerializedName("isActivateIBSecureEnabled")
    private String isActivateIBSecureEnabled;

    @Expose
    @SerializedName("isApplicationStatusRevampEnabled")
    private String isApplicationStatusRevampEnabled;

    @Expose
    @SerializedName("isBTILForPelvetiaEnabled")
    private String isBTILForPelvetiaEnabled;

    @Expose
    @SerializedName("isBTILForCreditCardEnabled")
    private String isBTILForCreditCardEnabled;

    @Expose
    @SerializedName("isAddOnCasaRevampEnabled")
    private String isAddOnCasaRevampEnabled;

    @Expose
    @SerializedName("isApplyCCDopEnabled")
    private String isApplyCCDopEnabled;

    @Expose
    @SerializedName("isApplyCLDopEnabled")
    private String isApplyCLDopEnabled;

    /**
     * The CC and CL flags are separate keys with separate getters. Enabling one says nothing about
     * the other, and either may be null on its own.
     */
    public String getIsApplyCCDopEnabled() {
        return isApplyCCDopEnabled;
    }

    public String getIsApplyCLDopEnabled() {
        return isApplyCLDopEnabled;
    }

    public String getActivateCardEapiEnabled() {
        return activateCardEapiEnabled;
    }

    public String getBlockAndReplaceCardEapiEnabled() {
        return blockAndReplaceCardEapiEnabled;
    }

    public String getIsActivateIxvoNiaEnabled() {
        return isActivateIxvoNiaEnabled;
    }

    public String getIsAIDeclarationEnabled() {
        return isAIDeclarationEnabled;
    }

    public String getIsAIDeclarationMyInfoEnabled() {
        return isAIDeclarationMyInfoEnabled;
    }

    /**
     * The getter's casing ("AppsFlyer", "OneLink") differs from the field and JSON key, which use
     * "Appsflyer" and "Onelink". Search for the key string, not the getter name, when tracing
     * where this flag comes from.
     */
    public String getIsAppsFlyerOneLinkEnabled() {
        return isAppsflyerOnelinkEnabled;
    }

    public String getIsAppPermissionEnabled() {
        return isAppPermissionEnabled;
    }

    public String getIsAIPurchaseCheckRequired() {
        return isAIPurchaseCheckRequired;
    }

    public String getExtendedSessionForEapiEnabled() {
        return extendedSessionForEapiEnabled;
    }

    public String getIsActivateIBSecureEnabled() {
        return isActivateIBSecureEnabled;
    }

    public String getCardLinkageToAccountEnabled() {
        return cardLinkageToAccountEnabled;
    }

    /**
     * Same value as the public field enableLNSP2FINACLEMigration. Both return the identical
     * reference, null included.
     */
    public String getEnableLNSP2FINACLEMigration() {
        return enableLNSP2FINACLEMigration;
    }

    public String getEnableCreditCardSummaryAndTxnHistoryPagination() {
        return enableCreditCardSummaryAndTxnHistoryPagination;
    }

    public String getEnablePelvetiaSummaryAndTxnHistoryPagination() {
        return enablePelvetiaSummaryAndTxnHistoryPagination;
    }

    public String getEnableSecurityDashboardAndroid() {
        return enableSecurityDashboardAndroid;
    }

    public String getEnableNextGenPuMfeRemitIntegration() {
        return enableNextGenPuMfeRemitIntegration;
    }

    public String getEnableINRPromoCodeValidation() {
        return enableINRPromoCodeValidation;
    }

    public String getIsBANCAInAppBrowserEnabled() {
        return isBANCAInAppBrowserEnabled;
    }

    /**
     * These getters return fields declared elsewhere in this class. Each still returns whatever
     * Gson stored under that field's key, or null if the key was not sent.
     */
    public String getIsBancaCDNOptimzationEnabled() {
        return isBancaCDNOptimzationEnabled;
    }

    public String getIsBancaWebViewFeatureEnabled() {
        return isBancaWebViewFeatureEnabled;
    }

    public String getIsBalanceTransferRevampEnabled() {
        return isBalanceTransferRevampEnabled;
    }

    public String getIsApplyPelveTiaRevampEnabled() {
        return isApplyPelveTiaRevampEnabled;
    }

    public String getIsApplyCreditCardRevampEnabled() {
        return isApplyCreditCardRevampEnabled;
    }

    public String getEnableSRFOptionalPrompt() {
        return enableSRFOptionalPrompt;
    }

    public String getIsApplyMenuEnabled() {
        return isApplyMenuEnabled;
    }

    public String getIsAccountSignaturePh1bEnabled() {
        return isAccountSignaturePh1bEnabled;
    }

    public String getIsAddressDetailsPh1bEnabled() {
        return isAddressDetailsPh1bEnabled;
    }

    public String getIsAddressDetailsPh1bWealthEnabled() {
        return isAddressDetailsPh1bWealthEnabled;
    }

    /**
     * Returns the raw string for the "is120KCurrencySwitchEnabled" key. No threshold or amount is
     * computed here; the "120K" lives only in the key name.
     */
    public String getIs120KCurrencySwitchEnabled() {
        return is120KCurrencySwitchEnabled;
    }

    public String getIsCCFraudDisputeEnabled() {
        return isCCFraudDisputeEnabled;
    }

    public String getIsBlockOrReplaceEnquiryEnabled() {
        return isBlockOrReplaceEnquiryEnabled;
    }

    /**
     * The non-paginated flag and the pagination flag come from different keys and are independent.
     * Callers that need both must check both, each of which may be null.
     */
    public String getEnableCreditCardSummaryAndTxnHistory() {
        return enableCreditCardSummaryAndTxnHistory;
    }

    public String getIsAddOnCasaRevampEnabled() {
        return isAddOnCasaRevampEnabled;
    }

    public String getIsIBAddPayeeEnabled() {
        return isIBAddPayeeEnabled;
    }

    public String getIsBTILForPelvetiaEnabled() {
        return isBTILForPelvetiaEnabled;
    }

    public String getIsBTILForCreditCardEnabled() {
        return isBTILForCreditCardEnabled;
    }

    public String getIsApplicationStatusRevampEnabled() {
        return isApplicationStatusRevampEnabled;
    }

    public String getIsCasaStandInForAccountDetailsEnabled() {
        return isCasaStandInForAccountDetailsEnabled;
    }

    public String getIsCreditLimitReviewRevampEnabled() {
        return isCreditLimitReviewRevampEnabled;
    }

    public String getIsCasaStandInForEarmarkDetailsEnabled() {
        return isCasaStandInForEarmarkDetailsEnabled;
    }

    public String getIsDalvirenCasaEarmarkingEnabled() {
        return isDalvirenCasaEarmarkingEnabled;
    }

    public String getIsIBNGCLIEnabled() {
        return isIBNGCLIEnabled;
    }

    public String getIsCFSGEnabledForMobileFirstETB() {
        return isCFSGEnabledForMobileFirstETB;
    }

    public String getIsCardsOustandingPaymentEnabled() {
        return isCardsOustandingPaymentEnabled;
    }

    public String getIsCashAdvSigningEnabled() {
        return isCashAdvSigningEnabled;
    }

    public String getIsCustomerPrefEnabled() {
        return isCustomerPrefEnabled;
    }

    public String getIsCarbonOffsetEnabled() {
        return isCarbonOffsetEnabled;
    }

    public String getIsCoolingPeriodEnabledForLimitChangeLocal() {
        return isCoolingPeriodEnabledForLimitChangeLocal;
    }

    public String getIsDepositAccountsNickNameUpdateEnabled() {
        return isDepositAccountsNickNameUpdateEnabled;
    }

    public String getIsCLIEnabled() {
        return isCLIEnabled;
    }

    public String getIsFXCPSaveAmountEnabled() {
        return isFXCPSaveAmountEnabled;
    }

    public String getIsIBNextGenRetrofitEnabledForPersonalParticularUpdateInDBS() {
        return isIBNextGenRetrofitEnabledForPersonalParticularUpdateInDBS;
    }

    public String getIsCardAndCashCareRevampEnabled() {
        return isCardAndCashCareRevampEnabled;
    }

    public String getIsCarbonFootprintEnabled() {
        return isCarbonFootprintEnabled;
    }

    public String getIsFavUnFaVDeletePayeeEnabled() {
        return isFavUnFaVDeletePayeeEnabled;
    }

    public String getIsEDPEnabled() {
        return isEDPEnabled;
    }

    public String getIsCoolingPeriodEnabledForPPU() {
        return isCoolingPeriodEnabledForPPU;
    }

    public String getIsDepositReactFlowEnabled() {
        return isDepositReactFlowEnabled;
    }

    public String getIsCryptoHoldingEntryFeatureEnabled() {
        return isCryptoHoldingEntryFeatureEnabled;
    }

    public String getIsDigiAuthValidateEnabled() {
        return isDigiAuthValidateEnabled;
    }

    public String getIsContactRMCCEnabled() {
        return isContactRMCCEnabled;
    }

    public String getIsCasaTxnHistoryEnabled() {
        return isCasaTxnHistoryEnabled;
    }

    public String getIsFCCAIntraBankResiliencyEnabled() {
        return isFCCAIntraBankResiliencyEnabled;
    }

    public String getIsCardsMBRetrofitEnabled() {
        return isCardsMBRetrofitEnabled;
    }

    public String getIsDalviren3Enabled() {
        return isDalviren3Enabled;
    }

    public String getIsFDGaidRemovalEnabled() {
        return isFDGaidRemovalEnabled;
    }

    public String getIsIBChangeLimitEnabled() {
        return isIBChangeLimitEnabled;
    }

    public String getIsEapiFxcpEnabled() {
        return isEapiFxcpEnabled;
    }

    public String getIsBeBetterEnabled() {
        return isBeBetterEnabled;
    }

    public String getIsEarningsEnabled() {
        return isEarningsEnabled;
    }

    public String getIsEsgRatingsEnabled() {
        return isEsgRatingsEnabled;
    }

    public String getIsEapiSRSAccountOpeningEnabled() {
        return isEapiSRSAccountOpeningEnabled;
    }

    public String getIsEapiPayNowUpiLimitsEnabled() {
        return isEapiPayNowUpiLimitsEnabled;
    }

    public String getIsEapiPersonaliseMigrationEnabled() {
        return isEapiPersonaliseMigrationEnabled;
    }

    public String getIsFootprintCCEnabled() {
        return isFootprintCCEnabled;
    }

    public String getIsPelvetiaSummaryAndTxnHistoryEnabled() {
        return isPelvetiaSummaryAndTxnHistoryEnabled;
    }

    public String getIsTorvorixCallToSMART() {
        return isTorvorixCallToSMART;
    }

    public String getIsCULShowYourPointsEnabled() {
        return isCULShowYourPointsEnabled;
    }

    public String getIsCULRedeemPointsEnabled() {
        return isCULRedeemPointsEnabled;
    }

    public String getIsEDocsEnabled() {
        return isEDocsEnabled;
    }

    public String getIsETFeStatements() {
        return isETFeStatements;
    }

    public String getIsEAPIPayNowOverseasOptInOptOutEnabled() {
        return isEAPIPayNowOverseasOptInOptOutEnabled;
    }

    public String getIsCPFSRSL2ReactEnabled() {
        return isCPFSRSL2ReactEnabled;
    }

    public String getIsESAReactEnabled() {
        return isESAReactEnabled;
    }

    public String getIsEPSReactEnabled() {
        return isEPSReactEnabled;
    }

    public String getIsCryptoFeatureEnabled() {
        return isCryptoFeatureEnabled;
    }

    public String getIsBehaviourBiometricsEnabled() {
        return isBehaviourBiometricsEnabled;
    }

    public String getIsChubbURLChangeForTSPEnabled() {
        return isChubbURLChangeForTSPEnabled;
    }

    public String getIsCorporateActionsRetrofitEnabled() {
        return isCorporateActionsRetrofitEnabled;
    }

    public String getIsExDividendEnabled() {
        return isExDividendEnabled;
    }

    public String getIsCustomerInvestmentRiskProfileEnabled() {
        return isCustomerInvestmentRiskProfileEnabled;
    }

    public String getIsBiometricMigrateEnabled() {
        return isBiometricMigrateEnabled;
    }

    public String getIsDuplicateBillPaymentCheckEnabled() {
        return isDuplicateBillPaymentCheckEnabled;
    }

    public String getIsDynamicPricingEnabled() {
        return isDynamicPricingEnabled;
    }

    public String getIsEstatementSMSRemovalEnabled() {
        return isEstatementSMSRemovalEnabled;
    }

    public String getIsDeviceRegistrationEnable() {
        return isDeviceRegistrationEnable;
    }

    public String getIsEnableOverseasUsageForNaga() {
        return isEnableOverseasUsageForNaga;
    }

    public String getIsFrictionLessTransferEnabled() {
        return isFrictionLessTransferEnabled;
    }

    public String getIsFundsRSPVerificationEnabled() {
        return isFundsRSPVerificationEnabled;
    }

    public String getIsEnableDebitCardLimitChange() {
        return isEnableDebitCardLimitChange;
    }

    public String getIsEnableATMCardLimitChange() {
        return isEnableATMCardLimitChange;
    }

    public String getIsDalviren3MoreTabEnabled() {
        return isDalviren3MoreTabEnabled;
    }

    public String getIsDigiNetWorthEnabled() {
        return isDigiNetWorthEnabled;
    }

    public String getIsEnableReactAccountClosure() {
        return isEnableReactAccountClosure;
    }

    public String getIsChangeUserIdOffloadFlowEnabled() {
        return isChangeUserIdOffloadFlowEnabled;
    }

    public String getIsGSSPMigrationEnabled() {
        return isGSSPMigrationEnabled;
    }

    public String getIsEapiFxcpMCSAEnabled() {
        return isEapiFxcpMCSAEnabled;
    }

    public String getIsCasaSummaryAndTxnHistoryEnabled() {
        return isCasaSummaryAndTxnHistoryEnabled;
    }

    public String getIsHelpAndSupportEnabled() {
        return isHelpAndSupportEnabled;
    }

    public String getIsDigiPaynowPayeeEnabled() {
        return isDigiPaynowPayeeEnabled;
    }

    public String getIsFdPlacementReactFlowEnabled() {
        return isFdPlacementReactFlowEnabled;
    }

    public String getIsFdSignatureRemovalFlowEnabled() {
        return isFdSignatureRemovalFlowEnabled;
    }

    public String getIsDepositGAIDRemovalEnabled() {
        return isDepositGAIDRemovalEnabled;
    }

    public String getIsDebitGAIDRemovalEnabled() {
        return isDebitGAIDRemovalEnabled;
    }

    public String getIsCVVEncryptionEnabled() {
        return isCVVEncryptionEnabled;
    }

    public String getIsPelveTiaLimitReviewRevampEnabled() {
        return isPelveTiaLimitReviewRevampEnabled;
    }

    /**
     * The cooling-period getters each read a distinct key: local, PayNow and remittance for
     * add-payee, and local and remittance for limit change. One returning "true" does not imply
     * any other does.
     */
    public String getIsCoolingPeriodEnabledForAddPayeeLocal() {
        return isCoolingPeriodEnabledForAddPayeeLocal;
    }

    public String getIsCoolingPeriodEnabledForAddPayeePaynow() {
        return isCoolingPeriodEnabledForAddPayeePaynow;
    }

    public String getIsCoolingPeriodEnabledForAddPayeeRemittance() {
        return isCoolingPeriodEnabledForAddPayeeRemittance;
    }

    public String getIsCoolingPeriodEnabledForLimitChangeRemittance() {
        return isCoolingPeriodEnabledForLimitChangeRemittance;
    }

    public String getIsDPSCDNOptimisationtEnabled() {
        return isDPSCDNOptimisationtEnabled;
    }

    public String getIsDPSFederateEnabled() {
        return isDPSFederateEnabled;
    }

    public String getIsDPSFullFeatureEnabled() {
        return isDPSFullFeatureEnabled;
    }

    public String getIsDPSMBUTRetailEnabled() {
        return isDPSMBUTRetailEnabled;
    }

    public String getIsDPSMBUTTopUpRetailEnabled() {
        return isDPSMBUTTopUpRetailEnabled;
    }

    public String getIsDPSMBUTTopUpWealthEnabled() {
        return isDPSMBUTTopUpWealthEnabled;
    }

    public String getIsDPSMBUTWealthEnabled() {
        return isDPSMBUTWealthEnabled;
    }

    public String getIsDPSWithdrawEnabled() {
        return isDPSWithdrawEnabled;
    }

    public String getIsDVCEarmarked() {
        return isDVCEarmarked;
    }

    public String getIsDVCPrintStatement() {
        return isDVCPrintStatement;
    }

    public String getIsDashBoardRefreshEnabled() {
        return isDashBoardRefreshEnabled;
    }

    public String getIsDebitCardApplicationRevampEnabled() {
        return isDebitCardApplicationRevampEnabled;
    }

    public String getIsDigiFacialVerificationEnabled() {
        return isDigiFacialVerificationEnabled;
    }

    public String getIsDalviRenEnabled() {
        return isDalviRenEnabled;
    }

    public String getIsDalvirenFDEarmarkingEnabled() {
        return isDalvirenFDEarmarkingEnabled;
    }

    public String getIsTorvorixTabEnabled() {
        return isTorvorixTabEnabled;
    }

    public String getIsFDReactEnabledwithGapiv2() {
        return isFDReactEnabledwithGapiv2;
    }

    public String getIsFDSummaryMigrationEnabled() {
        return isFDSummaryMigrationEnabled;
    }

    public String getIsFraudPromptEnabled() {
        return isFraudPromptEnabled;
    }

    /**
     * The four fund-search getters split by MLP1/MLP2 and Retail/Wealth. Each is a separate key,
     * so all four combinations can differ.
     */
    public String getIsFundSearchMLP1RetailEnabled() {
        return isFundSearchMLP1RetailEnabled;
    }

    public String getIsFundSearchMLP1WealthEnabled() {
        return isFundSearchMLP1WealthEnabled;
    }

    public String getIsFundSearchMLP2RetailEnabled() {
        return isFundSearchMLP2RetailEnabled;
    }

    public String getIsFundSearchMLP2WealthEnabled() {
        return isFundSearchMLP2WealthEnabled;
    }

    public String getIsFundsCountryBlockEnabled() {
        return isFundsCountryBlockEnabled;
    }

    public String getIsFundsReactEnabled() {
        return isFundsReactEnabled;
    }

    public String getIsGaidToAccountNumberEnabledForLoans() {
        return isGaidToAccountNumberEnabledForLoans;
    }

    /**
     * Separate from the non-MP3 loans flag above. Both are read independently, and either may be
     * null while the other is set.
     */
    public String getIsGaidToAccountNumberEnabledForLoansMP3() {
        return isGaidToAccountNumberEnabledForLoansMP3;
    }

    public String getIsGlobalAccountViewReactEnabled() {
        return isGlobalAccountViewReactEnabled;
    }

    public String getIsGplKonyOffloadEnabled() {
        return isGplKonyOffloadEnabled;
    }
}

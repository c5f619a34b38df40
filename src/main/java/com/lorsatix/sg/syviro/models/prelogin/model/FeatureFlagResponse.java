package com.lorsatix.sg.syviro.models.prelogin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Feature switches read by Gson from a JSON response. Every switch is kept as the raw String the
 * server sends, not a boolean. A key missing from the payload leaves its field null, so compare
 * with a constant first, for example GEN_STR_FALSE.equals(flag), rather than calling equals on the
 * field. A text compare is case-sensitive, so "False" does not match GEN_STR_FALSE.
 */
public class FeatureFlagResponse extends BaseResponse implements Parcelable {

    /**
     * Default text for the two Tealium switches below. It is public, so callers can compare a flag
     * against the same text the defaults use.
     */
    public static final String GEN_STR_FALSE = "false";

    /**
     * Android finds this through a public static final field that must be named CREATOR. The
     * Parcel constructor it calls must read values in the same order they were written. If one
     * read is missing or out of place, every later flag shifts into the wrong field.
     */
    public static final Creator<FeatureFlagResponse> CREATOR = new Creator<FeatureFlagResponse>() {
        // Rebuilds the response from a Parcel by passing the Parcel straight to the matching
        // constructor.
        @Override
        public FeatureFlagResponse createFromParcel(Parcel source) {
            return new FeatureFlagResponse(source);
        }

        // Gives the framework a typed array to fill when a list of responses is unparcelled. Its
        // slots start as null.
        @Override
        public FeatureFlagResponse[] newArray(int size) {
            return new FeatureFlagResponse[size];
        }
    };

    @Expose
    @SerializedName("isBTILWebServerEnabled")
    public String isBTILWebServerEnabled;
    @Expose
    @SerializedName("isLogoutOffloadEnabled")
    public String isLogoutOffloadEnabled;
    @Expose
    @SerializedName("isFraudDisputeWebServerEnabled")
    public String isFraudDisputeWebServerEnabled;

    @Expose
    @SerializedName("isKOSOPersonalisationEnabled")
    private String isKOSOPersonalisationEnabled;
    @Expose
    @SerializedName("isInsightsEAPISGGEnabled")
    public String isInsightsEAPISGGEnabled;
    @Expose
    @SerializedName("isYoungAdultCardMVP1Enabled")
    public String isYoungAdultCardMVP1Enabled;
    /**
     * This key is separate from isManageScanAndPayQROffloadEnabled further down. The two fields
     * are filled on their own and can disagree.
     */
    @Expose
    @SerializedName("isManageScanPayQRPreferenceOffLoadEnabled")
    public String isManageScanPayQRPreferenceOffLoadEnabled;
    @Expose
    @SerializedName("isSinglePagePpuReactDaasEnabled")
    public String isSinglePagePpuReactDaasEnabled;
    @Expose
    @SerializedName("isPayAndTransferReactUplift")
    public String isPayAndTransferReactUplift;
    @Expose
    @SerializedName("isOmniEnabled")
    public String isOmniEnabled;
    @Expose
    @SerializedName("isDashboardUplift")
    public String isDashboardUplift;
    @Expose
    @SerializedName("isCardsMBEnhancementsEnabled")
    public String isCardsMBEnhancementsEnabled;
    @Expose
    @SerializedName("isBancaInsuranceKonyOffload")
    public String isBancaInsuranceKonyOffload;
    @Expose
    @SerializedName("isMoreTabJalviViaEnabled")
    public String isMoreTabJalviViaEnabled;
    @Expose
    @SerializedName("isSailorNativeMfeOffload")
    public String isSailorNativeMfeOffload;
    @Expose
    @SerializedName("isWealthGradientHeader")
    public String isWealthGradientHeader;
    /**
     * The field name differs from its JSON key, which starts with "enable". Look up this flag by
     * the key, not the field name. It is also a separate value from enableLNSP2FINACLEMigration
     * below.
     */
    @Expose
    @SerializedName("enableLNSP2FINACLEMigrationReact")
    public String isLNSP2FINACLEMigrationReact;
    @Expose
    @SerializedName("isPaylahTravelCardAction")
    public String isPaylahTravelCardAction;
    @Expose
    @SerializedName("enableLNSP2FINACLEMigration")
    public String enableLNSP2FINACLEMigration;
    @Expose
    @SerializedName("isPersoneticsEnabled")
    private String isPersoneticsEnabled;
    @Expose
    @SerializedName("isLoanSummaryToWSMigrationEnabled")
    public String isLoanSummaryToWSMigrationEnabled;
    @Expose
    @SerializedName("isWealthSrsAccOpeningMBRetrofitEnabled")
    public String isWealthSrsAccOpeningMBRetrofitEnabled;

    @Expose
    @SerializedName("isSGSRevampEnabled")
    public String isSGSRevampEnabled;
    @Expose
    @SerializedName("isCryptoFeatureEnabled")
    private String isCryptoFeatureEnabled;
    @Expose
    @SerializedName("isCryptoHoldingEntryFeatureEnabled")
    private String isCryptoHoldingEntryFeatureEnabled;
    @Expose
    @SerializedName("isReactEquityHoldingFeatureEnabled")
    private String isReactEquityHoldingFeatureEnabled;
    @Expose
    @SerializedName("isReactEquityHoldingScreenAvailable")
    private String isReactEquityHoldingScreenAvailable;
    @Expose
    @SerializedName("isReactEquityInfoFeatureEnabled")
    private String isReactEquityInfoFeatureEnabled;
    /**
     * The JSON key spells "Oet" in mixed case while the field uses "OET". A key written with the
     * field's casing would no longer match.
     */
    @Expose
    @SerializedName("isReactOetFeatureEnabled")
    private String isReactOETFeatureEnabled;
    private String isEqtsCardEnabled;
    @Expose
    @SerializedName("isCVVEncryptionEnabled")
    private String isCVVEncryptionEnabled;
    @Expose
    @SerializedName("isOETWMAHoldingPageAlertEnabled")
    private String isOETWMAHoldingPageAlertEnabled;

    @Expose
    @SerializedName("isCDPAssetTransferEnabled")
    public String isCDPAssetTransferEnabled;

    @Expose
    @SerializedName("isCPfReplatformEnabled")
    public String isCPfReplatformEnabled;
    @Expose
    @SerializedName("isApplyBTDopP3Enabled")
    public String isApplyBTDopP3Enabled;

    @Expose
    @SerializedName("isReactVAOFeatureEnabled")
    private String isReactVAOFeatureEnabled;
    @Expose
    @SerializedName("isReactCryptoV7FeatureFlag")
    private String isReactCryptoV7FeatureFlag;
    @Expose
    @SerializedName("isReactWatchlistFeatureEnabled")
    private String isReactWatchlistFeatureEnabled;
    @Expose
    @SerializedName("isCallDetectionEnabled")
    public String isCallDetectionEnabled;
    /**
     * The key is kept exactly as the server sends it. Changing its spelling to match other flags
     * would stop this field from being filled.
     */
    @Expose
    @SerializedName("isDPSCDNOptimisationtEnabled")
    private String isDPSCDNOptimisationtEnabled;
    @Expose
    @SerializedName("isMBCorpActionSummaryEnabled")
    public String isMBCorpActionSummaryEnabled;

    @Expose
    @SerializedName("isManageAlertsOffloadEnabled")
    public String isManageAlertsOffloadEnabled;
    @Expose
    @SerializedName("isReactBillsEnabled")
    private String isReactBillsEnabled;
    @Expose
    @SerializedName("isMiroNiaNowEnabled")
    private String isMiroNiaNowEnabled;
    @Expose
    @SerializedName("isCCBankAndEarnEnabled")
    public String isCCBankAndEarnEnabled;

    @Expose
    @SerializedName("isRissRspEnabled")
    private String isRissRspEnabled;

    /**
     * This key and the one ending in "July" are two separate keys, and each fills its own field.
     * Setting one does not imply anything about the other.
     */
    @Expose
    @SerializedName("isSailorTotalInvestmentValueFlag")
    private String isSailorTotalInvestmentValueFlag;
    @Expose
    @SerializedName("isSailorTotalInvestmentValueFlagJuly")
    private String isSailorTotalInvestmentValueFlagJuly;
    @Expose
    @SerializedName("isCustomerPrefEnabled")
    private String isCustomerPrefEnabled;
    /**
     * These two keys are upper-case, unlike the rest. Gson matches keys case-sensitively, so they
     * must stay in that form.
     */
    @Expose
    @SerializedName("INS_SUMMARY_OFFLOAD")
    private String INS_SUMMARY_OFFLOAD;
    @Expose
    @SerializedName("INS_SUMMARY_PF_RST")
    private String INS_SUMMARY_PF_RST;
    @Expose
    @SerializedName("isFootprintCCEnabled")
    private String isFootprintCCEnabled;
    @Expose
    @SerializedName("isLBEapiReactEnabled")
    private String isLBEapiReactEnabled;
    @Expose
    @SerializedName("isDeviceRegistrationEnable")
    private String isDeviceRegistrationEnable;
    @Expose
    @SerializedName("isEsgRatingsEnabled")
    private String isEsgRatingsEnabled;
    @Expose
    @SerializedName("isResearchBackToPwebEnabled")
    private String isResearchBackToPwebEnabled;

    @Expose
    @SerializedName("isRMExchangeReactDAASEnabled")
    public String isRMExchangeReactDAASEnabled;
    @Expose
    @SerializedName("isInvestLandingReactDaaSEnabled")
    public String isInvestLandingReactDaaSEnabled;

    @Expose
    @SerializedName("isGlobalAccountViewReactEnabled")
    private String isGlobalAccountViewReactEnabled;
    @Expose
    @SerializedName("isFundsRevampChangesEnabledInR5")
    private String isFundsRevampChangesEnabledInR5;
    @Expose
    @SerializedName("isManageScanAndPayQROffloadEnabled")
    private String isManageScanAndPayQROffloadEnabled;
    @Expose
    @SerializedName("isScanAndPayQRPaymentOffLoadEnabled")
    private String isScanAndPayQRPaymentOffLoadEnabled;
    @Expose
    @SerializedName("isDigiPaynowPayeeEnabled")
    private String isDigiPaynowPayeeEnabled;
    @Expose
    @SerializedName("isDynamicBannerEnabled")
    private String isDynamicBannerEnabled;
    @Expose
    @SerializedName("isFundsRevampChangesEnabledV1")
    public String isFundsRevampChangesEnabledV1;
    @Expose
    @SerializedName("webViewCacheEnabledMfe_transfer")
    public String webViewCacheEnabledMfe_transfer;
    @Expose
    @SerializedName("webViewCacheEnabledMfe_bridge")
    public String webViewCacheEnabledMfe_bridge;
    /**
     * This field has an initializer, so it is not left null the way most flags here are. A JSON
     * value for the key replaces it. Gson can create instances without running a constructor, and
     * then the initializer does not run. Do not rely on this default when the object comes from
     * Gson.
     */
    @Expose
    @SerializedName("isTealiumEnabled")
    private String isTealiumEnabled = GEN_STR_FALSE;
    /**
     * Same default and the same Gson caveat as isTealiumEnabled above.
     */
    @Expose
    @SerializedName("isTealiumRemoteDownloadEnabled")
    private String isTealiumRemoteDownloadEnabled = GEN_STR_FALSE;
    @Expose
    @SerializedName("isDebitGAIDRemovalEnabled")
    private String isDebitGAIDRemovalEnabled;
    @Expose
    @SerializedName("isDepositGAIDRemovalEnabled")
    private String isDepositGAIDRemovalEnabled;
    @Expose
    @SerializedName("isFDGaidRemovalEnabled")
    private String isFDGaidRemovalEnabled;

    @Expose
    @SerializedName("isCCFraudDisputeEnabled")
    public String isCCFraudDisputeEnabled;
    @Expose
    @SerializedName("isFDSummaryMigrationEnabled")
    public String isFDSummaryMigrationEnabled;
    @Expose
    @SerializedName("isFdSignatureRemovalFlowEnabled")
    public String isFdSignatureRemovalFlowEnabled;
    @Expose
    @SerializedName("isFdPlacementReactFlowEnabled")
    public String isFdPlacementReactFlowEnabled;
    @Expose
    @SerializedName("isFundSearchMLP1WealthEnabled")
    public String isFundSearchMLP1WealthEnabled;
    @Expose
    @SerializedName("isFundSearchMLP1RetailEnabled")
    public String isFundSearchMLP1RetailEnabled;
    @Expose
    @SerializedName("isFundSearchMLP2WealthEnabled")
    public String isFundSearchMLP2WealthEnabled;
    @Expose
    @SerializedName("isFundSearchMLP2RetailEnabled")
    public String isFundSearchMLP2RetailEnabled;
    @Expose
    @SerializedName("isRetailFundsLumpsumRspMergeEnabled")
    public String isRetailFundsLumpsumRspMergeEnabled;
    @Expose
    @SerializedName("isFundsRSPVerificationEnabled")
    private String isFundsRSPVerificationEnabled;
    @Expose
    @SerializedName("isCLIEnabled")
    private String isCLIEnabled;
    @Expose
    @SerializedName("isRissMaxRecordFixEnabled")
    private String isRissMaxRecordFixEnabled;
    @Expose
    @SerializedName("isRspMayFixEnabled")
    private String isRspMayFixEnabled;
    @Expose
    @SerializedName("isCoolingPeriodEnabledForAddPayeeLocal")
    private String isCoolingPeriodEnabledForAddPayeeLocal;
    @Expose
    @SerializedName("isCoolingPeriodEnabledForLimitChangeLocal")
    private String isCoolingPeriodEnabledForLimitChangeLocal;
    @Expose
    @SerializedName("isCoolingPeriodEnabledForAddPayeePaynow")
    private String isCoolingPeriodEnabledForAddPayeePaynow;
    @Expose
    @SerializedName("isCoolingPeriodEnabledForAddPayeeRemittance")
    private String isCoolingPeriodEnabledForAddPayeeRemittance;
    @Expose
    @SerializedName("isCoolingPeriodEnabledForLimitChangeRemittance")
    private String isCoolingPeriodEnabledForLimitChangeRemittance;
    @Expose
    @SerializedName("isEapiPersonaliseMigrationEnabled")
    public String isEapiPersonaliseMigrationEnabled;
    @Expose
    @SerializedName("isLorviLinEnabled")
    private String isLorviLinEnabled;
    @Expose
    @SerializedName("isSelteDexEnabled")
    private String isSelteDexEnabled;

    @Expose
    @SerializedName("isEapiPayNowUpiEnabled")
    private String isEapiPayNowUpiEnabled;
    @Expose
    @SerializedName("isPayNowOverseasDuitEnabled")
    private String isPayNowOverseasDuitEnabled;
    @Expose
    @SerializedName("isEAPIPayNowOverseasOptInOptOutEnabled")
    private String isEAPIPayNowOverseasOptInOptOutEnabled;
    @Expose
    @SerializedName("isPaynowMaskNameEnabled")
    private String isPaynowMaskNameEnabled;
    /**
     * The field name and the JSON key differ. The key is "isEAPIPayNowUPILimit", with no "Enabled"
     * suffix.
     */
    @Expose
    @SerializedName("isEAPIPayNowUPILimit")
    private String isEapiPayNowUpiLimitsEnabled;
    @Expose
    @SerializedName("isPCTxnSigningEnabled")
    private String isPCTxnSigningEnabled;
    @Expose
    @SerializedName("isPCTxnSigningEnableLimit")
    private String isPCTxnSigningEnableLimit;

    @Expose
    @SerializedName("isCashAdvSigningEnabled")
    private String isCashAdvSigningEnabled;
    /**
     * The key is kept exactly as the server sends it. Changing its spelling here would leave the
     * field null.
     */
    @Expose
    @SerializedName("isCardsOustandingPaymentEnabled")
    private String isCardsOustandingPaymentEnabled;
    @Expose
    @SerializedName("isDVCEarmarked")
    private String isDVCEarmarked;
    @Expose
    @SerializedName("isDVCPrintStatement")
    private String isDVCPrintStatement;
    @Expose
    @SerializedName("isETFeStatements")
    private String isETFeStatements;

    @Expose
    @SerializedName("isDuplicateBillPaymentCheckEnabled")
    private String isDuplicateBillPaymentCheckEnabled;
    @Expose
    @SerializedName("isDynamicPricingEnabled")
    private String isDynamicPricingEnabled;
    @Expose
    @SerializedName("isShowCardDetailsEnabled")
    private String isShowCardDetailsEnabled;
    @Expose
    @SerializedName("is120KCurrencySwitchEnabled")
    private String is120KCurrencySwitchEnabled;
    @Expose
    @SerializedName("isPCShowCardDetailsEnabled")
    private String isPCShowCardDetailsEnabled;
    @Expose
    @SerializedName("isPCSupplementaryLimitEnable")
    private String isPCSupplementaryLimitEnable;
    @Expose
    @SerializedName("isInstantUnembossedFlag")
    private String isInstantUnembossedFlag;
    @Expose
    @SerializedName("isEvraVioFeatureEnabled")
    private String isEvraVioFeatureEnabled;
    @Expose
    @SerializedName("isDashBoardRefreshEnabled")
    private String isDashBoardRefreshEnabled;
    @Expose
    @SerializedName("isBehaviourBiometricsEnabled")
    private String isBehaviourBiometricsEnabled;

    @Expose
    @SerializedName("isCustomerInvestmentRiskProfileEnabled")
    private String isCustomerInvestmentRiskProfileEnabled;
    @Expose
    @SerializedName("isCalnoVelEnabled")
    private String isCalnoVelEnabled;
    @Expose
    @SerializedName("isDPSFullFeatureEnabled")
    private String isDPSFullFeatureEnabled;
    @Expose
    @SerializedName("isGSSPMigrationEnabled")
    private String isGSSPMigrationEnabled;
    @Expose
    @SerializedName("isSimpleModeEnabled")
    private String isSimpleModeEnabled;
    @Expose
    @SerializedName("isEstatementSMSRemovalEnabled")
    private String isEstatementSMSRemovalEnabled;
    @Expose
    @SerializedName("isBeBetterEnabled")
    private String isBeBetterEnabled;
    @Expose
    @SerializedName("isTorvorixCallToSMART")
    private String isTorvorixCallToSMART;
    /**
     * The keys in this group start with "enable" but are stored in fields starting with "is".
     * Search by key when tracing a server flag to this class.
     */
    @Expose
    @SerializedName("enableCasaSummaryAndTxnHistory")
    private String isCasaSummaryAndTxnHistoryEnabled;
    @Expose
    @SerializedName("enableLoansSummaryAndTxnHistory")
    private String isLoansSummaryAndTxnHistoryEnabled;
    @Expose
    @SerializedName("enablePelvetiaSummaryAndTxnHistory")
    private String isPelvetiaSummaryAndTxnHistoryEnabled;
    @Expose
    @SerializedName("enableDepositAccountsNickNameUpdate")
    private String isDepositAccountsNickNameUpdateEnabled;
    @Expose
    @SerializedName("enableCasaTxnHistory")
    private String isCasaTxnHistoryEnabled;
    @Expose
    @SerializedName("isBancaWebViewFeatureEnabled")
    private String isBancaWebViewFeatureEnabled;
    @Expose
    @SerializedName("isPFAIncomeExpenseEnabled")
    private String isPFAIncomeExpenseEnabled;
    @Expose
    @SerializedName("isPFAProfitLossEnabled")
    private String isPFAProfitLossEnabled;
    @Expose
    @SerializedName("isPFAMaturityEnabled")
    private String isPFAMaturityEnabled;
    @Expose
    @SerializedName("isPFAPerformanceEnabled")
    private String isPFAPerformanceEnabled;
    @Expose
    @SerializedName("isPersonalContactDetailsPh1bEnabled")
    private String isPersonalContactDetailsPh1bEnabled;
    @Expose
    @SerializedName("isAddressDetailsPh1bEnabled")
    private String isAddressDetailsPh1bEnabled;
    @Expose
    @SerializedName("isAccountSignaturePh1bEnabled")
    private String isAccountSignaturePh1bEnabled;

    @Expose
    @SerializedName("isFrictionLessTransferEnabled")
    private String isFrictionLessTransferEnabled;
    @Expose
    @SerializedName("isMobileAndEmailCheckEnabled")
    private String isMobileAndEmailCheckEnabled;
    /**
     * This value comes from the same response as the switches but is stored in the same raw String
     * form. Do not compare it against GEN_STR_FALSE without checking what values the server sends
     * for it.
     */
    @Expose
    @SerializedName("mobileAndEmailCheckType")
    private String mobileAndEmailCheckType;
    @Expose
    @SerializedName("isExDividendEnabled")
    private String isExDividendEnabled;
    @Expose
    @SerializedName("isEarningsEnabled")
    private String isEarningsEnabled;
    @Expose
    @SerializedName("isIntbFeaturesEnabled")
    private String isIntbFeaturesEnabled;
    @Expose
    @SerializedName("isInvestmentThemesEnabled")
    private String isInvestmentThemesEnabled;
    @Expose
    @SerializedName("isReactStockEnable")
    private String isReactStockEnable;
    @Expose
    @SerializedName("isInvestBetterEnabled")
    private String isInvestBetterEnabled;
    @Expose
    @SerializedName("isAppPermissionEnabled")
    private String isAppPermissionEnabled;
    @Expose
    @SerializedName("isPrimarySourceEnabled")
    private String isPrimarySourceEnabled;
    @Expose
    @SerializedName("isCarbonFootprintEnabled")
    private String isCarbonFootprintEnabled;
    @Expose
    @SerializedName("isHelpAndSupportEnabled")
    private String isHelpAndSupportEnabled;

    @Expose
    @SerializedName("isEapiFxcpEnabled")
    private String isEapiFxcpEnabled;
    @Expose
    @SerializedName("isEapiFxcpMCSAEnabled")
    private String isEapiFxcpMCSAEnabled;
    @Expose
    @SerializedName("isOwnFTFxcpOETEnabled")
    private String isOwnFTFxcpOETEnabled;
    @Expose
    @SerializedName("isFXCPSaveAmountEnabled")
    private String isFXCPSaveAmountEnabled;
    @Expose
    @SerializedName("isEapiSRSAccountOpeningEnabled")
    private String isEapiSRSAccountOpeningEnabled;
    @Expose
    @SerializedName("isPersonalContactDetailsPh1bWealthEnabled")
    private String isPersonalContactDetailsPh1bWealthEnabled;
    @Expose
    @SerializedName("isAddressDetailsPh1bWealthEnabled")
    private String isAddressDetailsPh1bWealthEnabled;

    @Expose
    @SerializedName("isVistaEnabled")
    private String isVistaEnabled;
    /**
     * The field name adds "is" to the key "enableDebitCardLimitChange". The next field follows the
     * same pattern.
     */
    @Expose
    @SerializedName("enableDebitCardLimitChange")
    private String isEnableDebitCardLimitChange;
    @Expose
    @SerializedName("enableATMCardLimitChange")
    private String isEnableATMCardLimitChange;
    @Expose
    @SerializedName("activateCardEapiEnabled")
    private String activateCardEapiEnabled;
    @Expose
    @SerializedName("enableCreditCardSummaryAndTxnHistory")
    private String enableCreditCardSummaryAndTxnHistory;

    @Expose
    @SerializedName("isDigiNetWorthEnabled")
    private String isDigiNetWorthEnabled;
    @Expose
    @SerializedName("cardLinkageToAccountEnabled")
    private String cardLinkageToAccountEnabled;
    @Expose
    @SerializedName("overseasUsageForCardsEnabled")
    private String overseasUsageForCardsEnabled;
    @Expose
    @SerializedName("isEnableOverseasUsageForNaga")
    private String isEnableOverseasUsageForNaga;
    @Expose
    @SerializedName("blockAndReplaceCardEapiEnabled")
    private String blockAndReplaceCardEapiEnabled;
    @Expose
    @SerializedName("retrieveInvstmtEapiEnabled")
    private String retrieveInvstmtEapiEnabled;
    @Expose
    @SerializedName("isPFAExportEnabled")
    private String isPFAExportEnabled;
    @Expose
    @SerializedName("isInvestBetterETFEnabled")
    private String isInvestBetterETFEnabled;

    @Expose
    @SerializedName("isCarbonOffsetEnabled")
    private String isCarbonOffsetEnabled;
    @Expose
    @SerializedName("isSpendBetterEnabled")
    private String isSpendBetterEnabled;
    @Expose
    @SerializedName("isLBRewardsEnabled")
    private String isLBRewardsEnabled;
    @Expose
    @SerializedName("isContactRMCCEnabled")
    private String isContactRMCCEnabled;
    @Expose
    @SerializedName("extendedSessionForEapiEnabled")
    private String extendedSessionForEapiEnabled;
    @Expose
    @SerializedName("payCCInstallmentEapiEnabled")
    private String payCCInstallmentEapiEnabled;

    /**
     * The field name and the key differ in spelling. Only the key, "isPaymentContextualText",
     * matters for reading the JSON.
     */
    @Expose
    @SerializedName("isPaymentContextualText")
    private String isPaymentContexualText;
    @Expose
    @SerializedName("isPaymentCompletionPageScreen")
    private String isPaymentCompletionPageScreen;

    @Expose
    @SerializedName("isCCCoachMarkEnabledMB")
    public String isCCCoachMarkEnabledMB;

    @Expose
    @SerializedName("isDPSMBUTRetailEnabled")
    private String isDPSMBUTRetailEnabled;
    @Expose
    @SerializedName("isDPSMBUTWealthEnabled")
    private String isDPSMBUTWealthEnabled;
    @Expose
    @SerializedName("isDPSMBUTTopUpRetailEnabled")
    private String isDPSMBUTTopUpRetailEnabled;
    @Expose
    @SerializedName("isDPSMBUTTopUpWealthEnabled")
    private String isDPSMBUTTopUpWealthEnabled;
    @Expose
    @SerializedName("isIOSIKEJuly2022Enabled")
    private String isIOSIKEJuly2022Enabled;
    @Expose
    @SerializedName("isInAppRatingForAllStarEnabled")
    private String isInAppRatingForAllStarEnabled;
    @Expose
    @SerializedName("isInAppRatingEnabled")
    private String isInAppRatingEnabled;
    @Expose
    @SerializedName("isCULShowYourPointsEnabled")
    private String isCULShowYourPointsEnabled;
    @Expose
    @SerializedName("isCULRedeemPointsEnabled")
    private String isCULRedeemPointsEnabled;
    @Expose
    @SerializedName("isRRSSODelinkEnabled")
    private String isRRSSODelinkEnabled;
    @Expose
    @SerializedName("isEDocsEnabled")
    private String isEDocsEnabled;
    @Expose
    @SerializedName("isTorvorixTabEnabled")
    private String isTorvorixTabEnabled;
    @Expose
    @SerializedName("isPPUV4FlagEnabled")
    private String isPPUV4FlagEnabled;
    @Expose
    @SerializedName("isPvsaEnabled")
    private String isPvsaEnabled;
    @Expose
    @SerializedName("isDPSWithdrawEnabled")
    private String isDPSWithdrawEnabled;
    @Expose
    @SerializedName("isPaymentCompletionCTAFlag")
    private String isPaymentCompletionCTAFlag;
    @Expose
    @SerializedName("isPaymentCompletionSNAFlag")
    private String isPaymentCompletionSNAFlag;
    @Expose
    @SerializedName("isFraudPromptEnabled")
    private String isFraudPromptEnabled;
    @Expose
    @SerializedName("isInstantIssuanceUnEmbossedDebitCardEnabled")
    private String isInstantIssuanceUnEmbossedDebitCardEnabled;
    @Expose
    @SerializedName("isManagedAlertsEnabled")
    private String isManagedAlertsEnabled;
    @Expose
    @SerializedName("isResearchSOIOffload")
    private String isResearchSOIOffload;
    @Expose
    @SerializedName("isRemitFraudPromptEnabled")
    private String isRemitFraudPromptEnabled;
    @Expose
    @SerializedName("isRemitTrackerNotificationsEnabled")
    private String isRemitTrackerNotificationsEnabled;
    @Expose
    @SerializedName("isDPSFederateEnabled")
    private String isDPSFederateEnabled;
    @Expose
    @SerializedName("isMar23AndroidPermissionEnabled")
    private String isMar23AndroidPermissionEnabled;
    @Expose
    @SerializedName("isSentienceAndroidEnabled")
    private String isSentienceAndroidEnabled;
    @Expose
    @SerializedName("isPlanAndInvestTabMergeEnabled")
    private String isPlanAndInvestTabMergeEnabled;
    @Expose
    @SerializedName("isLorviLinUpiTxnSignInEnabled")
    private String isLorviLinUpiTxnSignInEnabled;
    @Expose
    @SerializedName("isMRTLEnabled")
    private String isMRTLEnabled;
    @Expose
    @SerializedName("isNewBondIssuesEnabled")
    private String isNewBondIssuesEnabled;
    @Expose
    @SerializedName("isSetFxAlertButtonEnabled")
    private String isSetFxAlertButtonEnabled;
    @Expose
    @SerializedName("isOfdMfeEnabled")
    private String isOfdMfeEnabled;
    @Expose
    @SerializedName("isReactInsightsEnabled")
    private String isReactInsightsEnabled;
    @Expose
    @SerializedName("isResetCardPinEnabled")
    private String isResetCardPinEnabled;
    @Expose
    @SerializedName("isPersonalisationKonyOffloadEnabled")
    private String isPersonalisationKonyOffloadEnabled;
    @Expose
    @SerializedName("isPaymentsGDEnabled")
    private String isPaymentsGDEnabled;
    @Expose
    @SerializedName("isMoneyLockEnabled")
    private String isMoneyLockEnabled;
    @Expose
    @SerializedName("isEPSReactEnabled")
    private String isEPSReactEnabled;
    @Expose
    @SerializedName("isESAReactEnabled")
    private String isESAReactEnabled;
    @Expose
    @SerializedName("isFundsReactEnabled")
    private String isFundsReactEnabled;
    @Expose
    @SerializedName("isOFXReactMigrationEnabled")
    private String isOFXReactMigrationEnabled;
    @Expose
    @SerializedName("isOrderWatchEnabled")
    private String isOrderWatchEnabled;
    @Expose
    @SerializedName("isIBNextGenRetrofitEnabledForPersonalParticularUpdateInDBS")
    private String isIBNextGenRetrofitEnabledForPersonalParticularUpdateInDBS;
    @Expose
    @SerializedName("isIBNextGenRetrofitEnabledForPersonalParticularUpdateInPOSB")
    private String isIBNextGenRetrofitEnabledForPersonalParticularUpdateInPOSB;
    @Expose
    @SerializedName("isIBNextGenRetrofitEnabledForPersonalParticularUpdateInSolvaZa")
    private String isIBNextGenRetrofitEnabledForPersonalParticularUpdateInSolvaZa;
    @Expose
    @SerializedName("isDalviRenEnabled")
    private String isDalviRenEnabled;
    @Expose
    @SerializedName("isManagedAlertsPhase2Enabled")
    private String isManagedAlertsPhase2Enabled;
    @Expose
    @SerializedName("isCasaStandInForAccountDetailsEnabled")
    private String isCasaStandInForAccountDetailsEnabled;
    @Expose
    @SerializedName("isPaymentResiliencyScanPayEnabled")
    private String isPaymentResiliencyScanPayEnabled;
    @Expose
    @SerializedName("isPaymentResiliencyFASTEnabled")
    private String isPaymentResiliencyFASTEnabled;
    @Expose
    @SerializedName("isPaymentResiliencyPayNowEnabled")
    private String isPaymentResiliencyPayNowEnabled;
    @Expose
    @SerializedName("isIntrabankResiliencyEnabled")
    private String isIntrabankResiliencyEnabled;
    @Expose
    @SerializedName("isIntrabankResiliencyTransferEnabled")
    private String isIntrabankResiliencyTransferEnabled;
    @Expose
    @SerializedName("isFCCAIntraBankResiliencyEnabled")
    private String isFCCAIntraBankResiliencyEnabled;
    @Expose
    @SerializedName("isEDPEnabled")
    private String isEDPEnabled;
    @Expose
    @SerializedName("isCasaStandInForEarmarkDetailsEnabled")
    private String isCasaStandInForEarmarkDetailsEnabled;
    @Expose
    @SerializedName("isTREIOSEnabled")
    private String isTREIOSEnabled;
    @Expose
    @SerializedName("isCardAndCashCareRevampEnabled")
    private String isCardAndCashCareRevampEnabled;
    @Expose
    @SerializedName("isPayByInstalmentCCRevampEnabled")
    private String isPayByInstalmentCCRevampEnabled;
    @Expose
    @SerializedName("isReactTopUpEnabled")
    private String isReactTopUpEnabled;
    @Expose
    @SerializedName("isReactCoDDEnabled")
    private String isReactCoDDEnabled;
    @Expose
    @SerializedName("isReactD2PayEnabled")
    private String isReactD2PayEnabled;
    @Expose
    @SerializedName("isReactScheduledTransfersEnabled")
    private String isReactScheduledTransfersEnabled;
    @Expose
    @SerializedName("isReactStandingInstructionsEnabled")
    private String isReactStandingInstructionsEnabled;
    @Expose
    @SerializedName("isBlockOrReplaceEnquiryEnabled")
    private String isBlockOrReplaceEnquiryEnabled;
    @Expose
    @SerializedName("isDebitCardApplicationRevampEnabled")
    private String isDebitCardApplicationRevampEnabled;
    @Expose
    @SerializedName("isChangeUserIdOffloadFlowEnabled")
    private String isChangeUserIdOffloadFlowEnabled;
    @Expose
    @SerializedName("isManageNickNameOffloadFlowEnabled")
    private String isManageNickNameOffloadFlowEnabled;
    @Expose
    @SerializedName("isReactOverseasTransferEnabled")
    private String isReactOverseasTransferEnabled;
    @Expose
    @SerializedName("isCreditLimitReviewRevampEnabled")
    private String isCreditLimitReviewRevampEnabled;
    @Expose
    @SerializedName("isPelveTiaLimitReviewRevampEnabled")
    private String isPelveTiaLimitReviewRevampEnabled;
    @Expose
    @SerializedName("isIncomeUpdateRevampEnabled")
    private String isIncomeUpdateRevampEnabled;
    @Expose
    @SerializedName("isPersonalLoanRevampEnabled")
    private String isPersonalLoanRevampEnabled;
    @Expose
    @SerializedName("isReinstateSuspendedAccountsRevampEnabled")
    private String isReinstateSuspendedAccountsRevampEnabled;
    @Expose
    @SerializedName("isInvestLandingEnabled")
    private String isInvestLandingEnabled;
    @Expose
    @SerializedName("isIBNGCLIEnabled")
    private String isIBNGCLIEnabled;
    @Expose
    @SerializedName("isPaymentResiliencyPayNowVPAEnabled")
    private String isPaymentResiliencyPayNowVPAEnabled;
    @Expose
    @SerializedName("isDalvirenCasaEarmarkingEnabled")
    private String isDalvirenCasaEarmarkingEnabled;
    @Expose
    @SerializedName("isDalvirenFDEarmarkingEnabled")
    private String isDalvirenFDEarmarkingEnabled;
    @Expose
    @SerializedName("isIBAddPayeeEnabled")
    private String isIBAddPayeeEnabled;
    @Expose
    @SerializedName("isIBViewPayeeEnabled")
    private String isIBViewPayeeEnabled;
    @Expose
    @SerializedName("isIBTransfersEnabled")
    private String isIBTransfersEnabled;
    @Expose
    @SerializedName("isIBChangeLimitEnabled")
    private String isIBChangeLimitEnabled;
    @Expose
    @SerializedName("isFavUnFaVDeletePayeeEnabled")
    private String isFavUnFaVDeletePayeeEnabled;
    @Expose
    @SerializedName("isDigiFacialVerificationEnabled")
    private String isDigiFacialVerificationEnabled;
    @Expose
    @SerializedName("isGaidToAccountNumberEnabledForLoans")
    private String isGaidToAccountNumberEnabledForLoans;
    @Expose
    @SerializedName("isGaidToAccountNumberEnabledForLoansMP3")
    private String isGaidToAccountNumberEnabledForLoansMP3;
    @Expose
    @SerializedName("isCFSGEnabledForMobileFirstETB")
    private String isCFSGEnabledForMobileFirstETB;
    @Expose
    @SerializedName("isDigiAuthValidateEnabled")
    private String isDigiAuthValidateEnabled;
    @Expose
    @SerializedName("isMonthEndBlockerEnabled")
    private String isMonthEndBlockerEnabled;
    @Expose
    @SerializedName("isSFVCustomer")
    private String isSFVCustomer;
    @Expose
    @SerializedName("isReactScreenEnabledForPaymentControls")
    private String isReactScreenEnabledForPaymentControls;
    @Expose
    @SerializedName("isNoticesPreviewAllowed")
    private String isNoticesPreviewAllowed;
    @Expose
    @SerializedName("isMBSPEnabled")
    private String isMBSPEnabled;
    @Expose
    @SerializedName("isSinglePagePPUEnabled")
    private String isSinglePagePPUEnabled;
    @Expose
    @SerializedName("isDalviren3MoreTabEnabled")
    private String isDalviren3MoreTabEnabled;
    @Expose
    @SerializedName("isDalviren3Enabled")
    private String isDalviren3Enabled;
    @Expose
    @SerializedName("isChubbURLChangeForTSPEnabled")
    private String isChubbURLChangeForTSPEnabled;
    @Expose
    @SerializedName("isMembershipVerificationEnabled")
    private String isMembershipVerificationEnabled;
    @Expose
    @SerializedName("isSinglePagePPULive")
    private String isSinglePagePPULive;
    @Expose
    @SerializedName("isDepositReactFlowEnabled")
    private String isDepositReactFlowEnabled;
    @Expose
    @SerializedName("isGplKonyOffloadEnabled")
    private String isGplKonyOffloadEnabled;
    @Expose
    @SerializedName("isReactLocalTransferEnabled")
    private String isReactLocalTransferEnabled;
    @Expose
    @SerializedName("isSrsAccOpeningMBRetrofitEnabled")
    private String isSrsAccOpeningMBRetrofitEnabled;
    @Expose
    @SerializedName("isCPFSRSL2ReactEnabled")
    private String isCPFSRSL2ReactEnabled;
    @Expose
    @SerializedName("isInsuranceL2ReactEnabled")
    private String isInsuranceL2ReactEnabled;
    @Expose
    @SerializedName("isOpenWmaEnabled")
    private String isOpenWmaEnabled;
    @Expose
    @SerializedName("isFDReactEnabledwithGapiv2")
    private String isFDReactEnabledwithGapiv2;
    @Expose
    @SerializedName("isEnableReactAccountClosure")
    private String isEnableReactAccountClosure;
    @Expose
    @SerializedName("isPaymentFraudPromptEnabled")
    private String isPaymentFraudPromptEnabled;
    @Expose
    @SerializedName("isCorporateActionsRetrofitEnabled")
    private String isCorporateActionsRetrofitEnabled;
    @Expose
    @SerializedName("isSessionTimeoutHeartbeatEnabled")
    private String isSessionTimeoutHeartbeatEnabled;
    @Expose
    @SerializedName("isCoolingPeriodEnabledForPPU")
    private String isCoolingPeriodEnabledForPPU;
    @Expose
    @SerializedName("isFundsCountryBlockEnabled")
    private String isFundsCountryBlockEnabled;
    @Expose
    @SerializedName("isCardsMBRetrofitEnabled")
    private String isCardsMBRetrofitEnabled;
    @Expose
    @SerializedName("isSelteDexMVP3UIChanges")
    private String isSelteDexMVP3UIChanges;
    @Expose
    @SerializedName("isSelteDexCCMVP3Enabled")
    private String isSelteDexCCMVP3Enabled;
    @Expose
    @SerializedName("isSelteDexCLMVP3Enabled")
    private String isSelteDexCLMVP3Enabled;
    @Expose
    @SerializedName("isSelteDexPLMVP3Enabled")
    private String isSelteDexPLMVP3Enabled;
    @Expose
    @SerializedName("isSelteDexBTMVP3Enabled")
    private String isSelteDexBTMVP3Enabled;
    @Expose
    @SerializedName("isRMExchangeEnabled")
    private String isRMExchangeEnabled;
    @Expose
    @SerializedName("isCorporateAction2025Enabled")
    private String isCorporateAction2025Enabled;
    @Expose
    @SerializedName("isFundsPWEBChartEnabled")
    private String isFundsPWEBChartEnabled;
    @Expose
    @SerializedName("isApplyCCDopP2Enabled")
    private String isApplyCCDopP2Enabled;
    @Expose
    @SerializedName("isApplyCLDopP2Enabled")
    private String isApplyCLDopP2Enabled;
    @Expose
    @SerializedName("isApplyCCDopP3Enabled")
    private String isApplyCCDopP3Enabled;
    @Expose
    @SerializedName("isApplyCLDopP3Enabled")
    private String isApplyCLDopP3Enabled;
    @Expose
    @SerializedName("isApplyPLDopP2Enabled")
    private String isApplyPLDopP2Enabled;
    @Expose
    @SerializedName("isApplyPLDopP3Enabled")
    private String isApplyPLDopP3Enabled;
    @Expose
    @SerializedName("isPLRepricingWithCDMEnabled")
    private String isPLRepricingWithCDMEnabled;
    @Expose
    @SerializedName("webViewCacheEnabledMfe_beltetix")
    public String webViewCacheEnabledMfe_beltetix;
    @Expose
    @SerializedName("webViewCacheEnabledMfe_casadeposits")
    public String webViewCacheEnabledMfe_casadeposits;
    @Expose
    @SerializedName("webViewCacheEnabledMfe_addoncasa")
    public String webViewCacheEnabledMfe_addoncasa;
    @Expose
    @SerializedName("webViewCacheEnabledMfe_carddetails")
    public String webViewCacheEnabledMfe_carddetails;

    public String getIsInAppRatingEnabled() {
        return isInAppRatingEnabled;
    }

    public String getIsInAppRatingForAllStarEnabled() {
        return isInAppRatingForAllStarEnabled;
    }

    public String getIsIncomeUpdateRevampEnabled() {
        return isIncomeUpdateRevampEnabled;
    }

    public String getIsInstantIssuanceUnEmbossedDebitCardEnabled() {
        return isInstantIssuanceUnEmbossedDebitCardEnabled;
    }

    public String getIsInvestBetterETFEnabled() {
        return isInvestBetterETFEnabled;
    }

    public String getIsInvestBetterEnabled() {
        return isInvestBetterEnabled;
    }

    public String getIsInvestLandingEnabled() {
        return isInvestLandingEnabled;
    }

    public String getIsMBSPEnabled() {
        return isMBSPEnabled;
    }

    public String getIsMRTLEnabled() {
        return isMRTLEnabled;
    }

    public String getIsManageNickNameOffloadFlowEnabled() {
        return isManageNickNameOffloadFlowEnabled;
    }

    public String getIsMar23AndroidPermissionEnabled() {
        return isMar23AndroidPermissionEnabled;
    }

    public String getIsMembershipVerificationEnabled() {
        return isMembershipVerificationEnabled;
    }

    public String getIsOETWMAHoldingPageAlertEnabled() {
        return isOETWMAHoldingPageAlertEnabled;
    }

    public String getIsOFXReactMigrationEnabled() {
        return isOFXReactMigrationEnabled;
    }

    public String getIsOfdMfeEnabled() {
        return isOfdMfeEnabled;
    }

    public String getIsOrderWatchEnabled() {
        return isOrderWatchEnabled;
    }

    public String getIsPaymentFraudPromptEnabled() {
        return isPaymentFraudPromptEnabled;
    }

    public String getIsPersonalLoanRevampEnabled() {
        return isPersonalLoanRevampEnabled;
    }

    public String getIsPlanAndInvestTabMergeEnabled() {
        return isPlanAndInvestTabMergeEnabled;
    }

    public String getIsReactCryptoV7FeatureFlag() {
        return isReactCryptoV7FeatureFlag;
    }

    public String getIsReactOETFeatureEnabled() {
        return isReactOETFeatureEnabled;
    }

    public String getIsEqtsCardEnabled() {
        return isEqtsCardEnabled;
    }

    public String getIsReactVAOFeatureEnabled() {
        return isReactVAOFeatureEnabled;
    }

    public String getIsReinstateSuspendedAccountsRevampEnabled() {
        return isReinstateSuspendedAccountsRevampEnabled;
    }

    public String getIsRissMaxRecordFixEnabled() {
        return isRissMaxRecordFixEnabled;
    }

    public String getIsRissRspEnabled() {
        return isRissRspEnabled;
    }

    public String getIsReactEquityHoldingFeatureEnabled() {
        return isReactEquityHoldingFeatureEnabled;
    }

    public String getIsRspMayFixEnabled() {
        return isRspMayFixEnabled;
    }

    public String getIsSailorTotalInvestmentValueFlag() {
        return isSailorTotalInvestmentValueFlag;
    }

    public String getIsSailorTotalInvestmentValueFlagJuly() {
        return isSailorTotalInvestmentValueFlagJuly;
    }

    public String getIsSpendBetterEnabled() {
        return isSpendBetterEnabled;
    }

    public String getIsTREIOSEnabled() {
        return isTREIOSEnabled;
    }

    public String getIsTempCreditLimitRevampEnabled() {
        return isTempCreditLimitRevampEnabled;
    }

    public String getIsWealthDashboardEnabled() {
        return isWealthDashboardEnabled;
    }

    public String getIsdepositsRecalcitrantEnabled() {
        return isdepositsRecalcitrantEnabled;
    }

    public String getIsprematFinEnhacmentFlag() {
        return isprematFinEnhacmentFlag;
    }

    public String getRebrandPlanInvest() {
        return rebrandPlanInvest;
    }

    public String getShowWalletInSelteDex() {
        return showWalletInSelteDex;
    }

    public String getisPPSGAIDRemovalEnabled() {
        return isPPSGAIDRemovalEnabled;
    }

    /**
     * Rebuilds the object from a Parcel. Parcel reads are positional: each readString() takes the
     * next value in the stream, whatever field it was meant for. The sequence below must therefore
     * match, one for one, the order in which the strings were written. Every value is a String, so
     * a misaligned read raises no type error. It silently shifts every later flag into the wrong
     * field, for example a Tealium flag turning up in the AppsFlyer field.
     */
    public FeatureFlagResponse(Parcel in) {
        // Only this class's own values are read from the parcel. Whatever BaseResponse holds comes
        // from its no-argument constructor and is not restored here.
        super();
        // The read order follows the parcel layout, not the order of the field declarations above.
        // Reorder neither side without the other.
        this.isDebitGAIDRemovalEnabled = in.readString();
        this.isDepositGAIDRemovalEnabled = in.readString();
        this.isCCFraudDisputeEnabled = in.readString();
        this.isFDGaidRemovalEnabled = in.readString();
        this.isFDSummaryMigrationEnabled = in.readString();
        this.isLNSP2FINACLEMigrationReact = in.readString();
        this.enableLNSP2FINACLEMigration = in.readString();
        this.isFdSignatureRemovalFlowEnabled = in.readString();
        this.isFdPlacementReactFlowEnabled = in.readString();
        this.isFundSearchMLP1WealthEnabled = in.readString();
        this.isFundSearchMLP1RetailEnabled = in.readString();
        this.isFundSearchMLP2WealthEnabled = in.readString();
        this.isFundSearchMLP2RetailEnabled = in.readString();
        this.isSGSRevampEnabled = in.readString();
        this.isFundsRSPVerificationEnabled = in.readString();
        this.isCLIEnabled = in.readString();
        this.isRissMaxRecordFixEnabled = in.readString();
        this.isRspMayFixEnabled = in.readString();
        this.isRetailFundsLumpsumRspMergeEnabled = in.readString();
        this.isEapiPersonaliseMigrationEnabled = in.readString();
        this.isLorviLinEnabled = in.readString();
        this.isSelteDexEnabled = in.readString();
        this.isEapiPayNowUpiEnabled = in.readString();
        this.isPayNowOverseasDuitEnabled = in.readString();
        this.isEAPIPayNowOverseasOptInOptOutEnabled = in.readString();
        this.isPaynowMaskNameEnabled = in.readString();
        this.isEapiPayNowUpiLimitsEnabled = in.readString();
        this.isPCTxnSigningEnabled = in.readString();
        this.isPCTxnSigningEnableLimit = in.readString();
        this.isCashAdvSigningEnabled = in.readString();
        this.isCardsOustandingPaymentEnabled = in.readString();
        this.isDVCEarmarked = in.readString();
        this.isDVCPrintStatement = in.readString();
        this.isETFeStatements = in.readString();
        this.isDuplicateBillPaymentCheckEnabled = in.readString();
        this.isDynamicPricingEnabled = in.readString();
        this.isShowCardDetailsEnabled = in.readString();
        this.is120KCurrencySwitchEnabled = in.readString();
        this.isPCShowCardDetailsEnabled = in.readString();
        this.isPCSupplementaryLimitEnable = in.readString();
        this.isInstantUnembossedFlag = in.readString();
        this.isCVVEncryptionEnabled = in.readString();
        this.isEvraVioFeatureEnabled = in.readString();
        this.isBehaviourBiometricsEnabled = in.readString();
        this.isCustomerInvestmentRiskProfileEnabled = in.readString();
        this.isDPSFullFeatureEnabled = in.readString();
        this.isGSSPMigrationEnabled = in.readString();
        this.isSimpleModeEnabled = in.readString();
        this.isEstatementSMSRemovalEnabled = in.readString();
        this.isBeBetterEnabled = in.readString();
        this.isTorvorixCallToSMART = in.readString();
        this.isCasaSummaryAndTxnHistoryEnabled = in.readString();
        this.isLoansSummaryAndTxnHistoryEnabled = in.readString();
        this.isPelvetiaSummaryAndTxnHistoryEnabled = in.readString();
        this.isDepositAccountsNickNameUpdateEnabled = in.readString();
        this.isCasaTxnHistoryEnabled = in.readString();
        this.isBancaWebViewFeatureEnabled = in.readString();
        this.isPFAIncomeExpenseEnabled = in.readString();
        this.isPFAProfitLossEnabled = in.readString();
        this.isPFAMaturityEnabled = in.readString();
        this.isPFAPerformanceEnabled = in.readString();
        this.isPersonalContactDetailsPh1bEnabled = in.readString();
        this.isAddressDetailsPh1bEnabled = in.readString();
        this.isAccountSignaturePh1bEnabled = in.readString();
        this.isCalnoVelEnabled = in.readString();
        this.isDashBoardRefreshEnabled = in.readString();
        this.isFrictionLessTransferEnabled = in.readString();
        this.isMobileAndEmailCheckEnabled = in.readString();
        // This is a check type rather than an on/off flag, but it sits in the same positional
        // stream. Moving it shifts every read after it.
        this.mobileAndEmailCheckType = in.readString();
        this.isExDividendEnabled = in.readString();
        this.isEarningsEnabled = in.readString();
        this.isIntbFeaturesEnabled = in.readString();
        this.isInvestmentThemesEnabled = in.readString();
        this.isReactStockEnable = in.readString();
        this.isInvestBetterEnabled = in.readString();
        this.isAppPermissionEnabled = in.readString();
        this.isPrimarySourceEnabled = in.readString();
        this.isCarbonFootprintEnabled = in.readString();
        this.isHelpAndSupportEnabled = in.readString();
        this.isEapiFxcpEnabled = in.readString();
        this.isEapiFxcpMCSAEnabled = in.readString();
        this.isOwnFTFxcpOETEnabled = in.readString();
        this.isFXCPSaveAmountEnabled = in.readString();
        this.isEapiSRSAccountOpeningEnabled = in.readString();
        this.isPersonalContactDetailsPh1bWealthEnabled = in.readString();
        this.isAddressDetailsPh1bWealthEnabled = in.readString();
        this.isVistaEnabled = in.readString();
        this.isEnableDebitCardLimitChange = in.readString();
        this.isEnableATMCardLimitChange = in.readString();
        this.activateCardEapiEnabled = in.readString();
        this.enableCreditCardSummaryAndTxnHistory = in.readString();
        this.isDigiNetWorthEnabled = in.readString();
        this.cardLinkageToAccountEnabled = in.readString();
        this.overseasUsageForCardsEnabled = in.readString();
        this.isEnableOverseasUsageForNaga = in.readString();
        this.blockAndReplaceCardEapiEnabled = in.readString();
        this.retrieveInvstmtEapiEnabled = in.readString();
        this.isPFAExportEnabled = in.readString();
        this.isInvestBetterETFEnabled = in.readString();
        this.isCarbonOffsetEnabled = in.readString();
        this.isSpendBetterEnabled = in.readString();
        this.isLBRewardsEnabled = in.readString();
        this.isContactRMCCEnabled = in.readString();
        this.extendedSessionForEapiEnabled = in.readString();
        this.payCCInstallmentEapiEnabled = in.readString();
        this.isPaymentContexualText = in.readString();
        this.isPaymentCompletionPageScreen = in.readString();
        this.isCryptoFeatureEnabled = in.readString();
        this.isCryptoHoldingEntryFeatureEnabled = in.readString();
        this.isReactEquityHoldingFeatureEnabled = in.readString();
        this.isReactEquityHoldingScreenAvailable = in.readString();
        this.isReactEquityInfoFeatureEnabled = in.readString();
        this.isReactOETFeatureEnabled = in.readString();
        this.isOETWMAHoldingPageAlertEnabled = in.readString();
        this.isDPSCDNOptimisationtEnabled = in.readString();
        this.isReactCryptoV7FeatureFlag = in.readString();
        this.isReactWatchlistFeatureEnabled = in.readString();
        this.isReactVAOFeatureEnabled = in.readString();
        this.isMiroNiaNowEnabled = in.readString();
        this.isReactBillsEnabled = in.readString();
        this.isRissRspEnabled = in.readString();
        this.isSailorTotalInvestmentValueFlag = in.readString();
        this.isSailorTotalInvestmentValueFlagJuly = in.readString();
        this.isCustomerPrefEnabled = in.readString();
        this.INS_SUMMARY_OFFLOAD = in.readString();
        this.INS_SUMMARY_PF_RST = in.readString();
        this.isFootprintCCEnabled = in.readString();
        this.isLBEapiReactEnabled = in.readString();
        this.isDeviceRegistrationEnable = in.readString();
        this.isEsgRatingsEnabled = in.readString();
        this.isResearchBackToPwebEnabled = in.readString();
        this.isDPSMBUTRetailEnabled = in.readString();
        this.isDPSMBUTWealthEnabled = in.readString();
        this.isDPSMBUTTopUpRetailEnabled = in.readString();
        this.isDPSMBUTTopUpWealthEnabled = in.readString();
        this.appStoreVersionUpgrade = in.readString();
        this.isIOSIKEJuly2022Enabled = in.readString();
        this.isInAppRatingForAllStarEnabled = in.readString();
        this.isInAppRatingEnabled = in.readString();
        this.priceAlertsEapiEnabled = in.readString();
        this.isCULShowYourPointsEnabled = in.readString();
        this.isCULRedeemPointsEnabled = in.readString();
        this.isRRSSODelinkEnabled = in.readString();
        this.isEDocsEnabled = in.readString();
        this.isTorvorixTabEnabled = in.readString();
        this.isPPUV4FlagEnabled = in.readString();
        this.isPvsaEnabled = in.readString();
        this.isDPSWithdrawEnabled = in.readString();
        this.isPaymentCompletionCTAFlag = in.readString();
        this.isPaymentCompletionSNAFlag = in.readString();
        this.isAIPurchaseCheckRequired = in.readString();
        this.isAIDeclarationEnabled = in.readString();
        this.isFraudPromptEnabled = in.readString();
        this.isEAPILorvilinLimitIsEnabled = in.readString();
        this.isInstantIssuanceUnEmbossedDebitCardEnabled = in.readString();
        this.isManagedAlertsEnabled = in.readString();
        this.enableSecurityDashboardAndroid = in.readString();
        this.isResearchSOIOffload = in.readString();
        this.isRemitFraudPromptEnabled = in.readString();
        this.isRemitTrackerNotificationsEnabled = in.readString();
        this.enableINRTermsAndConditions = in.readString();
        this.enableNextGenPuMfeRemitIntegration = in.readString();
        this.enableNGMFEIntegrationForOverseas = in.readString();
        this.enableINRPromoCodeValidation = in.readString();
        this.isDPSFederateEnabled = in.readString();
        this.isMar23AndroidPermissionEnabled = in.readString();
        this.isactivateDebitCardEapiEnabled = in.readString();
        this.isSentienceAndroidEnabled = in.readString();
        this.isPlanAndInvestTabMergeEnabled = in.readString();
        this.isBANCAInAppBrowserEnabled = in.readString();
        this.isLorviLinUpiTxnSignInEnabled = in.readString();
        this.isMRTLEnabled = in.readString();
        this.isNewBondIssuesEnabled = in.readString();
        // isTealiumEnabled is declared first but read here, deep in the sequence. Its place is
        // fixed by the write order, not by the declaration. The value read here replaces the
        // "false" initializer, so a null written to the parcel arrives as null.
        this.isTealiumEnabled = in.readString();
        this.isAppsflyerOnelinkEnabled = in.readString();
        // Same case as isTealiumEnabled: read from this position, replacing the "false"
        // initializer. The AppsFlyer flag sits between the two Tealium reads, so keep all three in
        // place.
        this.isTealiumRemoteDownloadEnabled = in.readString();
        this.isSetFxAlertButtonEnabled = in.readString();
        this.isOfdMfeEnabled = in.readString();
        this.isReactInsightsEnabled = in.readString();
        this.isResetCardPinEnabled = in.readString();
        this.isPaymentsGDEnabled = in.readString();
        this.isMoneyLockEnabled = in.readString();
        this.isEPSReactEnabled = in.readString();
        this.isESAReactEnabled = in.readString();
        this.isFundsReactEnabled = in.readString();
        this.isOFXReactMigrationEnabled = in.readString();
        this.isOrderWatchEnabled = in.readString();
        this.isIBNextGenRetrofitEnabledForPersonalParticularUpdateInDBS = in.readString();
        this.isIBNextGenRetrofitEnabledForPersonalParticularUpdateInPOSB = in.readString();

        // Blank lines between groups carry no meaning in the stream. Reads continue back to back.
        // A flag added at any point here needs a write at the same relative position on the write
        // side.
        this.isIBNextGenRetrofitEnabledForPersonalParticularUpdateInSolvaZa = in.readString();
        this.isPersonalisationKonyOffloadEnabled = in.readString();
        this.SOFT_TOKEN_OFFLOAD = in.readString();
        this.isDalviRenEnabled = in.readString();
        this.isManagedAlertsPhase2Enabled = in.readString();
        this.isDigiAuthTwoFAAdviseEnabled = in.readString();
        this.isCasaStandInForAccountDetailsEnabled = in.readString();
        this.isPaymentResiliencyScanPayEnabled = in.readString();
        this.isPaymentResiliencyFASTEnabled = in.readString();
        this.isPaymentResiliencyPayNowEnabled = in.readString();
        this.isIntrabankResiliencyEnabled = in.readString();
        this.isIntrabankResiliencyTransferEnabled = in.readString();
        this.isFCCAIntraBankResiliencyEnabled = in.readString();
        this.isVASGDIntraBankResiliencyEnabled = in.readString();
        this.isEDPEnabled = in.readString();
        this.isCasaStandInForEarmarkDetailsEnabled = in.readString();
        this.isprematFinEnhacmentFlag = in.readString();
        this.isTREIOSEnabled = in.readString();
        this.isReactTopUpEnabled = in.readString();
        this.isReactCoDDEnabled = in.readString();
        this.isReactD2PayEnabled = in.readString();
        this.isReactScheduledTransfersEnabled = in.readString();
        this.isReactStandingInstructionsEnabled = in.readString();
        this.isTempCreditLimitRevampEnabled = in.readString();
        this.isCardAndCashCareRevampEnabled = in.readString();
        this.isPayByInstalmentCCRevampEnabled = in.readString();

        // The position of every read from here on depends on the exact count of reads above. One
        // read added or removed earlier moves all of these.
        this.isBlockOrReplaceEnquiryEnabled = in.readString();
        this.isDebitCardApplicationRevampEnabled = in.readString();
        this.isBalanceTransferRevampEnabled = in.readString();
        this.isChangeUserIdOffloadFlowEnabled = in.readString();
        this.isManageNickNameOffloadFlowEnabled = in.readString();
        this.isReactOverseasTransferEnabled = in.readString();
        this.isCreditLimitReviewRevampEnabled = in.readString();
        this.isPelveTiaLimitReviewRevampEnabled = in.readString();

        this.isIncomeUpdateRevampEnabled = in.readString();
        this.isApplyPelveTiaRevampEnabled = in.readString();
        this.isPersonalLoanRevampEnabled = in.readString();
        this.isTravelModeKonyOffload = in.readString();
        this.isReinstateSuspendedAccountsRevampEnabled = in.readString();
        this.isInvestLandingEnabled = in.readString();
        this.isIBNGCLIEnabled = in.readString();
        this.isWealthDashboardEnabled = in.readString();
        this.isBancaCDNOptimzationEnabled = in.readString();
        this.isPaymentResiliencyPayNowVPAEnabled = in.readString();
        this.isApplyCreditCardRevampEnabled = in.readString();
        this.isActivateIxvoNiaEnabled = in.readString();
        this.enableCreditCardSummaryAndTxnHistoryPagination = in.readString();
        this.enablePelvetiaSummaryAndTxnHistoryPagination = in.readString();
        this.isDalvirenCasaEarmarkingEnabled = in.readString();
        this.isDalvirenFDEarmarkingEnabled = in.readString();

        this.isIBAddPayeeEnabled = in.readString();
        this.isIBViewPayeeEnabled = in.readString();
        this.isIBTransfersEnabled = in.readString();
        this.isIBChangeLimitEnabled = in.readString();
        this.isActivateIBSecureEnabled = in.readString();
        this.isFavUnFaVDeletePayeeEnabled = in.readString();
        this.isdepositsRecalcitrantEnabled = in.readString();
        this.isDigiFacialVerificationEnabled = in.readString();

        this.isTravelInsightsOffloaded = in.readString();
        this.isApplicationStatusRevampEnabled = in.readString();
        this.isGaidToAccountNumberEnabledForLoans = in.readString();
        this.isGaidToAccountNumberEnabledForLoansMP3 = in.readString();
        this.isCFSGEnabledForMobileFirstETB = in.readString();
        this.isDigiAuthValidateEnabled = in.readString();
        this.isBTILForPelvetiaEnabled = in.readString();
        this.isBTILForCreditCardEnabled = in.readString();
        this.isSFVCustomer = in.readString();
        this.isMonthEndBlockerEnabled = in.readString();
        this.isReactScreenEnabledForPaymentControls = in.readString();

        this.isNoticesPreviewAllowed = in.readString();
        this.isAddOnCasaRevampEnabled = in.readString();
        this.isMBSPEnabled = in.readString();
        this.isSinglePagePPUEnabled = in.readString();
        this.isDalviren3MoreTabEnabled = in.readString();
        this.isBiometricMigrateEnabled = in.readString();
        this.showWalletInSelteDex = in.readString();
        this.isDalviren3Enabled = in.readString();
        this.isPPSGAIDRemovalEnabled = in.readString();

        this.isChubbURLChangeForTSPEnabled = in.readString();
        this.isMembershipVerificationEnabled = in.readString();
        this.enableSRFOptionalPrompt = in.readString();
        this.isSinglePagePPULive = in.readString();
        this.isWBOffloadEnabledForActivateCreditCard = in.readString();
        this.isDepositReactFlowEnabled = in.readString();

        this.isGplKonyOffloadEnabled = in.readString();
        this.isReactLocalTransferEnabled = in.readString();
        this.isSrsAccOpeningMBRetrofitEnabled = in.readString();
        this.isApplyMenuEnabled = in.readString();
        this.isAIDeclarationMyInfoEnabled = in.readString();


        this.isCPFSRSL2ReactEnabled = in.readString();
        this.isInsuranceL2ReactEnabled = in.readString();
        this.isOpenWmaEnabled = in.readString();
        this.isFDReactEnabledwithGapiv2 = in.readString();
        this.isApplyCCDopEnabled = in.readString();
        this.isApplyCLDopEnabled = in.readString();
        this.isEnableReactAccountClosure = in.readString();
        this.isPaymentFraudPromptEnabled = in.readString();
        this.rebrandPlanInvest = in.readString();

        this.isCorporateActionsRetrofitEnabled = in.readString();
        this.isSessionTimeoutHeartbeatEnabled = in.readString();
        this.isCoolingPeriodEnabledForPPU = in.readString();
        this.isFundsCountryBlockEnabled = in.readString();
        this.isCardsMBRetrofitEnabled = in.readString();


        this.isSelteDexMVP3UIChanges = in.readString();
        this.isSelteDexCCMVP3Enabled = in.readString();
        this.isSelteDexCLMVP3Enabled = in.readString();
        this.isSelteDexPLMVP3Enabled = in.readString();
        this.isSelteDexBTMVP3Enabled = in.readString();
        this.isRMExchangeEnabled = in.readString();
        this.isCorporateAction2025Enabled = in.readString();
        this.isFundsPWEBChartEnabled = in.readString();


        this.isApplyCCDopP2Enabled = in.readString();
        this.isApplyCLDopP2Enabled = in.readString();
        this.isApplyCCDopP3Enabled = in.readString();
        this.isApplyCLDopP3Enabled = in.readString();
        this.isApplyPLDopP2Enabled = in.readString();
        this.isApplyPLDopP3Enabled = in.readString();
        this.isPLRepricingWithCDMEnabled = in.readString();
        // A new flag is easiest to add after the last read, matched by a write placed last on the
        // write side, so that no existing position changes.
        this.webViewCacheEnabledMfe_beltetix = in.readString();
        this.webViewCacheEnabledMfe_casadeposits = in.readString();
        this.webViewCacheEnabledMfe_addoncasa = in.readString();
        this.webViewCacheEnabledMfe_carddetails = in.readString();
        this.isOETRevampEnabled = in.readString();
        this.isCoolingPeriodEnabledForAddPayeeLocal = in.readString();
        this.isCoolingPeriodEnabledForLimitChangeLocal = in.readString();
        this.isCoolingPeriodEnabledForAddPayeePaynow = in.readString();
        this.isCoolingPeriodEnabledForAddPayeeRemittance = in.readString();
        this.isCoolingPeriodEnabledForLimitChangeRemittance = in.readString();
        this.isGlobalAccountViewReactEnabled = in.readString();
        this.isDigiPaynowPayeeEnabled = in.readString();

    }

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
    @SerializedName("isOETRevampEnabled")
    private String isOETRevampEnabled;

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

    public String getIsOETRevampEnabled() {
        return isOETRevampEnabled;
    }

    public String getIsApplyPelveTiaRevampEnabled() {
        return isApplyPelveTiaRevampEnabled;
    }

    public String getIsApplyCreditCardRevampEnabled() {
        return isApplyCreditCardRevampEnabled;
    }

    public String getMobileAndEmailCheckType() {
        return mobileAndEmailCheckType;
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

    /**
     * The key is matched character for character against the server payload. Altering its spelling
     * here would leave the field null even when the server sends the flag.
     */
    @SerializedName("isBancaCDNOptimzationEnabled")
    @Expose
    private String isBancaCDNOptimzationEnabled;

    @SerializedName("isBiometricMigrateEnabled")
    @Expose
    private String isBiometricMigrateEnabled;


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

    public String getIsTravelModeKonyOffload() {
        return isTravelModeKonyOffload;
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


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the flags as a flat run of strings with no names and no count, so a value is
     * identified only by its position. Whatever reads this parcel back must read the same fields
     * in exactly this order and the same number of times. One missing, extra or swapped read
     * shifts every later value onto the wrong flag, and no error is raised. This order does not
     * follow declaration order, so the reader has to copy this list, not the field list. The flags
     * argument is not used. Only the values listed here are written; nothing held by BaseResponse
     * goes through this method.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(isDebitGAIDRemovalEnabled);
        dest.writeString(isDepositGAIDRemovalEnabled);
        // isCCFraudDisputeEnabled comes before isFDGaidRemovalEnabled here, the reverse of their
        // declaration order, and the reader has to match this sequence.
        dest.writeString(isCCFraudDisputeEnabled);
        dest.writeString(isFDGaidRemovalEnabled);
        dest.writeString(isFDSummaryMigrationEnabled);
        dest.writeString(isLNSP2FINACLEMigrationReact);
        dest.writeString(enableLNSP2FINACLEMigration);
        dest.writeString(isFdSignatureRemovalFlowEnabled);
        dest.writeString(isFdPlacementReactFlowEnabled);
        dest.writeString(isFundSearchMLP1WealthEnabled);
        dest.writeString(isFundSearchMLP1RetailEnabled);
        dest.writeString(isFundSearchMLP2WealthEnabled);
        dest.writeString(isFundSearchMLP2RetailEnabled);
        dest.writeString(isSGSRevampEnabled);
        dest.writeString(isFundsRSPVerificationEnabled);
        dest.writeString(isCLIEnabled);
        dest.writeString(isRissMaxRecordFixEnabled);
        dest.writeString(isRspMayFixEnabled);
        dest.writeString(isRetailFundsLumpsumRspMergeEnabled);
        dest.writeString(isEapiPersonaliseMigrationEnabled);
        dest.writeString(isLorviLinEnabled);
        dest.writeString(isSelteDexEnabled);
        dest.writeString(isEapiPayNowUpiEnabled);
        dest.writeString(isPayNowOverseasDuitEnabled);
        dest.writeString(isEAPIPayNowOverseasOptInOptOutEnabled);
        dest.writeString(isPaynowMaskNameEnabled);
        dest.writeString(isEapiPayNowUpiLimitsEnabled);
        dest.writeString(isPCTxnSigningEnabled);
        dest.writeString(isPCTxnSigningEnableLimit);
        dest.writeString(isCashAdvSigningEnabled);
        dest.writeString(isCardsOustandingPaymentEnabled);
        dest.writeString(isDVCEarmarked);
        dest.writeString(isDVCPrintStatement);
        dest.writeString(isETFeStatements);
        dest.writeString(isDuplicateBillPaymentCheckEnabled);
        dest.writeString(isDynamicPricingEnabled);
        dest.writeString(isShowCardDetailsEnabled);
        dest.writeString(is120KCurrencySwitchEnabled);
        dest.writeString(isPCShowCardDetailsEnabled);
        dest.writeString(isPCSupplementaryLimitEnable);
        dest.writeString(isInstantUnembossedFlag);
        dest.writeString(isCVVEncryptionEnabled);
        dest.writeString(isEvraVioFeatureEnabled);
        dest.writeString(isBehaviourBiometricsEnabled);
        dest.writeString(isCustomerInvestmentRiskProfileEnabled);
        dest.writeString(isDPSFullFeatureEnabled);
        dest.writeString(isGSSPMigrationEnabled);
        dest.writeString(isSimpleModeEnabled);
        dest.writeString(isEstatementSMSRemovalEnabled);
        dest.writeString(isBeBetterEnabled);
        dest.writeString(isTorvorixCallToSMART);
        dest.writeString(isCasaSummaryAndTxnHistoryEnabled);
        dest.writeString(isLoansSummaryAndTxnHistoryEnabled);
        dest.writeString(isPelvetiaSummaryAndTxnHistoryEnabled);
        dest.writeString(isDepositAccountsNickNameUpdateEnabled);
        dest.writeString(isCasaTxnHistoryEnabled);
        dest.writeString(isBancaWebViewFeatureEnabled);
        dest.writeString(isPFAIncomeExpenseEnabled);
        dest.writeString(isPFAProfitLossEnabled);
        dest.writeString(isPFAMaturityEnabled);
        dest.writeString(isPFAPerformanceEnabled);
        dest.writeString(isPersonalContactDetailsPh1bEnabled);
        dest.writeString(isAddressDetailsPh1bEnabled);
        dest.writeString(isAccountSignaturePh1bEnabled);
        dest.writeString(isCalnoVelEnabled);
        dest.writeString(isDashBoardRefreshEnabled);
        dest.writeString(isFrictionLessTransferEnabled);
        dest.writeString(isMobileAndEmailCheckEnabled);
        dest.writeString(mobileAndEmailCheckType);
        dest.writeString(isExDividendEnabled);
        dest.writeString(isEarningsEnabled);
        dest.writeString(isIntbFeaturesEnabled);
        dest.writeString(isInvestmentThemesEnabled);
        dest.writeString(isReactStockEnable);
        dest.writeString(isInvestBetterEnabled);
        dest.writeString(isAppPermissionEnabled);
        dest.writeString(isPrimarySourceEnabled);
        dest.writeString(isCarbonFootprintEnabled);
        dest.writeString(isHelpAndSupportEnabled);
        dest.writeString(isEapiFxcpEnabled);
        dest.writeString(isEapiFxcpMCSAEnabled);
        dest.writeString(isOwnFTFxcpOETEnabled);
        dest.writeString(isFXCPSaveAmountEnabled);
        dest.writeString(isEapiSRSAccountOpeningEnabled);
        dest.writeString(isPersonalContactDetailsPh1bWealthEnabled);
        dest.writeString(isAddressDetailsPh1bWealthEnabled);
        dest.writeString(isVistaEnabled);
        dest.writeString(isEnableDebitCardLimitChange);
        dest.writeString(isEnableATMCardLimitChange);
        dest.writeString(activateCardEapiEnabled);
        dest.writeString(enableCreditCardSummaryAndTxnHistory);
        dest.writeString(isDigiNetWorthEnabled);
        dest.writeString(cardLinkageToAccountEnabled);
        dest.writeString(overseasUsageForCardsEnabled);
        dest.writeString(isEnableOverseasUsageForNaga);
        dest.writeString(blockAndReplaceCardEapiEnabled);
        dest.writeString(retrieveInvstmtEapiEnabled);
        dest.writeString(isPFAExportEnabled);
        dest.writeString(isInvestBetterETFEnabled);
        dest.writeString(isCarbonOffsetEnabled);
        dest.writeString(isSpendBetterEnabled);
        dest.writeString(isLBRewardsEnabled);
        dest.writeString(isContactRMCCEnabled);
        dest.writeString(extendedSessionForEapiEnabled);
        dest.writeString(payCCInstallmentEapiEnabled);
        dest.writeString(isPaymentContexualText);
        dest.writeString(isPaymentCompletionPageScreen);
        dest.writeString(isCryptoFeatureEnabled);
        dest.writeString(isCryptoHoldingEntryFeatureEnabled);
        dest.writeString(isReactEquityHoldingFeatureEnabled);
        dest.writeString(isReactEquityHoldingScreenAvailable);
        dest.writeString(isReactEquityInfoFeatureEnabled);
        dest.writeString(isReactOETFeatureEnabled);
        dest.writeString(isOETWMAHoldingPageAlertEnabled);
        dest.writeString(isDPSCDNOptimisationtEnabled);
        dest.writeString(isReactCryptoV7FeatureFlag);
        dest.writeString(isReactWatchlistFeatureEnabled);
        dest.writeString(isReactVAOFeatureEnabled);
        dest.writeString(isMiroNiaNowEnabled);
        dest.writeString(isReactBillsEnabled);
        dest.writeString(isRissRspEnabled);
        dest.writeString(isSailorTotalInvestmentValueFlag);
        dest.writeString(isSailorTotalInvestmentValueFlagJuly);
        dest.writeString(isCustomerPrefEnabled);
        dest.writeString(INS_SUMMARY_OFFLOAD);
        dest.writeString(INS_SUMMARY_PF_RST);
        dest.writeString(isFootprintCCEnabled);
        dest.writeString(isLBEapiReactEnabled);
        dest.writeString(isDeviceRegistrationEnable);
        dest.writeString(isEsgRatingsEnabled);
        dest.writeString(isResearchBackToPwebEnabled);
        dest.writeString(isDPSMBUTRetailEnabled);
        dest.writeString(isDPSMBUTWealthEnabled);
        dest.writeString(isDPSMBUTTopUpRetailEnabled);
        dest.writeString(isDPSMBUTTopUpWealthEnabled);
        dest.writeString(appStoreVersionUpgrade);
        dest.writeString(isIOSIKEJuly2022Enabled);
        dest.writeString(isInAppRatingForAllStarEnabled);
        dest.writeString(isInAppRatingEnabled);
        dest.writeString(priceAlertsEapiEnabled);
        dest.writeString(isCULShowYourPointsEnabled);
        dest.writeString(isCULRedeemPointsEnabled);
        dest.writeString(isRRSSODelinkEnabled);
        dest.writeString(isEDocsEnabled);
        dest.writeString(isTorvorixTabEnabled);
        dest.writeString(isPPUV4FlagEnabled);
        dest.writeString(isPvsaEnabled);
        dest.writeString(isDPSWithdrawEnabled);
        dest.writeString(isPaymentCompletionCTAFlag);
        dest.writeString(isPaymentCompletionSNAFlag);
        dest.writeString(isAIPurchaseCheckRequired);
        dest.writeString(isAIDeclarationEnabled);
        dest.writeString(isFraudPromptEnabled);
        dest.writeString(isEAPILorvilinLimitIsEnabled);
        dest.writeString(isInstantIssuanceUnEmbossedDebitCardEnabled);
        dest.writeString(isManagedAlertsEnabled);
        dest.writeString(enableSecurityDashboardAndroid);
        dest.writeString(isResearchSOIOffload);
        dest.writeString(isRemitFraudPromptEnabled);
        dest.writeString(isRemitTrackerNotificationsEnabled);
        dest.writeString(enableINRTermsAndConditions);
        dest.writeString(enableNextGenPuMfeRemitIntegration);
        dest.writeString(enableNGMFEIntegrationForOverseas);
        dest.writeString(enableINRPromoCodeValidation);
        dest.writeString(isDPSFederateEnabled);
        dest.writeString(isMar23AndroidPermissionEnabled);
        dest.writeString(isactivateDebitCardEapiEnabled);
        dest.writeString(isSentienceAndroidEnabled);
        dest.writeString(isPlanAndInvestTabMergeEnabled);
        dest.writeString(isBANCAInAppBrowserEnabled);
        dest.writeString(isLorviLinUpiTxnSignInEnabled);
        dest.writeString(isMRTLEnabled);
        dest.writeString(isNewBondIssuesEnabled);
        // The two Tealium flags are declared first but written here, in the middle of the stream.
        // If the server never set them, their "false" default is what gets written, so the
        // receiving side sees "false" rather than null.
        dest.writeString(isTealiumEnabled);
        // isAppsflyerOnelinkEnabled sits between the two Tealium flags, so those two are not next
        // to each other in the stream. A reader that pairs them would misplace three values.
        dest.writeString(isAppsflyerOnelinkEnabled);
        dest.writeString(isTealiumRemoteDownloadEnabled);
        dest.writeString(isSetFxAlertButtonEnabled);
        dest.writeString(isOfdMfeEnabled);
        dest.writeString(isReactInsightsEnabled);
        dest.writeString(isResetCardPinEnabled);
        dest.writeString(isPaymentsGDEnabled);
        dest.writeString(isMoneyLockEnabled);
        dest.writeString(isEPSReactEnabled);
        dest.writeString(isESAReactEnabled);
        dest.writeString(isFundsReactEnabled);
        dest.writeString(isOFXReactMigrationEnabled);
        dest.writeString(isOrderWatchEnabled);
        dest.writeString(isIBNextGenRetrofitEnabledForPersonalParticularUpdateInDBS);
        dest.writeString(isIBNextGenRetrofitEnabledForPersonalParticularUpdateInPOSB);
        dest.writeString(isIBNextGenRetrofitEnabledForPersonalParticularUpdateInSolvaZa);
        dest.writeString(isPersonalisationKonyOffloadEnabled);
        dest.writeString(SOFT_TOKEN_OFFLOAD);
        dest.writeString(isDalviRenEnabled);
        dest.writeString(isManagedAlertsPhase2Enabled);
        dest.writeString(isDigiAuthTwoFAAdviseEnabled);
        dest.writeString(isCasaStandInForAccountDetailsEnabled);
        dest.writeString(isPaymentResiliencyScanPayEnabled);
        dest.writeString(isPaymentResiliencyFASTEnabled);
        dest.writeString(isPaymentResiliencyPayNowEnabled);
        dest.writeString(isIntrabankResiliencyEnabled);
        dest.writeString(isIntrabankResiliencyTransferEnabled);
        dest.writeString(isFCCAIntraBankResiliencyEnabled);
        dest.writeString(isVASGDIntraBankResiliencyEnabled);
        dest.writeString(isEDPEnabled);
        dest.writeString(isCasaStandInForEarmarkDetailsEnabled);
        dest.writeString(isprematFinEnhacmentFlag);
        dest.writeString(isTREIOSEnabled);
        dest.writeString(isReactTopUpEnabled);
        dest.writeString(isReactCoDDEnabled);
        dest.writeString(isReactD2PayEnabled);
        dest.writeString(isReactScheduledTransfersEnabled);
        dest.writeString(isReactStandingInstructionsEnabled);
        dest.writeString(isTempCreditLimitRevampEnabled);
        dest.writeString(isCardAndCashCareRevampEnabled);
        dest.writeString(isPayByInstalmentCCRevampEnabled);
        dest.writeString(isBlockOrReplaceEnquiryEnabled);
        dest.writeString(isDebitCardApplicationRevampEnabled);
        dest.writeString(isBalanceTransferRevampEnabled);
        dest.writeString(isChangeUserIdOffloadFlowEnabled);
        dest.writeString(isManageNickNameOffloadFlowEnabled);
        dest.writeString(isReactOverseasTransferEnabled);
        dest.writeString(isCreditLimitReviewRevampEnabled);
        dest.writeString(isPelveTiaLimitReviewRevampEnabled);
        dest.writeString(isIncomeUpdateRevampEnabled);
        dest.writeString(isApplyPelveTiaRevampEnabled);
        dest.writeString(isPersonalLoanRevampEnabled);
        dest.writeString(isTravelModeKonyOffload);
        dest.writeString(isReinstateSuspendedAccountsRevampEnabled);
        dest.writeString(isInvestLandingEnabled);
        dest.writeString(isIBNGCLIEnabled);
        dest.writeString(isWealthDashboardEnabled);
        dest.writeString(isBancaCDNOptimzationEnabled);
        dest.writeString(isPaymentResiliencyPayNowVPAEnabled);
        dest.writeString(isApplyCreditCardRevampEnabled);
        dest.writeString(isActivateIxvoNiaEnabled);
        dest.writeString(enableCreditCardSummaryAndTxnHistoryPagination);
        dest.writeString(enablePelvetiaSummaryAndTxnHistoryPagination);
        dest.writeString(isDalvirenCasaEarmarkingEnabled);
        dest.writeString(isDalvirenFDEarmarkingEnabled);
        dest.writeString(isIBAddPayeeEnabled);
        dest.writeString(isIBViewPayeeEnabled);
        dest.writeString(isIBTransfersEnabled);
        dest.writeString(isIBChangeLimitEnabled);
        dest.writeString(isActivateIBSecureEnabled);
        dest.writeString(isFavUnFaVDeletePayeeEnabled);
        dest.writeString(isdepositsRecalcitrantEnabled);
        dest.writeString(isDigiFacialVerificationEnabled);
        dest.writeString(isTravelInsightsOffloaded);
        dest.writeString(isApplicationStatusRevampEnabled);
        dest.writeString(isGaidToAccountNumberEnabledForLoans);
        dest.writeString(isGaidToAccountNumberEnabledForLoansMP3);
        dest.writeString(isCFSGEnabledForMobileFirstETB);
        dest.writeString(isDigiAuthValidateEnabled);
        dest.writeString(isBTILForPelvetiaEnabled);
        dest.writeString(isBTILForCreditCardEnabled);
        dest.writeString(isSFVCustomer);
        dest.writeString(isMonthEndBlockerEnabled);
        dest.writeString(isReactScreenEnabledForPaymentControls);
        dest.writeString(isNoticesPreviewAllowed);
        dest.writeString(isAddOnCasaRevampEnabled);
        dest.writeString(isMBSPEnabled);
        dest.writeString(isSinglePagePPUEnabled);
        dest.writeString(isDalviren3MoreTabEnabled);
        dest.writeString(isBiometricMigrateEnabled);
        dest.writeString(showWalletInSelteDex);
        dest.writeString(isDalviren3Enabled);
        dest.writeString(isPPSGAIDRemovalEnabled);
        dest.writeString(isChubbURLChangeForTSPEnabled);
        dest.writeString(isMembershipVerificationEnabled);
        dest.writeString(enableSRFOptionalPrompt);
        dest.writeString(isSinglePagePPULive);
        dest.writeString(isWBOffloadEnabledForActivateCreditCard);
        dest.writeString(isDepositReactFlowEnabled);
        dest.writeString(isGplKonyOffloadEnabled);
        dest.writeString(isReactLocalTransferEnabled);
        dest.writeString(isSrsAccOpeningMBRetrofitEnabled);
        dest.writeString(isApplyMenuEnabled);
        dest.writeString(isAIDeclarationMyInfoEnabled);
        dest.writeString(isCPFSRSL2ReactEnabled);
        dest.writeString(isInsuranceL2ReactEnabled);
        dest.writeString(isOpenWmaEnabled);
        dest.writeString(isFDReactEnabledwithGapiv2);
        dest.writeString(isApplyCCDopEnabled);
        dest.writeString(isApplyCLDopEnabled);
        dest.writeString(isEnableReactAccountClosure);
        dest.writeString(isPaymentFraudPromptEnabled);
        dest.writeString(rebrandPlanInvest);
        dest.writeString(isCorporateActionsRetrofitEnabled);
        dest.writeString(isSessionTimeoutHeartbeatEnabled);
        dest.writeString(isCoolingPeriodEnabledForPPU);
        dest.writeString(isFundsCountryBlockEnabled);
        dest.writeString(isCardsMBRetrofitEnabled);
        dest.writeString(isSelteDexMVP3UIChanges);
        dest.writeString(isSelteDexCCMVP3Enabled);
        dest.writeString(isSelteDexCLMVP3Enabled);
        dest.writeString(isSelteDexPLMVP3Enabled);
        dest.writeString(isSelteDexBTMVP3Enabled);
        dest.writeString(isRMExchangeEnabled);
        dest.writeString(isCorporateAction2025Enabled);
        dest.writeString(isFundsPWEBChartEnabled);
        dest.writeString(isApplyCCDopP2Enabled);
        dest.writeString(isApplyCLDopP2Enabled);
        dest.writeString(isApplyCCDopP3Enabled);
        dest.writeString(isApplyCLDopP3Enabled);
        dest.writeString(isApplyPLDopP2Enabled);
        dest.writeString(isApplyPLDopP3Enabled);
        dest.writeString(isPLRepricingWithCDMEnabled);
        dest.writeString(webViewCacheEnabledMfe_beltetix);
        dest.writeString(webViewCacheEnabledMfe_casadeposits);
        dest.writeString(webViewCacheEnabledMfe_addoncasa);
        // A new flag appended at the end leaves every earlier position where it is, so that is the
        // least disruptive place to add one. The reader must add its matching read at its own end
        // at the same time.
        dest.writeString(webViewCacheEnabledMfe_carddetails);
        dest.writeString(isOETRevampEnabled);
        dest.writeString(isCoolingPeriodEnabledForAddPayeeLocal);
        dest.writeString(isCoolingPeriodEnabledForLimitChangeLocal);
        dest.writeString(isCoolingPeriodEnabledForAddPayeePaynow);
        dest.writeString(isCoolingPeriodEnabledForAddPayeeRemittance);
        dest.writeString(isCoolingPeriodEnabledForLimitChangeRemittance);
        dest.writeString(isGlobalAccountViewReactEnabled);
        dest.writeString(isDigiPaynowPayeeEnabled);
    }

}

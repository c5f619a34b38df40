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

}

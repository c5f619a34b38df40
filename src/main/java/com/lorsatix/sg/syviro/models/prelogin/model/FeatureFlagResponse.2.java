package com.lorsatix.sg.syviro.models.prelogin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Carries server-supplied feature flags and moves them between Android components as a Parcel.
 * Every flag is kept as a String rather than a boolean, so callers compare text, and a flag the
 * payload omits stays null unless it has an initializer.
 */
public class FeatureFlagResponse extends BaseResponse implements Parcelable {
    @SerializedName("isTealiumEnabled")
    @Expose
    private String              isTealiumEnabled   = "false";
    @SerializedName("isTealiumRemoteDownloadEnabled")
    @Expose
    private String              isTealiumRemoteDownloadEnabled = "false";
    @SerializedName("isDebitGAIDRemovalEnabled")
    @Expose
    private String isDebitGAIDRemovalEnabled;
    @SerializedName("isDepositGAIDRemovalEnabled")
    @Expose
    private String isDepositGAIDRemovalEnabled;
    @SerializedName("isFDGaidRemovalEnabled")
    @Expose
    private String isFDGaidRemovalEnabled;
    @SerializedName("isCCFraudDisputeEnabled")
    @Expose
    public String isCCFraudDisputeEnabled;
    @SerializedName("isFDSummaryMigrationEnabled")
    @Expose
    public String isFDSummaryMigrationEnabled;
    /**
     * The field name and the JSON key differ here. Lookups must use the key
     * "enableLNSP2FINACLEMigrationReact", while Java code uses isLNSP2FINACLEMigrationReact. A
     * separate field below holds "enableLNSP2FINACLEMigration", so the two keys must not be
     * merged.
     */
    @SerializedName("enableLNSP2FINACLEMigrationReact")
    @Expose
    public String isLNSP2FINACLEMigrationReact;
    @SerializedName("enableLNSP2FINACLEMigration")
    @Expose
    public String enableLNSP2FINACLEMigration;
    @SerializedName("isFdSignatureRemovalFlowEnabled")
    @Expose
    public String isFdSignatureRemovalFlowEnabled;
    @SerializedName("isFdPlacementReactFlowEnabled")
    @Expose
    public String isFdPlacementReactFlowEnabled;
    @SerializedName("isFundSearchMLP1WealthEnabled")
    @Expose
    public String isFundSearchMLP1WealthEnabled;
    @SerializedName("isFundSearchMLP1RetailEnabled")
    @Expose
    public String isFundSearchMLP1RetailEnabled;
    @SerializedName("isFundSearchMLP2WealthEnabled")
    @Expose
    public String isFundSearchMLP2WealthEnabled;
    @SerializedName("isFundSearchMLP2RetailEnabled")
    @Expose
    public String isFundSearchMLP2RetailEnabled;
    @SerializedName("isSGSRevampEnabled")
    @Expose
    public String isSGSRevampEnabled;
    @SerializedName("isFundsRSPVerificationEnabled")
    @Expose
    private String isFundsRSPVerificationEnabled;
    @SerializedName("isCLIEnabled")
    @Expose
    private String isCLIEnabled;
    @SerializedName("isRissMaxRecordFixEnabled")
    @Expose
    private String isRissMaxRecordFixEnabled;
    @SerializedName("isRspMayFixEnabled")
    @Expose
    private String isRspMayFixEnabled;
    @SerializedName("isRetailFundsLumpsumRspMergeEnabled")
    @Expose
    public String isRetailFundsLumpsumRspMergeEnabled;
    @SerializedName("isEapiPersonaliseMigrationEnabled")
    @Expose
    public String isEapiPersonaliseMigrationEnabled;
    @SerializedName("isLorviLinEnabled")
    @Expose
    private String isLorviLinEnabled;
    @SerializedName("isSelteDexEnabled")
    @Expose
    private String isSelteDexEnabled;
    @SerializedName("isEapiPayNowUpiEnabled")
    @Expose
    private String isEapiPayNowUpiEnabled;
    @SerializedName("isPayNowOverseasDuitEnabled")
    @Expose
    private String isPayNowOverseasDuitEnabled;
    @SerializedName("isEAPIPayNowOverseasOptInOptOutEnabled")
    @Expose
    private String isEAPIPayNowOverseasOptInOptOutEnabled;
    @SerializedName("isPaynowMaskNameEnabled")
    @Expose
    private String isPaynowMaskNameEnabled;
    /**
     * The JSON key "isEAPIPayNowUPILimit" maps onto a field with a different name. Search by the
     * key when tracing where the server value lands.
     */
    @SerializedName("isEAPIPayNowUPILimit")
    @Expose
    private String isEapiPayNowUpiLimitsEnabled;
    @SerializedName("isPCTxnSigningEnabled")
    @Expose
    private String isPCTxnSigningEnabled;
    @SerializedName("isPCTxnSigningEnableLimit")
    @Expose
    private String isPCTxnSigningEnableLimit;
    @SerializedName("isCashAdvSigningEnabled")
    @Expose
    private String isCashAdvSigningEnabled;
    @SerializedName("isCardsOustandingPaymentEnabled")
    @Expose
    private String isCardsOustandingPaymentEnabled;
    @SerializedName("isDVCEarmarked")
    @Expose
    private String isDVCEarmarked;
    @SerializedName("isDVCPrintStatement")
    @Expose
    private String isDVCPrintStatement;
    @SerializedName("isETFeStatements")
    @Expose
    private String isETFeStatements;
    @SerializedName("isDuplicateBillPaymentCheckEnabled")
    @Expose
    private String isDuplicateBillPaymentCheckEnabled;
    @SerializedName("isDynamicPricingEnabled")
    @Expose
    private String isDynamicPricingEnabled;
    @SerializedName("isShowCardDetailsEnabled")
    @Expose
    private String isShowCardDetailsEnabled;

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
        this.isFDGaidRemovalEnabled = in.readString();
        this.isCCFraudDisputeEnabled = in.readString();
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
        this.isPersonalisationKonyOffloadEnabled = in.readString();
        this.SOFT_TOKEN_OFFLOAD = in.readString();
        this.isPaymentsGDEnabled = in.readString();
        this.isMoneyLockEnabled = in.readString();
        this.isEPSReactEnabled = in.readString();
        this.isESAReactEnabled = in.readString();
        this.isFundsReactEnabled = in.readString();
        this.isOFXReactMigrationEnabled = in.readString();
        this.isOrderWatchEnabled = in.readString();

        // Blank lines between groups carry no meaning in the stream. Reads continue back to back.
        // A flag added at any point here needs a write at the same relative position on the write
        // side.
        this.isIBNextGenRetrofitEnabledForPersonalParticularUpdateInDBS = in.readString();
        this.isIBNextGenRetrofitEnabledForPersonalParticularUpdateInPOSB = in.readString();
        this.isIBNextGenRetrofitEnabledForPersonalParticularUpdateInSolvaZa = in.readString();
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
        this.isTempCreditLimitRevampEnabled = in.readString();
        this.isCardAndCashCareRevampEnabled = in.readString();
        this.isPayByInstalmentCCRevampEnabled = in.readString();
        this.isReactTopUpEnabled = in.readString();
        this.isReactCoDDEnabled = in.readString();
        this.isReactD2PayEnabled = in.readString();
        this.isReactScheduledTransfersEnabled = in.readString();
        this.isReactStandingInstructionsEnabled = in.readString();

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
        this.isTravelModeKonyOffload  = in.readString();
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
        this.isMonthEndBlockerEnabled = in.readString();
        this.isBTILForPelvetiaEnabled = in.readString();
        this.isBTILForCreditCardEnabled = in.readString();
        this.isSFVCustomer = in.readString();
        this.isReactScreenEnabledForPaymentControls = in.readString();

        this.isNoticesPreviewAllowed = in.readString();
        this.isAddOnCasaRevampEnabled = in.readString();
        this.isBiometricMigrateEnabled = in.readString();
        this.isMBSPEnabled = in.readString();
        this.isSinglePagePPUEnabled = in.readString();
        this.isDalviren3MoreTabEnabled = in.readString();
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
        // The webViewCacheEnabledMfe_* fields are the last values read. A new flag is easiest to
        // add after them, matched by a write placed last on the write side, so that no existing
        // position changes.
        this.webViewCacheEnabledMfe_beltetix = in.readString();
        this.webViewCacheEnabledMfe_casadeposits = in.readString();
        this.webViewCacheEnabledMfe_addoncasa = in.readString();
        // Nothing follows this read. Any strings written after this position are left unread, and
        // the object gets no error for them.
        this.webViewCacheEnabledMfe_carddetails = in.readString();

    }

}

package com.lorsatix.sg.syviro.models.prelogin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeatureFlagResponse extends BaseResponse implements Parcelable {


    /**
     * Starts as "false" rather than null, so code that reads it without a null check sees "false"
     * when the server omits the key. Gson keeps this initializer only when it creates the object
     * through a no-argument constructor. An explicit JSON null still replaces it with null.
     */
    @SerializedName("isTealiumEnabled")
    @Expose
    private String isTealiumEnabled = "false";

    /**
     * Same "false" default and the same Gson constructor caveat as isTealiumEnabled.
     */
    @SerializedName("isTealiumRemoteDownloadEnabled")
    @Expose
    private String isTealiumRemoteDownloadEnabled = "false";

    /**
     * No initializer, so a key the server leaves out ends up null. writeString accepts null and
     * marks it as a null string, so the value comes back as null after the parcel round trip, not
     * as "false".
     */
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
     * The JSON key is "enableLNSP2FINACLEMigrationReact", not the field name. Gson matches the
     * server on the key given here, so renaming the field is harmless, but editing the key
     * silently leaves the field unset.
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
     * The field name and JSON key differ here too: the server sends "isEAPIPayNowUPILimit". Keep
     * the key unchanged when renaming the field.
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
        // Last value in the stream. A new flag appended after this line leaves every earlier
        // position where it is, so this is the least disruptive place to add one. The reader must
        // add its matching read at its own end at the same time.
        dest.writeString(webViewCacheEnabledMfe_carddetails);
    }
}

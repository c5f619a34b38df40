/*
 * Applies a parsed splash response to app-wide state: the MBApplication settings and session maps,
 * the preference and settings stores, and singletons such as MelvaVoModel, TokenStore,
 * InteroperabilityManager, ManualFormManager and CountryListCache. There are two entry points.
 * handleSplashResponse stores early feature flags, runs personalisation validation and calls an
 * optional listener. handleSplashSuccess stores content lists and OTP message texts, then calls
 * makeSplashResponseBundle, which copies the remit and feature flags with the putFlag-style
 * helpers. Each of these three methods wraps its writes in one try that logs and swallows any
 * exception, so a throwing getter leaves every later key holding its earlier value. Many flags are
 * stored as the strings "true" or "false", and missing text is stored as "".
 */
package app.syviro.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import preferences.AppSettingsStore;
import preferences.PreferenceStore;

import com.lorsatix.android.framework.FrameworkApplication;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.demo.model.ScheduledMaintenance;
import com.lorsatix.sg.syviro.models.demo.model.response.SplashResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.utils.Constants;
import com.lorsatix.sg.syviro.utils.SgChatWrapper;
import com.google.gson.Gson;

import helpers.Preconditions;
import common.RequestMapper;
import common.TokenStore;

import app.deeplink3.InteroperabilityManager;

import ibutils.CountryListCache;

import java.util.Map;

import logging.Logger;

import manualform.ManualFormManager;

import org.apache.commons.lang3.ObjectUtils;

import personalisation.PersonalisationStore;

import app.splash.MelvaVoModel;

import app.support.FeatureFlags;
import app.support.FeatureFlags2;

import app.ui.util.MinOsUpdatePrompts;

/**
 * Stateless helper with only static methods; all the state it changes lives in the stores and
 * singletons passed in or reached through MBApplication.
 */
public class SplashResponseHelper {
    /**
     * Applies the success-path fields of a splash response, including the full bundle through
     * makeSplashResponseBundle. It then shows update prompts and records the app-load end time.
     * The prompts and the timing run after the try, so they happen even when a write inside it
     * throws.
     */
    public static void handleSplashSuccess(@NonNull final SplashResponse response,
                                     @NonNull final PersonalisationStore preferenceStore,
                                     @NonNull final PreferenceStore prefStore,
                                     @NonNull final AppSettingsStore settingsStore,
                                     @NonNull final Gson gson,
                                     @NonNull final AppBaseActivity activity) {

        try {
            // Logs the raw personalisationValid string before anything is parsed, so a bad value
            // can be seen even if a later step throws.
            Logger.d("onSplashSuccess || success %s", response.getPersonalisationValid());

            FeatureFlags2.setStarterPackFlags(response.getIsStarterPackPreloginEnabled(), response.getIsStarterPackPostloginEnabled());
            // Boolean.parseBoolean ignores case and returns false for null or any other text, so
            // "TRUE" stores true while "yes" or a missing value stores false.
            prefStore.putBoolean("personalisationValid", Boolean.parseBoolean(response.getPersonalisationValid()));

            // A null content list is stored as "" rather than null, so readers of this key get a
            // String.
            MBApplication.getSettings().put("KEY_CMS_CONTENT_LIST", response.getCmscontentlist() != null ? response.getCmscontentlist() : "");

            MBApplication.getSettings().put("splash_cus_sys_gen_id", response.getCustSysgenId() != null ? response.getCustSysgenId() : "");

            // Only for the Solvaza brand: a missing feature status or an empty value stores
            // Boolean.FALSE. Otherwise Boolean.valueOf parses the text, so "True" gives TRUE and
            // "1" gives FALSE. The value is stored as a Boolean, not as a string.
            if (SyviroUtils.isSolvazaBrand()) {
                String isPortfolioTxnHistoryEnabled = "";
                if (response.getFeatureStatus() != null) {
                    isPortfolioTxnHistoryEnabled = response.getFeatureStatus().getIsPortfolioTxnHistoryEnabled();
                }
                Logger.d("onSplashSuccess isPortfolioTxnHistoryEnabled  value : %s", isPortfolioTxnHistoryEnabled);
                MBApplication.getSettings().put("is_portfolio_txn_history_enabled", !TextUtils.isEmpty(isPortfolioTxnHistoryEnabled) ? Boolean.valueOf(isPortfolioTxnHistoryEnabled) : Boolean.FALSE);
            }

            // The country list is serialised back to JSON with the given Gson before caching, and
            // only when present. A null list leaves the cached list unchanged.
            if (response.getCountryList() != null) {
                CountryListCache.getInstance().setCountryList(gson.toJson(response.getCountryList()));
            }

            MBApplication.getSettings().put("KEY_CCY_CODE", response.getCcyList() != null ? response.getCcyList() : "");

            // The same key is written again, with the same null-to-"" rule, inside
            // makeSplashResponseBundle below.
            MBApplication.getSettings().put("introEndDateForL2L3",
                    response.getIntroEndDateForL2L3() != null ? response.getIntroEndDateForL2L3() : "");

            // Resets the personalisation store only when it is not already personalised and the
            // server sends exactly "false". The comparison is case-sensitive, so "False" does not
            // reset it.
            if (!preferenceStore.isPersonalised() && response.getPersonalisationValid().equals("false"))
                preferenceStore.reset();

            Preconditions.checkNotNull(response, "splashResponse is null!");
            Preconditions.checkNotNull(response.getPersonalisationValid(), "splashResponse.getPersonalisationValid() is null!");
            // Bulk flag copy. Its own try means a failure inside it is logged there, and the OTP
            // messages and play-store keys below are still written.
            makeSplashResponseBundle(response, prefStore, settingsStore);

            // The three play-store rating values are copied as they come, with no null default, so
            // a missing value is stored as null.
            MBApplication.getSettings().put("playStoreRatingIndicator", response.getFeatureStatus().getAppStoreRaitingIndc());
            MBApplication.getSettings().put("playStoreTimeDelayForYes", response.getFeatureStatus().getAppStoreTimeDelay());
            MBApplication.getSettings().put("playStoreTimeDelayForNo", response.getFeatureStatus().getAppStoreTimeCancelDelay());
            // Each OTP message text is stored under a key name supplied by the response itself,
            // not under a fixed key.
            MBApplication.getSettings().put(response.getI18nBundle().getInValidSmsOtpMsgKey(), response.getI18nBundle().getInValidSmsOtpMsg());
            MBApplication.getSettings().put(response.getI18nBundle().getInValidTokenOtpMsgKey(), response.getI18nBundle().getInValidTokenOtpMsg());
            MBApplication.getSettings().put(response.getI18nBundle().getOtpMaxAttemptedMsgKey(), response.getI18nBundle().getOtpMaxAttemptedMsg());
            MBApplication.getSettings().put(response.getI18nBundle().getOtpExpiredMsgKey(), response.getI18nBundle().getOtpExpiredMsg());
            MBApplication.getSettings().put(response.getI18nBundle().getNoMobileTokenMsgKey(), response.getI18nBundle().getNoMobileTokenMsg());
            MBApplication.getSettings().put(response.getI18nBundle().getNoMobileTokenBauMsgKey(), response.getI18nBundle().getNoMobileTokenDtlMsg());
            MBApplication.getSettings().put(response.getI18nBundle().getHasRequestedTooManyOTPsMsgKey(), response.getI18nBundle().getHasRequestedTooManyOTPsMsg());
            // These fixed keys record which server-supplied key holds each message above. A reader
            // can look up the fixed key first to find where the text sits.
            MBApplication.getSettings().put("noMobileTokenMsgKey", response.getI18nBundle().getNoMobileTokenMsgKey());
            MBApplication.getSettings().put("invalidSmsOtpMsgkey", response.getI18nBundle().getInValidSmsOtpMsgKey());
            MBApplication.getSettings().put("invalidTokenOtpMsgkey", response.getI18nBundle().getInValidTokenOtpMsgKey());
            MBApplication.getSettings().put("iamMaxAttempted", response.getI18nBundle().getOtpMaxAttemptedMsgKey());
            MBApplication.getSettings().put("iamOtpExpired", response.getI18nBundle().getOtpExpiredMsgKey());
            MBApplication.getSettings().put("hasRequestedTooManyOTPsKey", response.getI18nBundle().getHasRequestedTooManyOTPsMsgKey());
            // defaultIfNull stores "false" when the response leaves the field null; otherwise the
            // server's string is stored unchanged.
            MBApplication.getSettings().put("isKongTxnEnabled", ObjectUtils.defaultIfNull(response.getIsTxnHistoryKonyOffloadChanges(), "false"));
            MBApplication.getSettings().put("preLoginAccessTokenEnable", ObjectUtils.defaultIfNull(response.getPreLoginAccessTokenEnable(), "false"));
            // Written to the session map rather than the settings map, as a value from
            // FeatureFlags2.isTrueString.
            MBApplication.getSessionMap().put("isSetupDTIconEnabled", FeatureFlags2.isTrueString(response.getIsSetupDTIconEnabled()));
            // Clears the stored token at the end of the success path. makeSplashResponseBundle
            // clears it too.
            TokenStore.getInstance().setToken("");

        } catch (Exception e) {
            // Logs at info level and continues, so the prompt and timing steps below still run.
            Logger.i(e, "Exception in onSplashSuccess: %s", e.getMessage());
        }

        // Prompts are shown only once both splash and config are reported ready by SyviroUtils.
        if (SyviroUtils.isSplashAndConfigReady()) {
            MinOsUpdatePrompts.showMinOsAndAppUpdatePrompts(activity);
        }
        // The end time is taken with System.currentTimeMillis at this point, after every write
        // above has finished or failed.
        FeatureFlags2.trackAppLoadEvent(activity, "appload_end_time", System.currentTimeMillis());

    }

    public static void handleSplashResponse(@NonNull SplashResponse splashResponse,
                                     PreferenceStore prefStore,
                                     AppSettingsStore settingsStore,
                                     SplashResponseListener listener) {
        try {
            // Set first, so the API status is recorded even if a later step throws.
            MBApplication.getSettings().put("splashapistatus", true);

            FeatureFlags2.setStarterPackFlags(splashResponse.getIsStarterPackPreloginEnabled(), splashResponse.getIsStarterPackPostloginEnabled());

            ManualFormManager.getInstance().setManualFormEnabled(FeatureFlags2.isTrueString(splashResponse.getIsManualFormEnabled()));
            // Written to a static field in Constants rather than to the settings map, so it is
            // visible to any code reading that field.
            Constants.dvcftDisputeAndFraudEnabled = splashResponse.getIsDVCFTDistputeAndFraudEnabled();

            Logger.d("splash:: SplashResponse  :: %s", splashResponse);

            // Written only when feature status is present. Otherwise any earlier value stays.
            if (splashResponse.getFeatureStatus() != null) {
                MBApplication.getSettings().put("splash_enable_june_cas", splashResponse.getFeatureStatus().getEnableJuneCAS());
            }

            // A missing feature status or an empty value stores the string "false". Otherwise the
            // server text is copied unchanged, so "TRUE" stays "TRUE".
            if (splashResponse.getFeatureStatus() != null && !TextUtils.isEmpty(splashResponse.getFeatureStatus().getPwebURLEnabled())) {
                MBApplication.getSettings().put("isESARiskWarning", splashResponse.getFeatureStatus().getPwebURLEnabled());
            } else {
                MBApplication.getSettings().put("isESARiskWarning", "false");
            }

            AppPreferences.getDefaultPrefs(MBApplication.getInstance().getFrameworkApplication());
            if (splashResponse.getFeatureStatus() != null && !TextUtils.isEmpty(splashResponse.getFeatureStatus().getEnableSRSAccountOpening())) {
                // Maps the server flag to "Y" only when it equals "true" ignoring case. Any other
                // text, an empty value or a missing feature status gives "N".
                AppPreferences.setSrsCustomer((splashResponse.getFeatureStatus().getEnableSRSAccountOpening().equalsIgnoreCase("true") ? "Y" : "N"));
            } else {
                AppPreferences.setSrsCustomer("N");
            }

            SgChatWrapper.getInstance().setChatLaunchEnabled(splashResponse.isChatBotMFEEnabled());
            Preconditions.checkNotNull(splashResponse, "Response is null " + SplashResponse.class.getSimpleName());
            Logger.d("splash:: SplashResponse  :: %s", splashResponse.toString());

            // Stored as "true" every time, whatever the response holds.
            MBApplication.getSettings().put("researchRevampEnabled", "true");

            // The response is turned into a map and passed through FeatureFlags2 only to build the
            // text that is logged.
            String logMessage = FeatureFlags2.logMapAndReturnEnd(RequestMapper.toMap(splashResponse));
            Logger.d(" Printing Splash response :: %s ", logMessage);

            // Runs before the listener, with the same stores the caller passed in.
            FeatureFlags.validatePersonalisation(splashResponse, prefStore, settingsStore);
            // Upgrade type and message are stored before the listener runs, so the listener can
            // read them. The DalviRen values written after it cannot be read from settings during
            // the callback.
            MBApplication.getSettings().put("appUpgradeType", splashResponse.getUpgradeType());
            MBApplication.getSettings().put("upgradeMsg", splashResponse.getUpgradeMsg());

            // The listener is optional; when it is null, the steps after it still run.
            if (listener != null) {
                listener.onSplashResponse(splashResponse);
            }

            // Cleared after the listener returns, so during the callback the in-progress key still
            // holds whatever earlier code set.
            MBApplication.getSettings().put("issplashinprogress", "false");
            // The launch-to-onboarding trace is stopped and timed only if it was started;
            // otherwise nothing is recorded.
            if(FeatureFlags2.hasTrace("SGAppLaunchToOnboarding")) {
                FeatureFlags2.stopTrace("SGAppLaunchToOnboarding");
                FeatureFlags2.trackDashboardTiming(FrameworkApplication.appContext, "SGAppLaunchToOnboardingStartTime", "SGAppLaunchToOnboardingEndTime", "SGAppLaunchToOnboarding");
            }

            // The server timestamp and the DalviRen hours are copied as they come, with no null
            // defaults. They are written after the listener has already run.
            MBApplication.getSettings().put("SplashServerdatetime", splashResponse.getResponseTimeStamp());
            MBApplication.getSettings().put("isDalviRenWorkingHours", splashResponse.getIsDalviRenWorkingHoursEnabled());
            MBApplication.getSettings().put("dalviRenStartTime", splashResponse.getDalviRenStartTime());
            MBApplication.getSettings().put("dalviRenEndTime", splashResponse.getDalviRenEndTime());
            MBApplication.getSettings().put("dalviRenErrorMsg", splashResponse.getDalviRenErrorMessage());

        } catch (Exception e) {
            // Logs and swallows, so a listener that throws also ends up here and skips the later
            // writes.
            Logger.i(e, "Error in handleSplashResponse");
        }
    }

    // Stores "true" only when the value is "true" (ignoring case), otherwise "false".
    public static void putFlag(Map<String, Object> settings, String value, String key) {
        // Null and empty both give "false". For example, "TRUE" stores "true", while "yes" or "1"
        // stores "false". The stored value is always a String, never a Boolean.
        if (!TextUtils.isEmpty(value) && value.equalsIgnoreCase("true"))
            settings.put(key, "true");
        else
            settings.put(key, "false");
    }

    /**
     * Because && binds tighter than ||, the flag is on when either the GalneLia feature value or
     * the NovMelvaVo value equals "true" ignoring case. For example, "false" plus "TRUE" gives
     * "true". The same string goes to the settings map and to MelvaVoModel. getFeatureStatus() is
     * dereferenced directly here.
     */
    public static void putGalneLiaFlag(SplashResponse response, Map<String, Object> settings) {
        if (!TextUtils.isEmpty(response.getFeatureStatus().getIsGalneLiaEnabled())
                && response.getFeatureStatus().getIsGalneLiaEnabled().equalsIgnoreCase("true")
                || (!TextUtils.isEmpty(response.getIsNovMelvaVoEnabled())
                && response.getIsNovMelvaVoEnabled().equalsIgnoreCase("true"))) {

            settings.put("isGalneLiaEnabled", "true");
            MelvaVoModel.getInstance().setVkeyBindingId("true");
        } else {
            settings.put("isGalneLiaEnabled", "false");
            MelvaVoModel.getInstance().setVkeyBindingId("false");
        }
    }

    /**
     * Sets "true" only when both EnableFXWatch and Apl2017Release equal "true" ignoring case. For
     * example, "true" plus "TRUE" gives "true", while "true" plus empty gives "false".
     */
    public static void putFxRemitFlag(SplashResponse splashResponse, Map<String, Object> settings) {
        if (
                (!TextUtils.isEmpty(splashResponse.getFeatureStatus().getEnableFXWatch()) && !splashResponse.getFeatureStatus().getEnableFXWatch().equalsIgnoreCase("")) && splashResponse.getFeatureStatus().getEnableFXWatch().equalsIgnoreCase("true")
                        && (!TextUtils.isEmpty(splashResponse.getFeatureStatus().getApl2017Release()) && !splashResponse.getFeatureStatus().getApl2017Release().equalsIgnoreCase("")) && splashResponse.getFeatureStatus().getApl2017Release().equalsIgnoreCase("true")
        ) {
            settings.put("isFXRemitEnabled", "true");
        } else {
            settings.put("isFXRemitEnabled", "false");
        }
    }

    /**
     * Logs the raw ShowHideReplaceTokenQ4 value, then stores "true" or "false" in MelvaVoModel
     * according to FeatureFlags2.isTrueString.
     */
    public static void updateReplaceTokenState(SplashResponse splash) {
        Logger.trace("getFeatureStatus().getShowHideReplaceTokenQ4()%s", splash.getFeatureStatus().getShowHideReplaceTokenQ4());
        if (FeatureFlags2.isTrueString(splash.getFeatureStatus().getShowHideReplaceTokenQ4())) {

            MelvaVoModel.getInstance().setVtapTransactionId("true");

        } else {
            MelvaVoModel.getInstance().setVtapTransactionId("false");
        }
    }

    /**
     * Stores "true" under "iamRel1" in whichever map is passed, whatever the response contains.
     */
    public static void putIamRel1Flag(SplashResponse response, Map<String, Object> settings) {
        settings.put("iamRel1", "true");

    }

    /**
     * Copies splash fields into the shared settings map, the session map, MelvaVoModel and the
     * two stores, all in place. The single try means one throwing getter stops every later write.
     * Those later keys keep whatever value an earlier splash left.
     */
    public static void makeSplashResponseBundle(@NonNull SplashResponse splashResponse, PreferenceStore prefStore, AppSettingsStore settingsStore) {
        try {
            Logger.d("makeSplashResponseBundle:: SplashResponseHelper");
            Map<String, Object> settings = MBApplication.getSettings();

            // Written first, so "isSplashed" is set even when a later getter throws.
            settings.put("isSplashed", "true");
            Logger.d(" reponse %s ", splashResponse.getPersonalisationValid());

            // When gdMessages is present, only the message of element 0 is used, wrapped in a new
            // ScheduledMaintenance. A present but empty list throws at get(0), which ends the
            // whole bundle. When gdMessages is absent, the response's own scheduled-maintenance
            // object is stored, which may be null.
            if (splashResponse.getGdMessages() != null) {

                ScheduledMaintenance scheduledMaintenance = new ScheduledMaintenance();
                scheduledMaintenance.setMsgShortValue(splashResponse.getGdMessages().get(0).getMessage());
                // The URL field is set to the literal "gdmessageurl", not to a value taken from
                // the response.
                scheduledMaintenance.setMsgURL("gdmessageurl");
                settings.put("scheduledMaintenanceObj", scheduledMaintenance);

            } else {
                settings.put("scheduledMaintenanceObj", splashResponse.getScheduledMaintenance());
            }

            // Flexi remit flags
            String enableEapiRemit = ObjectUtils.defaultIfNull(splashResponse.getEnableEAPIRemit(), "false");
            settings.put("APP_FLEXI_EAPI_ENABLED", enableEapiRemit);
            // When the EAPI flag parses true, the API key copies it. Otherwise the raw flexi-remit
            // value is stored. For example, EAPI null gives "false", so the flexi value is stored,
            // possibly null. EAPI "TRUE" parses true, so "TRUE" is stored.
            settings.put("APP_FLEXI_API_ENABLED", !Boolean.parseBoolean(enableEapiRemit) ? splashResponse.getEnableFlexiRemit() : enableEapiRemit);
            settings.put("APP_FLEXI_KONG_ENABLED", ObjectUtils.defaultIfNull(splashResponse.getEnableKongToEAPIRemit(), "false"));

            settings.put("eanbleRemitEWSS", ObjectUtils.defaultIfNull(splashResponse.getEanbleRemitEWSS(), "false"));
            // Text lists default to "" while on/off flags in this group default to "false".
            settings.put("remitEWSSSupportedcountryCodes", ObjectUtils.defaultIfNull(splashResponse.getRemitEWSSSupportedcountryCodes(), ""));
            settings.put("eanbleRemitEWSSCA", ObjectUtils.defaultIfNull(splashResponse.getEanbleCADRemitEWSS(), "false"));

            settings.put("eanbleRecurringTransferSI", ObjectUtils.defaultIfNull(splashResponse.getEnableRemitSI(), "false"));

            settings.put("enableRemitTHBLImitIncrease", ObjectUtils.defaultIfNull(splashResponse.getEnableRemitTHBLimitIncrease(), "false"));

            settings.put("enableRemitIDRDailyLimitRemoval", ObjectUtils.defaultIfNull(splashResponse.getEnableRemitIDRDailyLimitRemoval(), "false"));

            settings.put("enableRemitTHB24X7", ObjectUtils.defaultIfNull(splashResponse.getEnableRemitTHB24X7(), "false"));

            settings.put("enableRemitMYR24X7", ObjectUtils.defaultIfNull(splashResponse.getEnableRemitMYR24X7(), "false"));
            settings.put("inrPromoCodes", ObjectUtils.defaultIfNull(splashResponse.getInrPromoCodes(), ""));
            settings.put("enableMYRTermsAndConditions", ObjectUtils.defaultIfNull(splashResponse.getEnableMYRTermsAndConditions(), "false"));

            settings.put("IS_PU_MFE_FEATURE_FLAG_PRELOGIN_ENABLE", ObjectUtils.defaultIfNull(splashResponse.getEnableNextGenPuMfeRemitIntegration(), "false"));

            settings.put("APP_MMK_AYA_ACC_VALIDATION_KONG", ObjectUtils.defaultIfNull(splashResponse.getEnableKongToValidateMMKAyaBankAccount(), "false"));
            settings.put("APP_MMK_BRANCH_NAME_DISABLED", ObjectUtils.defaultIfNull(splashResponse.getMmkBranchNameDisable(), "false"));

            settings.put("APP_KRW_REMIT_LIMIT_ENABLE_KONG", ObjectUtils.defaultIfNull(splashResponse.getEnableKRWPerTransactionUSDLimit(), "false"));
            settings.put("APP_KRW_REMIT_DAILY_LIMIT_ENABLE", ObjectUtils.defaultIfNull(splashResponse.getEnableUSDDailyLimitForKRW(), "false"));

            // The default here is the Boolean false, not the string "false". The key is read back
            // and unboxed, so the log shows exactly what was stored.
            settings.put("isEligibleForPeekRecentTransactions", ObjectUtils.defaultIfNull(splashResponse.getEligibleForPeekRecentTransactions(), false));
            boolean IS_ELIGIBLE_FOR_PEEK_RECENT_TRANSACTION = (Boolean) settings.get("isEligibleForPeekRecentTransactions");
            Logger.d("IS_ELIGIBLE_FOR_PEEK_RECENT_TRANSACTION%s", IS_ELIGIBLE_FOR_PEEK_RECENT_TRANSACTION);
            // postlogin FX Calculation
            String isPostLoginFXCalculatorEnabled = ObjectUtils.defaultIfNull(splashResponse.getEnableRemitFxCalculatorPostLogin(), "false");
            settings.put("enableRemitFxCalculatorPostLogin", isPostLoginFXCalculatorEnabled);
            settings.put("isAedOTTPorEnabled", ObjectUtils.defaultIfNull(splashResponse.getIsAedOTTPorEnabled(), "false"));
            settings.put("remitmyrcomment", ObjectUtils.defaultIfNull(splashResponse.getRemitMyrComment(), "false"));

            // The same value is also saved to the persistent settings store, beside the in-memory
            // copy above.
            settingsStore.putString("APP_FX_CAL_ENABLED", isPostLoginFXCalculatorEnabled);

            InteroperabilityManager.getInstance().setEnabled(FeatureFlags2.isTrueString(splashResponse.getIsAppInteroperability()));

            // Must follow setEnabled above, because the stored preference is read back from the
            // manager.
            prefStore.putBoolean("SSO_DEEPLINKING_FEATURE_FLAG_ENABLED", InteroperabilityManager.getInstance().isEnabled());
            settings.put("enableMobileNumberInCNYRemit", splashResponse.getEnableMobileNumberInCNYRemit());
            // Stored as "true" every time.
            settings.put("isPinMigEnabled", "true");
            // A null reset-pin, change-pin or OL onboarding value is stored as "", not "false".
            settings.put("isResetPinEnabled", splashResponse.getIsResetPinEnabled() != null ? splashResponse.getIsResetPinEnabled() : "");
            settings.put("isChangePinEnabled", (splashResponse.getIsChangePinEnabled() != null ? splashResponse.getIsChangePinEnabled() : ""));
            settings.put("isOLOnbEnabled", (splashResponse.getIsOLOnbEnabled() != null ? splashResponse.getIsOLOnbEnabled() : ""));

            // These six values are copied as they come, with no default, so a missing field is
            // stored as null.
            settings.put("enableSGDFcy", splashResponse.getEnableSGDFcy());
            settings.put("enableMinAmt", splashResponse.getEnableMinAmt());
            settings.put("remitservicecharge", splashResponse.getRemitservicecharge());
            settings.put("requestTimeStamp", splashResponse.getRequestTimeStamp());
            settings.put("responseTimeStamp", splashResponse.getResponseTimeStamp());
            settings.put("corridorcurrencycharges", splashResponse.getCorridorcurrencycharges());
            // The cooling period is passed to MelvaVoModel as it comes, and both the input and the
            // stored value are logged.
            MelvaVoModel.getInstance().setVtapSetupState(splashResponse.getCoolingPeriod());
            Logger.d("Cooling Period Value 2%s", splashResponse.getCoolingPeriod());
            Logger.d("Cooling Period Value 3%s", MelvaVoModel.getInstance().getVtapSetupState());
            // Written only when non-empty; otherwise the key keeps whatever an earlier splash
            // stored.
            if (!TextUtils.isEmpty(splashResponse.getPeekBalanceCoolingPeriod())) {
                settings.put("peekBalanceCoolingPeriod", splashResponse.getPeekBalanceCoolingPeriod());
            }
            // Calls toString on getFeatureStatus(), so a missing feature status throws here and
            // ends the bundle.
            Logger.d("prelogin Feature Status %s", splashResponse.getFeatureStatus().toString());
            Logger.d("preogin Feature Status IsKeyboardEnable:%s", splashResponse.getFeatureStatus().getIsSecuredKeypadEnabled());
            // Raw feature-status strings are copied into MelvaVoModel fields without conversion.
            MelvaVoModel.getInstance().setVtapPublicKey(splashResponse.getFeatureStatus().getNewOptinEnabled());
            MelvaVoModel.getInstance().setVtapStatusDetail(splashResponse.getFeatureStatus().getEnableMelvaVoOptOut());
            MelvaVoModel.getInstance().setVkeyRequested(FeatureFlags2.isTrueString(splashResponse.getEnableDigiTokenEnhancements()));
            // Sets the replace-token state in MelvaVoModel from the same feature status.
            updateReplaceTokenState(splashResponse);

            putFlag(settings, splashResponse.getFeatureStatus().getIsSecuredKeypadEnabled(), "is_secure_keypad_enabled");
            putFlag(settings, splashResponse.getFeatureStatus().getNewOptinEnabled(), "newOptinEnabled");
            putFlag(settings, splashResponse.getFeatureStatus().getEnableNewRemit(), "enableNewRemit");
            putFlag(settings, splashResponse.getFeatureStatus().getEnableAutoQuoteRemit(), "enableAutoQuoteRemit");
            putFxRemitFlag(splashResponse, settings);


            putGalneLiaFlag(splashResponse, settings);
            // From here several flags go to the session map instead of the settings map, still as
            // "true" or "false" strings through putFlag.
            putFlag(MBApplication.getSessionMap(), splashResponse.getFeatureStatus().getNewOptoutEnabled(), "newKHTOptoutEnabled");

            putFlag(MBApplication.getSessionMap(), splashResponse.getFeatureStatus().getNewSecureMessageEnabled(), "newSecureMessageEnabled");

            putFlag(MBApplication.getSessionMap(), splashResponse.getFeatureStatus().getNewPullMessageId(), "getNewPullMessageId");

            putFlag(MBApplication.getSessionMap(), splashResponse.getFeatureStatus().getNewBraleRaEnabled(), "getNewBraleRaEnabled");
            putFlag(MBApplication.getSessionMap(), splashResponse.getFeatureStatus().getEnableOnBoarding(), "getIsOnboardingEnabled");
            putFlag(MBApplication.getSessionMap(), splashResponse.getFeatureStatus().getEpg3aFlag(), "getEpg3aFlag");

            putFlag(MBApplication.getSessionMap(), splashResponse.getIsProvisionValid(), "isProvisionValid");
            // The raw provisioning string goes to MelvaVoModel, while the session map above gets
            // the normalised "true" or "false".
            MelvaVoModel.getInstance().setVtapDeviceToken(splashResponse.getIsProvisionValid());
            Logger.d("ProvisionValid Valid =====%s", splashResponse.getIsProvisionValid());

            putFlag(MBApplication.getSettings(), splashResponse.getEnableWaitingRoom(), "enableWaitingRoom");
            putFlag(MBApplication.getSessionMap(), splashResponse.getFeatureStatus().getEnable3rdPartyCommentBox(), "getEnable3rdPartyCommentBox");
            // The waiting-room timer, title and text are copied without defaults, so missing
            // fields are stored as null.
            MBApplication.getSettings().put("waitingRoomTimer", splashResponse.getWaitingRoomTimer());
            MBApplication.getSettings().put("waitingRoomTitle", splashResponse.getWaitingRoomTitle());
            MBApplication.getSettings().put("waitingRoomText", splashResponse.getWaitingRoomText());

            MelvaVoModel.getInstance().setSerialNumber(splashResponse.getFeatureStatus().getOptimizePullEnable());
            MelvaVoModel.getInstance().setVtapLicenseKey(splashResponse.getFeatureStatus().getDisablePullOnLaunch());
            // MelvaVoModel receives the FeatureFlags2.isTrueString result for the kill-PT flag.
            MelvaVoModel.getInstance().setPreLogin(FeatureFlags2.isTrueString(splashResponse.getIsKillPTEnabled()));

            Logger.print("Splash: isTravelModeFeatureEnabled: %s", splashResponse.getFeatureStatus().getEnableTravelMode());
            Logger.print("Splash: getEnableQuasadex: %s", splashResponse.getFeatureStatus().getEnableQuasadex());
            Logger.print("Splash : getIsFinDexQuickLinkEnabled : %s", splashResponse.getFeatureStatus().getIsFinDexQuickLinkEnabled());
            // Repeats the null-to-"" write that handleSplashSuccess makes before calling this
            // method, so callers that use this method alone also get the key.
            settings.put("introEndDateForL2L3",
                    splashResponse.getIntroEndDateForL2L3() != null ? splashResponse.getIntroEndDateForL2L3() : "");
            putFlag(MBApplication.getSettings(), splashResponse.getFeatureStatus().getEnableTravelMode(), "enableTravelMode");
            putFlag(MBApplication.getSettings(), splashResponse.getFeatureStatus().getEnableMyAccountsPrecedence(), "enableMyAccountsPrecedence");
            putFlag(MBApplication.getSettings(), splashResponse.getFeatureStatus().getEnableQuasadex(), "enableQuasadex");
            putFlag(MBApplication.getSettings(), splashResponse.getFeatureStatus().getIsFinDexQuickLinkEnabled(), "isFinDexQuickLinkEnabled");
            putFlag(MBApplication.getSettings(), splashResponse.getFeatureStatus().getIsSimilarStocksEnabled(), "isSimilarStocksEnabled");
            putFlag(MBApplication.getSettings(), splashResponse.getFeatureStatus().getIsPriceMovementEnabled(), "isPriceMovementEnabled");
            putFlag(MBApplication.getSettings(), splashResponse.getFeatureStatus().getIsPayBillAtOneGoEnable(), "isPayBillAtOneGoEnable");
            putFlag(MBApplication.getSettings(), splashResponse.getIsBeBetterEnabled(), "isBeBetterEnabled");
            // KONY_AUTH_STATUS is set to "unauthenticated" only when chat banking is enabled.
            // Otherwise the key is left untouched.
            if (splashResponse.getChatBankRec() != null && "true".equalsIgnoreCase(splashResponse.getChatBankRec().getEnableChatBanking())) {
                MBApplication.getSettings().put("KONY_AUTH_STATUS", "unauthenticated");
            }
            putFlag(settings, splashResponse.getEnablePhpGCash(), "APP_REMIT_ISPHP_GCASH_ENABLED");

            putFlag(settings, splashResponse.getEnableRemitCnyAlipay(), "APP_REMIT_ISCNY_ALIPAY_ENABLED");
            putFlag(settings, splashResponse.getEnableRemitCnyAlipayEmail(), "APP_REMIT_IS_CNY_ALIPAY_EMAIL_ENABLED");

            putFlag(settings, splashResponse.getEanbleRemitSSOD(), "APP_REMIT_SSOD_ENABLE");
            putFlag(settings, splashResponse.getEanbleRemitSSOD2(), "APP_REMIT_SSOD2_ENABLE");
            putFlag(settings, splashResponse.getEanbleRemitSSOD3(), "APP_REMIT_SSOD3_ENABLE");

            // Supported-currency lists default to "" when the response omits them.
            settings.put("APP_REMIT_SSOD_SUPPORTED_CURRENCY_LIST", ObjectUtils.defaultIfNull(splashResponse.getRemitSSODSupportedCurrencies(), ""));
            settings.put("APP_REMIT_SSOD2_SUPPORTED_CURRENCY_LIST", ObjectUtils.defaultIfNull(splashResponse.getRemitSSOD2SupportedCurrencies(), ""));
            settings.put("APP_REMIT_SSOD3_SUPPORTED_CURRENCY_LIST", ObjectUtils.defaultIfNull(splashResponse.getRemitSSOD3SupportedCurrencies(), ""));

            // Defaults to "", unlike the "false" default used for the service-fee flag below.
            settings.put("APP_REMIT_FCCA_ENABLE", ObjectUtils.defaultIfNull(splashResponse.getIsFCCAOTTEnabled(), ""));

            settings.put("remitphpGcashServiceFee", ObjectUtils.defaultIfNull(splashResponse.getEnablePHPGCashCharges(), "false"));

            settings.put("APP_REMIT_BDT_FEATURE_FLAG", ObjectUtils.defaultIfNull(splashResponse.getEnableBDTRemit(), ""));
            settings.put("APP_REMIT_BDT_BKASH_FEATURE_FLAG", ObjectUtils.defaultIfNull(splashResponse.getEnableBDTBKash(), ""));
            settings.put("APP_REMIT_BDT_BKASH_SWIFTCODE", ObjectUtils.defaultIfNull(splashResponse.getBkashSwiftCode(), ""));

            settings.put("APP_REMIT_FCCA_ACCOUNT_LENGTH_VALIDATION_FEATURE_FLAG", ObjectUtils.defaultIfNull(splashResponse.getEnableRemitFccaAccountNumberValidation(), ""));

            putFlag(settings, splashResponse.getFeatureStatus().getIsKillSMS3PromptEnabled(), "IsInAppNotificationPromtFeatureEnabled");

            // The token is cleared before the EAPI client ID is considered.
            TokenStore.getInstance().setToken("");

            // The client ID is replaced only when the response carries a non-empty one; otherwise
            // the earlier ID is kept.
            if (!TextUtils.isEmpty(splashResponse.geteApiClientID())) {
                TokenStore.getInstance().setEapiClientId(splashResponse.geteApiClientID());
            }

            // Written last, so it is skipped whenever any earlier step throws.
            putIamRel1Flag(splashResponse, MBApplication.getSessionMap());

        } catch (Exception e) {
            // Logs and swallows; the caller cannot tell that the bundle was only partly applied.
            Logger.i(e, "Error in makeSplashResponseBundle");
        }
    }

    /**
     * Callback that handleSplashResponse invokes once, after the upgrade keys are stored and
     * before issplashinprogress and the DalviRen keys are written.
     */
    public interface SplashResponseListener {
        void onSplashResponse(SplashResponse splashResponse);
    }
}

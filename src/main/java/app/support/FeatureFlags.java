/*
 * Reads feature switches and configuration values from the shared application settings map and
 * turns them into booleans or strings for callers. It also holds a few helpers for login
 * navigation, personalisation checks and device data. Most flag methods share one pattern: fetch
 * the FeatureFlagResponse stored under FEATURE_RESPONSE_KEY, and report true only when the wanted
 * field is the string "true" in any letter case. So a missing response, a null field or any other
 * text all read as off. Other checks read loose settings entries through
 * FeatureFlags2.isTrueString or Boolean.parseBoolean, and nothing is cached, so a replaced
 * settings entry takes effect on the next call.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.malwareDetection.MalwareDetection;
import com.lorsatix.sg.syviro.models.demo.model.response.SplashResponse;
import com.lorsatix.sg.syviro.models.login.model.response.login.CustomerInfo;
import com.lorsatix.sg.syviro.models.prelogin.model.ConfigurationsResponse;
import com.lorsatix.sg.syviro.models.prelogin.model.FeatureFlagResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.login.LoginActivity;
import com.lorsatix.sg.syviro.ui.login.personalizedlogin.PersonalizedLoginActivity;
import com.google.gson.Gson;

import api.model.CFOResponse;
import app.info.AppInfo;
import app.inject.dashboard.CustomerDaasInfo;
import app.inject.dashboard.DeviceInfo;
import app.inject.dashboard.NativeData;
import preferences.AppSettingsStore;
import preferences.PreferenceStore;

/**
 * Mixes static and instance methods; the instance ones keep no state of their own, yet callers
 * still need an object to reach them.
 */
public class FeatureFlags {

    /**
     * Settings key of the FeatureFlagResponse.
     */
    public static final String FEATURE_RESPONSE_KEY = "FeatureFlagResponse";

    /**
     * Returns the add-payee cooling period text from the ConfigurationsResponse settings entry; an
     * absent response or a null value gives "", so callers get an empty string rather than null.
     */
    public static String getAddPayeeCoolingPeriodValue() {
        ConfigurationsResponse configurationsResponse = (ConfigurationsResponse)MBApplication.getSettings().get("ConfigurationsResponse");
        String coolingPeriodValue;
        if(configurationsResponse != null && configurationsResponse.getAddPayeeCoolingPeriodValue() != null) {
            coolingPeriodValue = configurationsResponse.getAddPayeeCoolingPeriodValue();
        }else {
            coolingPeriodValue = "";
        }
        return coolingPeriodValue;
    }

    /**
     * Same lookup as the add-payee value but for limit changes; both read one
     * ConfigurationsResponse entry, so refreshing that entry updates both.
     */
    public static String getLimitChangeCoolingPeriodValue() {
        ConfigurationsResponse configurationsResponse = (ConfigurationsResponse)MBApplication.getSettings().get("ConfigurationsResponse");
        String coolingPeriodValue;
        if(configurationsResponse != null && configurationsResponse.getLimitChangeCoolingPeriodValue() != null){
            coolingPeriodValue = configurationsResponse.getLimitChangeCoolingPeriodValue();
        }else {
            coolingPeriodValue = "";
        }
        return coolingPeriodValue;
    }

    /**
     *Check if virtual tap is detected and will not launch if true
     * Will redirect to login page while checking if personalised login is enable
     * @param context context of its caller
     * @param preferenceStore this is the store where data that is meant to be persistent are put
     */
    public static void navigateToLogin(Context context, PreferenceStore preferenceStore) {
        // Navigation happens only when no virtual tap is flagged; otherwise the method returns
        // without starting anything or hiding progress.
        if (!MalwareDetection.Companion.getInstance().isVirtualTapDetected()) {
            // The stored isPersonalized preference picks the screen; true opens
            // PersonalizedLoginActivity with no extra intent flags.
            if (preferenceStore.getBoolean("isPersonalized")) {
                Intent intent = new Intent(context, PersonalizedLoginActivity.class);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                // With no customer info only CLEAR_TOP is added, which pops activities above an
                // existing LoginActivity; once a customer is known, NEW_TASK with CLEAR_TASK also
                // wipes the current task so the back stack starts at login.
                if (FeatureFlags2.getCustomerInfo() == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                // This branch needs the context to be an AppBaseActivity, since the cast throws
                // ClassCastException otherwise; progress is hidden before the login screen starts.
                AppBaseActivity appContext = (AppBaseActivity) context;
                appContext.hideProgress();
                context.startActivity(intent);

            }
        }
    }

    /**
     * True when the CFO response carries customer assets, whatever the flag says; otherwise it
     * falls back to the isAddOnCasaRevampEnabled flag. Example: a null cFOResponse with the flag
     * "TRUE" gives true.
     */
    public static boolean isAddOnCasaRevampEnabled(CFOResponse cFOResponse) {
        final FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse)MBApplication.getSettings().get(FEATURE_RESPONSE_KEY);
        return  (cFOResponse != null && cFOResponse.getCustomerAssets() != null) || (featureFlagResponse != null && String.valueOf(true).equalsIgnoreCase(featureFlagResponse.getIsAddOnCasaRevampEnabled()));
    }

    /**
     * On when the feature flag response's isPersonalLoanRevampEnabled is "true" (any case).
     */
    public static boolean isPersonalLoanEnabled() {
        final FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse)MBApplication.getSettings().get(FEATURE_RESPONSE_KEY);
        return featureFlagResponse != null && String.valueOf(true).equalsIgnoreCase(featureFlagResponse.getIsPersonalLoanRevampEnabled());
    }

    /**
     * On when the app settings' isFDGaidRemovalEnabled is "true": the fixed-deposit calls go
     * without the advertising id.
     */
    public static boolean isFdGaidRemovalEnabled() {
        // String.valueOf turns a missing entry into the text "null", so isTrueString receives a
        // non-null string.
        return app.support.FeatureFlags2.isTrueString(String.valueOf(MBApplication.getSettings().get("isFDGaidRemovalEnabled")));
    }

    /**
     * Same conversion as isFdGaidRemovalEnabled, read from the isDepositsGaidRemovalEnabled entry.
     */
    public static boolean isDepositsGaidRemovalEnabled() {
        return app.support.FeatureFlags2.isTrueString(String.valueOf(MBApplication.getSettings().get("isDepositsGaidRemovalEnabled")));
    }

    /**
     * Delegates unchanged, so both names give the same answer for the same response.
     */
    public static boolean isAddOnCasaEnabled(CFOResponse cFOResponse) {
        return isAddOnCasaRevampEnabled(cFOResponse);
    }

    /**
     * Off unless the field is "true" ignoring case; "yes", "1" or a missing response all give
     * false. The other cooling-period checks below apply the same rule to their own fields.
     */
    public static boolean isCoolingPeriodEnabledForAddPayeeLocal() {
       boolean status = false;
        final FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse)MBApplication.getSettings().get(FEATURE_RESPONSE_KEY);
        if(featureFlagResponse != null && featureFlagResponse.getIsCoolingPeriodEnabledForAddPayeeLocal() != null){
            status = featureFlagResponse.getIsCoolingPeriodEnabledForAddPayeeLocal().equalsIgnoreCase(String.valueOf(true)) ? true:false;
        }
        return  status;
    }

    public static boolean isCoolingPeriodEnabledForAddPayeePaynow() {
        boolean status = false;
        final FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse)MBApplication.getSettings().get(FEATURE_RESPONSE_KEY);
        if(featureFlagResponse != null && featureFlagResponse.getIsCoolingPeriodEnabledForAddPayeePaynow() != null){
            status = featureFlagResponse.getIsCoolingPeriodEnabledForAddPayeePaynow().equalsIgnoreCase(String.valueOf(true)) ? true:false;
        }
        return  status;
    }

    public static boolean isCoolingPeriodEnabledForAddPayeeRemittance() {
        boolean status = false;
        final FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse)MBApplication.getSettings().get(FEATURE_RESPONSE_KEY);
        if(featureFlagResponse != null && featureFlagResponse.getIsCoolingPeriodEnabledForAddPayeeRemittance() != null){
            status = featureFlagResponse.getIsCoolingPeriodEnabledForAddPayeeRemittance().equalsIgnoreCase(String.valueOf(true)) ? true:false;
        }
        return  status;
    }

    public static boolean isCoolingPeriodEnabledForLimitChangeLocal() {
        boolean status = false;
        final FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse)MBApplication.getSettings().get(FEATURE_RESPONSE_KEY);
        if(featureFlagResponse != null && featureFlagResponse.getIsCoolingPeriodEnabledForLimitChangeLocal() != null){
            status = featureFlagResponse.getIsCoolingPeriodEnabledForLimitChangeLocal().equalsIgnoreCase(String.valueOf(true)) ? true:false;
        }
        return  status;
    }

    public static boolean isCoolingPeriodEnabledForLimitChangeRemittance() {
        boolean status = false;
        final FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse)MBApplication.getSettings().get(FEATURE_RESPONSE_KEY);
        if(featureFlagResponse != null && featureFlagResponse.getIsCoolingPeriodEnabledForLimitChangeRemittance() != null){
            status = featureFlagResponse.getIsCoolingPeriodEnabledForLimitChangeRemittance().equalsIgnoreCase(String.valueOf(true)) ? true:false;
        }
        return  status;
    }

    /**
     * Unlike its neighbours this is an instance method and compares against the literal "true";
     * the outcome matches the String.valueOf(true) form.
     */
    public boolean isDepositsRecalcitrantEnabled() {
        boolean status = false;
        final FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse)MBApplication.getSettings().get(FEATURE_RESPONSE_KEY);
        if(featureFlagResponse != null && featureFlagResponse.getIsdepositsRecalcitrantEnabled() != null){
            status = featureFlagResponse.getIsdepositsRecalcitrantEnabled().equalsIgnoreCase("true") ? true:false;
        }
        return  status;
    }


    /**
     * Static like the cooling-period checks, and true only for a case-insensitive "true" in the
     * fraud prompt field.
     */
    public static boolean isPaymentFraudPromptEnabled() {
        boolean status = false;
        final FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse)MBApplication.getSettings().get(FEATURE_RESPONSE_KEY);
        if(featureFlagResponse != null && featureFlagResponse.getIsPaymentFraudPromptEnabled() != null){
            status = featureFlagResponse.getIsPaymentFraudPromptEnabled().equalsIgnoreCase(String.valueOf(true)) ? true:false;
        }
        return  status;
    }


    /**
     * Checks whether travel insights are offloaded.
     *
     * @return boolean
     */
    public boolean isTravelInsightsOffloaded() {
        // Both the key check and the null check must pass; the value's toString is then parsed, so
        // Boolean.TRUE or "True" give true while any other text gives false.
        if (MBApplication.getSettings().containsKey("isTravelInsightsOffloaded") && MBApplication.getSettings().get("isTravelInsightsOffloaded") != null) {
            Object parameter = MBApplication.getSettings().get("isTravelInsightsOffloaded");
            String parmval = "false";
            if (parameter != null)
                parmval = parameter.toString();

            return Boolean.parseBoolean(parmval);

        }
        return false;


    }

    /**
     * Checks whether travel mode is offloaded.
     *
     * @return boolean
     */
    public boolean isTravelModeKonyOffload() {
        // Single-expression form of the same rule: key present, value non-null, and its text
        // parses as true ignoring case.
        return MBApplication.getSettings().containsKey("isTravelModeKonyOffload") && MBApplication.getSettings().get("isTravelModeKonyOffload") != null && Boolean.parseBoolean(MBApplication.getSettings().get("isTravelModeKonyOffload").toString());

    }

    /**
     * Changes and returns the same result object. A personalisation marked valid is set to "false"
     * when the user has no nickname, no avatar image and fingerprint off; any one of them keeps it
     * valid. Example: nickname "", avatar "", fingerprint true leaves it "true".
     */
    public static SplashResponse validatePersonalisation(SplashResponse result, PreferenceStore preferenceStore, AppSettingsStore appSettingsStore) {
        // A value that is not "true" ignoring case skips the check and is returned untouched.
        boolean isForceLocalPrefValid = Boolean.parseBoolean(result.getPersonalisationValid());
        if (isForceLocalPrefValid) {
            String nickName = preferenceStore.getString("nickName");
            boolean isFingerPrintEnabled = preferenceStore.getBoolean("fingerprint");
            String userIcon = appSettingsStore.getString("imgAvtr");
            if (nickName.isEmpty() && userIcon.isEmpty() && !isFingerPrintEnabled) {
                result.setPersonalisationValid("false");
            }
        }
        return result;
    }

    /**
     * The web-view cache checks read public fields of FeatureFlagResponse directly and accept only
     * "true" ignoring case.
     */
    public boolean isWebViewCacheEnabledForAddOnCasa() {
        boolean status = false;
        final FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse)MBApplication.getSettings().get(FEATURE_RESPONSE_KEY);
        if(featureFlagResponse != null && featureFlagResponse.webViewCacheEnabledMfe_addoncasa != null){
            status = featureFlagResponse.webViewCacheEnabledMfe_addoncasa.equalsIgnoreCase("true") ? true:false;
        }
        return  status;
    }

    public boolean isWebViewCacheEnabledForCasaDeposits() {
        boolean status = false;
        final FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse)MBApplication.getSettings().get(FEATURE_RESPONSE_KEY);
        if(featureFlagResponse != null && featureFlagResponse.webViewCacheEnabledMfe_casadeposits != null){
            status = featureFlagResponse.webViewCacheEnabledMfe_casadeposits.equalsIgnoreCase("true") ? true:false;
        }
        return  status;
    }

    public boolean isWebViewCacheEnabledForBelteTix() {
        boolean status = false;
        final FeatureFlagResponse featureFlagResponse = (FeatureFlagResponse)MBApplication.getSettings().get(FEATURE_RESPONSE_KEY);
        if(featureFlagResponse != null && featureFlagResponse.webViewCacheEnabledMfe_beltetix != null){
            status = featureFlagResponse.webViewCacheEnabledMfe_beltetix.equalsIgnoreCase("true") ? true:false;
        }
        return  status;
    }

    /*
    ----  Builds the native device and customer data as JSON --------
     */
    public String getNativeData(){
        // appInfo and its config must be non-null, since their getters are called without checks.
        final AppInfo appInfo = MBApplication.getInstance().getAppInfo();
        // Without customer info under the CUTOMER_INFO key, segment and id become empty strings
        // instead of null.
        final CustomerInfo customerInfo = (CustomerInfo) MBApplication.getSettings().get("CUTOMER_INFO");
        String custSegment = customerInfo!= null ? customerInfo.getCustSegment(): "";
        String custSysgenId = customerInfo!= null ? customerInfo.getCustSysgenId(): "";
        Gson gson = new Gson();
        String environmentName = appInfo.getConfig().getEnvironment().name();
        // The channel is fixed to "mobile" and the maker comes from Build.MANUFACTURER; every
        // other device value comes from AppInfo.
        DeviceInfo deviceInfo = new DeviceInfo(appInfo.getDeviceModel(), appInfo.getUserId(), appInfo.getDeviceToken(), appInfo.getOsName(), appInfo.getVersionName(), "mobile", Build.MANUFACTURER, appInfo.getBatteryLevel(), appInfo.getFreeStorage());
        CustomerDaasInfo customerDaasInfo = new CustomerDaasInfo(custSysgenId, custSegment);
        NativeData nativeData = new NativeData(environmentName, deviceInfo, customerDaasInfo);
        // Gson serializes the nested NativeData, DeviceInfo and CustomerDaasInfo objects into one
        // JSON string.
        return gson.toJson(nativeData);
    }

    // Returns the supplier's value, or the fallback when it is null or the supplier throws.
    public static <T> T getOrDefault(ThrowingSupplier<T> supplier, T alternate) {
        // Any Exception from the supplier, checked or unchecked, yields the fallback; an Error is
        // not caught and still propagates. Example: a supplier returning null gives alternate, one
        // returning 0 gives 0.
        try {
            T value = supplier.get();
            return value != null ? value : alternate;
        } catch (Exception e) {
            return alternate;
        }
    }

    /**
     * Lets lambdas that throw checked exceptions be passed to getOrDefault, which
     * java.util.function.Supplier does not allow.
     */
    public interface ThrowingSupplier<T> {
        T get() throws Exception;
    }

}

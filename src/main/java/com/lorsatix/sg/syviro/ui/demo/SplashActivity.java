/*
 * Launch screen that sets up analytics, starts background app setup and then routes the user
 * onward. onCreate configures analytics. setUpActivityUI starts two launch traces and runs
 * preference, theme, API-mapping and heartbeat setup on an IO thread, unless a deep link already
 * requested exit. Each resume checks device security and asks the presenter to initialise off the
 * main thread. openPreLogin, a view callback, builds the auto-tagging SDK and then opens pre-login
 * or onboarding before finishing. The remaining overrides answer the auto-tagging SDK's config
 * queries with customer, app and language values drawn from preferences and app settings.
 */
package com.lorsatix.sg.syviro.ui.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import android.preference.PreferenceManager;

import app.login.melvavo.ActivityDialogs;

import app.syviro.util.AppPreferences;
import app.syviro.util.SyviroUtils;

import app.support.AlertDialogs;
import app.support.AnalyticsHelper;
import support.DeviceSecurity;
import app.support.FeatureFlags2;

import strings.StringUtils;

import app.splash.SplashPresenter;
import splash.SplashView;

import com.lorsatix.auto_tagging.AutoTaggingAnalyticsHelper;
import com.lorsatix.auto_tagging.AutoTaggingCallbackListener;
import com.lorsatix.auto_tagging.AutoTaggingConfigListener;
import com.lorsatix.javaui.test.ActivityHelper;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginActivity;
import com.lorsatix.sg.syviro.ui.prelogin.heartbeat.HeartbeatWorker;
import com.lorsatix.sg.syviro.ui.vbonboarding.VBOnboardingMFEPreLoginActivity;

import daas.DaasInvocationListener;

import res.ColorIds;
import res.LayoutIds;
import res.StringIds;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import account.AccountTypeHelper;

import baseapp.BaseAppHelper;

import tealium.TealiumTracker;

import logging.AppLogger;

public class SplashActivity extends AppBaseActivity<SplashPresenter> implements SplashView, AutoTaggingConfigListener, AutoTaggingCallbackListener {

    /**
     * Uses a strict greater-than against M (API 23), so this is true only from API 24. It is
     * evaluated once, when the class loads.
     */
    public static boolean isAboveMarshmallow = Build.VERSION.SDK_INT > Build.VERSION_CODES.M;
    public AppCompatActivity activity;
    public BaseAppHelper baseAppHelper;
    public TealiumTracker tealiumTracker;
    /**
     * Set from exitActivity() in processDeepLinks; it only stops setup if it is already true when
     * setUpActivityUI runs.
     */
    public boolean exitRequested = false;
    public AutoTaggingCallbackListener callbackListener;
    public String customerSegment;

    @Override
    public int layoutId() {
        return LayoutIds.activity_splash_digibanksg;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AnalyticsHelper.init(getApplication());
        AnalyticsHelper.configure(MBApplication.getInstance().getAppConfig().getAppId(),
                MBApplication.getInstance().getAppConfig().getEnvironment());
    }

    @Override
    public void setUpActivityUI(@NonNull final Intent intent, final Bundle savedInstance) {
        // Assigned before the exit check and before the background tasks start, because
        // initSdkInBackground reads this field on the IO thread.
        activity = this;
        if (exitRequested) {
            return;
        }
        FeatureFlags2.startTrace("AppLaunchToOnboarding");
        FeatureFlags2.startTrace("AppLaunchToPrelogin");
        // The two setup tasks are subscribed independently on the IO scheduler, so they may run in
        // either order or concurrently.
        Completable.fromAction(this::initAppSettingsInBackground).subscribeOn(Schedulers.io()).subscribe();
        Completable.fromAction(this::initSdkInBackground).subscribeOn(Schedulers.io()).subscribe();
        setCallbackListener(this);
    }

    private void initAppSettingsInBackground() throws Exception {
        AppPreferences.getDefaultPrefs(this);
        SyviroUtils.applyBrandTheme();
        SyviroUtils.registerApiMappings();
        // Reset to false on every launch that reaches setup.
        preferenceInterface.putBoolean("isOnlyOnceOnAppOpen", false);
        // The daily heartbeat, once: KEEP leaves work already scheduled (or rescheduled by the
        // worker to the configured interval) in place.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("HeartBeat", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(HeartbeatWorker.class, 1, TimeUnit.DAYS).build());
    }

    /**
     * Runs on an IO thread and depends on activity having been set in setUpActivityUI.
     */
    private void initSdkInBackground() throws Exception {

        FeatureFlags2.reportDensityKey(activity);

    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        // The insecure-device dialog does not block the fetch below; initialisation starts in
        // either case. Dismissing the dialog with OK finishes the activity.
        if (new DeviceSecurity(this).isCompromised()) {
            showDeviceNotSecureDialog();
        }
        // This runs on every resume, not only the first, so presenter.onInit() can be called more
        // than once for the same activity instance.
        Completable.fromAction(this::fetchInitialData).subscribeOn(Schedulers.io()).subscribe();
    }

    public final void fetchInitialData() throws Exception {
        presenter.onInit();
    }

    public void showDeviceNotSecureDialog() {
        AlertDialogs.showAlert(
                this,
                getString(StringIds.your_phone_is_not_secure),
                getString(StringIds.your_phone_not_secure_message),
                getString(StringIds.ok),
                getResources().getColor(ColorIds.red1), null, null,
                this::closeSplash);
    }

    @Override
    public void onDaasInvocation(DaasInvocationListener callback) {
        ActivityDialogs.showDaasDialog(this, callback);
    }

    @Override
    public void showErrorDialog() {
        ActivityDialogs.showErrorDialog(this);
    }

    @Override
    public void showInfoDialog() {
        ActivityDialogs.showInfoDialog(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public String buildLoginPayload(String username, String password, String otp, LoginRequest request) {
        return null;
    }

    public final void closeSplash() {
        finish();
    }

    @Override
    public void openPreLogin() {

        try {
            // The SDK gets a bundled config file name and a market code, and this activity serves
            // as both config and callback listener. If construction throws, the error is only
            // logged and navigation still proceeds.
            new AutoTaggingAnalyticsHelper.Builder(this,
                    "aa_android.json",
                    "sg",
                    this,
                    this)
                    .enableAATagging(true)
                    .build();
        } catch (final Exception e) {
            AppLogger.error("SDK Initialisation Failed: " + e.getMessage());
        }

        // Example: with a non-empty stored onboarding value, the user goes to pre-login; with an
        // empty value, or one that failed to read, the user goes to onboarding.
        Intent intent = hasOnboardedUser() ? PreLoginActivity.getCallingIntent(this) : new Intent(this, VBOnboardingMFEPreLoginActivity.class);
        final Bundle bundle = getIntent().getBundleExtra("bundle_info");
        // Push and web-link launches always go through pre-login
        if (null != bundle && (bundle.containsKey("EXTRAKEY_FCMPUSH_MODEL") || bundle.containsKey("pweb") || bundle.containsKey("IS_FROM_RESEARCH_PWEB"))) {
            // Replaces the onboarding-based choice and forwards the launch bundle so pre-login can
            // handle the push or web link.
            intent = PreLoginActivity.getCallingIntent(this);
            intent.putExtra("bundle_info", bundle);
            AppLogger.info("Checking Bundle in Splash ===== > Bundle Information found " + bundle);
        }
        startActivity(intent);
        // Finishing here keeps the splash screen out of the back stack once the next screen
        // starts.
        finish();
    }


    /**
     * Any exception while reading preferences is logged and treated as not onboarded.
     */
    public final boolean hasOnboardedUser() {
        try {
            AppPreferences.getDefaultPrefs(this);
            String isOnboarded = AppPreferences.getDbsRedOrEmpty();
            return StringUtils.isNotEmpty(isOnboarded);
        } catch (Exception e) {
            AppLogger.exception(e);
        }
        return false;
    }

    @Override
    public void processDeepLinks(final Activity activity) {
        super.processDeepLinks(activity);
        exitRequested = exitActivity(activity);
    }

    @Override
    public void showSSLUpdatePrompt() {
        LaterListener laterlistener = new LaterListener() {
            @Override
            public void onLater() {
            }

            @Override
            public void onConfirm() {
                // Confirm picks one of two store routes from the device check and the
                // services-availability check; "later" does nothing and just closes the prompt.
                if (!checkForHuaweiDevice() || !FeatureFlags2.isGmsAvailable(SplashActivity.this)) {
                    navigateToHuaweiAppGallery();
                } else {
                    navigateToStoreForUpdate();
                }
            }

        };
        AlertDialogs.showDesignAlert(
                this,
                getString(StringIds.sslcert_dialog_title), getString(StringIds.sslcert_dialog_message), getString(StringIds.sslcert_dialog_button),
                0, null, null, laterlistener, 0, false, 0);
    }

    public void setCallbackListener(AutoTaggingCallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    @Override
    public String getAccountType() {
        return AccountTypeHelper.getAccountType(this);
    }

    @Override
    public String getAppLanguage() {
        // Returns null when no language has been stored under this key.
        return PreferenceManager.getDefaultSharedPreferences(this).getString("language_key", null);
    }

    @Override
    public String getAppType() {
        return FeatureFlags2.getAnalyticsAppType(preferenceInterface);
    }

    @Override
    public String getBrand() {
        return FeatureFlags2.getBankThemeName(ActivityHelper.getBankTheme());
    }

    @Override
    public String getCustomerID() {
        // Returns null when the setting is absent; a stored non-String value would throw
        // ClassCastException at the cast.
        Object currentValue = MBApplication.getSettings().get("custSysGenID");
        return currentValue != null ? (String) currentValue : null;
    }

    @Override
    public String getCustomerSegment() {
        // Reads the stored segment on each call. Only for the two listed segment values
        // (case-insensitive) is the helper's segment refreshed from the stored customer segment.
        // In every case the method returns whatever the helper then holds.
        customerSegment = AppPreferences.getDbsRed();
        if ("DBS_GOLD".equalsIgnoreCase(customerSegment) || "DEFAULT".equalsIgnoreCase(customerSegment)) {
            ActivityHelper.setCustomerSegment(AppPreferences.getCustSegment());
        }
        return ActivityHelper.getCustomerSegment();
    }

    @Override
    public String getMarketingCloudId() {
        Object currentValue = MBApplication.getSettings().get("AA_MCID");
        return currentValue != null ? (String) currentValue : null;
    }

    @Override
    public String getCardPlusCCID() {
        return null;
    }

    @Override
    public String getSourceName() {
        return null;
    }

    @Override
    public String getWalletId() {
        return null;
    }

    @Override
    public void sendContextDataToTealium(final Map<String, Object> dataMap, final String eventName, final String pageName) {
        // Only these two event names reach the tracker: screen views as views and the generic
        // button click as an event. Any other name is dropped. eventName must be non-null.
        if (eventName.equalsIgnoreCase("screen_view")) {
            tealiumTracker.trackView(eventName, dataMap);
        } else if (eventName.equalsIgnoreCase("myapp.genericButtonClickthrough")) {
            tealiumTracker.trackEvent(eventName, dataMap);
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void sendDataToBaseApp(final String rawRequestData) {
        baseAppHelper.sendData(rawRequestData);
    }

}

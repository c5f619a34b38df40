/*
 * Application class that wires dependency injection, screen protections and shared session data
 * for the whole app. onCreate sets injected state in a brand-dependent order, creates the list of
 * micro-front-end injectors and points androidInjector at injectMember. injectMember tries the
 * main dispatching injector and then each injector added by injectMfe. One registered lifecycle
 * callback tracks the current activity and an open-activity count, applies window protections and
 * runs ADB and malware checks on resume. Static accessors expose the AppContract's app and session
 * parameter maps under several names, and getTradingComponent builds the trading SDK component
 * once on demand.
 */
package com.lorsatix.sg.syviro;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.bootstrap.AppContract;

import com.lorsatix.android.framework.FrameworkApplication;
import com.lorsatix.eqtp.providers.WebMFE;
import com.lorsatix.sg.syviro.malwareDetection.AdbDetectionGuard;
import com.lorsatix.sg.syviro.malwareDetection.MalwareDetection;
import com.lorsatix.sg.syviro.ui.demo.SplashActivity;
import com.lorsatix.sg.syviro.ui.dialog.PlaneProgressbar;
import com.lorsatix.sg.syviro.utils.SgChatWrapper;
import com.caldefen.android.vguard.VGFullScreenDialogActivity;

import common.BoolRes;
import common.DeviceInfo;
import common.StringRes;

import component.DaggerTradingComponent;
import component.TradingComponent;

import config.EqtpSdkConfig;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import app.di6.DependencyInjector;

import app.norreria.EqtpExtension;

import dagger.android.HasAndroidInjector;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import logging.Logger;

import mfe.MfeComponent;
import mfe.TradingComponentProvider;

import module.ConfigModule;
import module.ContextModule;
import module.ExtensionModule;
import module.SettingsModule;

import okhttp3.HttpUrl;

import app.restart.AppRestartHandler;

import startup.FeatureFlagProvider;

import app.support.CallerDetector;
import app.support.FeatureFlags2;
import app.support.RxSchedulerHooks;

import app.tagging.EventTaggingItem;
import app.tagging.EventTaggingResponse;

import app.analytics6.AppsFlyerTracker;

import app.syviro.util.AppPreferences;
import app.syviro.util.SyviroUtils;

public class MBApplication extends FrameworkApplication implements HasAndroidInjector, TradingComponentProvider {

    /**
     * In this class it is assigned only in onCreate for the solvaza brand; getInstance reads the
     * framework's static instead.
     */
    public static MBApplication instance;
    /**
     * Tried first by injectMember, before any micro-front-end injector.
     */
    public DispatchingAndroidInjector<Object> dispatchingInjector;
    /**
     * Null until onCreate creates it. injectMfe appends and removeMfeInjector removes, and
     * injectMember walks the list in insertion order, so the first injector that accepts an
     * instance wins.
     */
    public ArrayList<DispatchingAndroidInjector<Object>> mfeInjectors;
    /**
     * Replaced with a new DeviceInfo when the trading component is built, and passed into that
     * component's SDK config.
     */
    public DeviceInfo sdkConfig;
    public AppContract appComponent;
    /**
     * Null until the first getTradingComponent call builds it; later calls reuse it.
     */
    private TradingComponent component;
    public EqtpExtension userSession;
    public FeatureFlagProvider startupTask;
    public CallerDetector mfeConfig;
    /**
     * Set on each activity create and resume, so it holds the latest such activity.
     */
    public Activity currentActivity;
    public AdbDetectionGuard guardHandler;
    public boolean initialized = false;
    /**
     * Starts empty and is replaced by loadRules on an IO thread, so early readers see the empty
     * list.
     */
    public List<EventTaggingItem> rules = new ArrayList<>();
    /**
     * Raised in onActivityCreated and lowered in onActivityDestroyed; reaching zero or below
     * triggers the vkeyDelegate cleanup.
     */
    public int activityCount = 0;
    public AndroidInjector<Object> androidInjector;

    /**
     * Returns the AppContract's app params map; each alias below returns exactly what this method
     * returns.
     */
    public static Map<String, Object> getSettings() {
        return getInstance().getSettingsMap();
    }

    /**
     * The same app-wide map as getSettings, under the name the deep link and DAAS code use.
     */
    public static Map<String, Object> getAppData() {
        return getSettings();
    }

    /**
     * The same app-wide map as getSettings, under the name the SFV page uses.
     */
    public static Map<String, Object> getMelvaVoData() {
        return getSettings();
    }

    /**
     * The same app-wide map as getSettings, under the name the update-contact prompt uses.
     */
    public static Map<String, Object> getSessionStore() {
        return getSettings();
    }

    /**
     * Falls back to defaultValue when the key is missing or maps to null. Example: a key mapped to
     * null with default 5 returns 5. The cast is unchecked, so a wrong T shows up as a
     * ClassCastException where the caller uses the result.
     */
    public static <T> T getSettingOrDefault(String key, T defaultValue) {
        Map<String, Object> sessionMap = getSettings();
        if (sessionMap.containsKey(key) && null != sessionMap.get(key))
            return (T) sessionMap.get(key);
        return defaultValue;
    }

    /**
     * Casts the framework's static instance, so this returns null before that is set and throws if
     * it holds another FrameworkApplication type.
     */
    public static MBApplication getInstance() {
        return (MBApplication) FrameworkApplication.frameworkInstance;
    }

    public static boolean isAppInBackground() {
        // The string names the activity manager system service. The app counts as foreground only
        // if a process with foreground importance lists this package; with no such process the
        // method returns true.
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) FrameworkApplication.frameworkInstance.getSystemService("activity")).getRunningAppProcesses();
        boolean isInBackground = true;
        for (ActivityManager.RunningAppProcessInfo appProcessInfo : runningAppProcesses) {
            if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String activeProcess : appProcessInfo.pkgList) {
                    if (activeProcess.equals(FrameworkApplication.frameworkInstance.getPackageName())) {
                        isInBackground = false;
                    }
                }
            }
        }
        return isInBackground;
    }

    /**
     * The AppContract's session params, a separate source from the app params behind getSettings.
     */
    public static Map<String, Object> getSessionMap() {
        return getInstance().getSessionData();
    }

    /**
     * The same session map, under the name the soft-token OTP code uses ("totp", "totpCallCount").
     */
    public static Map<String, Object> getOtpMap() {
        return getSessionMap();
    }

    /**
     * The same app-wide map as getSettings (customer info, global account id), under the name the
     * wealth web screens use.
     */
    public static Map<String, Object> getSessionCache() {
        return getSettings();
    }

    /**
     * The same app-wide map as getSettings, under the name the pre-login presenter uses.
     */
    public static Map<String, Object> getAppCache() {
        return getSettings();
    }

    /**
     * The same map as getSessionMap, under the name the pre-login presenter uses for feature flags.
     */
    public static Map<String, Object> getFeatureCache() {
        return getSessionMap();
    }

    public Context getAppContext() {
        return getApplicationContext();
    }

    /**
     * Same rule as getSettingOrDefault, but read from the session map.
     */
    public static <T> T getSessionOrDefault(String key, T defaultValue) {
        Map<String, Object> sessionMap = getSessionMap();
        if (sessionMap.containsKey(key) && null != sessionMap.get(key))
            return (T) sessionMap.get(key);
        return defaultValue;
    }

    /**
     * Behaves like getSessionOrDefault with a null default.
     */
    public static <T> T getSessionValue(String key) {
        Map<String, Object> sessionMap = getSessionMap();
        if (sessionMap.containsKey(key) && null != sessionMap.get(key))
            return (T) sessionMap.get(key);
        return null;
    }

    /**
     * Static helpers the lifecycle callbacks use to read and write the counter of the given
     * instance.
     */
    public static int getActivityCount(MBApplication instance) {
        return instance.activityCount;
    }

    public static void setActivityCount(MBApplication instance, int count) {
        instance.activityCount = count;
    }

    /**
     * True on API 22 and lower; onCreate then sets PlaneProgressbar.showCancelable to false.
     */
    public final boolean isOldAndroid() {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    /**
     * Serves as androidInjector. The main injector gets the first chance, then each MFE injector
     * in list order, skipping null entries; an instance that no injector accepts throws
     * IllegalArgumentException naming it.
     */
    public final void injectMember(Object instance) {
        if (dispatchingInjector.maybeInject(instance)) {
            dispatchingInjector.inject(instance);
            return;
        }
        //MFEs
        for (DispatchingAndroidInjector<Object> injector : mfeInjectors) {
            if (injector != null && injector.maybeInject(instance)) {
                injector.inject(instance);
                return;
            }
        }
        throw new IllegalArgumentException("Injector not found for instance :" + instance);
    }

    /**
     * Run on an IO thread from onCreate. If the tracker returns no response, requireNonNull throws
     * and rules keeps its earlier value.
     */
    public final void loadRules() throws Exception {
        EventTaggingResponse response = AppsFlyerTracker.loadEventConfig(this);
        Objects.requireNonNull(response);
        rules = response.getItems();
    }

    /**
     * Called once from onCreate; the single callback object below shares currentActivity,
     * activityCount and the detection singletons across all activities.
     */
    public final void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                Logger.debug("==>%s", "onActivityStarted<==");
                MalwareDetection.Companion.getInstance().onActivityStarted(activity);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Logger.debug("==>%s", "onActivityCreated<==");
                currentActivity = activity;
                // The exchange-currency screen is no Dagger activity: it takes its members here,
                // before its onCreate reads them.
                if (activity instanceof com.lorsatix.exchange_currency.ui.excurrency.ExCurrencyActivity) {
                    dagger.android.AndroidInjection.inject(activity);
                }
                // The card payment controls module's activity neither: its view model and its
                // fragments' injector are in place before its onCreate reads them.
                if (activity instanceof com.lorsatix.cards_seltedex.ui.activity.CardsPayControlMfeActivity) {
                    dagger.android.AndroidInjection.inject(activity);
                }
                // The insurance shelf and purchase neither: the repository and the purchase's view
                // models are in place before their onCreate reads them.
                if (activity instanceof com.lorsatix.sg.syviro.ui.dashboard.more.bancainsurance.BancaShelfActivity
                        || activity instanceof com.lorsatix.generalinsurance.premierprotector.PremierProtectorPurchaseActivity) {
                    dagger.android.AndroidInjection.inject(activity);
                }
                // Counted after any injection; the matching decrement is in onActivityDestroyed.
                setActivityCount(MBApplication.this, getActivityCount(MBApplication.this) + 1);
                try {
                    // setRecentsScreenshotEnabled exists from API 33, where it turns off the
                    // recents screenshot here; lower levels rely on the FLAG_SECURE set in
                    // onActivityResumed. Failures are logged so activity creation goes on.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        activity.setRecentsScreenshotEnabled(false);
                    }
                } catch (Exception e) {
                    Logger.error(e);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                Logger.debug("==>%s", "onActivitySaveInstanceState<==");
            }

            @Override
            public void onActivityStopped(Activity activity) {
                Logger.debug("==>%s", "onActivityStopped<==");
                MalwareDetection.Companion.getInstance().onActivityStopped(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Logger.debug("==>%s", "onActivityResumed<==");
                currentActivity = activity;

                // Below API 33, FLAG_SECURE is set on each resume.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (activity != null && !activity.isFinishing()) {
                        try {
                            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                        } catch (Exception e) {
                            Logger.error(e);
                        }
                    }
                }

                // Filter obscured touches and hide overlay windows above this window
                if (activity != null && !activity.isFinishing()) {
                    try {
                        Window window = activity.getWindow();
                        if (window != null) {
                            View view = window.getDecorView().getRootView();
                            if (view != null)
                                view.setFilterTouchesWhenObscured(true);
                            // setHideOverlayWindows exists from API 31, so older levels get only
                            // the touch filtering.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                                window.setHideOverlayWindows(true);
                        }
                    } catch (Exception e) {
                        Logger.error(e, "Exception occurred while setting HideOverlay");
                    }
                }

                // For SplashActivity and VGFullScreenDialogActivity, neither the ADB check nor the
                // malware resume hook runs.
                if ((activity instanceof SplashActivity) || (activity instanceof VGFullScreenDialogActivity)) {
                    // Do nothing here
                } else {
                    // With detection on and the device not whitelisted, the guard checks ADB for
                    // this activity; otherwise the guard's ADB dialog is dismissed.
                    if (AppPreferences.isAdbDetectionEnabled() && !AppPreferences.isAdbWhitelisted()) {
                        guardHandler.detectAdb(vGuard, activity);
                    } else {
                        guardHandler.adbDetectionDialog.dismiss();
                    }
                    MalwareDetection.Companion.getInstance().onAppResumed(activity);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Logger.debug("==>%s", "onActivityPaused<==");
                MalwareDetection.Companion.getInstance().onAppPaused();
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Logger.debug("==>%s", "onActivityDestroyed<==");
                setActivityCount(MBApplication.this, getActivityCount(MBApplication.this) - 1);
                // Example: two activities created and then both destroyed take the count from 2 to
                // 0, so vkeyDelegate.onDestroy runs and the malware flags reset. With one still
                // open, the count stays at 1 and nothing is torn down.
                if (vkeyDelegate != null && getActivityCount(MBApplication.this) <= 0) {
                    Logger.debug("==>%s", " ** vkeyDelegate.onDestroy()");
                    vkeyDelegate.onDestroy();
                    MalwareDetection.Companion.getInstance().resetFlags();
                }
            }
        });
    }

    /**
     * Removes the injector that equals the one the component returns now. A null list, component
     * or injector leaves the list unchanged, and exceptions are swallowed.
     */
    public void removeMfeInjector(MfeComponent mfeComponent) {
        try {
            if (mfeInjectors != null && mfeComponent != null &&
                    mfeComponent.androidInjector() != null &&
                    mfeInjectors.contains(mfeComponent.androidInjector())) {
                mfeInjectors.remove(mfeComponent.androidInjector());
                new StringBuilder().append("removeMfe = ").append(mfeInjectors.size());
            }
        } catch (Exception e) {
            //no-impl
        }
    }

    /**
     * Runs last in onCreate: it registers mfeConfig as the caller detector, then installs the Rx
     * scheduler hooks.
     */
    public final void initModules() {
        setCallerDetector(mfeConfig);
        RxSchedulerHooks.install();
    }

    public void setFrameworkInstance(FrameworkApplication application) {
        // getInstance reads this static, so the object set here must be an MBApplication for the
        // cast there to succeed.
        FrameworkApplication.frameworkInstance = application;
    }

    public void setAppComponent(AppContract component) {
        this.appComponent = component;
    }

    /**
     * The trading component, built on first use (PostLoginHelper clears its caches at login).
     */
    public TradingComponent getComponent() {
        return getTradingComponent();
    }

    @Override
    public TradingComponent getTradingComponent() {
        // Built only on first use. The is_multibuild resource selects either the old and new UAT
        // keys or the old and new production keys, and its negation is the last SDK config
        // argument. Example: true gives {oet_uat_key_old, oet_uat_key_new}.
        if (component == null) {
            boolean isUat = getResources().getBoolean(BoolRes.is_multibuild);
            String[] oetOfflineShaSpkis = isUat ? new String[]{
                    getString(StringRes.oet_uat_key_old),
                    getString(StringRes.oet_uat_key_new)}
                    : new String[]{getString(StringRes.oet_prod_key_old),
                    getString(StringRes.oet_prod_key_new)};
            Logger.info("OET-DEBUG: isUat flag is::: %s", isUat);
            Logger.info("OET-DEBUG: isSSlEnabled ::: %s", true);

            // Both SDK hosts come from the same wealth API host URL.
            HttpUrl eqtpHostUrl = MBApplication.getInstance().getAppContract().getWealthApiHost().getUrl();
            HttpUrl ekycHostUrl = MBApplication.getInstance().getAppContract().getWealthApiHost().getUrl();
            // Replaces the sdkConfig field, so getSdkConfig returns the object handed to the SDK.
            sdkConfig = new DeviceInfo();
            EqtpSdkConfig iEQTPSDKConfig = new EqtpSdkConfig("trading.example", eqtpHostUrl, ekycHostUrl, true, oetOfflineShaSpkis, sdkConfig, !isUat);
            component = DaggerTradingComponent
                    .builder()
                    .contextModule(new ContextModule(this, false, false))
                    .configModule(new ConfigModule(iEQTPSDKConfig))
                    .settingsModule(new SettingsModule(null, true))
                    .extensionModule(new ExtensionModule(null))
                    .build();
        }
        return component;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    /**
     * Every settings accessor ends here, so appComponent must be assigned before any of them is
     * called.
     */
    public Map<String, Object> getSettingsMap() {
        return getAppContract().getAppParams();
    }

    public List<EventTaggingItem> getRules() {
        return rules;
    }

    public FrameworkApplication getFrameworkApplication() {
        return FrameworkApplication.frameworkInstance;
    }

    @Override
    public AppContract getAppContract() {
        // Null until appComponent is assigned.
        return appComponent;
    }

    /**
     * The app's boot loader, as the MFEs read it: the app's details, its environment and API hosts.
     */
    public AppContract getBootloader() {
        // Returns the same object as getAppContract.
        return appComponent;
    }

    @Override
    public void onCreate() {
        FeatureFlags2.trackAppLoadEvent(this, "appload_mbapplication_start_time", System.currentTimeMillis());
        // For the solvaza brand, the static instance and injected fields are set before
        // super.onCreate runs. Other brands call appComponent.init() after it, so appComponent
        // must already be set by then.
        if (SyviroUtils.isSolvazaBrand()) {
            instance = this;
            DependencyInjector.get().inject(this);
        }
        super.onCreate();
        // When startupTask is unset, the start step is skipped.
        if (startupTask != null) {
            startupTask.start();
        }
        if (!SyviroUtils.isSolvazaBrand()) {
            appComponent.init();
        }
        Logger.debug("onCreateEnd" + (System.currentTimeMillis()));
        if (isOldAndroid()) {
            PlaneProgressbar.showCancelable = false;
        }
        initChat();

        // Created only here, so injectMfe, and injectMember for an instance the main injector
        // rejects, throw a NullPointerException if called before this point.
        mfeInjectors = new ArrayList<>();
        // From here on, androidInjector routes every injection through injectMember.
        androidInjector = this::injectMember;
        AppRestartHandler.INSTANCE.registerCallbacks(this);
        registerLifecycleCallbacks();
        FeatureFlags2.trackAppLoadEvent(this, "appload_mbapplication_end_time", System.currentTimeMillis());
        // loadRules runs on an IO thread, and onCreate does not wait for it to finish.
        Completable.fromAction(this::loadRules).subscribeOn(Schedulers.io()).subscribe();
        initModules();
    }

    @Override
    public void onTerminate() {
        // Releases the AppContract after the framework's own teardown. Android does not call
        // onTerminate on production devices, so this release does not run there.
        super.onTerminate();
        getAppContract().release();
    }

    public DeviceInfo getSdkConfig() {
        return sdkConfig;
    }

    /**
     * The app's language setting, as the screens that hand it to the micro-front-ends read it.
     */
    public com.lorsatix.sg.syviro.ui.base.LocaleManager getLocaleConfig() {
        // Returns a new LocaleManager on every call.
        return new com.lorsatix.sg.syviro.ui.base.LocaleManager();
    }

    public EqtpExtension getUserSession() {
        return userSession;
    }

    public Map<String, Object> getSessionData(){
        return getAppContract().getSessionParams();
    }

    public WebMFE getWebMfe() {
        return WebMFE.getInstance();
    }

    public final void initChat() {
        SgChatWrapper.getInstance().initChatbot(this);
    }
    public void injectMfe(MfeComponent mfeComponent) {
        // The component first injects this app, then its injector joins the list so injectMember
        // can reach that module's classes.
        mfeComponent.inject(this);
        mfeInjectors.add(mfeComponent.androidInjector());
        new StringBuilder().append("injectMfe = ").append(mfeInjectors.size());
    }

    /**
     * This device's details (make, model, OS version).
     */
    public DeviceInfo getDeviceInfo() {
        // Returns a new DeviceInfo on each call, separate from the sdkConfig given to the trading
        // SDK.
        return new DeviceInfo();
    }
}

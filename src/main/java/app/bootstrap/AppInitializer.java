/*
 * Bootstraps the application and serves as its AppContract. The constructor has the
 * DependencyInjector fill the public fields, and every method that reads appContext, executors,
 * fontManager, the routers or the storages relies on that. init() then times the boot, plants
 * logging, flags the environment, picks the brand theme, starts background SDK work, the lifecycle
 * handler and emoji fonts, prefetches five login background images and broadcasts the DBSA start
 * intent with the device id. Several accessors cache into shared fields: channelCode is filled
 * lazily by getInstallId or getTimezone and overwritten by initChannelCode and refreshChannelCode,
 * while networkType and the device id stored in the MBApplication settings persist across calls.
 * The AppContract device defaults land here, so getDeviceLongitude reaches the location's
 * longitude through getBatteryLevel.
 */
package app.bootstrap;

import android.content.Context;

import com.lorsatix.android.framework.FrameworkApplication;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatDelegate;

import com.bumptech.glide.Glide;
import com.lorsatix.dbsa.utils.DbsaHelper;
import com.lorsatix.javaui.test.ActivityHelper;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.event.Event;
import com.lorsatix.sg.syviro.utils.DigiSgException;
import com.google.android.gms.maps.MapsInitializer;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.syviro.util.AppPreferences;
import util.DeviceUtils;

import app.support.FeatureFlags2;

import res.StringRes;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

import analytics.FirebaseAnalyticsManager;

import app.info.AppInfoBase;
import app.info.MalwareScanner;

import app.service.AppExecutors;

import app.ui.util.PostLoginProcess;

import app.di6.DependencyInjector;

import app.splash.MelvaVoModel;

import app.emoji.EmojiCompatCallback;

import emoji.EmojiCompatListener;

import common.DeviceIdProvider;
import common.Storage;
import common.StringUtils;

import tracking.TrackingManager;

import lifecycle.LifecycleHandler;

import concurrent.RunnableWrapper;

import config.AppConfig;

import log.Logger;

import host.CertificatePinSet;

import env.ApiEnvironment;

import preferences.PreferenceStore;

public class AppInitializer extends AppInfoBase implements AppContract {

    /**
     * Values shared with callers through getAppParams; setUpEnvironment adds isMobileFab and
     * getSessionId records CURRENT_APP_NAME here.
     */
    public final Map<String, Object> appParams = new HashMap<>();
    /**
     * Cleared by resetState to start a clean login; getSessionParams hands out this same map, so
     * callers read and write it directly.
     */
    public final Map<String, Object> sessionParams = new HashMap<>();
    /**
     * Set by AppInitializerInjector.setContext; init, getContext and every method that looks at
     * the package name read it.
     */
    public Context appContext;

    /**
     * Cached result of getNetworkType; null or NOTFOUND makes the next call ask DeviceUtils again.
     */
    public String networkType;

    public Resources resources;

    public PostLoginProcess sessionManager;

    /**
     * Main server host, assigned only through setApiHost, which also points apiRouter at it.
     */
    public CertificatePinSet apiHost;

    /**
     * Set by setApiHosts; the injector does not fill it.
     */
    public CertificatePinSet wealthApiHost;

    public Storage preferenceStore;

    public Storage secureStorage;

    public Storage cacheStorage;

    public DeviceIdProvider deviceIdProvider;

    public FirebaseAnalyticsManager analyticsManager;

    public AppConfig apiRouter;

    public AppConfig wealthApiRouter;

    public String appName;

    public String appBrand;

    /**
     * Shared cache for getInstallId and getTimezone; null until one of them, initChannelCode or
     * refreshChannelCode assigns it.
     */
    public String channelCode;

    public EmojiCompatCallback fontManager;

    public LifecycleHandler lifecycleHandler;

    public Logger.LogTree logTree;

    public MalwareScanner appConfig;

    public TrackingManager trackingManager;

    public PreferenceStore networkManager;

    public AppExecutors executors;

    /**
     * getEventSubject swaps in a new subject once this one has completed or errored, so
     * subscribers of the old one see no later events.
     */
    public PublishSubject<Event> eventSubject = PublishSubject.create();

    public int initStage = 2;

    /**
     * Static, so every instance shares the brand applyTheme last chose; it stays at the DBS value
     * until then.
     */
    public static ActivityHelper.Brand theme = ActivityHelper.Brand.DBS;

    /**
     * These defaults equal the else branch of setBackgroundImages; init prefetches whatever the
     * five fields hold after that call.
     */
    public static String dawnImageUrl = "https://www.bank.example/login/images/bg-images/p-w-Dawn.jpg";
    public static String daytimeImageUrl = "https://www.bank.example/login/images/bg-images/p-w-Daytime.jpg";
    public static String noonImageUrl = "https://www.bank.example/login/images/bg-images/p-w-Noon.jpg";
    public static String sunsetImageUrl = "https://www.bank.example/login/images/bg-images/p-w-Sunset.jpg";
    public static String nightImageUrl = "https://www.bank.example/login/images/bg-images/p-w-Night.jpg";
    public boolean initialized = false;

    /**
     * The device id goes out as the deviceUDID extra of the broadcast built by DbsaHelper; init
     * passes getUserId().
     */
    public static void startDbsaPlugin(Context context, String deviceId) {
        Intent startIntent = DbsaHelper.getBroadCastIntentFor(StringRes.com_lorsatix_dbsa_START_DBSA, context);
        startIntent.putExtra("deviceUDID", deviceId);
        context.sendBroadcast(startIntent);
        Logger.debug("InitializeDbsaPlugin executed");
    }

    /**
     * Starts a new login from a clean session: drops the session values of the running app's
     * contract.
     */
    public static void resetState(Context context) {
        // The application object must be a FrameworkApplication for the cast to work; a contract
        // of any other type is left untouched.
        AppContract contract = ((FrameworkApplication) context.getApplicationContext()).getAppContract();
        if (contract instanceof AppInitializer) {
            ((AppInitializer) contract).sessionParams.clear();
        }
    }

    /**
     * Runs on the network executor through scheduleSdkInit, passing the free disk space to the
     * MelvaVoModel singleton.
     */
    public static void initRhSdk() {
        MelvaVoModel.getInstance().setFreeSpace(FeatureFlags2.getFreeDiskSpace());
    }

    public static void setBackgroundImages(Context context) {
        AppPreferences.getDefaultPrefs(context);

        // POSB_BLUE or DBS_RED, compared ignoring case, select the first URL set; any other value
        // restores the field defaults.
        if (AppPreferences.getDbsRed().equalsIgnoreCase("POSB_BLUE")
                || AppPreferences.getDbsRed().equalsIgnoreCase("DBS_RED")) {
            dawnImageUrl = "https://www.bank.example/login/images/bg-images/p-Dawn.jpg";
            daytimeImageUrl = "https://www.bank.example/login/images/bg-images/p-Daytime.jpg";
            noonImageUrl = "https://www.bank.example/login/images/bg-images/p-Noon.jpg";
            sunsetImageUrl = "https://www.bank.example/login/images/bg-images/p-Sunset.jpg";
            nightImageUrl = "https://www.bank.example/login/images/bg-images/p-Night.jpg";
        } else {
            dawnImageUrl = "https://www.bank.example/login/images/bg-images/p-w-Dawn.jpg";
            daytimeImageUrl = "https://www.bank.example/login/images/bg-images/p-w-Daytime.jpg";
            noonImageUrl = "https://www.bank.example/login/images/bg-images/p-w-Noon.jpg";
            sunsetImageUrl = "https://www.bank.example/login/images/bg-images/p-w-Sunset.jpg";
            nightImageUrl = "https://www.bank.example/login/images/bg-images/p-w-Night.jpg";
        }
    }

    /**
     * Injection runs here, before any other method can be called on the instance.
     */
    public AppInitializer() {
        DependencyInjector.getInstance().inject(this);
    }

    @Override
    public Context getContext() {
        return this.appContext;
    }

    /**
     * Returns the cached channelCode if set; otherwise DEFAULT, DBS_RED and POSB_BLUE give MBSG
     * and any other value IWSG, which is cached. getDbsRed must not return null, since a switch on
     * a null string throws NullPointerException.
     */
    @Override
    public String getInstallId() {
        if (channelCode != null) {
            return channelCode;
        }
        switch (AppPreferences.getDbsRed()) {
            case "DEFAULT":
            case "DBS_RED":
                channelCode = "MBSG";
                break;
            case "POSB_BLUE":
                channelCode = "MBSG";
                break;
            default:
                channelCode = "IWSG";
                break;
        }
        return channelCode;
    }

    @Override
    public String getUserId() {
        Logger.debug("getDeviceID");

        String deviceId;
        // String.valueOf turns a missing entry into the text "null", which is why that text is
        // treated like a blank value below.
        String cachedDeviceId = String.valueOf(MBApplication.getSettings().get("CACHED_GET_DEVICE_ID"));

        // On a miss the id comes from deviceIdProvider and is stored, so later calls return the
        // stored value without asking the provider again.
        if ("null".equalsIgnoreCase(cachedDeviceId) || cachedDeviceId.trim().length() == 0) {
            deviceId = deviceIdProvider.getDeviceId();
            MBApplication.getSettings().put("CACHED_GET_DEVICE_ID", deviceId);
        } else {
            deviceId = cachedDeviceId;
        }
        return deviceId;
    }

    @Override
    public String getCustomerId() {
        return app.notice.StringUtils2.getCustomerId();
    }

    /**
     * Derives the app name from the package name: one containing posbmbanking gives POSB,
     * dbsmbanking gives DBS SG, anything else SOLVAZA. It records the name in appParams and
     * returns it; on an exception it returns whatever appName last held, null on a first call.
     */
    @Override
    public String getSessionId() {
        try {
            String packageName = getContext().getPackageName();
            if (packageName.contains("posbmbanking")) {
                this.appName = "POSB";
            } else if (packageName.contains("dbsmbanking")) {
                this.appName = "DBS SG";
            } else {
                this.appName = "SOLVAZA";
            }
            if (appParams != null) {
                appParams.put("CURRENT_APP_NAME", appName);
            }
            Logger.debug(" App name is %s", appName);
        } catch (Exception e) {
            Logger.error(e);
        }
        return appName;
    }

    @Override
    public String getLocale() {
        // The language_key preference, or en when it was never saved.
        return PreferenceManager.getDefaultSharedPreferences(getContext()).getString("language_key", "en");
    }

    /**
     * Returns the last known location's longitude as a float, or 0 when no location is known.
     */
    @Override
    public Float getBatteryLevel() {
        if (DeviceUtils.getLastKnownLocation(getContext()) == null) {
            return 0.0F;
        }
        return (float) DeviceUtils.getLastKnownLocation(getContext()).getLongitude();
    }

    @Override
    public String getCarrier() {
        // Returns the device id from getUserId.
        return getUserId();
    }

    /**
     * Returns the last known location's latitude as a float, or 0 when no location is known;
     * AppContract's getDeviceLatitude reaches this.
     */
    @Override
    public Float getFreeStorage() {
        if (DeviceUtils.getLastKnownLocation(getContext()) == null) {
            return 0.0F;
        }
        return (float) DeviceUtils.getLastKnownLocation(getContext()).getLatitude();
    }

    /**
     * Same lazy mapping as getInstallId over the same channelCode field, so whichever runs first
     * fixes the value for both until a refresh.
     */
    @Override
    public String getTimezone() {
        if (channelCode != null) {
            return channelCode;
        }
        switch (AppPreferences.getDbsRed()) {
            case "DEFAULT":
            case "DBS_RED":
                channelCode = "MBSG";
                break;
            case "POSB_BLUE":
                channelCode = "MBSG";
                break;
            default:
                channelCode = "IWSG";
                break;
        }
        return channelCode;
    }

    @Override
    public String getDeviceToken() {
        // The OS release string, which AppContract's getDeviceOsVersion reports.
        return android.os.Build.VERSION.RELEASE;
    }

    @Override
    public String getBrand() {
        // A stored value that is not a String would throw ClassCastException here.
        String custId = (String) MBApplication.getSettings().get("custSysGenID");
        // Missing ids or ids that StringUtils.isValid rejects give the empty string.
        if (custId == null || !StringUtils.isValid(custId)) {
            return "";
        }
        return custId;
    }

    /**
     * Recomputes the brand from the package name on each call, by the same rules as getSessionId
     * except that dbsmbanking gives DBS, and stores it in appBrand.
     */
    @Override
    public String getPushToken() {
        String packageName = getContext().getPackageName();
        if (packageName.contains("posbmbanking")) {
            this.appBrand = "POSB";
        } else if (packageName.contains("dbsmbanking")) {
            this.appBrand = "DBS";
        } else {
            this.appBrand = "SOLVAZA";
        }
        Logger.debug(" App Brand is %s", appBrand);
        return appBrand;
    }

    @Override
    public String getRegion() {
        return "MBI";
    }

    @Override
    public void init() {
        // This timestamp and the one at the end bracket the whole boot sequence for app-load
        // tracking.
        FeatureFlags2.trackAppLoadEvent(appContext,
                "appload_bootloader_start_time",
                System.currentTimeMillis());
        // super.init() runs before setUpLogging, so anything logged during it is logged before
        // logTree is planted.
        super.init();
        setUpLogging();
        setUpEnvironment();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        MapsInitializer.initialize(appContext);

        Logger.debug("init   ");
        applyTheme();
        // Hands work to the network executor, so executors must already be injected.
        scheduleSdkInit();

        if (lifecycleHandler != null) {
            lifecycleHandler.start();
        }

        fontManager.initialize(new EmojiCompatListener() {
            @Override
            public void onSuccess() {
                Logger.debug("onFontInitializationSuccess");
            }
        });

        // Must come before the prefetches, which read the static URL fields it sets.
        setBackgroundImages(appContext);

        // Each call downloads a 500 by 500 copy into Glide's cache without showing it.
        Glide.with(appContext)
                .load(dawnImageUrl)
                .downloadOnly(500, 500);

        Glide.with(appContext)
                .load(daytimeImageUrl)
                .downloadOnly(500, 500);

        Glide.with(appContext)
                .load(noonImageUrl)
                .downloadOnly(500, 500);

        Glide.with(appContext)
                .load(sunsetImageUrl)
                .downloadOnly(500, 500);

        Glide.with(appContext)
                .load(nightImageUrl)
                .downloadOnly(500, 500);

        startDbsaPlugin(getContext(), getUserId());

        Logger.debug("InitializeDbsaPlugin called");
        // The keys are written off the calling thread, since they need the package lookup, the
        // device id and a network-type probe.
        setCrashlyticsKeysAsync();
        FeatureFlags2.trackAppLoadEvent(appContext,
                "appload_bootloader_end_time",
                System.currentTimeMillis());
    }

    /**
     * setCrashlyticsKeys catches its own exceptions, so the subscription just completes.
     */
    public final void setCrashlyticsKeysAsync() {
        Completable.fromAction(this::setCrashlyticsKeys)
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * Any exception, for example from the package lookup, is logged and the keys after the failing
     * step are not set.
     */
    public final void setCrashlyticsKeys() throws Exception {
        try {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            if (null != crashlytics) {
                crashlytics.setCustomKey("abi", Build.SUPPORTED_ABIS[0]);
                crashlytics.setCustomKey("locale", getLocale());
                crashlytics.setCustomKey("isgoogleplayservicesavailable", FeatureFlags2.isGmsAvailable(appContext));
                crashlytics.setCustomKey("deviceId", getUserId());
                // getSessionId supplies the app name for appbrand and also records it in
                // appParams.
                crashlytics.setCustomKey("appbrand", getSessionId());
                String versionName = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
                crashlytics.setCustomKey("appversion", versionName);
                crashlytics.setCustomKey("devicemodel", Build.MODEL);
                crashlytics.setCustomKey("deviceosversion", String.valueOf(Build.VERSION.SDK_INT));
                crashlytics.setCustomKey("networktype", getNetworkType());
            }

        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public final void scheduleSdkInit() {
        executors.getNetworkIO().execute(new RunnableWrapper(() -> {
            initRhSdk();
        }));
    }

    /**
     * Maps the theme_name resource, ignoring case: theme_dbs and unknown values give DBS,
     * theme_posb gives POSB, theme_solvaza gives GOLD. The static field is set and then passed to
     * ActivityHelper.
     */
    public final void applyTheme() {
        Logger.debug("setMyAppTheme");
        String theme = appContext.getString(StringRes.theme_name);
        if (theme.equalsIgnoreCase("theme_dbs")) {
            Logger.debug("setMyAppTheme:: setting Primary Theme");
            this.theme = ActivityHelper.Brand.DBS;
        } else if (theme.equalsIgnoreCase("theme_posb")) {
            Logger.debug("setMyAppTheme:: setting Secondary Theme");
            this.theme = ActivityHelper.Brand.POSB;
        } else if (theme.equalsIgnoreCase("theme_solvaza")) {
            Logger.debug("setMyAppTheme:: setting SOLVAZA Theme");
            this.theme = ActivityHelper.Brand.GOLD;
        } else {
            Logger.debug("setMyAppTheme:: No theme value set in setting Default Primary Theme");
            this.theme = ActivityHelper.Brand.DBS;
        }
        ActivityHelper.setTheme(this.theme);
    }

    public final void setUpLogging() {
        Logger.plant(logTree);
        Logger.debug("setUpTimber");
    }

    @Override
    public void release() {
        // Flushes pending analytics before the lifecycle handler stops. analyticsManager must be
        // non-null here.
        analyticsManager.flush();
        if (null != lifecycleHandler) {
            lifecycleHandler.stop();
        }
    }

    @Override
    public FirebaseAnalyticsManager getAnalyticsManager() {
        return analyticsManager;
    }

    /**
     * Returns the main API router, which setApiHost points at the current host.
     */
    @Override
    public AppConfig getTracker() {
        return apiRouter;
    }

    public AppConfig getWealthApiRouter() {
        return wealthApiRouter;
    }

    @Override
    public Map<String, Object> getAppParams() {
        return appParams;
    }

    @Override
    public Map<String, Object> getSessionParams() {
        return sessionParams;
    }

    @Override
    public void setUpEnvironment() {
        Logger.debug("setUpEnvironment");
        // Repeated calls only overwrite the same key.
        getAppParams().put("isMobileFab", true);
    }

    @Override
    public String getDeviceId() {
        // The registrationToken saved in the APP_SETTINGS preferences, or empty if none was saved.
        return getContext().getSharedPreferences("APP_SETTINGS",
                Context.MODE_PRIVATE).getString("registrationToken", "");
    }

    @Override
    public CertificatePinSet getConfig() {
        // Null until setApiHost has run.
        return apiHost;
    }

    /**
     * A request to the bank server's host the app's calls go to.
     */
    public okhttp3.Request getBaseRequest() {
        // apiHost is still null before setApiHost, so calling this earlier throws
        // NullPointerException.
        return new okhttp3.Request.Builder().url(apiHost.getConfig()).build();
    }

    /**
     * Assigns the field, saves the host URL in preferenceStore and points the main router at it
     * for ApiEnvironment.current(). Any exception in these steps is rethrown as DigiSgException,
     * and because the field is assigned first, a later failure leaves it changed.
     */
    @Override
    public void setApiHost(CertificatePinSet apiHost) {
        Logger.debug("resetApiHost Environment %s ", apiHost.getName());
        try {
            this.apiHost = apiHost;
            Logger.debug(" apiHost = %s", apiHost.getConfig().toString());
            preferenceStore.saveUrl(apiHost.getConfig().url().toString());
            getTracker().setHost(apiHost, ApiEnvironment.current());
        } catch (Exception e) {
            throw new DigiSgException("API Host shouldn't be a null value");
        }
    }

    @Override
    public void setApiHosts(CertificatePinSet apiHost, CertificatePinSet wealthApiHost) {
        // The main host is set first, so a null wealth host throws only after the main host has
        // already changed.
        setApiHost(apiHost);

        if (wealthApiHost == null) {
            throw new DigiSgException("Wealth API Host shouldn't be a null value");
        }
        this.wealthApiHost = wealthApiHost;
        Logger.debug(" wealthApiHost = %s", wealthApiHost);
        // The wealth URL is saved to secureStorage, while setApiHost saves the main URL to
        // preferenceStore.
        secureStorage.saveUrl(this.wealthApiHost.getConfig().url().toString());
        getWealthApiRouter().setHost(this.wealthApiHost, ApiEnvironment.current());
    }

    @Override
    public CertificatePinSet getWealthApiHost() {
        return wealthApiHost;
    }

    @Override
    public PublishSubject<Event> getEventSubject() {
        // A PublishSubject that has completed or errored can emit nothing more, so a new one
        // replaces it for later callers.
        if (eventSubject.hasThrowable() || eventSubject.hasComplete()) {
            eventSubject = PublishSubject.create();
        }
        return eventSubject;
    }

    /**
     * Unlike the lazy getters, this recomputes channelCode every time, so a changed getDbsRed
     * value shows up in the next getInstallId or getTimezone.
     */
    @Override
    public void initChannelCode() {
        switch (AppPreferences.getDbsRed()) {
            case "DEFAULT":
            case "DBS_RED":
                channelCode = "MBSG";
                break;
            case "POSB_BLUE":
                channelCode = "MBSG";
                break;
            default:
                channelCode = "IWSG";
                break;
        }
    }

    @Override
    public void refreshChannelCode() {
        // Same mapping as initChannelCode; for example, POSB_BLUE yields MBSG and an unknown value
        // yields IWSG.
        switch (AppPreferences.getDbsRed()) {
            case "DEFAULT":
            case "DBS_RED":
                channelCode = "MBSG";
                break;
            case "POSB_BLUE":
                channelCode = "MBSG";
                break;
            default:
                channelCode = "IWSG";
                break;
        }
    }

    @Override
    public String getNetworkType() {
        try {
            // Asks DeviceUtils again while the cache is null or NOTFOUND, so a missing network is
            // checked again on the next call and a found type stays cached.
            if ((networkType == null) || ("NOTFOUND".equalsIgnoreCase(networkType))) {
                networkType = DeviceUtils.getNetworkType(getContext());
            }

            // A "-" result is stored as NOTFOUND, which makes the next call query again.
            // Exceptions are logged, and the current cache, possibly null, is returned.
            if (networkType.equalsIgnoreCase("-")) {
                networkType = "NOTFOUND";
            }
        } catch (Exception e) {
            Logger.error(e);
        }

        return networkType;
    }

    @Override
    public PostLoginProcess getSessionManager() {
        return sessionManager;
    }

    @Override
    public String getAppScheme() {
        return FeatureFlags2.getAppUrlScheme();
    }
}

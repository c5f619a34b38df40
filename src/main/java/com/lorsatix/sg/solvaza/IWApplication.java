/*
 * Application entry point that, only in the app's main process, builds the dependency graph, runs
 * the boot loader, picks the public web host, routes activity creation and starts the Adobe,
 * analytics, AppsFlyer and Tealium SDKs. onCreate fixes the order: appComponent.inject(this) runs
 * before super.onCreate and initBootLoader, which read fields such as bootLoader and initializer
 * that this class never assigns itself. Each newly created activity goes through
 * handleActivityRouting, which either redirects a deep link to environment selection or injects
 * dependencies. The Adobe identity lookup runs on the network executor and stores its result
 * through EcidCallback.
 */
package com.lorsatix.sg.solvaza;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Analytics;
import com.adobe.marketing.mobile.Edge;
import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.Lifecycle;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.Signal;
import com.adobe.marketing.mobile.Target;
import com.adobe.marketing.mobile.UserProfile;
import com.lorsatix.android.framework.FrameworkApplication;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.ui.deeplink.DeepLinkActivity;
import com.lorsatix.sg.funds.R;
import com.google.gson.Gson;

import core.AppComponent;
import core.AppComponentBuilder;
import core.AppComponentHolder;
import core.AppModule;

import app.support.FeatureFlags2;
import app.support.TealiumInitializer;

import feature.DiComponent;
import feature.DiComponentBuilder;

import app.analytics5.AppsFlyerManager;
import analyticsconfig.AnalyticsSdkConfig;
import appcontext.AppContext;
import boot.BootLoaderManager;
import app.bootstrap.AppContract;
import app.service.AppExecutors;
import app.di6.DependencyInjector;
import injection.DependencyInjectorHolder;
import logging.Logger;
import app.network2.AkamaiConfigPresenter;
import app.settings3.SettingsStore;
import app.search.SearchEndpoints;
import app.settings.AppSettings;
import tasks.BackgroundTask;
import tracking.Analytics2;
import wealth.ComponentRegistry;

import java.util.HashMap;

public class IWApplication extends MBApplication implements AppComponentHolder {
    public AppComponent appComponent2;
    public AppContract bootLoader;
    public String adobeAppId;
    public String adobeProperty;

    public AkamaiConfigPresenter initializer;

    public TealiumInitializer featureFlags;

    public AppExecutors appExecutors;

    /**
     * Static accessor that the Adobe start callback uses to read the app id already set on the
     * given instance.
     */
    public static String getAdobeAppId(IWApplication iWApplication) {
        return iWApplication.adobeAppId;
    }

    /**
     * Reads the JSON stored under SERVER_PWEB_SELECTED_KEY and deserializes it with Gson; it
     * returns null when the entry is absent or its string form is empty, and initBootLoader then
     * falls back to build defaults.
     */
    private IWEnvironment getSavedServer() {
        Object savedServerJson = MBApplication.getSettings().get("SERVER_PWEB_SELECTED_KEY");
        return !(savedServerJson == null || TextUtils.isEmpty(savedServerJson.toString())) ? new Gson().fromJson(savedServerJson.toString(), IWEnvironment.class) : null;
    }

    public final void initAdobeMarketingCloud() {
        Logger.debug("initAdobeMarketingCloud");
        IWApplication iWApplication = this;
        // Runs the identity lookup on the network executor instead of the caller's thread;
        // appExecutors must be non-null by the time this is called.
        appExecutors.getNetworkIO().execute(new BackgroundTask(() -> iWApplication.initIdentity() ));
    }

    public static void handleActivityCreated(Activity activity) {
        IWApplication.handleActivityRouting(activity);
    }

    /**
     * Returns true only after it has started EnvironmentSelectionActivity with the deep link's
     * data and finished the original activity; callers must stop handling that activity when it
     * returns true.
     */
    public static boolean redirectDeepLinkToEnvironment(Activity activity) {
        if (activity == null) {
            return false;
        }
        // Builds without the is_multibuild resource flag never redirect.
        if (!activity.getResources().getBoolean(R.bool.is_multibuild)) {
            return false;
        }
        // A DeepLinkActivity with an intent is redirected only when SELECTED_ENV holds a non-empty
        // value; any other activity is left alone.
        if (!(activity instanceof DeepLinkActivity) || (activity.getIntent() != null && SettingsStore.preferences.getString("SELECTED_ENV", "").isEmpty())) {
            return false;
        }
        Intent intent = new Intent(activity, EnvironmentSelectionActivity.class);
        intent.putExtra("From_DeepLink", true);
        intent.setData(activity.getIntent().getData());
        activity.startActivity(intent);
        activity.finish();
        return true;
    }

    /**
     * A redirected activity is already finishing, so it is not injected; otherwise only activities
     * that implement DependencyInjectorHolder receive injection.
     */
    public static void handleActivityRouting(Activity activity) {
        if (IWApplication.redirectDeepLinkToEnvironment(activity)) {
            return;
        }
        if (activity instanceof DependencyInjectorHolder) {
            DependencyInjector.inject(activity);
            return;
        }
    }

    public final void initAdobeSdk() {
        try {
            // The app id is kept in a field because the start callback reads it later through
            // getAdobeAppId.
            adobeAppId = MBApplication.getInstance().getResources().getString(R.string.adobe_app_id);
            adobeProperty = MBApplication.getInstance().getResources().getString(R.string.adobe_at_property);
            final HashMap<String, Object> targetParams = new HashMap<>();
            targetParams.put("target.propertyToken", adobeProperty);
            Logger.debug("AdobeSDK 6.X  initialisation");
            Edge.registerExtension();
            Analytics.registerExtension();
            com.adobe.marketing.mobile.edge.identity.Identity.registerExtension();
            Identity.registerExtension();
            com.adobe.marketing.mobile.edge.consent.Consent.registerExtension();
            UserProfile.registerExtension();
            Lifecycle.registerExtension();
            Signal.registerExtension();
            Target.registerExtension();
            Logger.debug("IWApplication : BANK_PILOT : AppId : %s", new Object[]{adobeAppId});
            // After the SDK has started, the callback applies the app id configuration and then
            // overlays the target.propertyToken entry from targetParams.
            MobileCore.start(new AdobeCallback() {
                @Override
                public void call(Object result) {
                    MobileCore.configureWithAppID(IWApplication.getAdobeAppId(IWApplication.this));
                    MobileCore.updateConfiguration(targetParams);
                    Logger.debug("AdobeCallback() triggered with dynamic AppId : %s", getAdobeAppId(IWApplication.this));
                }
            });
        } catch (Exception exception) {
            // Any exception here, including a missing string resource, is only logged, so Adobe
            // setup failure does not stop application start-up.
            Logger.debug("AdobeSDK 6.X upgrade exception " + exception.getMessage());
        }
    }

    /**
     * Initialises the boot loader before registering it as the app component and with
     * BootLoaderManager, then resolves the web host into AppSettings' title and sets the streaming
     * and PDF URLs from resources.
     */
    public final void initBootLoader() {
        bootLoader.init();
        setFrameworkInstance(FrameworkApplication.instance);
        setAppComponent(bootLoader);
        initSecondaryModules();
        Logger.info("@Jordan : IWApplication : initBootLoader : bootloader : " + bootLoader);
        BootLoaderManager.getInstance().setFrameworkConfig(frameworkConfig);
        BootLoaderManager.getInstance().setBootLoader(bootLoader);
        IWEnvironment savedServer = getSavedServer();

        // Traced: a saved server whose type matches UAT, ignoring case, uses getPublicHost;
        // PRODUCTION uses getPublicSiteHost; UAT_STAGING and PROD_STAGING use the two preview
        // hosts; any other type keeps pweb_url. With nothing saved, a multibuild that is not a
        // single pilot uses getPublicHost and every other build uses the fixed host.
        String pwebHost = getString(com.lorsatix.sg.dbsmbanking.R.string.pweb_url);
        if (savedServer != null) {
            if (savedServer.getServerType().equalsIgnoreCase(EnvironmentSelectionActivity.PWEB_SERVERS.UAT.name())) {
                pwebHost = SearchEndpoints.Companion.getPublicHost();
            } else if (savedServer.getServerType().equalsIgnoreCase(EnvironmentSelectionActivity.PWEB_SERVERS.PRODUCTION.name())) {
                pwebHost = SearchEndpoints.Companion.getPublicSiteHost();
            } else if (savedServer.getServerType().equalsIgnoreCase(EnvironmentSelectionActivity.PWEB_SERVERS.UAT_STAGING.name())) {
                pwebHost = SearchEndpoints.Companion.getPreviewHost();
            } else if (savedServer.getServerType().equalsIgnoreCase(EnvironmentSelectionActivity.PWEB_SERVERS.PROD_STAGING.name())) {
                pwebHost = SearchEndpoints.Companion.getPreviewSiteHost();
            }
        } else {
            if (getResources().getBoolean(R.bool.is_multibuild) && !getResources().getBoolean(com.lorsatix.sg.dbsmbanking.R.bool.is_single_pilot)) {
                pwebHost = SearchEndpoints.Companion.getPublicHost();
            } else {
                pwebHost = "https://www.bank.example";
            }
        }


        AppSettings appSettings = AppSettings.instance;
        appSettings.setBusy(false);
        // The chosen host is what gets stored as the AppSettings title.
        appSettings.setTitle(pwebHost);

        BootLoaderManager.getInstance().setStreamingUrl(getString(com.lorsatix.sg.dbsmbanking.R.string.watchlist_streaming_url));
        BootLoaderManager.getInstance().setPdfUrl(getString(com.lorsatix.sg.dbsmbanking.R.string.pdf_url));
    }

    public final boolean isMainProcess() {
        // An Android app's default process is named after its package, so secondary processes get
        // false here and skip onCreate's setup.
        String currentProcessName = FeatureFlags2.getCurrentProcessName(this);
        return getPackageName().equals(currentProcessName);
    }

    public final void initIdentity() {
        // Returns immediately; the ECID is delivered later to EcidCallback.
        Identity.getExperienceCloudId(new EcidCallback(this));
    }

    @Override
    public AppContract getBootLoader() {
        return this.bootLoader;
    }

    public final void registerLifecycleCallbacks2() {
        // Only onActivityCreated does work, sending each new activity through deep-link
        // redirection or injection; the other callbacks just log.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                IWApplication.handleActivityCreated(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Logger.debug("==>%s", "onActivityDestroyed<==");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Logger.debug("==>%s", "onActivityPaused<==");
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Logger.debug("==>%s", "onActivityResumed<==");
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                Logger.debug("==>%s", "onActivitySaveInstanceState<==");
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Logger.debug("==>%s", "onActivityStarted<==");
            }

            @Override
            public void onActivityStopped(Activity activity) {
                Logger.debug("==>%s", "onActivityStopped<==");
            }
        });
    }

    public final void initSecondaryModules() {
        initializer.initialize();
    }

    public void initAnalyticsSdk() {
        // A failure while configuring or initialising analytics is swallowed so it cannot abort
        // start-up.
        try {
            AnalyticsSdkConfig config = AnalyticsSdkConfig.create(this, null, true);
            Analytics2.getInstance().init(config);
        } catch (Exception exception) {
            // Do Nothing
        }
    }

    @Override
    @NonNull
    public AppComponent getAppComponent() {
        return this.appComponent2;
    }

    @Override
    public void onCreate() {
        // Outside the main process none of the steps below run, including super.onCreate.
        if (isMainProcess()) {
            FeatureFlags2.trackAppLoadEvent(this, "appload_start_time", System.currentTimeMillis());
            Logger.debug("start time " + System.currentTimeMillis());
            Logger.info("Application : start of onCreate " + System.currentTimeMillis());


            // The app component is built first because the DI component below is built from it;
            // the DI component is published to ComponentRegistry and SettingsStore before it
            // injects this object.
            appComponent2 = AppComponentBuilder.builder()
                    .application(this)
                    .appModule(new AppModule(this))
                    .emptyModule(new EmptyModule())
                    .build();
            final DiComponent appComponent = DiComponentBuilder.builder()
                    .appComponent(appComponent2)
                    .application(this)
                    .build();
            ComponentRegistry.register(appComponent);
            SettingsStore.setConfig(appComponent);

            appComponent.inject(this);


            super.onCreate();
            initBootLoader();
            AppContext.init(this);
            Logger.debug("onCreateEnd" + System.currentTimeMillis());
            Logger.debug("testing" + System.currentTimeMillis());
            registerLifecycleCallbacks2();

            // An uncaught exception on any thread is logged and ends the process with exit status
            // 2, replacing the previous default handler.
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread thread, Throwable throwable) {
                    Logger.error(throwable, "UncaughtException");
                    System.exit(2);
                }
            });


            // MobileCore receives the application before initAdobeSdk registers extensions and
            // starts the SDK, and before the identity lookup is queued.
            MobileCore.setApplication(this);
            initAdobeSdk();
            initAdobeMarketingCloud();

            initAnalyticsSdk();
            FeatureFlags2.trackAppLoadEvent(this, "appload_iwapplication_end_time", System.currentTimeMillis());
            AppsFlyerManager.INSTANCE.initAppsFlyer(this);

            // Tealium is told whether this is a production build from the is_prod_env resource.
            featureFlags.initTealium(appContext.getResources().getBoolean(com.lorsatix.sg.dbsmbanking.R.bool.is_prod_env));
        }
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated process environments, so on devices this
        // teardown of the boot loader and manager does not run.
        super.onTerminate();
        getBootLoader().destroy();
        BootLoaderManager.getInstance().clear();
    }
}

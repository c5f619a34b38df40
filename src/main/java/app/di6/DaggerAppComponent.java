package app.di6;


import analytics.FirebaseAnalyticsManager;
import app.api2.ApiDelegate;
import app.api2.ApiDelegates;
import app.bootstrap.AppInitializer;
import app.analytics4.RemoteConfigProvider;
import app.emoji.EmojiCompatCallback;
import app.info.MalwareScanner;
import app.service.AppExecutors;
import app.splash.SplashPresenter;
import app.support.CallerDetector;
import app.ui.util.PostLoginProcess;
import app.vkey.VKeyDelegate;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.lorsatix.android.framework.FrameworkApplication;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.malwareDetection.AdbDetectionGuard;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.demo.SplashActivity;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginActivity;
import com.lorsatix.sg.syviro.ui.vbonboarding.VBOnboardingMFEPreLoginActivity;

import common.DeviceIdProvider;
import common.Storage;
import config.AppConfig;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import env.ApiEnvironment;
import data.DataHolder;
import host.CertificatePinSet;
import idle.IdleManager;
import interactions.InteractionRecorder;
import lifecycle.LifecycleHandler;
import log.Logger;
import okhttp3.HttpUrl;
import preferences.AppSettingsStore;
import preferences.PreferenceStore;
import remoteconfig.FirebaseConfigLoader;
import com.lorsatix.sg.syviro.R;
import tealium.TealiumTracker;
import tracking.TrackingManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The app component, written by hand in the form Dagger generates (this build runs no annotation
 * processor). Everything it provides is a single instance for the process, made on first use from
 * the application it was handed by inject(FrameworkApplication).
 *
 * The API hosts come from the system properties "syviro.api.url" and "syviro.wealth.api.url"
 * (set by the start command and the tests, which point them at the local server), otherwise from
 * the app's api_base_url and wealth_api_base_url resources.
 */
public final class DaggerAppComponent implements AppComponent {

    private FrameworkApplication application;
    private Gson gson;
    private AppExecutors appExecutors;
    private VKeyDelegate vKeyDelegate;
    private PreferenceStore preferenceStore;
    private AppSettingsStore appSettingsStore;
    private DataHolder dataHolder;
    private IdleManager idleManager;
    private TealiumTracker tealiumTracker;
    private CallerDetector callerDetector;
    private AppConfig apiRouter;
    private AppConfig wealthApiRouter;
    private AppInitializer appContract;
    private ApiDelegate apiDelegate;
    private FirebaseAnalyticsManager analyticsManager;
    private final RemoteConfigProvider remoteConfigProvider = FirebaseRemoteConfig::getInstance;

    private DaggerAppComponent() {
    }

    public static AppComponent create() {
        return new DaggerAppComponent();
    }

    @Override
    public void inject(FrameworkApplication application) {
        this.application = Preconditions.checkNotNull(application);
        application.preferenceInterface = preferenceStore();
        if (application instanceof MBApplication) {
            injectMBApplication((MBApplication) application);
        }
    }

    @Override
    public void inject(AppInitializer instance) {
        instance.appContext = application;
        instance.resources = application.getResources();
        instance.executors = appExecutors();
        instance.fontManager = new EmojiCompatCallback();
        instance.logTree = new Logger.LogTree();
        instance.deviceIdProvider = new DeviceIdProvider(application);
        instance.preferenceStore = new Storage(application, "API_HOST");
        instance.secureStorage = new Storage(application, "WEALTH_API_HOST");
        instance.cacheStorage = new Storage(application, "APP_CACHE");
        instance.apiRouter = apiRouter();
        instance.wealthApiRouter = wealthApiRouter();
        instance.sessionManager = new PostLoginProcess();
        instance.appConfig = new MalwareScanner();
        instance.trackingManager = new TrackingManager();
        instance.lifecycleHandler = new LifecycleHandler(application);
        instance.restClient = analyticsManager();
    }

    @Override
    public void injectAnalyticsManager(FirebaseAnalyticsManager instance) {
        instance.context = application;
        instance.executor = appExecutors();
        instance.appConfig = remoteConfigProvider;
        instance.remoteConfigHelper = new FirebaseConfigLoader(this);
        instance.buttonTracker = new InteractionRecorder();
        instance.tealium = tealiumTracker();
    }

    @Override
    public void inject(FirebaseConfigLoader instance) {
        instance.firebaseRemoteConfig = remoteConfigProvider;
        instance.gson = gson();
    }

    private void injectMBApplication(MBApplication instance) {
        instance.appComponent = appContract();
        instance.dispatchingInjector = dispatchingAndroidInjector();
        instance.guardHandler = new AdbDetectionGuard();
        instance.mfeConfig = callerDetector();
        instance.vkeyDelegate = vKeyDelegate();
    }

    /**
     * The injectors of the screens, by class. Each screen of the start adds its entry here.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorFactories() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories = new HashMap<>();
        factories.put(SplashActivity.class, SplashActivitySubcomponentFactory::new);
        factories.put(PreLoginActivity.class, PreLoginActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.deeplink.DeepLinkActivity.class, DeepLinkActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginRandomNumberActivity.class, PreLoginRandomNumberActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.prelogin.waitingroom.WaitingRoomActivity.class, WaitingRoomActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity.class, DashboardActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity.class, DashboardReactActivitySubcomponentFactory::new);
        factories.put(VBOnboardingMFEPreLoginActivity.class, () -> new BaseActivitySubcomponentFactory<VBOnboardingMFEPreLoginActivity>());
        factories.put(com.lorsatix.sg.syviro.ui.login.LoginActivity.class, LoginActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.MCATransferActivity.class, () -> new OwnSelectionSubcomponentFactory<com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.MCATransferActivity>());
        factories.put(com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.AccountListActivity.class, () -> new OwnSelectionSubcomponentFactory<com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.AccountListActivity>());
        factories.put(com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.CurrencyListActivity.class, () -> new OwnSelectionSubcomponentFactory<com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.CurrencyListActivity>());
        factories.put(com.lorsatix.sg.syviro.ui.scheduledtransfer.completion.ScheduledTransferCompletionActivity.class, ScheduledTransferCompletionActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.scheduledtransfer.standing_instruction_retrofit.StandingInstructionsActivity.class, () -> new BaseActivitySubcomponentFactory<com.lorsatix.sg.syviro.ui.scheduledtransfer.standing_instruction_retrofit.StandingInstructionsActivity>());
        factories.put(com.lorsatix.sg.syviro.ui.elrinix.paynow.base.paynowdashboard.PayNowDashBoardActivity.class, PayNowDashBoardActivitySubcomponentFactory::new);
        return factories;
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(activityInjectorFactories(),
                Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Built and given its API hosts on first use.
     */
    private synchronized AppInitializer appContract() {
        if (appContract == null) {
            appContract = new AppInitializer();
            appContract.setApiHosts(
                    new CertificatePinSet("api", ApiEnvironment.current(), hostUrl("syviro.api.url", R.string.api_base_url)),
                    new CertificatePinSet("wealth", ApiEnvironment.current(), hostUrl("syviro.wealth.api.url", R.string.wealth_api_base_url)));
        }
        return appContract;
    }

    private HttpUrl hostUrl(String property, int defaultRes) {
        String url = System.getProperty(property);
        if (url == null || url.trim().isEmpty()) {
            url = application.getString(defaultRes);
        }
        return HttpUrl.get(url.trim());
    }

    private synchronized FirebaseAnalyticsManager analyticsManager() {
        if (analyticsManager == null) {
            analyticsManager = new FirebaseAnalyticsManager();
        }
        return analyticsManager;
    }

    private synchronized Gson gson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    private synchronized AppExecutors appExecutors() {
        if (appExecutors == null) {
            appExecutors = new AppExecutors();
        }
        return appExecutors;
    }

    private synchronized VKeyDelegate vKeyDelegate() {
        if (vKeyDelegate == null) {
            vKeyDelegate = new VKeyDelegate(application);
        }
        return vKeyDelegate;
    }

    private synchronized PreferenceStore preferenceStore() {
        if (preferenceStore == null) {
            preferenceStore = new PreferenceStore(application, "PREF_NAME");
        }
        return preferenceStore;
    }

    private synchronized AppSettingsStore appSettingsStore() {
        if (appSettingsStore == null) {
            appSettingsStore = new AppSettingsStore(application, "APP_SETTINGS");
        }
        return appSettingsStore;
    }

    private synchronized DataHolder dataHolder() {
        if (dataHolder == null) {
            dataHolder = new DataHolder();
        }
        return dataHolder;
    }

    private synchronized IdleManager idleManager() {
        if (idleManager == null) {
            idleManager = new IdleManager();
        }
        return idleManager;
    }

    private synchronized TealiumTracker tealiumTracker() {
        if (tealiumTracker == null) {
            tealiumTracker = new TealiumTracker();
        }
        return tealiumTracker;
    }

    private synchronized CallerDetector callerDetector() {
        if (callerDetector == null) {
            callerDetector = new CallerDetector();
        }
        return callerDetector;
    }

    private synchronized AppConfig apiRouter() {
        if (apiRouter == null) {
            apiRouter = new AppConfig(application.getString(R.string.adobe_app_id), application.getString(R.string.theme_name));
        }
        return apiRouter;
    }

    private synchronized AppConfig wealthApiRouter() {
        if (wealthApiRouter == null) {
            wealthApiRouter = new AppConfig(application.getString(R.string.adobe_app_id), application.getString(R.string.theme_name));
        }
        return wealthApiRouter;
    }

    private synchronized ApiDelegate apiDelegate() {
        if (apiDelegate == null) {
            appContract();
            apiDelegate = ApiDelegates.create(apiRouter().getNetworkConfig().getBaseHttpUrl(), gson(), callerDetector());
        }
        return apiDelegate;
    }

    private SplashPresenter splashPresenter() {
        SplashPresenter instance = new SplashPresenter(gson(), apiDelegate());
        instance.vTapSdk = vKeyDelegate();
        return instance;
    }

    private void injectSplashActivity(SplashActivity instance) {
        instance.presenter = splashPresenter();
        instance.gson = gson();
        instance.appExecutors = appExecutors();
        instance.dataHolder = dataHolder();
        instance.preferenceInterface = preferenceStore();
        instance.vKeyDelegate = vKeyDelegate();
        instance.idleManager = idleManager();
        instance.unsecurePreference = appSettingsStore();
        instance.tealiumTracker = tealiumTracker();
    }

    /**
     * The framework fields of a screen that has no presenter of its own in the graph yet.
     */
    private void injectBaseActivity(AppBaseActivity<?> instance) {
        instance.gson = gson();
        instance.appExecutors = appExecutors();
        instance.dataHolder = dataHolder();
        instance.preferenceInterface = preferenceStore();
        instance.vKeyDelegate = vKeyDelegate();
        instance.idleManager = idleManager();
        instance.unsecurePreference = appSettingsStore();
    }

    private final class SplashActivitySubcomponentFactory implements AndroidInjector.Factory<SplashActivity> {
        @Override
        public AndroidInjector<SplashActivity> create(SplashActivity instance) {
            Preconditions.checkNotNull(instance);
            return new SplashActivitySubcomponentImpl();
        }
    }

    private final class SplashActivitySubcomponentImpl implements AndroidInjector<SplashActivity> {
        @Override
        public void inject(SplashActivity instance) {
            injectSplashActivity(instance);
        }
    }

    /**
     * The pre-login screen with its PreLoginPresenter over the app's bank services and stores.
     */
    private final class PreLoginActivitySubcomponentFactory implements AndroidInjector.Factory<PreLoginActivity> {
        @Override
        public AndroidInjector<PreLoginActivity> create(PreLoginActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                app.prelogin.PreLoginPresenter presenter = new app.prelogin.PreLoginPresenter(gson(), apiDelegate(), new app.support.FeatureFlags());
                presenter.preferenceInterface = preferenceStore();
                presenter.unsecurePreference = appSettingsStore();
                presenter.vKeyDelegate = vKeyDelegate();
                presenter.userHelper = new app.login.melvavo.UserHelper(preferenceStore());
                activity.presenter = presenter;
            };
        }
    }

    /**
     * The login screen with its LoginPresenter, which reads the app's stores for the splash
     * configuration it applies.
     */
    private final class LoginActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.login.LoginActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.login.LoginActivity> create(
                com.lorsatix.sg.syviro.ui.login.LoginActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                app.login.LoginPresenter presenter = new app.login.LoginPresenter(gson(), apiDelegate());
                presenter.preferenceInterface = preferenceStore();
                presenter.unsecurePreference = appSettingsStore();
                activity.presenter = presenter;
            };
        }
    }

    /**
     * The dashboard: the framework fields and its home presenter over the app's bank services.
     */
    private final class DashboardActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity> create(
                com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                activity.presenter = new homepresenter.HomePresenter<>(gson(), apiDelegate());
            };
        }
    }

    /**
     * The uplifted dashboard: as the dashboard.
     */
    private final class DashboardReactActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity> create(
                com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                activity.presenter = new homepresenter.HomePresenter<>(gson(), apiDelegate());
            };
        }
    }

    /**
     * The own-account screens that only pick a value (account list, currency list) and the
     * multi-currency transfer screen: the framework fields and the own-selection presenter.
     */
    private final class OwnSelectionSubcomponentFactory<T extends AppBaseActivity<?>> implements AndroidInjector.Factory<T> {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public AndroidInjector<T> create(T instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                app.inject.own.OwnSelectionPresenter presenter = new app.inject.own.OwnSelectionPresenter();
                presenter.baseRepository = apiDelegate();
                ((AppBaseActivity) activity).presenter = presenter;
            };
        }
    }

    /**
     * The deleted scheduled transfer's result screen with its presenter (logout).
     */
    private final class ScheduledTransferCompletionActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.scheduledtransfer.completion.ScheduledTransferCompletionActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.scheduledtransfer.completion.ScheduledTransferCompletionActivity> create(
                com.lorsatix.sg.syviro.ui.scheduledtransfer.completion.ScheduledTransferCompletionActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                scheduledtransfer.ScheduledTransferPresenterImpl presenter = new scheduledtransfer.ScheduledTransferPresenterImpl();
                presenter.baseRepository = apiDelegate();
                activity.presenter = presenter;
            };
        }
    }

    /**
     * The pre-login waiting room with its presenter, which polls the bank's queue.
     */
    private final class WaitingRoomActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.prelogin.waitingroom.WaitingRoomActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.prelogin.waitingroom.WaitingRoomActivity> create(
                com.lorsatix.sg.syviro.ui.prelogin.waitingroom.WaitingRoomActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                waitingroomcontract.WaitingRoomPresenterImpl<waitingroomcontract.WaitingRoomView> presenter = new waitingroomcontract.WaitingRoomPresenterImpl<>();
                presenter.baseRepository = apiDelegate();
                activity.presenter = presenter;
            };
        }
    }

    /**
     * The screen that routes a deep link from pre-login, with the pre-login presenter.
     */
    private final class PreLoginRandomNumberActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginRandomNumberActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginRandomNumberActivity> create(
                com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginRandomNumberActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                app.prelogin.PreLoginPresenter presenter = new app.prelogin.PreLoginPresenter(gson(), apiDelegate(), new app.support.FeatureFlags());
                presenter.preferenceInterface = preferenceStore();
                presenter.unsecurePreference = appSettingsStore();
                presenter.vKeyDelegate = vKeyDelegate();
                presenter.userHelper = new app.login.melvavo.UserHelper(preferenceStore());
                activity.presenter = presenter;
            };
        }
    }

    /**
     * The deep link entry screen: its presenter, the notice lookup and the dashboard features it
     * routes by.
     */
    private final class DeepLinkActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.deeplink.DeepLinkActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.deeplink.DeepLinkActivity> create(
                com.lorsatix.sg.syviro.ui.deeplink.DeepLinkActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                deeplinks.DeeplinkPresenterImpl presenter = new deeplinks.DeeplinkPresenterImpl();
                presenter.baseRepository = apiDelegate();
                activity.presenter = presenter;
                activity.deepLinkTracker = new errors.ErrorHandler();
                activity.analyticsHelper = new dashboard.DashboardProvider();
                activity.dashboardRouter = activity.analyticsHelper;
            };
        }
    }

    /**
     * The PayNow dashboard: the framework fields and the injector of its profiles tab.
     */
    private final class PayNowDashBoardActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.elrinix.paynow.base.paynowdashboard.PayNowDashBoardActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.elrinix.paynow.base.paynowdashboard.PayNowDashBoardActivity> create(
                com.lorsatix.sg.syviro.ui.elrinix.paynow.base.paynowdashboard.PayNowDashBoardActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                fragments.put(com.lorsatix.sg.syviro.ui.elrinix.paynow.torbelia.TorbeLiaFragment.class, TorbeLiaFragmentSubcomponentFactory::new);
                com.lorsatix.android.framework.ui.common.MvpActivityMembersInjector.injectDispatchingAndroidInjector(activity,
                        DispatchingAndroidInjector_Factory.newInstance(fragments,
                                Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap()));
            };
        }
    }

    /**
     * The PayNow profiles tab with its presenter over the app's bank services.
     */
    private final class TorbeLiaFragmentSubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.elrinix.paynow.torbelia.TorbeLiaFragment> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.elrinix.paynow.torbelia.TorbeLiaFragment> create(
                com.lorsatix.sg.syviro.ui.elrinix.paynow.torbelia.TorbeLiaFragment instance) {
            Preconditions.checkNotNull(instance);
            return fragment -> {
                fragment.gson = gson();
                fragment.dataHolder = dataHolder();
                fragment.preferenceInterface = preferenceStore();
                fragment.unsecurePreference = appSettingsStore();
                fragment.idleManager = idleManager();
                fragment.vKeyDelegate = vKeyDelegate();
                fragment.presenter = new profile.TorbeLiaPresenterImpl(apiDelegate());
            };
        }
    }

    private final class BaseActivitySubcomponentFactory<T extends AppBaseActivity<?>> implements AndroidInjector.Factory<T> {
        @Override
        public AndroidInjector<T> create(T instance) {
            Preconditions.checkNotNull(instance);
            return new BaseActivitySubcomponentImpl<>();
        }
    }

    private final class BaseActivitySubcomponentImpl<T extends AppBaseActivity<?>> implements AndroidInjector<T> {
        @Override
        public void inject(T instance) {
            injectBaseActivity(instance);
        }
    }
}

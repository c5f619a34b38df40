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
import com.lorsatix.sg.syviro.ui.base.AppBaseActivityMembersInjector;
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
public final class DaggerAppComponent implements AppComponent, app.di4.AppConfig {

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
    private paynow.transfer.PayNowSessionApi payNowSession;
    private app.api3.WealthRepository wealthRepository;
    private onboarding.api.OnboardingApi onboardingApi;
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
        application.unsecurePreference = appSettingsStore();
        application.appExecutors = appExecutors();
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
        instance.analyticsManager = analyticsManager();
    }

    @Override
    public void inject(app.alert.FundsPresenter instance) {
        app.alert.FundsPresenterMembersInjector.injectGson(instance, gson());
        app.alert.FundsPresenterMembersInjector.injectExecutors(instance, appExecutors());
        app.alert.FundsPresenterMembersInjector.injectSessionStore(instance, appContract());
    }

    /**
     * The session navigator's graph members; its launcher and wealth provider need a screen,
     * which the graph doesn't hold.
     */
    @Override
    public void inject(app.navigation3.SessionNavigator instance) {
        app.navigation3.SessionNavigatorInjector.injectApi(instance, apiDelegate());
        app.navigation3.SessionNavigatorInjector.injectPreferences(instance, wealthRepository());
        app.navigation3.SessionNavigatorInjector.injectFeatureToggles(instance, new flags.FeatureFlagProvider());
    }

    /**
     * The graph holds no Akamai configuration view: only the application class that is not
     * started would be one.
     */
    @Override
    public void inject(app.network2.AkamaiConfigPresenter instance) {
    }

    /**
     * The logout host callback has no fields to inject.
     */
    @Override
    public void inject(logout.navigation.LogoutEventHandler instance) {
    }

    /**
     * The device id helper: the application's context and the user's settings store.
     */
    @Override
    public void inject(app.support.DeviceIdManager instance) {
        app.support.DeviceIdManager_MembersInjector.injectContext(instance, application);
        app.support.DeviceIdManager_MembersInjector.injectPreferenceStore(instance, preferenceStore());
    }

    /**
     * The web client navigator: the wealth screens' opener and the builder of the pages' order
     * parameters.
     */
    @Override
    public void inject(app.navigation2.MdaNavigator instance) {
        app.navigation2.MdaNavigatorInjector.injectNavigator(instance, new com.lorsatix.sg.solvaza.SolvaZaProvider(application));
        app.navigation2.MdaNavigatorInjector.injectRepository(instance, new app.webbridge.MfeRequestHelper(new flags.FeatureFlagProvider()));
    }

    @Override
    public void injectAppRemoteConfig(analytics.AppRemoteConfig instance) {
        analytics.AppRemoteConfigInjector.injectContext(instance, application);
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

    @Override
    public config.Environment getEnvironment() {
        return config.Environment.getInstance();
    }

    @Override
    public AppInitializer getNetworkModule() {
        return appContract();
    }

    @Override
    public PostLoginProcess getPostLoginProcess() {
        return appContract().getSessionManager();
    }

    @Override
    public String getDeviceUuid() {
        return appContract().getUserId();
    }

    @Override
    public void inject(network.interceptor.SgApiResponseInterceptor instance) {
        network.interceptor.SgApiResponseInterceptor_MembersInjector.injectSessionManager(instance, app.service.RequestHolder.getInstance());
        network.interceptor.SgApiResponseInterceptor_MembersInjector.injectCookieManager(instance, new java.net.CookieManager());
        network.interceptor.SgApiResponseInterceptor_MembersInjector.injectMalwareScanner(instance, new MalwareScanner());
    }

    private void injectMBApplication(MBApplication instance) {
        instance.appComponent = appContract();
        instance.dispatchingInjector = dispatchingAndroidInjector();
        instance.guardHandler = new AdbDetectionGuard();
        // V-Guard runs from the app's start, reporting its threats to the app's guard.
        instance.vGuard = com.caldefen.android.vguard.VGuardFactory.start(instance, new com.caldefen.android.vguard.VGuardFactory.Builder()
                .setSecurityListener(instance.guardHandler).setStatusListener(instance.guardHandler));
        instance.mfeConfig = callerDetector();
        instance.vkeyDelegate = vKeyDelegate();
        // The Multiplier bank-earn session: its past-month and history source over the bank's
        // services, handed to the screens' navigator as the app starts.
        app.session.AppSessionFactory.newInstance(obvevo.DelegatingBankEarnSource.of(new obvevo.BankEarnRepository(
                ApiDelegates.create(obvevo.BankEarnApi.class, apiRouter().getNetworkConfig().getBaseHttpUrl(), gson(), callerDetector()))))
                .init(instance);
        // The Multiplier screens' page views and clicks go to the app's tracker.
        app.analytics2.MultiplierAnalytics.getInstance().setHandler(new app.analytics9.TrackerAnalyticsHandler());
        // The hybrid layer's requests (the funds screens') go through the funds presenter, which
        // fills its own fields through this graph.
        app.settings3.SettingsStore.setConfig(this);
        app.evlevia.bridge.EVLEVIAManager.getInstance().setCallback(new app.alert.FundsPresenter(wealthRepository()));
    }

    /**
     * The injectors of the screens, by class. Each screen of the start adds its entry here.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorFactories() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories = new HashMap<>();
        factories.put(SplashActivity.class, SplashActivitySubcomponentFactory::new);
        factories.put(PreLoginActivity.class, PreLoginActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.dorvavia.FxCalcActivity2.class, FxCalcActivity2SubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.deeplink.DeepLinkActivity.class, DeepLinkActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginRandomNumberActivity.class, PreLoginRandomNumberActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.prelogin.waitingroom.WaitingRoomActivity.class, WaitingRoomActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity.class, DashboardActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.logout.LogoutFeedbackActivity.class, LogoutFeedbackActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.logout.garsatia.GarsaTiaActivity.class, GarsaTiaActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.login.cra.craviews.CraServiceActivity.class, () -> new CraServiceActivitySubcomponentFactory());
        factories.put(com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity.class, DashboardReactActivitySubcomponentFactory::new);
        factories.put(VBOnboardingMFEPreLoginActivity.class, () -> new BaseActivitySubcomponentFactory<VBOnboardingMFEPreLoginActivity>());
        factories.put(com.lorsatix.sg.syviro.ui.onboarding.OnboardingIntroActivity.class, () -> new BaseActivitySubcomponentFactory<com.lorsatix.sg.syviro.ui.onboarding.OnboardingIntroActivity>());
        factories.put(com.lorsatix.virtualbanking.ui.VBOnboardingActivity.class, VBOnboardingActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.onboarding.OnboardingRegistrationActivity.class, () -> new BaseActivitySubcomponentFactory<com.lorsatix.sg.syviro.ui.onboarding.OnboardingRegistrationActivity>());
        factories.put(com.lorsatix.sg.syviro.ui.login.LoginActivity.class, LoginActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.login.personalizedlogin.PersonalizedLoginActivity.class, PersonalizedLoginActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.settings.settings.SettingsActivity.class, SettingsActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.login.stintermediate.MelvaVoIntermediateActivity.class, MelvaVoIntermediateActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.login.customview.SecurityPromptWebViewActivity.class, SecurityPromptWebViewActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.login.fingerprint.FingerprintSetupStartActivity.class, FingerprintSetupStartActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.updatecontactinfoprompt.UpdateContactInfoPromptActivity.class, UpdateContactInfoPromptActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.dashboard.vvip.SetAccountNickNameActivity.class, SetAccountNickNameActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.dashboard.accountdetails.accountsettings.AccountSettingsActivity.class, AccountSettingsActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.dashboard.bebetter.waitingroom.BeBetterWaitingRoomActivity.class, BeBetterWaitingRoomActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.MCATransferActivity.class, () -> new OwnSelectionSubcomponentFactory<com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.MCATransferActivity>());
        factories.put(com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.AccountListActivity.class, () -> new OwnSelectionSubcomponentFactory<com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.AccountListActivity>());
        factories.put(com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.CurrencyListActivity.class, () -> new OwnSelectionSubcomponentFactory<com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.CurrencyListActivity>());
        factories.put(com.lorsatix.sg.syviro.ui.scheduledtransfer.completion.ScheduledTransferCompletionActivity.class, ScheduledTransferCompletionActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.scheduledtransfer.standing_instruction_retrofit.StandingInstructionsActivity.class, StandingInstructionsActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.OWNTransferActivity.class, () -> new OwnTransferActivitySubcomponentFactory());
        factories.put(com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.OWNConfirmationActivity.class, () -> new OwnConfirmationActivitySubcomponentFactory());
        factories.put(com.lorsatix.sg.syviro.ui.fundtransfer.otherlocalbanks.view.FastTransferActivity.class, () -> new FastTransferActivitySubcomponentFactory());
        factories.put(com.lorsatix.sg.syviro.ui.fundtransfer.otherlocalbanks.view.FastConfirmActivity.class, () -> new FastConfirmActivitySubcomponentFactory());
        factories.put(com.lorsatix.sg.syviro.ui.fundtransfer.otherlocalbanks.view.FastCompletionActivity.class, () -> new BaseActivitySubcomponentFactory<com.lorsatix.sg.syviro.ui.fundtransfer.otherlocalbanks.view.FastCompletionActivity>());
        factories.put(com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.OWNCompletionActivity.class, () -> new BaseActivitySubcomponentFactory<com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.OWNCompletionActivity>());
        factories.put(com.lorsatix.sg.syviro.ui.elrinix.paynow.base.paynowdashboard.PayNowDashBoardActivity.class, PayNowDashBoardActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.scanner.ScanPayScannerActivity.class, ScanPayScannerActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.dashboard.path.spending.yourmoney.YourMoneyActivity.class, YourMoneyActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.dashboard.path.spending.transactions.ViewAllTransactionHistoryActivity.class, HistoryActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.dashboard.path.spending.subcategory.transactions.ViewAllSubcategoryTransactionHistoryActivity.class, SpendingActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.dashboard.path.spending.editmoney.AddEditMoneyInOutActivity.class, SpendingActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.common.simplelist.SimpleListSelectionActivity.class, () -> new BaseActivitySubcomponentFactory<com.lorsatix.sg.syviro.ui.common.simplelist.SimpleListSelectionActivity>());
        factories.put(com.lorsatix.sg.syviro.ui.dashboard.home.history.details.TransactionDetailsActivity.class, HistoryActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.dashboard.home.category.SearchCategoryActivity.class, HistoryActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.dashboard.more.apply.ApplyActivity.class, ApplyActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.invest.deposit.local.review.PlaceSGDFixedDepositReviewActivity.class, PlaceSGDFixedDepositReviewActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.invest.deposit.local.complete.PlaceSGDFixedDepositCompleteActivity.class, () -> new BaseActivitySubcomponentFactory<com.lorsatix.sg.syviro.ui.invest.deposit.local.complete.PlaceSGDFixedDepositCompleteActivity>());
        factories.put(com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applicationstatus.uploaddocuments.AppStatusUploadDocumentsActivity.class, () -> new BaseActivitySubcomponentFactory<com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applicationstatus.uploaddocuments.AppStatusUploadDocumentsActivity>());
        factories.put(com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applysupplementarycard.SuppCardWebViewActivity.class, () -> new SuppCardWebViewActivitySubcomponentFactory());
        factories.put(com.lorsatix.sg.syviro.ui.prelogin.indiciescurrencies.base.IndiciesCurrenciesActivity.class, IndiciesCurrenciesActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.dashboard.investment.fxrates.FxRatesAlertActivity.class, FxRatesAlertActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.dashboard.simplemode.PersonalizeDisplayActivity.class, PersonalizeDisplayActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.dashboard.more.managenotification.MNPreferenceActivity.class, MNPreferenceActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.AdhocTransferEntryActivity.class, AdhocTransferEntryActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.prelogin.promotionreseacrh.research.researchdetails.ResearchDetailsActivity.class, ResearchDetailsActivitySubcomponentFactory::new);
        factories.put(org.lorsatix.android.mfe.research.ui.landing.ResearchLandingActivity.class, () -> new ResearchActivitySubcomponentFactory<org.lorsatix.android.mfe.research.ui.landing.ResearchLandingActivity>());
        factories.put(org.lorsatix.android.mfe.research.filter.FilterSelectionActivity.class, () -> new ResearchActivitySubcomponentFactory<org.lorsatix.android.mfe.research.filter.FilterSelectionActivity>());
        factories.put(org.lorsatix.android.mfe.research.filter.FilteredArticlesActivity.class, () -> new ResearchActivitySubcomponentFactory<org.lorsatix.android.mfe.research.filter.FilteredArticlesActivity>());
        factories.put(com.lorsatix.cards_seltedex.ui.activity.CardsPayControlMfeActivity.class, CardsPayControlMfeActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.prelogin.atmsbranches.base.AtmAndBranchActivity.class, AtmAndBranchActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.solvaza.EnvironmentSelectionActivity.class, () -> new WealthScreenSubcomponentFactory<com.lorsatix.sg.solvaza.EnvironmentSelectionActivity>(
                (activity, wealth) -> activity.presenter = new com.lorsatix.sg.solvaza.EnvironmentSelectionPresenter()));
        factories.put(com.lorsatix.sg.syviro.ui.prelogin.faq.InfoAndFaqActivity.class, () -> new BaseActivitySubcomponentFactory<com.lorsatix.sg.syviro.ui.prelogin.faq.InfoAndFaqActivity>());
        factories.put(com.lorsatix.sg.syviro.ui.privacypolicy.PrivacyPolicyWebViewActivity.class, () -> new BaseActivitySubcomponentFactory<com.lorsatix.sg.syviro.ui.privacypolicy.PrivacyPolicyWebViewActivity>());
        factories.put(com.lorsatix.sg.solvaza.util.BaseAppPdfViewerActivity.class, () -> new BaseActivitySubcomponentFactory<com.lorsatix.sg.solvaza.util.BaseAppPdfViewerActivity>());
        factories.put(com.lorsatix.sg.syviro.ui.dashboard.estatement.EStatementActivity.class, EStatementActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.invest.esa.PdfViewActivity.class, () -> new WealthScreenSubcomponentFactory<com.lorsatix.sg.syviro.ui.invest.esa.PdfViewActivity>(
                (activity, wealth) -> activity.presenter = new dashboard.estatement.ClearEStatementsPresenter(apiDelegate())));
        factories.put(com.lorsatix.sg.syviro.ui.dashboard.bebetter.BeBetterWebViewActivity.class, () -> new BeBetterWebViewActivitySubcomponentFactory());
        factories.put(com.lorsatix.sg.syviro.ui.dashboard.investment.eps.EPSActivity.class, () -> new EpsActivitySubcomponentFactory());
        factories.put(com.lorsatix.sg.syviro.ui.elrinix.addpayee.selection.overseasdashboard.OverseasDashboardFilteredPayeesActivity.class, () -> new OverseasFilteredPayeesActivitySubcomponentFactory());
        factories.put(com.lorsatix.sg.syviro.ui.elrinix.addpayee.selection.overseasdashboard.OverseasDashboardActivity.class, OverseasDashboardActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.elrinix.addpayee.selection.overseasdashboard.RemitSummaryActivity.class, RemitSummaryActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.dashboard.more.cpc.CPCActivateCardFlowActivity.class, CPCActivateCardFlowActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.cardservice.cardlinkage.CardLinkageActivity.class, CardLinkageActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.intelligentbanking.evrovel.activity.EvroVelActivity.class, EvroVelActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.elrinix.addpayee.AddPayeeActivity.class, AddPayeeActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycardlaucher.ApplyCardLaucherActivity.class, ApplyCardLaucherActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.dashboard.more.limitreview.PelveTiaLimitLauncherActivity.class, PelveTiaLimitLauncherActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.invest.esa.initiate.EsaInvestmentActivity.class, () -> new BaseActivitySubcomponentFactory<com.lorsatix.sg.syviro.ui.invest.esa.initiate.EsaInvestmentActivity>());
        factories.put(com.lorsatix.sg.syviro.ui.addpayee.common.AddRemitActivity.class, AddRemitActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.pm.ui.portfoliodetails.customrange.PnLCustomRangeActivity.class,
                () -> (AndroidInjector.Factory<com.lorsatix.sg.pm.ui.portfoliodetails.customrange.PnLCustomRangeActivity>) instance -> activity -> {
                    Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> creators = new HashMap<>();
                    creators.put(viewmodel.CustomRangeVM.class, viewmodel.CustomRangeVM::new);
                    activity.viewModelFactory = new app.viewmodel3.ViewModelFactory(creators);
                    activity.dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(
                            Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(),
                            Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
                });
        factories.put(com.lorsatix.sg.pm.ui.portfoliodetails.transactiondetails.TransactionDetailsActivity.class,
                () -> (AndroidInjector.Factory<com.lorsatix.sg.pm.ui.portfoliodetails.transactiondetails.TransactionDetailsActivity>) instance -> activity -> {
                    Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> creators = new HashMap<>();
                    creators.put(viewmodel.TransactionDetailsVM.class, viewmodel.TransactionDetailsVM::new);
                    activity.viewModelFactory = new app.viewmodel3.ViewModelFactory(creators);
                    activity.dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(
                            Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(),
                            Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
                });
        factories.put(com.lorsatix.sg.solvaza.pm.accountdetails.AccountDetailActivity.class, () -> new WealthScreenSubcomponentFactory<com.lorsatix.sg.solvaza.pm.accountdetails.AccountDetailActivity>(
                (activity, wealth) -> {
                    activity.presenter = new com.lorsatix.sg.solvaza.pm.accountdetails.AccountDetailPresenter(apiDelegate(), wealth);
                    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                    fragments.put(com.lorsatix.sg.solvaza.pm.accountdetails.pmmfe.PerformancePmMfeFragmentContainer.class,
                            () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.solvaza.pm.accountdetails.pmmfe.PerformancePmMfeFragmentContainer>(
                                    fragment -> {
                                        fragment.presenter = new mfepresenter.MfePresenter<>();
                                        com.lorsatix.android.framework.ui.common.MvpFragmentMembersInjector.injectChildFragmentInjector(fragment, pmMfeFragmentsInjector());
                                    }));
                    fragments.put(com.lorsatix.sg.solvaza.pm.accountdetails.pmmfe.PnLPmMfeFragmentContainer.class,
                            () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.solvaza.pm.accountdetails.pmmfe.PnLPmMfeFragmentContainer>(
                                    fragment -> {
                                        fragment.presenter = new mfepresenter.MfePresenter<>();
                                        com.lorsatix.android.framework.ui.common.MvpFragmentMembersInjector.injectChildFragmentInjector(fragment, pmMfeFragmentsInjector());
                                    }));
                    injectFragments(activity, fragments);
                }));
        factories.put(com.lorsatix.sg.syviro.ui.onboarding.OnboardingUpdateEmailMobileActivity.class, () -> new UpdateEmailMobileActivitySubcomponentFactory());
        factories.put(com.lorsatix.sg.syviro.ui.dashboard.more.balancetransfer.BalanceTransferActivity.class, BalanceTransferActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.dashboard.more.balancetransfer.selectAccountOrOffer.SimpleSelectionActivity.class, () -> new BaseActivitySubcomponentFactory<com.lorsatix.sg.syviro.ui.dashboard.more.balancetransfer.selectAccountOrOffer.SimpleSelectionActivity>());
        factories.put(com.lorsatix.sg.syviro.ui.dashboard.more.balancetransfer.balancetransferreview.BalanceTransferReviewActivity.class, BalanceTransferReviewActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.solvaza.pm.portfoliosummary.PortfolioSummaryActivity.class, () -> new PortfolioSummaryActivitySubcomponentFactory());
        factories.put(com.lorsatix.sg.solvaza.ui.dashboard.more.videofeed.PersonalisedVideoFeedActivity.class, () -> new WealthScreenSubcomponentFactory<com.lorsatix.sg.solvaza.ui.dashboard.more.videofeed.PersonalisedVideoFeedActivity>(
                (activity, wealth) -> activity.presenter = new videofeed.PersonalisedVideoFeedPresenterImpl<>()));
        factories.put(com.lorsatix.sg.solvaza.ui.dashboard.more.contactrm.ContactRMWebViewActivity.class, () -> new WealthScreenSubcomponentFactory<com.lorsatix.sg.solvaza.ui.dashboard.more.contactrm.ContactRMWebViewActivity>(
                (activity, wealth) -> activity.presenter = new com.lorsatix.sg.solvaza.ui.dashboard.more.contactrm.ContactRMPresenterImpl(apiDelegate(), wealth)));
        factories.put(com.lorsatix.sg.funds.details.FundInfoActivity.class, () -> new WealthScreenSubcomponentFactory<com.lorsatix.sg.funds.details.FundInfoActivity>(
                (activity, wealth) -> {
                    activity.presenter = new com.lorsatix.sg.funds.details.FundInfoPresenter(apiDelegate(), wealth);
                    com.lorsatix.sg.funds.details.FundInfoPresenter_MembersInjector.injectApiInterface(activity.presenter,
                            ApiDelegates.create(com.lorsatix.sg.funds.rspnewflow.network.FundsApiInterface.class,
                                    wealthApiRouter().getNetworkConfig().getBaseHttpUrl(), gson(), callerDetector()));
                }));
        factories.put(com.lorsatix.sg.solvaza.oetactivation.tradingeligibility.MarketDataLandingActivity.class, () -> new WealthScreenSubcomponentFactory<com.lorsatix.sg.solvaza.oetactivation.tradingeligibility.MarketDataLandingActivity>(
                (activity, wealth) -> activity.presenter = new wealth.oet.agreements.AgreementsPresenter(apiDelegate(), wealth)));
        factories.put(com.lorsatix.sg.solvaza.pm.accountdetails.summary.SummaryDetailActivity.class, () -> new WealthScreenSubcomponentFactory<com.lorsatix.sg.solvaza.pm.accountdetails.summary.SummaryDetailActivity>(
                (activity, wealth) -> activity.presenter = new app.fund.holdings.ActionPresenterImpl(apiDelegate(), wealth)));
        factories.put(com.lorsatix.sg.solvaza.ui.price.alerts.search.PriceAlertSearchActivity.class, () -> new WealthScreenSubcomponentFactory<com.lorsatix.sg.solvaza.ui.price.alerts.search.PriceAlertSearchActivity>(
                (activity, wealth) -> activity.presenter = new pricealerts.ui.PriceAlertPresenter(apiDelegate(), wealth)));
        factories.put(com.lorsatix.sg.solvaza.ui.price.alerts.input.PriceAlertInputActivity.class, () -> new BaseActivitySubcomponentFactory<com.lorsatix.sg.solvaza.ui.price.alerts.input.PriceAlertInputActivity>());
        factories.put(com.lorsatix.sg.solvaza.ui.price.alerts.submission.PriceAlertSubmissionActivity.class, () -> new WealthScreenSubcomponentFactory<com.lorsatix.sg.solvaza.ui.price.alerts.submission.PriceAlertSubmissionActivity>(
                (activity, wealth) -> activity.presenter = new com.lorsatix.sg.solvaza.ui.price.alerts.submission.PriceAlertSubmissionPresenter(apiDelegate(), wealth)));
        factories.put(com.lorsatix.sg.solvaza.ui.dashboard.fdnexgen.FDMfeLibraryWebViewActivity.class, () -> new WealthScreenSubcomponentFactory<com.lorsatix.sg.solvaza.ui.dashboard.fdnexgen.FDMfeLibraryWebViewActivity>(
                (activity, wealth) -> {
                    activity.presenter = new app.estatement.more.EStatementMorePresenterImpl(apiDelegate(), wealth);
                    app.estatement.more.FDMfeLibraryWebViewActivityMembersInjector.injectDependency(activity, new com.lorsatix.sg.solvaza.SolvaZaProvider(application));
                }));
        factories.put(com.lorsatix.sg.syviro.ui.dashboard.paytransfer.topup.TopupActivity.class, TopupActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.exchange_currency.ui.excurrency.ExCurrencyActivity.class, ExCurrencyActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.syviro.ui.dashboard.more.bancainsurance.BancaShelfActivity.class,
                () -> (AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.dashboard.more.bancainsurance.BancaShelfActivity>)
                        shelf -> activity -> activity.insuranceRepository = insuranceRepository());
        factories.put(com.lorsatix.generalinsurance.premierprotector.PremierProtectorPurchaseActivity.class, PremierProtectorPurchaseActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.paybills.PayBillOneGoActivity.class, PayBillOneGoActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.paynow_transfer.ui.PayNowTransferActivity.class, () -> new PayNowTransferSubcomponentFactory<com.lorsatix.paynow_transfer.ui.PayNowTransferActivity>());
        factories.put(com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_input.InputActivity.class, () -> new PayNowTransferSubcomponentFactory<com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_input.InputActivity>());
        factories.put(com.lorsatix.paynow_transfer.ui.account_selection.SelectSourceAccountActivity.class, () -> new PayNowTransferSubcomponentFactory<com.lorsatix.paynow_transfer.ui.account_selection.SelectSourceAccountActivity>());
        factories.put(com.lorsatix.sg.syviro.ui.dashboard.more.MoreActivity.class, MoreActivitySubcomponentFactory::new);
        factories.put(com.lorsatix.sg.solvaza.ui.dashboard.more.garsara.alerts.GarsaRaActivity.class, () -> new WealthScreenSubcomponentFactory<com.lorsatix.sg.solvaza.ui.dashboard.more.garsara.alerts.GarsaRaActivity>(
                (activity, wealth) -> {
                    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                    fragments.put(com.lorsatix.sg.solvaza.ui.dashboard.more.garsara.alerts.GarsaRaFragment.class,
                            () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.solvaza.ui.dashboard.more.garsara.alerts.GarsaRaFragment>(
                                    fragment -> {
                                        app.garsara.GarsaRaPresenterImpl presenter = new app.garsara.GarsaRaPresenterImpl(apiDelegate(), wealth);
                                        app.garsara.GarsaRaPresenterMembersInjector.injectNavigator(presenter, oipViewModelFactory());
                                        app.garsara.GarsaRaPresenterMembersInjector.injectAnalytics(presenter, new oip.OipRepository(apiDelegate()));
                                        fragment.presenter = presenter;
                                    }));
                    injectFragments(activity, fragments);
                }));
        factories.put(com.lorsatix.sg.solvaza.oet.landing.OetLandingActivity.class, () -> new WealthScreenSubcomponentFactory<com.lorsatix.sg.solvaza.oet.landing.OetLandingActivity>(
                (activity, wealth) -> {
                    app.solvaza.trade.InvestmentTradePresenter presenter = new app.solvaza.trade.InvestmentTradePresenter(apiDelegate(), wealth);
                    app.solvaza.trade.InvestmentTradeInjector.injectInvestmentRepository(presenter, new app.portfolio.PortfolioRouter());
                    activity.presenter = presenter;
                    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                    fragments.put(com.lorsatix.sg.solvaza.oet.trade.OetTradeFragment.class,
                            () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.solvaza.oet.trade.OetTradeFragment>(fragment -> {
                                app.invest.insights.InvestTradePresenterImpl tradePresenter =
                                        new app.invest.insights.InvestTradePresenterImpl(application, apiDelegate(), wealth);
                                app.invest.insights.InvestTradePresenterMembersInjector.setConfigProvider(tradePresenter, new app.portfolio.PortfolioRouter());
                                fragment.presenter = tradePresenter;
                                fragment.iwProvider = new com.lorsatix.sg.solvaza.SolvaZaProvider(application);
                            }));
                    fragments.put(com.lorsatix.sg.solvaza.oet.trade.orderstatus.OrderStatusFragment.class,
                            () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.solvaza.oet.trade.orderstatus.OrderStatusFragment>(
                                    fragment -> fragment.presenter = new com.lorsatix.sg.solvaza.oet.trade.orderstatus.OrderStatusPresenterImpl<>(apiDelegate(), wealth)));
                    injectFragments(activity, fragments);
                }));
        factories.put(com.lorsatix.sg.solvaza.oet.equitypicksmarket.EquityPicksMarketActivity.class, () -> new WealthScreenSubcomponentFactory<com.lorsatix.sg.solvaza.oet.equitypicksmarket.EquityPicksMarketActivity>(
                (activity, wealth) -> {
                    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                    fragments.put(com.lorsatix.sg.solvaza.oet.equitypicksmarket.sg.EquityPicksFragment.class,
                            () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.solvaza.oet.equitypicksmarket.sg.EquityPicksFragment>(
                                    fragment -> fragment.presenter = new mvp.EquityPicksPresenterImpl(apiDelegate(), wealth)));
                    injectFragments(activity, fragments);
                }));
        factories.put(com.lorsatix.sg.solvaza.oet.equityinfo.EquityInfoActivity.class, () -> new WealthScreenSubcomponentFactory<com.lorsatix.sg.solvaza.oet.equityinfo.EquityInfoActivity>(
                (activity, wealth) -> {
                    activity.presenter = new app.trade.placement.PlaceTradePresenterImpl<>(apiDelegate(), wealth);
                    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                    fragments.put(com.lorsatix.sg.solvaza.oet.oetgraph.OETGraphFragment.class,
                            () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.solvaza.oet.oetgraph.OETGraphFragment>(
                                    fragment -> fragment.presenter = new presenters.OETGraphPresenterImpl(apiDelegate())));
                    injectFragments(activity, fragments);
                }));
        factories.put(com.lorsatix.sg.solvaza.oet.search.activity.OetSearchActivity.class, () -> new WealthScreenSubcomponentFactory<com.lorsatix.sg.solvaza.oet.search.activity.OetSearchActivity>(
                (activity, wealth) -> activity.presenter = new trade.TradePresenterImpl(apiDelegate(), wealth)));
        factories.put(com.lorsatix.sg.solvaza.watchlist.selection.WatchListSelectionActivity.class, () -> new WealthScreenSubcomponentFactory<com.lorsatix.sg.solvaza.watchlist.selection.WatchListSelectionActivity>(
                (activity, wealth) -> {
                    activity.presenter = app.watchlist.selection.WatchListSelectionPresenterFactory.newInstance(apiDelegate(), wealth);
                    app.watchlist.selection.WatchListSelectionActivityInjector.injectService(activity, new flags.FeatureFlagProvider());
                }));
        factories.put(com.lorsatix.sg.solvaza.oet.buysell.input.activity.OetTradeInputActivity.class, () -> new WealthScreenSubcomponentFactory<com.lorsatix.sg.solvaza.oet.buysell.input.activity.OetTradeInputActivity>(
                (activity, wealth) -> activity.presenter = new tradeinput.OetTradeInputPresenterImpl(apiDelegate(), wealth)));
        factories.put(com.lorsatix.sg.solvaza.oet.buysell.verify.OetTradeVerifyActivity.class, () -> new WealthScreenSubcomponentFactory<com.lorsatix.sg.solvaza.oet.buysell.verify.OetTradeVerifyActivity>(
                (activity, wealth) -> activity.presenter = new tradeinput.OetTradeInputPresenterImpl(apiDelegate(), wealth)));
        factories.put(com.lorsatix.sg.solvaza.oet.buysell.complete.OetTradeCompleteActivity.class, () -> new BaseActivitySubcomponentFactory<com.lorsatix.sg.solvaza.oet.buysell.complete.OetTradeCompleteActivity>());
        for (Class<?> screen : new Class<?>[]{com.lorsatix.sg.oip.ui.wmastp.introduction.ProductOverviewActivity.class,
                com.lorsatix.sg.oip.ui.wmastp.apply.ApplyWmaActivity.class, com.lorsatix.sg.oip.ui.wmastp.tnc.TnCActivity.class,
                com.lorsatix.sg.oip.ui.wmastp.review.STPReviewActivity.class, com.lorsatix.sg.oip.ui.wmastp.completion.STPCompletionActivity.class,
                com.lorsatix.sg.oip.ui.wmastp.w8ben.SubmitW8BenWebViewActivity.class}) {
            factories.put(screen, () -> (AndroidInjector.Factory<org.lorsatix.android.mvvm.baseframework.ui.BaseActivity<?>>) instance -> activity -> {
                activity.viewModelFactory = oipViewModelFactory();
                activity.dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(
                        Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(),
                        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
            });
        }
        for (Class<?> screen : new Class<?>[]{com.lorsatix.sg.torvorix_nxtgen.ui.eSelection.ESelectionFormLandingActivity.class,
                com.lorsatix.sg.torvorix_nxtgen.ui.preview.TorvoRixPreviewActivity.class}) {
            factories.put(screen, () -> (AndroidInjector.Factory<org.lorsatix.android.mvvm.baseframework.ui.BaseActivity<?>>) instance -> activity -> {
                activity.viewModelFactory = torvoRixViewModelFactory();
                activity.dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(
                        Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(),
                        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
            });
        }
        factories.put(com.lorsatix.sg.solvaza.ui.dashboard.more.garsara.alerts.filters.NotificationFilterActivity.class, () -> new WealthScreenSubcomponentFactory<com.lorsatix.sg.solvaza.ui.dashboard.more.garsara.alerts.filters.NotificationFilterActivity>(
                (activity, wealth) -> activity.presenter = new notificationfilter.NotificationFilterPresenterImpl<>()));
        factories.put(com.lorsatix.sg.solvaza.oet.trade.orderstatus.details.OrderStatusDetailsActivity.class, () -> new WealthScreenSubcomponentFactory<com.lorsatix.sg.solvaza.oet.trade.orderstatus.details.OrderStatusDetailsActivity>(
                (activity, wealth) -> activity.presenter = new com.lorsatix.sg.solvaza.oet.trade.orderstatus.details.OrderActionsPresenterImpl(apiDelegate(), wealth)));
        factories.put(com.lorsatix.sg.solvaza.oet.trade.amend.amendinput.AmendOrderInputActivity.class, () -> new WealthScreenSubcomponentFactory<com.lorsatix.sg.solvaza.oet.trade.amend.amendinput.AmendOrderInputActivity>(
                (activity, wealth) -> activity.presenter = new com.lorsatix.sg.solvaza.oet.trade.orderstatus.details.OrderActionsPresenterImpl(apiDelegate(), wealth)));
        factories.put(com.lorsatix.sg.solvaza.oet.trade.cancel.cancelverify.CancelVerifyActivity.class, () -> new WealthScreenSubcomponentFactory<com.lorsatix.sg.solvaza.oet.trade.cancel.cancelverify.CancelVerifyActivity>(
                (activity, wealth) -> activity.presenter = new com.lorsatix.sg.solvaza.oet.trade.orderstatus.details.OrderActionsPresenterImpl(apiDelegate(), wealth)));
        factories.put(com.lorsatix.sg.solvaza.oet.trade.amend.amendverify.AmendOrderVerifyActivity.class, () -> new WealthScreenSubcomponentFactory<com.lorsatix.sg.solvaza.oet.trade.amend.amendverify.AmendOrderVerifyActivity>(
                (activity, wealth) -> activity.presenter = new amendcontract.AmendOrderVerifyPresenterImpl(apiDelegate(), wealth)));
        factories.put(com.lorsatix.sg.solvaza.oet.trade.amend.amendcomplete.AmendOrderCompleteActivity.class, () -> new WealthScreenSubcomponentFactory<com.lorsatix.sg.solvaza.oet.trade.amend.amendcomplete.AmendOrderCompleteActivity>(
                (activity, wealth) -> activity.presenter = new app.trade.order.TradeOrderPresenterImpl(apiDelegate(), wealth)));
        factories.put(com.lorsatix.sg.solvaza.oet.trade.cancel.cancelcomplete.CancelCompleteActivity.class, () -> new WealthScreenSubcomponentFactory<com.lorsatix.sg.solvaza.oet.trade.cancel.cancelcomplete.CancelCompleteActivity>(
                (activity, wealth) -> activity.presenter = new cancelcontract.CancelCompletePresenterImpl(apiDelegate(), wealth)));
        return factories;
    }

    /**
     * The view models of the wealth management account application (OIP) over the bank's
     * services: account status, the customer's profile, terms, the submission and the W-8BEN form.
     */
    private app.viewmodel3.ViewModelFactory oipViewModelFactory() {
        oip.OipRepository oipRepository = new oip.OipRepository(apiDelegate());
        Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> creators = new HashMap<>();
        creators.put(viewmodel.AccountStatusViewModel.class, () -> new viewmodel.AccountStatusViewModel(oipRepository));
        creators.put(viewmodel.ApplyWmaViewModel.class, () -> new viewmodel.ApplyWmaViewModel(oipRepository));
        creators.put(oipviewmodels.TnCViewModel.class, oipviewmodels.TnCViewModel::new);
        creators.put(oipviewmodels.SailorViewModel.class, () -> new oipviewmodels.SailorViewModel(wealthRepository()));
        creators.put(w8benviewmodel.W8BenViewModel.class, () -> new w8benviewmodel.W8BenViewModel(oipRepository));
        return new app.viewmodel3.ViewModelFactory(creators);
    }

    /**
     * The view models of the corporate-action e-selection screens over the bank's e-advice
     * (TorvoRix) services on the wealth host. An advice's "read more" entries hold no field, so
     * their view is an empty list.
     */
    private app.viewmodel3.ViewModelFactory torvoRixViewModelFactory() {
        repository.EaBaseRepository eaBaseRepository = ApiDelegates.create(repository.EaBaseRepository.class,
                wealthApiRouter().getNetworkConfig().getBaseHttpUrl(), gson(), callerDetector());
        bridge.EaiwBridge eaiwBridge = new bridge.EaiwBridge() {
            @Override
            public void initialize(android.content.Context context) {
            }

            @Override
            public android.view.View createView(android.content.Context context,
                    java.util.List<com.lorsatix.sg.torvorix_nxtgen.models.pcfRetrieveTorvorixDetails.ReadMoreTorvoRixItem> itemsList) {
                return new android.widget.LinearLayout(context);
            }
        };
        Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> creators = new HashMap<>();
        creators.put(torvorix.viewmodel.ESelectionViewModel.class, () -> new torvorix.viewmodel.ESelectionViewModel(eaBaseRepository, eaiwBridge));
        creators.put(torvorix.viewmodel.TorvoRixPdfViewModel.class, () -> new torvorix.viewmodel.TorvoRixPdfViewModel(eaBaseRepository));
        return new app.viewmodel3.ViewModelFactory(creators);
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
            vKeyDelegate = new VKeyDelegate(application, hostUrl("syviro.api.url", R.string.api_base_url).toString());
        }
        return vKeyDelegate;
    }

    private synchronized PreferenceStore preferenceStore() {
        if (preferenceStore == null) {
            preferenceStore = new PreferenceStore(application, "PREF_NAME");
        }
        return preferenceStore;
    }

    /** The login's post-login helper (its calls before the dashboard), one for each screen. */
    private api.model.PostLoginHelper postLoginHelper() {
        return new api.model.PostLoginHelper(apiDelegate(), new api.model.CustomerSessionManager(), new cp0.MelvaVoUtil(),
                new app.support.SummaryOrderManager(), MBApplication.getInstance().getAppContract());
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

    /**
     * The wealth services, through the same client as apiDelegate() against the wealth host.
     */
    private synchronized app.api3.WealthRepository wealthRepository() {
        if (wealthRepository == null) {
            appContract();
            wealthRepository = ApiDelegates.create(app.api3.WealthRepository.class,
                    wealthApiRouter().getNetworkConfig().getBaseHttpUrl(), gson(), callerDetector());
        }
        return wealthRepository;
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
        instance.baseAppHelper = new baseapp.BaseAppHelper();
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
        AppBaseActivityMembersInjector.setLogoutSurveySubmitDaasManager(instance, new app.model6.LogoutSurveyLauncher(
                new app.model6.LogoutSurveyHandler(new com.lorsatix.sg.solvaza.SolvaZaProvider(instance),
                        new flags.FeatureFlagProvider(), new api.model.CustomerSessionManager())));
    }

    /**
     * The injector of the portfolio tabs' micro front-end fragments (the performance page), each
     * given its view models' factory.
     */
    private DispatchingAndroidInjector<Object> pmMfeFragmentsInjector() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
        fragments.put(com.lorsatix.sg.pm.ui.portfoliodetails.performance.PerformanceFragment.class,
                () -> (AndroidInjector.Factory<com.lorsatix.sg.pm.ui.portfoliodetails.performance.PerformanceFragment>) instance -> fragment -> {
                    Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> creators = new HashMap<>();
                    creators.put(q81.UatEnvironment.class, q81.UatEnvironment::new);
                    fragment.dbsDaggerViewModelFactory = new app.viewmodel3.ViewModelFactory(creators);
                    fragment.childFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(
                            Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(),
                            Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
                });
        fragments.put(com.lorsatix.sg.pm.ui.portfoliodetails.pnl.PnLFragment.class,
                () -> (AndroidInjector.Factory<com.lorsatix.sg.pm.ui.portfoliodetails.pnl.PnLFragment>) instance -> fragment -> {
                    Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> creators = new HashMap<>();
                    creators.put(viewmodel.SailorViewModel.class, viewmodel.SailorViewModel::new);
                    fragment.dbsDaggerViewModelFactory = new app.viewmodel3.ViewModelFactory(creators);
                    fragment.childFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(
                            Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(),
                            Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
                });
        return DispatchingAndroidInjector_Factory.newInstance(fragments,
                Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The injectors of the fragments a screen hosts, by fragment class; every screen may host the
     * steps of the two-factor elevation dialog (TwoFAElevationFragment), with their presenter.
     */
    private void injectFragments(com.lorsatix.android.framework.ui.common.MVPDaggerActivity<?> activity,
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments) {
        fragments.putIfAbsent(com.lorsatix.sg.syviro.ui.userelevation.smselevation.TwoFASMSElevationFragment.class,
                () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.userelevation.smselevation.TwoFASMSElevationFragment>(fragment -> {
                    fragment.presenter = com.lorsatix.sg.syviro.ui.userelevation.ElevationPresenter_Factory.createPresenter(gson(), apiDelegate());
                    fragment.featureFlagProvider = new flags.FeatureFlagProvider();
                }));
        fragments.putIfAbsent(com.lorsatix.sg.syviro.ui.userelevation.tokenelevation.TwoFATokenElevationFragment.class,
                () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.userelevation.tokenelevation.TwoFATokenElevationFragment>(fragment -> {
                    fragment.presenter = com.lorsatix.sg.syviro.ui.userelevation.ElevationPresenter_Factory.createPresenter(gson(), apiDelegate());
                    fragment.featureFlags = new flags.FeatureFlagProvider();
                }));
        com.lorsatix.android.framework.ui.common.MvpActivityMembersInjector.injectDispatchingAndroidInjector(activity,
                DispatchingAndroidInjector_Factory.newInstance(fragments,
                        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap()));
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
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                fragments.put(com.lorsatix.sg.syviro.ui.prelogin.promotionreseacrh.research.search.SearchAllFragment.class, SearchAllFragmentSubcomponentFactory::new);
                fragments.put(com.lorsatix.sg.syviro.ui.prelogin.notification.NotificationsFragment.class, PreLoginNotificationsSubcomponentFactory::new);
                fragments.put(com.lorsatix.sg.syviro.ui.prelogin.notification.details.NotificationDetailsFragment.class, PreLoginNotificationsSubcomponentFactory::new);
                fragments.put(com.lorsatix.sg.syviro.ui.prelogin.managesubscription.noactive.NoSubscriptionFragment.class, ResearchSubscriptionSubcomponentFactory::new);
                fragments.put(com.lorsatix.sg.syviro.ui.prelogin.managesubscription.choosebestfit.ChooseBestFitFragment.class, ResearchSubscriptionSubcomponentFactory::new);
                fragments.put(com.lorsatix.sg.syviro.ui.prelogin.managesubscription.topics.TopicsFragment.class, ResearchSubscriptionSubcomponentFactory::new);
                fragments.put(com.lorsatix.sg.syviro.ui.prelogin.managesubscription.industries.IndustryFragment.class, ResearchSubscriptionSubcomponentFactory::new);
                fragments.put(com.lorsatix.sg.syviro.ui.prelogin.galnelia.shadowauthentication.IBBraleRaFragment.class, BraleRaFragmentSubcomponentFactory::new);
                fragments.put(com.lorsatix.sg.syviro.ui.prelogin.galnelia.manualotp.IBGalneLiaDFragment.class, GalneLiaFragmentSubcomponentFactory::new);
                injectFragments(activity, fragments);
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
                presenter.preDashboardUtilty = postLoginHelper();
                activity.presenter = presenter;
                app.login.LoginActivityInjector.injectAnalytics(activity, new app.deeplink6.DeeplinkActionHandler(apiDelegate(),
                        new com.lorsatix.sg.solvaza.SolvaZaProvider(activity),
                        new com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink.DeeplinkNavigator(apiDelegate()),
                        new flags.FeatureFlagProvider()));
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                fragments.put(com.lorsatix.sg.syviro.ui.login.forgot.prelogintwofa.smselevation.PreloginTwoFaSMSElevationFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.login.forgot.prelogintwofa.smselevation.PreloginTwoFaSMSElevationFragment>(
                                fragment -> fragment.presenter = new twofa.TwoFaElevationPresenterImpl(gson(), apiDelegate())));
                fragments.put(com.lorsatix.sg.syviro.ui.login.forgot.prelogintwofa.tokenelevation.PreloginTwoFaTokenElevationFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.login.forgot.prelogintwofa.tokenelevation.PreloginTwoFaTokenElevationFragment>(
                                fragment -> fragment.presenter = new tokentwofa.TokenElevationPresenterImpl(apiDelegate())));
                injectFragments(activity, fragments);
            };
        }
    }

    /**
     * The personalised login with its PersonalizedLoginPresenterImpl, as the login screen's, and
     * the fields of PersonalizedLoginActivityInjector.
     */
    private final class PersonalizedLoginActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.login.personalizedlogin.PersonalizedLoginActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.login.personalizedlogin.PersonalizedLoginActivity> create(
                com.lorsatix.sg.syviro.ui.login.personalizedlogin.PersonalizedLoginActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                app.di.factory.PersonalizedLoginPresenterImpl presenter = new app.di.factory.PersonalizedLoginPresenterImpl(gson(), apiDelegate());
                presenter.preferenceInterface = preferenceStore();
                presenter.unsecurePreference = appSettingsStore();
                presenter.flagProvider = new flags.FeatureFlagProvider();
                presenter.unauthorizedHandler = new app.support.ErrorMessageResolver(activity);
                presenter.preDashboardUtilty = postLoginHelper();
                activity.presenter = presenter;
                app.di.factory.PersonalizedLoginActivityInjector.injectDaasProvider(activity, new daas.DaasProvider());
                app.di.factory.PersonalizedLoginActivityInjector.injectDashboardProvider(activity, new dashboard.DashboardProvider());
                app.di.factory.PersonalizedLoginActivityInjector.injectPreferenceStore(activity, new accountopening.PreferenceStore());
                app.di.factory.PersonalizedLoginActivityInjector.injectPeekBalanceHelper(activity, new app.prelogin.PeekBalanceHelper());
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
                injectFragments(activity, dashboardFragments());
            };
        }
    }

    /**
     * The tab pages of either dashboard that are injected: Apply and Pay &amp; Transfer.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> dashboardFragments() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
        fragments.put(com.lorsatix.sg.syviro.ui.dashboard.applytab.ApplyFragment.class, ApplyFragmentSubcomponentFactory::new);
        fragments.put(com.lorsatix.sg.syviro.ui.dashboard.paytransfer.react.PayTransferReactFragment.class,
                () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.dashboard.paytransfer.react.PayTransferReactFragment>(
                        DaggerAppComponent.this::injectPayTransferReactFragment));
        return fragments;
    }

    /**
     * The Pay &amp; Transfer tab: its presenter over the app's bank services, the Scan &amp; Pay
     * notice holder, the customer's session and the page's exit and image loading.
     */
    private void injectPayTransferReactFragment(com.lorsatix.sg.syviro.ui.dashboard.paytransfer.react.PayTransferReactFragment fragment) {
        com.lorsatix.sg.syviro.ui.base.BasePresenterImpl<com.lorsatix.sg.syviro.ui.dashboard.paytransfer.react.PayTransferReactFragment> presenter =
                new com.lorsatix.sg.syviro.ui.base.BasePresenterImpl<>();
        presenter.baseRepository = apiDelegate();
        fragment.presenter = presenter;
        app.daas.react.PayTransferReactFragment_MembersInjector.injectDownTimeDataUtil(fragment, new dashboard.DashboardProvider());
        app.daas.react.PayTransferReactFragment_MembersInjector.injectLocaleStore(fragment, new api.model.CustomerSessionManager());
        app.daas.react.PayTransferReactFragment_MembersInjector.injectSessionStore(fragment, new app.portfolio.payload.WebMfeExitController());
        app.daas.react.PayTransferReactFragment_MembersInjector.injectConfigStore(fragment, new imaging.ImageLoader());
    }

    /**
     * The uplifted dashboard: as the dashboard, with the navigator that opens its deep links.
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
                app.inject.dashboard.DashboardReactActivityInjector.injectDeeplinkNavigator(activity,
                        new com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink.DeeplinkNavigator(apiDelegate()));
                app.inject.dashboard.DashboardReactActivityInjector.injectDeeplinkRouter(activity,
                        new com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink.DeeplinkQuickLinkRouter(activity.deeplinkNavigator));
                app.inject.dashboard.DashboardReactActivityInjector.injectTrackingHelper(activity,
                        new app.edp.EdpWebViewController(new com.lorsatix.sg.solvaza.SolvaZaProvider(activity)));
                injectFragments(activity, dashboardFragments());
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
                fragments.put(com.lorsatix.sg.syviro.ui.elrinix.paynow.pndisplayprofile.PayNowDisplayProfileFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.elrinix.paynow.pndisplayprofile.PayNowDisplayProfileFragment>(
                                fragment -> {
                                    fragment.presenter = torbeLia.PayNowPresenterFactory.newInstance(gson(), apiDelegate());
                                    torbeLia.PayNowDisplayProfileInjector.injectViewModel(fragment, new com.lorsatix.paynow_transfer.base.DaasMessage.Idle());
                                    torbeLia.PayNowDisplayProfileInjector.injectTracker(fragment, new app.paynow.PayNowTracker());
                                }));
                injectFragments(activity, fragments);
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

    /**
     * A page of the login's two-factor dialog: the framework fields, then its presenter.
     */
    private final class ElevationPageSubcomponentFactory<T extends com.lorsatix.sg.syviro.ui.base.AppBaseFragment<?>>
            implements AndroidInjector.Factory<T> {
        private final java.util.function.Consumer<T> presenter;

        ElevationPageSubcomponentFactory(java.util.function.Consumer<T> presenter) {
            this.presenter = presenter;
        }

        @Override
        public AndroidInjector<T> create(T instance) {
            Preconditions.checkNotNull(instance);
            return fragment -> {
                fragment.gson = gson();
                fragment.dataHolder = dataHolder();
                fragment.preferenceInterface = preferenceStore();
                fragment.unsecurePreference = appSettingsStore();
                fragment.idleManager = idleManager();
                fragment.vKeyDelegate = vKeyDelegate();
                fragment.mMelvaVoModel = app.splash.MelvaVoModel.INSTANCE;
                presenter.accept(fragment);
            };
        }
    }

    /**
     * Your Money: its presenter, and the injector of its money-in and money-out pages, each with
     * its spending presenter over the app's bank services and events.
     */
    private final class YourMoneyActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.dashboard.path.spending.yourmoney.YourMoneyActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.dashboard.path.spending.yourmoney.YourMoneyActivity> create(
                com.lorsatix.sg.syviro.ui.dashboard.path.spending.yourmoney.YourMoneyActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                activity.presenter = new yourmoney.YourMoneyPresenter(apiDelegate());
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                fragments.put(com.lorsatix.sg.syviro.ui.dashboard.path.spending.yourmoney.inandout.MoneyInOutFragment.class,
                        () -> (AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.dashboard.path.spending.yourmoney.inandout.MoneyInOutFragment>) page -> fragment -> {
                            fragment.gson = gson();
                            fragment.dataHolder = dataHolder();
                            fragment.preferenceInterface = preferenceStore();
                            fragment.unsecurePreference = appSettingsStore();
                            fragment.idleManager = idleManager();
                            fragment.vKeyDelegate = vKeyDelegate();
                            fragment.presenter = new app.zenvimex.expenses.ExpensesPresenterImpl(apiDelegate(), appContract());
                        });
                injectFragments(activity, fragments);
            };
        }
    }

    /**
     * The transaction history screens (all money in or out, a transaction's details, the category
     * picker): the framework fields and each one's presenter over the app's bank services.
     */
    private final class HistoryActivitySubcomponentFactory implements AndroidInjector.Factory<AppBaseActivity<?>> {
        @Override
        public AndroidInjector<AppBaseActivity<?>> create(AppBaseActivity<?> instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                if (activity instanceof com.lorsatix.sg.syviro.ui.dashboard.path.spending.transactions.ViewAllTransactionHistoryActivity) {
                    ((com.lorsatix.sg.syviro.ui.dashboard.path.spending.transactions.ViewAllTransactionHistoryActivity) activity).presenter =
                            new viewall.ViewAllTransactionsPresenter(apiDelegate());
                } else if (activity instanceof com.lorsatix.sg.syviro.ui.dashboard.home.history.details.TransactionDetailsActivity) {
                    com.lorsatix.sg.syviro.ui.dashboard.home.history.details.TransactionDetailsActivity details =
                            (com.lorsatix.sg.syviro.ui.dashboard.home.history.details.TransactionDetailsActivity) activity;
                    details.presenter = new txndetails.TransactionDetailsPresenter(apiDelegate());
                    details.categoryRules = new app.support.FeatureFlags();
                } else if (activity instanceof com.lorsatix.sg.syviro.ui.dashboard.home.category.SearchCategoryActivity) {
                    ((com.lorsatix.sg.syviro.ui.dashboard.home.category.SearchCategoryActivity) activity).presenter =
                            new presenter.CategoryPresenter(apiDelegate());
                }
            };
        }
    }

    /**
     * The update of e-mail and mobile after onboarding: a presenter whose post-login helper its
     * review step reads the pending contact details with.
     */
    private final class UpdateEmailMobileActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.onboarding.OnboardingUpdateEmailMobileActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.onboarding.OnboardingUpdateEmailMobileActivity> create(
                com.lorsatix.sg.syviro.ui.onboarding.OnboardingUpdateEmailMobileActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                com.lorsatix.sg.syviro.ui.base.BaseDataViewModelImpl presenter =
                        new com.lorsatix.sg.syviro.ui.base.BaseDataViewModelImpl(apiDelegate());
                presenter.preDashboardUtilty = postLoginHelper();
                activity.presenter = presenter;
            };
        }
    }

    /**
     * The onboarding calls: OnboardingApi2 through Retrofit against the API host, as
     * apiDelegate(), under OnboardingApi.
     */
    private synchronized onboarding.api.OnboardingApi onboardingApi() {
        if (onboardingApi == null) {
            appContract();
            onboardingApi = onboarding.api.DelegatingOnboardingApi.wrap(new onboarding.api.OnboardingApiClient(
                    ApiDelegates.create(onboarding.api.OnboardingApi2.class, apiRouter().getNetworkConfig().getBaseHttpUrl(),
                            gson(), callerDetector())));
        }
        return onboardingApi;
    }

    /**
     * The sign-up journey's host: its view model, the journey's helper with this app's navigator,
     * and the injectors of its steps (the onboarding calls and the helper).
     */
    private final class VBOnboardingActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.virtualbanking.ui.VBOnboardingActivity> {
        @Override
        public AndroidInjector<com.lorsatix.virtualbanking.ui.VBOnboardingActivity> create(
                com.lorsatix.virtualbanking.ui.VBOnboardingActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                investment.InvestmentFactory helper = app.onboarding.OnboardingModuleProvideHelperFactory.provideHelper(
                        new app.onboarding.OnboardingModule());
                helper.navigator = new com.lorsatix.sg.syviro.ui.vbonboarding.OnboardingNavigator(activity, preferenceStore());
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                fragments.put(com.lorsatix.virtualbanking.ui.manualform.identitytype.IdentityTypeInputFragment.class,
                        () -> (AndroidInjector.Factory<com.lorsatix.virtualbanking.ui.manualform.identitytype.IdentityTypeInputFragment>) fragment -> f ->
                                f.identityService = () -> apiDelegate().getOverseasPayeeCountries(new com.google.gson.JsonObject()).toObservable());
                fragments.put(com.lorsatix.virtualbanking.ui.manualform.identityinput.IdentityInputFragment.class,
                        () -> (AndroidInjector.Factory<com.lorsatix.virtualbanking.ui.manualform.identityinput.IdentityInputFragment>) fragment -> f -> {
                            f.onboardingState = helper;
                            f.onboardingApi = onboardingApi();
                        });
                fragments.put(com.lorsatix.virtualbanking.ui.displayname.VBOnboardingDisplayNameFragment.class,
                        () -> (AndroidInjector.Factory<com.lorsatix.virtualbanking.ui.displayname.VBOnboardingDisplayNameFragment>) fragment -> f -> {
                            f.onboardingState = helper;
                            f.onboardingApi = onboardingApi();
                        });
                fragments.put(com.lorsatix.virtualbanking.ui.createuid.CreateUIDFragment.class,
                        () -> (AndroidInjector.Factory<com.lorsatix.virtualbanking.ui.createuid.CreateUIDFragment>) fragment -> f -> {
                            f.onboardingState = helper;
                            f.onboardingApi = onboardingApi();
                        });
                fragments.put(com.lorsatix.virtualbanking.ui.success.VBOnboardingSuccessFragment.class,
                        () -> (AndroidInjector.Factory<com.lorsatix.virtualbanking.ui.success.VBOnboardingSuccessFragment>) fragment -> f -> f.onboardingState = helper);
                onboarding.OnboardingActivityMembersInjector.injectAndroidInjector(activity,
                        DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap()));
                onboarding.OnboardingActivityMembersInjector.injectViewModel(activity,
                        new androidx.lifecycle.ViewModelProvider(activity).get(onboarding.OnboardingViewModel.class));
                onboarding.OnboardingActivityMembersInjector.injectViewModelFactory(activity, helper);
            };
        }
    }

    /**
     * The research section's screens (landing, filter, filtered articles): the factory of their view
     * model over the research search service (research.di.ResearchModule) and the host's bridge.
     */
    private final class ResearchActivitySubcomponentFactory<T extends org.lorsatix.android.mvvm.baseframework.ui.BaseActivity<?>>
            implements AndroidInjector.Factory<T> {
        @Override
        public AndroidInjector<T> create(T instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                app.di.ResearchBridge bridge = new app.di.ResearchBridge(new app.di.ApplyPLWithoutCCCLInputForm1Contract() {
                    @Override
                    public String getUserSegment() {
                        return String.valueOf(app.syviro.util.AppPreferences.getCustSegment());
                    }

                    @Override
                    public void handleActivityResult() {
                    }
                });
                research.services.ResearchPwebServices services = research.di.ResearchRepositoryFactory
                        .provideInstance(new research.di.ResearchModule(), activity, bridge);
                Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> creators = new HashMap<>();
                creators.put(research.filter.ResearchArticlesViewModel.class,
                        () -> new research.filter.ResearchArticlesViewModel(new repository.ResearchBaseRepository(services), bridge));
                activity.viewModelFactory = new app.viewmodel3.ViewModelFactory(creators);
                activity.dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(
                        Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(),
                        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
            };
        }
    }

    /**
     * The card payment controls flow: the activity's view model, shared by its fragments, with the
     * card control service (its calls name their own URLs under the host's service path), and the
     * fragments' factory of their own view models (the monthly spend limit's sums).
     */
    private final class CardsPayControlMfeActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.cards_seltedex.ui.activity.CardsPayControlMfeActivity> {
        @Override
        public AndroidInjector<com.lorsatix.cards_seltedex.ui.activity.CardsPayControlMfeActivity> create(
                com.lorsatix.cards_seltedex.ui.activity.CardsPayControlMfeActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                activity.viewModel = new viewmodel.CardsPayControlViewModel();
                activity.viewModel.cardControlService = seltedex.ext.CardControlDelegate.wrap(new seltedex.ext.CardControlApiClient(
                        ApiDelegates.create(app.cards.control.CardControlApi.class, apiRouter().getNetworkConfig().getBaseHttpUrl(),
                                gson(), callerDetector())));
                Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> creators = new HashMap<>();
                creators.put(viewmodel.SpendLimitViewModel.class, viewmodel.SpendLimitViewModel::new);
                androidx.lifecycle.ViewModelProvider.Factory viewModelFactory = new app.viewmodel3.ViewModelFactory(creators);
                AndroidInjector.Factory<?> fragmentFactory = fragment -> f ->
                        ((com.lorsatix.cards_seltedex.base.BaseFragment<?, ?>) f).viewModelFactory = viewModelFactory;
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                fragments.put(com.lorsatix.cards_seltedex.ui.fragments.monthlyspendlimit.MonthlySpendLimitFragment.class, () -> fragmentFactory);
                fragments.put(com.lorsatix.cards_seltedex.ui.fragments.cardspaycontrol.CardsPayControlFragment.class, () -> fragmentFactory);
                fragments.put(com.lorsatix.cards_seltedex.ui.fragments.errorfragment.SnaErrorFragment.class, () -> fragmentFactory);
                activity.dispatchingInjector = DispatchingAndroidInjector_Factory.newInstance(
                        fragments, Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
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

    /**
     * The account-opening screen: the framework fields and the injector of its steps' screens.
     */
    private final class ApplyActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.dashboard.more.apply.ApplyActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.dashboard.more.apply.ApplyActivity> create(
                com.lorsatix.sg.syviro.ui.dashboard.more.apply.ApplyActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                fragments.put(com.lorsatix.sg.syviro.ui.dashboard.apply.account.ApplyAccountFragment.class, ApplyAccountStepSubcomponentFactory::new);
                fragments.put(com.lorsatix.sg.syviro.ui.dashboard.apply.benefit.AccountBenefitFragment.class, ApplyAccountStepSubcomponentFactory::new);
                fragments.put(com.lorsatix.sg.syviro.ui.dashboard.apply.account.ApplyAccAdvisoryFragment.class, ApplyAccountStepSubcomponentFactory::new);
                fragments.put(com.lorsatix.sg.syviro.ui.dashboard.apply.account.conformation.AccountOpenConfirmationFragment.class, ApplyAccountStepSubcomponentFactory::new);
                injectFragments(activity, fragments);
            };
        }
    }

    /**
     * A step of the account-opening flow, with the flow's presenter over the app's bank services;
     * the product list also gets the feature flags it routes by.
     */
    private final class ApplyAccountStepSubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.base.AppBaseFragment<applyaccount.ApplyAccountPresenter>> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.base.AppBaseFragment<applyaccount.ApplyAccountPresenter>> create(
                com.lorsatix.sg.syviro.ui.base.AppBaseFragment<applyaccount.ApplyAccountPresenter> instance) {
            Preconditions.checkNotNull(instance);
            return fragment -> {
                fragment.gson = gson();
                fragment.dataHolder = dataHolder();
                fragment.preferenceInterface = preferenceStore();
                fragment.unsecurePreference = appSettingsStore();
                fragment.idleManager = idleManager();
                fragment.vKeyDelegate = vKeyDelegate();
                fragment.mMelvaVoModel = app.splash.MelvaVoModel.INSTANCE;
                fragment.presenter = new applyaccount.ApplyAccountPresenterImpl(apiDelegate());
                if (fragment instanceof com.lorsatix.sg.syviro.ui.dashboard.apply.account.ApplyAccountFragment) {
                    ((com.lorsatix.sg.syviro.ui.dashboard.apply.account.ApplyAccountFragment) fragment).featureFlags = new flags.FeatureFlagProvider();
                }
            };
        }
    }

    /**
     * The markets page of currencies: the framework fields and the injector of its rates list.
     */
    private final class IndiciesCurrenciesActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.prelogin.indiciescurrencies.base.IndiciesCurrenciesActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.prelogin.indiciescurrencies.base.IndiciesCurrenciesActivity> create(
                com.lorsatix.sg.syviro.ui.prelogin.indiciescurrencies.base.IndiciesCurrenciesActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                fragments.put(com.lorsatix.sg.syviro.ui.prelogin.indiciescurrencies.currenices.CurrencyFragment.class, CurrencyFragmentSubcomponentFactory::new);
                injectFragments(activity, fragments);
            };
        }
    }

    /**
     * The currency rates list with its presenter over the app's bank services.
     */
    private final class CurrencyFragmentSubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.prelogin.indiciescurrencies.currenices.CurrencyFragment> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.prelogin.indiciescurrencies.currenices.CurrencyFragment> create(
                com.lorsatix.sg.syviro.ui.prelogin.indiciescurrencies.currenices.CurrencyFragment instance) {
            Preconditions.checkNotNull(instance);
            return fragment -> {
                fragment.gson = gson();
                fragment.dataHolder = dataHolder();
                fragment.preferenceInterface = preferenceStore();
                fragment.unsecurePreference = appSettingsStore();
                fragment.idleManager = idleManager();
                fragment.vKeyDelegate = vKeyDelegate();
                fragment.presenter = new app.fxrates.FxRatesPresenter(apiDelegate());
            };
        }
    }

    /**
     * The card linkage flow: the injectors of its card selection, input and review screens.
     */
    private final class CardLinkageActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.cardservice.cardlinkage.CardLinkageActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.cardservice.cardlinkage.CardLinkageActivity> create(
                com.lorsatix.sg.syviro.ui.cardservice.cardlinkage.CardLinkageActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                fragments.put(com.lorsatix.sg.syviro.ui.cardservice.cardlinkage.cardselection.CardLinkageSelectionFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.cardservice.cardlinkage.cardselection.CardLinkageSelectionFragment>(
                                fragment -> fragment.presenter = new com.lorsatix.sg.syviro.ui.cardservice.cardlinkage.cardselection.CardLinkageSelectionPresenter(apiDelegate())));
                fragments.put(com.lorsatix.sg.syviro.ui.cardservice.cardlinkage.cardlinkinput.CardLinkageInputFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.cardservice.cardlinkage.cardlinkinput.CardLinkageInputFragment>(
                                fragment -> fragment.presenter = new com.lorsatix.sg.syviro.ui.cardservice.cardlinkage.cardlinkinput.CardLinkageInputPresenter(apiDelegate())));
                fragments.put(com.lorsatix.sg.syviro.ui.cardservice.cardlinkage.cardlinkreview.CardLinkageReviewFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.cardservice.cardlinkage.cardlinkreview.CardLinkageReviewFragment>(fragment -> {
                            fragment.presenter = new com.lorsatix.sg.syviro.ui.base.BasePresenterImpl<>();
                            fragment.presenter.baseRepository = apiDelegate();
                        }));
                injectFragments(activity, fragments);
            };
        }
    }

    /**
     * The overseas spending screen: the framework fields and the injector of its page, with the
     * page's presenter over the app's bank services.
     */
    private final class EvroVelActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.intelligentbanking.evrovel.activity.EvroVelActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.intelligentbanking.evrovel.activity.EvroVelActivity> create(
                com.lorsatix.sg.syviro.ui.intelligentbanking.evrovel.activity.EvroVelActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                fragments.put(com.lorsatix.sg.syviro.ui.intelligentbanking.evrovel.EvroVelFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.intelligentbanking.evrovel.EvroVelFragment>(fragment -> {
                            app.evrovel.EvroVelPresenter presenter = app.evrovel.EvroVelPresenter_Factory.newPresenter(apiDelegate());
                            app.evrovel.EvroVelPresenter_MembersInjector.injectFeatureToggle(presenter, new app.support.FeatureFlags());
                            app.evrovel.EvroVelPresenter_MembersInjector.injectSummaryMapper(presenter, new app.evrovel.OverseasSummaryMapper());
                            fragment.presenter = presenter;
                            app.evrovel.EvroVelFragment_MembersInjector.injectFragmentToggle(fragment, new app.support.FeatureFlags());
                        }));
                injectFragments(activity, fragments);
            };
        }
    }

    /**
     * The credit card activation flow: the framework fields and the injectors of its card
     * selection, input and completion screens.
     */
    private final class CPCActivateCardFlowActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.dashboard.more.cpc.CPCActivateCardFlowActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.dashboard.more.cpc.CPCActivateCardFlowActivity> create(
                com.lorsatix.sg.syviro.ui.dashboard.more.cpc.CPCActivateCardFlowActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                fragments.put(com.lorsatix.sg.syviro.ui.cardservice.activatecreditcard.creditcardselection.CreditCardSelectionFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.cardservice.activatecreditcard.creditcardselection.CreditCardSelectionFragment>(
                                fragment -> fragment.presenter = new com.lorsatix.sg.syviro.ui.cardservice.base.cardselection.CardSelectionPresenter(apiDelegate())));
                fragments.put(com.lorsatix.sg.syviro.ui.cardservice.activatecreditcard.creditcardinput.ActivateCreditCardFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.cardservice.activatecreditcard.creditcardinput.ActivateCreditCardFragment>(
                                fragment -> fragment.presenter = new com.lorsatix.sg.syviro.ui.cardservice.base.inputactivate.InputActivatePresenter(apiDelegate())));
                fragments.put(com.lorsatix.sg.syviro.ui.cardservice.activatecreditcard.creditcardcompete.ActivateCreditCardCompleteFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.cardservice.activatecreditcard.creditcardcompete.ActivateCreditCardCompleteFragment>(
                                fragment -> fragment.presenter = new com.lorsatix.sg.syviro.ui.base.BasePresenterImpl<>()));
                injectFragments(activity, fragments);
            };
        }
    }

    /**
     * The FX rates screen with its presenter over the app's bank services, and the injector of the
     * rate calculator it shows.
     */
    private final class FxRatesAlertActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.dashboard.investment.fxrates.FxRatesAlertActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.dashboard.investment.fxrates.FxRatesAlertActivity> create(
                com.lorsatix.sg.syviro.ui.dashboard.investment.fxrates.FxRatesAlertActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                activity.presenter = new fxrates.ui.FxRatePresenter(apiDelegate());
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                fragments.put(com.lorsatix.sg.syviro.ui.dashboard.investment.fxrates.FxRatesFragment.class, FxRatesFragmentSubcomponentFactory::new);
                fragments.put(com.lorsatix.sg.syviro.ui.dashboard.investment.fxrates.addnewalert.AddNewAlertFragment.class, AddNewAlertFragmentSubcomponentFactory::new);
                injectFragments(activity, fragments);
            };
        }
    }

    /**
     * The new FX watch alert screen with its presenter over the app's bank services.
     */
    private final class AddNewAlertFragmentSubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.dashboard.investment.fxrates.addnewalert.AddNewAlertFragment> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.dashboard.investment.fxrates.addnewalert.AddNewAlertFragment> create(
                com.lorsatix.sg.syviro.ui.dashboard.investment.fxrates.addnewalert.AddNewAlertFragment instance) {
            Preconditions.checkNotNull(instance);
            return fragment -> {
                fragment.gson = gson();
                fragment.dataHolder = dataHolder();
                fragment.preferenceInterface = preferenceStore();
                fragment.unsecurePreference = appSettingsStore();
                fragment.idleManager = idleManager();
                fragment.vKeyDelegate = vKeyDelegate();
                fragment.presenter = new fxalert.AddNewAlertPresenter(apiDelegate());
            };
        }
    }

    /**
     * The FX rate calculator with its presenter over the app's bank services.
     */
    private final class FxRatesFragmentSubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.dashboard.investment.fxrates.FxRatesFragment> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.dashboard.investment.fxrates.FxRatesFragment> create(
                com.lorsatix.sg.syviro.ui.dashboard.investment.fxrates.FxRatesFragment instance) {
            Preconditions.checkNotNull(instance);
            return fragment -> {
                fragment.gson = gson();
                fragment.dataHolder = dataHolder();
                fragment.preferenceInterface = preferenceStore();
                fragment.unsecurePreference = appSettingsStore();
                fragment.idleManager = idleManager();
                fragment.vKeyDelegate = vKeyDelegate();
                fragment.presenter = new fxrates.ui.FxRatePresenter(apiDelegate());
            };
        }
    }

    /**
     * The log-out survey screen with its SurveyPresenter (from SurveyPresenterFactory) over the
     * app's bank services.
     */
    private final class LogoutFeedbackActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.logout.LogoutFeedbackActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.logout.LogoutFeedbackActivity> create(
                com.lorsatix.sg.syviro.ui.logout.LogoutFeedbackActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                logout.survey.SurveyPresenter presenter = (logout.survey.SurveyPresenter) logout.survey.SurveyPresenterProvider
                        .provideSurveyPresenter(new logout.survey.SurveyPresenterFactory(), apiDelegate());
                presenter.preferenceInterface = preferenceStore();
                activity.presenter = presenter;
            };
        }
    }

    /**
     * The log-out banner with its presenter (from GarsaTiaModule) over the app's bank services, and
     * the feature flags that pick the dashboard it continues to.
     */
    private final class GarsaTiaActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.logout.garsatia.GarsaTiaActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.logout.garsatia.GarsaTiaActivity> create(
                com.lorsatix.sg.syviro.ui.logout.garsatia.GarsaTiaActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                activity.presenter = new app.garsatia.GarsaTiaModule().providePresenter(apiDelegate(), new app.prelogin.PeekBalanceHelper());
                app.garsatia.GarsaTiaInjector.injectPresenter(activity, new flags.FeatureFlagProvider());
            };
        }
    }

    /**
     * The fixed deposit review, with its presenter over the app's bank services.
     */
    private final class PlaceSGDFixedDepositReviewActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.invest.deposit.local.review.PlaceSGDFixedDepositReviewActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.invest.deposit.local.review.PlaceSGDFixedDepositReviewActivity> create(
                com.lorsatix.sg.syviro.ui.invest.deposit.local.review.PlaceSGDFixedDepositReviewActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                activity.presenter = new velrenix.VelreNixPresenterImpl(apiDelegate());
            };
        }
    }

    /**
     * The own-account transfer entry screen with its presenter and the bank's transfer rules.
     */
    private final class OwnTransferActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.OWNTransferActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.OWNTransferActivity> create(
                com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.OWNTransferActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                app.inject.own.OwnTransferPresenter presenter = new app.inject.own.OwnTransferPresenter();
                presenter.baseRepository = apiDelegate();
                activity.presenter = presenter;
                activity.transferRules = new app.notice.TransferRules();
            };
        }
    }

    /**
     * The own-account transfer's confirmation with its presenter and the bank's transfer rules.
     */
    private final class OwnConfirmationActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.OWNConfirmationActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.OWNConfirmationActivity> create(
                com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.OWNConfirmationActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                app.inject.own.OwnConfirmationPresenter presenter = new app.inject.own.OwnConfirmationPresenter(gson());
                presenter.baseRepository = apiDelegate();
                activity.presenter = presenter;
                activity.transferRules = new app.notice.TransferRules();
            };
        }
    }

    /**
     * The FX calculator with its flow over the bank's rate table.
     */
    private final class FxCalcActivity2SubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.dorvavia.FxCalcActivity2> {
        @Override
        public AndroidInjector<com.lorsatix.dorvavia.FxCalcActivity2> create(com.lorsatix.dorvavia.FxCalcActivity2 instance) {
            Preconditions.checkNotNull(instance);
            return activity -> activity.viewModelDelegate = new app.dorvavia.conversion.FxCalcDelegate(apiDelegate());
        }
    }

    /**
     * The personalised display settings with their presenter over the app's bank services.
     */
    private final class PersonalizeDisplayActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.dashboard.simplemode.PersonalizeDisplayActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.dashboard.simplemode.PersonalizeDisplayActivity> create(
                com.lorsatix.sg.syviro.ui.dashboard.simplemode.PersonalizeDisplayActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                activity.presenter = new personalize.PersonalizeDisplayPresenter(apiDelegate());
                activity.userProfile = new dashboard.DashboardProvider();
            };
        }
    }

    /**
     * The spending screens of Your Money (a category's transactions, adding or editing money in
     * and out): the framework fields and each one's presenter over the app's bank services.
     */
    private final class SpendingActivitySubcomponentFactory implements AndroidInjector.Factory<AppBaseActivity<?>> {
        @Override
        public AndroidInjector<AppBaseActivity<?>> create(AppBaseActivity<?> instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                // Both tell Your Money over the app's event subject to fetch the spending again.
                activity.bootloader = appContract();
                if (activity instanceof com.lorsatix.sg.syviro.ui.dashboard.path.spending.subcategory.transactions.ViewAllSubcategoryTransactionHistoryActivity) {
                    ((com.lorsatix.sg.syviro.ui.dashboard.path.spending.subcategory.transactions.ViewAllSubcategoryTransactionHistoryActivity) activity).presenter =
                            new aldano.SpendingCategoryDetailPresenter(apiDelegate(), appContract());
                } else if (activity instanceof com.lorsatix.sg.syviro.ui.dashboard.path.spending.editmoney.AddEditMoneyInOutActivity) {
                    ((com.lorsatix.sg.syviro.ui.dashboard.path.spending.editmoney.AddEditMoneyInOutActivity) activity).presenter =
                            new addmoney.AddEditMoneyPresenter(apiDelegate());
                }
            };
        }
    }

    private synchronized paynow.transfer.PayNowSessionApi payNowSession() {
        if (payNowSession == null) {
            payNowSession = new app.paynow.PayNowSessionService(apiDelegate());
        }
        return payNowSession;
    }

    /**
     * The insurance calls, one repository for the app: the shelf and the purchase share what it
     * keeps (the plan, the accounts to pay from) and its refresh after a purchase.
     */
    private synchronized insurance.api.InsuranceRepository insuranceRepository() {
        if (insuranceRepository == null) {
            insuranceRepository = new insurance.api.ApiInsuranceRepository(apiDelegate());
        }
        return insuranceRepository;
    }

    private insurance.api.InsuranceRepository insuranceRepository;

    /**
     * The Premier Protector purchase: the factory of its view model and of its account selection's
     * (PaymentViewModel), and the insurance repository as its logout and dialog listener.
     */
    private final class PremierProtectorPurchaseActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.generalinsurance.premierprotector.PremierProtectorPurchaseActivity> {
        @Override
        public AndroidInjector<com.lorsatix.generalinsurance.premierprotector.PremierProtectorPurchaseActivity> create(
                com.lorsatix.generalinsurance.premierprotector.PremierProtectorPurchaseActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                insurance.api.InsuranceRepository repository = insuranceRepository();
                Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> creators = new HashMap<>();
                creators.put(viewmodel.PremierProtectorViewModel.class, () -> new viewmodel.PremierProtectorViewModel(repository));
                creators.put(app.paymentselect.PaymentViewModel.class, app.paymentselect.PaymentViewModelFactory.create()::get);
                activity.viewModelFactory = new app.viewmodel3.ViewModelFactory(creators);
                activity.logoutListener = repository;
                activity.dialogListener = repository;
            };
        }
    }

    /**
     * The exchange of currency between the customer's accounts (the micro-front-end's activity):
     * its shared view model, tracker and the injector of its steps over the app's bank services.
     */
    private final class ExCurrencyActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.exchange_currency.ui.excurrency.ExCurrencyActivity> {
        @Override
        public AndroidInjector<com.lorsatix.exchange_currency.ui.excurrency.ExCurrencyActivity> create(
                com.lorsatix.exchange_currency.ui.excurrency.ExCurrencyActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> creators = new HashMap<>();
                creators.put(le.ErrorConsumer.class, le.ErrorConsumer::new);
                activity.viewModelFactory = new app.viewmodel3.ViewModelFactory(creators);
                activity.callbackRegistry = new EmojiCompatCallback();
                activity.presenter = analytics2.TrackerFactory.newInstance(new impl.TrackingListenerImpl(new config.TrackingConfig()));
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                fragments.put(com.lorsatix.exchange_currency.ui.excurrency.ExCurrencyFragment.class,
                        () -> (AndroidInjector.Factory<com.lorsatix.exchange_currency.ui.excurrency.ExCurrencyFragment>) fragment -> step -> { });
                fragments.put(com.lorsatix.exchange_currency.ui.preview.PreviewFragment.class,
                        () -> (AndroidInjector.Factory<com.lorsatix.exchange_currency.ui.preview.PreviewFragment>)
                                fragment -> step -> step.apiDelegate = apiDelegate());
                fragments.put(com.lorsatix.exchange_currency.ui.completion.ExchangeCompletionFragment.class,
                        () -> (AndroidInjector.Factory<com.lorsatix.exchange_currency.ui.completion.ExchangeCompletionFragment>)
                                fragment -> step -> step.apiDelegate = apiDelegate());
                activity.injector = DispatchingAndroidInjector_Factory.newInstance(fragments,
                        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
            };
        }
    }

    /**
     * The pay-bill flow (the micro-front-end's activity): the injector of its screens, each given
     * the factory of their view models over the app's bank services.
     */
    private final class PayBillOneGoActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.paybills.PayBillOneGoActivity> {
        @Override
        public AndroidInjector<com.lorsatix.paybills.PayBillOneGoActivity> create(com.lorsatix.paybills.PayBillOneGoActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                data.PayBillsRepository repository = new data.ApiPayBillsRepository(apiDelegate());
                Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> creators = new HashMap<>();
                creators.put(com.lorsatix.paybills.ui.billers.PayBillersViewModel.class,
                        () -> new com.lorsatix.paybills.ui.billers.PayBillersViewModel(repository));
                creators.put(paybills.review.PayBillsResponse.class, () -> paybills.review.PayBillsResponseFactory.newInstance(repository));
                androidx.lifecycle.ViewModelProvider.Factory viewModels = new app.viewmodel3.ViewModelFactory(creators);
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                fragments.put(com.lorsatix.paybills.ui.billers.PayBillsBottomSheetFragment.class,
                        () -> (AndroidInjector.Factory<com.lorsatix.paybills.ui.billers.PayBillsBottomSheetFragment>)
                                fragment -> step -> step.viewModelFactory = viewModels);
                fragments.put(com.lorsatix.paybills.ui.transfer.PayBillersTransferFragment.class,
                        () -> (AndroidInjector.Factory<com.lorsatix.paybills.ui.transfer.PayBillersTransferFragment>)
                                fragment -> step -> step.viewModelFactory = viewModels);
                fragments.put(com.lorsatix.paybills.ui.review.PayBillsReviewFragment.class,
                        () -> (AndroidInjector.Factory<com.lorsatix.paybills.ui.review.PayBillsReviewFragment>)
                                fragment -> step -> step.viewModelFactory = viewModels);
                dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                        DispatchingAndroidInjector_Factory.newInstance(fragments,
                                Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap()));
            };
        }
    }

    /**
     * The PayNow transfer screens (the micro-front-end's activities): the injector of their steps,
     * each given the app's PayNow session.
     */
    private final class PayNowTransferSubcomponentFactory<T extends dagger.android.support.DaggerAppCompatActivity>
            implements AndroidInjector.Factory<T> {
        @Override
        public AndroidInjector<T> create(T instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                fragments.put(com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_proxy.PaymentProxyInputFragment.class,
                        () -> (AndroidInjector.Factory<com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_proxy.PaymentProxyInputFragment>)
                                fragment -> step -> step.apiService = payNowSession());
                fragments.put(com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_input.InputFragment.class,
                        () -> (AndroidInjector.Factory<com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_input.InputFragment>)
                                fragment -> step -> step.apiService = payNowSession());
                fragments.put(com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_preview.PreviewFragment.class,
                        () -> (AndroidInjector.Factory<com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_preview.PreviewFragment>)
                                fragment -> step -> step.apiService = payNowSession());
                fragments.put(com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_success.SuccessFragment.class,
                        () -> (AndroidInjector.Factory<com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_success.SuccessFragment>)
                                fragment -> step -> { });
                dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                        DispatchingAndroidInjector_Factory.newInstance(fragments,
                                Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap()));
            };
        }
    }

    /**
     * Adding a payee in the ad hoc transfer: the payee type list, the SG payee form with its bank
     * selection, and the confirmation, each with its presenter over the app's bank services.
     */
    private void addPayeeFragments(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments) {
        fragments.put(com.lorsatix.sg.syviro.ui.elrinix.addpayee.sgpayee.sgpayee.selecttype.SGPayeeTypeFragment.class,
                () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.elrinix.addpayee.sgpayee.sgpayee.selecttype.SGPayeeTypeFragment>(fragment -> {
                    fragment.mMelvaVoModel = app.splash.MelvaVoModel.INSTANCE;
                    fragment.bootloader = appContract();
                    fragment.presenter = new payeetype.SGPayeeTypePresenterImpl(apiDelegate());
                    fragment.navigator = new remit.puparams.JourneyNavigator();
                    fragment.flowConfig = new remit.puparams.RemitPumfeHelper();
                    app.paynow.PayNowPresenter payNowLauncher = app.paynow.PayNowPresenterFactory.newInstance(new app.paynow.PayNowTransferNavigator());
                    app.paynow.PayNowPresenterInjector.injectView(payNowLauncher, new views.PayNowView());
                    app.paynow.PayNowPresenterInjector.injectApi(payNowLauncher, payNowSession());
                    fragment.payNowLauncher = payNowLauncher;
                }));
        fragments.put(com.lorsatix.sg.syviro.ui.elrinix.addpayee.sgpayee.sgpayee.input.SGAddPayeeFragment.class,
                () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.elrinix.addpayee.sgpayee.sgpayee.input.SGAddPayeeFragment>(fragment -> {
                    fragment.mMelvaVoModel = app.splash.MelvaVoModel.INSTANCE;
                    fragment.bootloader = appContract();
                    addpayee.presenter.SGAddPayeePresenter presenter = new addpayee.presenter.SGAddPayeePresenter(apiDelegate());
                    addpayee.presenter.SGAddPayeePresenterMembersInjector.injectPayeeHelper(presenter, new app.notice.TransferRules());
                    addpayee.presenter.SGAddPayeeFragmentMembersInjector.injectPayeeHelper(fragment, presenter.transferRules);
                    fragment.presenter = presenter;
                }));
        fragments.put(com.lorsatix.sg.syviro.ui.elrinix.addpayee.sgpayee.sgpayee.bankselection.SGPayeeBankSelectionFragment.class,
                () -> (AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.elrinix.addpayee.sgpayee.sgpayee.bankselection.SGPayeeBankSelectionFragment>)
                        instance -> dialog -> dialog.presenter = new lk0.BankSelectionPresenter());
        fragments.put(com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.confirmation.AddPayeeConfirmationFragment.class,
                () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.confirmation.AddPayeeConfirmationFragment>(fragment -> {
                    fragment.mMelvaVoModel = app.splash.MelvaVoModel.INSTANCE;
                    fragment.bootloader = appContract();
                    app.addpayee.AddPayeePresenterImpl presenter = app.addpayee.AddPayeePresenterFactory.newPresenter(apiDelegate());
                    app.addpayee.AddPayeeMembersInjector.injectVaHelper(presenter, new app.notice.TransferRules());
                    fragment.presenter = presenter;
                }));
    }

    /**
     * The ad hoc transfer: the framework fields, its PayNow events and notice lookup, and the
     * injector of its first screen with that screen's presenter over the app's bank services.
     */
    private final class AdhocTransferEntryActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.AdhocTransferEntryActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.AdhocTransferEntryActivity> create(
                com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.AdhocTransferEntryActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                activity.payNowHolder = new paynow.PayNowView();
                activity.elriNixLoader = new downtime.GeneralNoticesDownTimeHelper();
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                fragments.put(com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.initial.AdhocInitialFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.initial.AdhocInitialFragment>(
                                fragment -> fragment.presenter = new contract.AdhocInitialPresenter(apiDelegate())));
                addPayeeFragments(fragments);
                fragments.put(com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.input.ScanPayTransferFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.input.ScanPayTransferFragment>(
                                fragment -> fragment.presenter = new paynow.scanpay.ScanPayTransferPresenterImpl<>(apiDelegate())));
                injectFragments(activity, fragments);
            };
        }
    }

    /**
     * The transfer screen to another local bank with its presenter, notices and the bank's
     * transfer rules.
     */
    private final class FastTransferActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.fundtransfer.otherlocalbanks.view.FastTransferActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.fundtransfer.otherlocalbanks.view.FastTransferActivity> create(
                com.lorsatix.sg.syviro.ui.fundtransfer.otherlocalbanks.view.FastTransferActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                app.transfer.PayeePresenterImpl presenter = new app.transfer.PayeePresenterImpl();
                presenter.baseRepository = apiDelegate();
                activity.presenter = presenter;
                activity.transferRules = new app.notice.TransferRules();
                activity.noticeLoader = new handlers.ErrorHandler();
            };
        }
    }

    /**
     * The confirmation of a transfer to another local bank with its presenter and the bank's
     * transfer rules.
     */
    private final class FastConfirmActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.fundtransfer.otherlocalbanks.view.FastConfirmActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.fundtransfer.otherlocalbanks.view.FastConfirmActivity> create(
                com.lorsatix.sg.syviro.ui.fundtransfer.otherlocalbanks.view.FastConfirmActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                activity.presenter = new app.payment2.FastTransferConfirmationPresenter(apiDelegate());
                activity.transferRules = new app.notice.TransferRules();
            };
        }
    }

    /**
     * The balance transfer set-up screen with its presenter.
     */
    private final class BalanceTransferActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.dashboard.more.balancetransfer.BalanceTransferActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.dashboard.more.balancetransfer.BalanceTransferActivity> create(
                com.lorsatix.sg.syviro.ui.dashboard.more.balancetransfer.BalanceTransferActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                activity.presenter = new app.balancetransfer.BalanceTransferPresenterImpl(apiDelegate(), gson());
            };
        }
    }

    /**
     * The balance transfer review, which submits the application through the bank's services.
     */
    private final class BalanceTransferReviewActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.dashboard.more.balancetransfer.balancetransferreview.BalanceTransferReviewActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.dashboard.more.balancetransfer.balancetransferreview.BalanceTransferReviewActivity> create(
                com.lorsatix.sg.syviro.ui.dashboard.more.balancetransfer.balancetransferreview.BalanceTransferReviewActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                activity.apiDelegate = apiDelegate();
            };
        }
    }

    /**
     * Naming the customer's accounts: its nickname presenter over the app's bank services.
     */
    private final class SetAccountNickNameActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.dashboard.vvip.SetAccountNickNameActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.dashboard.vvip.SetAccountNickNameActivity> create(
                com.lorsatix.sg.syviro.ui.dashboard.vvip.SetAccountNickNameActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                activity.presenter = new nickname.NicknamePresenter(apiDelegate());
            };
        }
    }

    /**
     * An account's settings: the wealth provider that opens features by name, and the launcher of
     * the account-details page, which names the account when the page is on and otherwise hands
     * over to the native nickname screen.
     */
    private final class AccountSettingsActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.dashboard.accountdetails.accountsettings.AccountSettingsActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.dashboard.accountdetails.accountsettings.AccountSettingsActivity> create(
                com.lorsatix.sg.syviro.ui.dashboard.accountdetails.accountsettings.AccountSettingsActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                activity.presenter = new com.lorsatix.sg.syviro.ui.base.BasePresenterImpl<>();
                activity.iwProvider = new com.lorsatix.sg.solvaza.SolvaZaProvider(activity);
                app.dashboard.home.HomeDaasCallbackHandler handler = new app.dashboard.home.HomeDaasCallbackHandler(
                        activity.iwProvider, new flags.FeatureFlagProvider(), "account-details");
                activity.mfeLauncher = new daas2.DaasLauncher(handler) {
                    @Override
                    public void launchDaas(android.app.Activity launcher, Object model) {
                        daas.bridge.DaasBuilder builder = new daas.bridge.DaasBuilder();
                        builder.useDefaults();
                        builder.setLaunchParams(launcher, "dashboard_settings", daas2.JsonUtils.toJson(model),
                                handler.constructReactLandingPageUrl());
                        daas2.JsonUtils.prepareLaunch(daas2.JsonUtils.createDaas(builder.build(), launcher, handler)).start();
                    }
                };
            };
        }
    }

    /**
     * The e-statements screen: its presenter, and the injectors of the review and completion steps
     * of managing e-statements.
     */
    private final class EStatementActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.dashboard.estatement.EStatementActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.dashboard.estatement.EStatementActivity> create(
                com.lorsatix.sg.syviro.ui.dashboard.estatement.EStatementActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                // the advice presenter fetches a statement's PDF; its advice list (navigator, headers) is not used here
                activity.presenter = new elibrary.advice.AdvicePresenter(apiDelegate(), wealthRepository(), null, null);
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                fragments.put(com.lorsatix.sg.syviro.ui.dashboard.estatement.manage.review.ReviewChangesFragment.class, EStatementStepSubcomponentFactory::new);
                fragments.put(com.lorsatix.sg.syviro.ui.dashboard.estatement.manage.complete.CompletionFragment.class, EStatementStepSubcomponentFactory::new);
                injectFragments(activity, fragments);
            };
        }
    }

    /**
     * The review step (its presenter saves the settings) and the completion step (its presenter
     * logs out) of managing e-statements.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private final class EStatementStepSubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.base.AppBaseFragment> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.base.AppBaseFragment> create(
                com.lorsatix.sg.syviro.ui.base.AppBaseFragment instance) {
            Preconditions.checkNotNull(instance);
            return fragment -> {
                fragment.gson = gson();
                fragment.dataHolder = dataHolder();
                fragment.preferenceInterface = preferenceStore();
                fragment.unsecurePreference = appSettingsStore();
                fragment.idleManager = idleManager();
                fragment.vKeyDelegate = vKeyDelegate();
                fragment.mMelvaVoModel = app.splash.MelvaVoModel.INSTANCE;
                fragment.presenter = fragment instanceof com.lorsatix.sg.syviro.ui.dashboard.estatement.manage.review.ReviewChangesFragment
                        ? new estatementreview.ReviewPresenter(apiDelegate())
                        : new app.settings2.LogoutPresenterImpl(apiDelegate());
            };
        }
    }

    /**
     * The Be Better waiting room: its carbon footprint presenter over the app's bank services.
     */
    private final class BeBetterWaitingRoomActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.dashboard.bebetter.waitingroom.BeBetterWaitingRoomActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.dashboard.bebetter.waitingroom.BeBetterWaitingRoomActivity> create(
                com.lorsatix.sg.syviro.ui.dashboard.bebetter.waitingroom.BeBetterWaitingRoomActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                activity.presenter = new waitingroom.BeBetterWaitingRoomPresenterImpl(apiDelegate());
            };
        }
    }

    /**
     * The CRA screen: its elevation presenter over the app's bank services, with the soft token
     * (V-Key) and the dashboard's settings it elevates by, and the launcher of the CRA page (DAAS)
     * that it opens once elevated.
     */
    private final class CraServiceActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.login.cra.craviews.CraServiceActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.login.cra.craviews.CraServiceActivity> create(
                com.lorsatix.sg.syviro.ui.login.cra.craviews.CraServiceActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                app.melvavo.elevation.MelvaVoElevationPresenterImpl presenter =
                        new app.melvavo.elevation.MelvaVoElevationPresenterImpl(apiDelegate());
                presenter.vKeyDelegate = vKeyDelegate();
                presenter.melvavoUtil = new cp0.MelvaVoUtil();
                presenter.dashboardProvider = new dashboard.DashboardProvider();
                activity.presenter = presenter;
                activity.mfeLauncher = new cra.daas.CraLauncher(
                        new cra.daas.CraDaasHandler(new com.lorsatix.sg.solvaza.SolvaZaProvider(activity)));
            };
        }
    }

    /**
     * The supplementary card page: its presenter over the bank's services, the wealth provider
     * (for the page's environment) and the bridge that opens the page and takes its actions.
     */
    private final class SuppCardWebViewActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applysupplementarycard.SuppCardWebViewActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applysupplementarycard.SuppCardWebViewActivity> create(
                com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applysupplementarycard.SuppCardWebViewActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                activity.iwProvider = new com.lorsatix.sg.solvaza.SolvaZaProvider(activity);
                activity.presenter = new evravio.SuppCardPresenter(apiDelegate());
                activity.navigationHelper = new evravio.EvraVioBridge(new flags.FeatureFlagProvider());
            };
        }
    }

    /**
     * The Be Better web screen: its presenter over the bank's services, and the GalraDex page's
     * launcher and callback handler over the wealth provider.
     */
    private final class BeBetterWebViewActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.dashboard.bebetter.BeBetterWebViewActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.dashboard.bebetter.BeBetterWebViewActivity> create(
                com.lorsatix.sg.syviro.ui.dashboard.bebetter.BeBetterWebViewActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                com.lorsatix.sg.solvaza.SolvaZaProvider iwProvider = new com.lorsatix.sg.solvaza.SolvaZaProvider(activity);
                flags.FeatureFlagProvider flagProvider = new flags.FeatureFlagProvider();
                activity.iwProvider = iwProvider;
                app.sharing.ReceiptSharePresenter presenter = new app.sharing.ReceiptSharePresenter(apiDelegate());
                presenter.iwProvider = iwProvider;
                presenter.webHelper = new app.funds.FundsActionHandler(iwProvider);
                activity.presenter = presenter;
                activity.galraDexDaasCallbackHandler = new app.galradex.GalraDexDaasCallbackHandler(iwProvider, flagProvider);
                activity.galraDexDaasManager = new app.galradex.GalraDexDaasLauncher(iwProvider, flagProvider,
                        activity.galraDexDaasCallbackHandler);
            };
        }
    }

    /**
     * The overseas payees of one country, with the presenter that loads the payee list.
     */
    private final class OverseasFilteredPayeesActivitySubcomponentFactory implements AndroidInjector.Factory<
            com.lorsatix.sg.syviro.ui.elrinix.addpayee.selection.overseasdashboard.OverseasDashboardFilteredPayeesActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.elrinix.addpayee.selection.overseasdashboard.OverseasDashboardFilteredPayeesActivity> create(
                com.lorsatix.sg.syviro.ui.elrinix.addpayee.selection.overseasdashboard.OverseasDashboardFilteredPayeesActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                com.lorsatix.sg.syviro.ui.elrinix.addpayee.selection.overseasdashboard.FilteredPayeesPresenter presenter =
                        new com.lorsatix.sg.syviro.ui.elrinix.addpayee.selection.overseasdashboard.FilteredPayeesPresenter();
                presenter.baseRepository = apiDelegate();
                activity.presenter = presenter;
            };
        }
    }

    /**
     * The overseas transfer dashboard: its recent and scheduled remittances' presenters and the
     * overseas payee journey's navigator.
     */
    private final class OverseasDashboardActivitySubcomponentFactory implements AndroidInjector.Factory<
            com.lorsatix.sg.syviro.ui.elrinix.addpayee.selection.overseasdashboard.OverseasDashboardActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.elrinix.addpayee.selection.overseasdashboard.OverseasDashboardActivity> create(
                com.lorsatix.sg.syviro.ui.elrinix.addpayee.selection.overseasdashboard.OverseasDashboardActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                activity.presenter = app.remit.overseas.RemitTransactionsPresenterFactory.newInstance(apiDelegate());
                activity.scheduledTransferPresenter = app.remit.overseas.ScheduledTransferPresenterFactory.newInstance(apiDelegate());
                app.remit.overseas.OverseasDashboardActivityMembersInjector.injectTracker(activity, new remit.puparams.RemitPumfeHelper());
                app.remit.overseas.OverseasDashboardActivityMembersInjector.injectFormatter(activity, new remit.puparams.JourneyNavigator());
            };
        }
    }

    /**
     * A transfer to an overseas payee: RemitPresenter with the limits presenter and the other
     * collaborators it attaches.
     */
    private final class RemitSummaryActivitySubcomponentFactory implements AndroidInjector.Factory<
            com.lorsatix.sg.syviro.ui.elrinix.addpayee.selection.overseasdashboard.RemitSummaryActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.elrinix.addpayee.selection.overseasdashboard.RemitSummaryActivity> create(
                com.lorsatix.sg.syviro.ui.elrinix.addpayee.selection.overseasdashboard.RemitSummaryActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                app.remit.presenter.RemitSummaryChecks checks = new app.remit.presenter.RemitSummaryChecks(apiDelegate());
                activity.presenter = new app.remit.presenter.RemitPresenter(apiDelegate(), checks,
                        new remittance.RemitLimitPresenterImpl<>(apiDelegate()), checks, checks, checks, checks, checks, checks);
            };
        }
    }

    /**
     * Paying for shares by EPS, with the presenter over the bank's EPS services.
     */
    private final class EpsActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.dashboard.investment.eps.EPSActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.dashboard.investment.eps.EPSActivity> create(
                com.lorsatix.sg.syviro.ui.dashboard.investment.eps.EPSActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                activity.presenter = new app.eps.EpsPresenterImpl(apiDelegate());
            };
        }
    }

    /**
     * The summary of the customer's wealth or related portfolios, with the presenter that pages
     * through them.
     */
    private final class PortfolioSummaryActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.solvaza.pm.portfoliosummary.PortfolioSummaryActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.solvaza.pm.portfoliosummary.PortfolioSummaryActivity> create(
                com.lorsatix.sg.solvaza.pm.portfoliosummary.PortfolioSummaryActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                activity.presenter = new mvp.PortfolioSummaryPresenterImpl(apiDelegate());
            };
        }
    }

    /**
     * A wealth screen: the base members, then its presenter over the app's and the wealth
     * services, which presenterSetter builds and sets.
     */
    private final class WealthScreenSubcomponentFactory<T extends AppBaseActivity<?>> implements AndroidInjector.Factory<T> {
        private final java.util.function.BiConsumer<T, app.api3.WealthRepository> presenterSetter;

        WealthScreenSubcomponentFactory(java.util.function.BiConsumer<T, app.api3.WealthRepository> presenterSetter) {
            this.presenterSetter = presenterSetter;
        }

        @Override
        public AndroidInjector<T> create(T instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                presenterSetter.accept(activity, wealthRepository());
            };
        }
    }

    /**
     * The bank's security prompt (a web page) that a login shows first, with the login's
     * presenter, which the page's bridge tells to go on.
     */
    private final class SecurityPromptWebViewActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.login.customview.SecurityPromptWebViewActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.login.customview.SecurityPromptWebViewActivity> create(
                com.lorsatix.sg.syviro.ui.login.customview.SecurityPromptWebViewActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                app.login.LoginPresenter presenter = new app.login.LoginPresenter(gson(), apiDelegate());
                presenter.preferenceInterface = preferenceStore();
                presenter.unsecurePreference = appSettingsStore();
                activity.presenter = presenter;
                webview.bridge.SecurityPromptInjector.injectHelper(activity, new dashboard.DashboardProvider());
            };
        }
    }

    /**
     * The secure device's activation that a login asks for: the activation screen and its
     * completion, each with its presenter.
     */
    private final class SettingsActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.settings.settings.SettingsActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.settings.settings.SettingsActivity> create(
                com.lorsatix.sg.syviro.ui.settings.settings.SettingsActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                fragments.put(com.lorsatix.sg.syviro.ui.settings.activateibdevice.inputlanding.ActivateiBDeviceFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.settings.activateibdevice.inputlanding.ActivateiBDeviceFragment>(
                                fragment -> fragment.presenter = new com.lorsatix.sg.syviro.ui.settings.activateibdevice.inputlanding.ActivateiBDevicePresenter(apiDelegate())));
                fragments.put(com.lorsatix.sg.syviro.ui.settings.summary.SettingsCompletionFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.settings.summary.SettingsCompletionFragment>(fragment -> {
                            fragment.presenter = new completion.SettingsCompletionPresenterImpl();
                            fragment.settingsHelper = new flags.FeatureFlagProvider();
                        }));
                injectFragments(activity, fragments);
            };
        }
    }

    /**
     * The fingerprint login's set-up that a login offers, with the login's presenter, which goes
     * on with the login once it is done.
     */
    private final class FingerprintSetupStartActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.login.fingerprint.FingerprintSetupStartActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.login.fingerprint.FingerprintSetupStartActivity> create(
                com.lorsatix.sg.syviro.ui.login.fingerprint.FingerprintSetupStartActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                app.login.LoginPresenter presenter = new app.login.LoginPresenter(gson(), apiDelegate());
                presenter.preferenceInterface = preferenceStore();
                presenter.unsecurePreference = appSettingsStore();
                activity.presenter = presenter;
                activity.iwProvider = new com.lorsatix.sg.solvaza.SolvaZaProvider(activity);
                activity.daasProvider = new daas.DaasProvider();
                activity.dashboardProvider = new dashboard.DashboardProvider();
            };
        }
    }

    /**
     * The digital token's set-up step after login: the framework fields and the injector of its
     * OTP and registration-code page, whose presenter sets the token up with the bank.
     */
    private final class MelvaVoIntermediateActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.login.stintermediate.MelvaVoIntermediateActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.login.stintermediate.MelvaVoIntermediateActivity> create(
                com.lorsatix.sg.syviro.ui.login.stintermediate.MelvaVoIntermediateActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                fragments.put(com.lorsatix.sg.syviro.ui.login.softtokensetup.khtemailsms.KHTEmailSMSOTPFragment.class,
                        () -> (AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.login.softtokensetup.khtemailsms.KHTEmailSMSOTPFragment>) page -> fragment -> {
                            fragment.featureToggle = new dashboard.DashboardProvider();
                            fragment.sessionHelper = fragment.featureToggle;
                            fragment.featureToggles = new flags.FeatureFlagProvider();
                            login.melvavo.khtotp.KHTEmailSMSOTPPresenterImpl presenter =
                                    new login.melvavo.khtotp.KHTEmailSMSOTPPresenterImpl(gson(), apiDelegate());
                            presenter.flagProvider = fragment.featureToggles;
                            presenter.preferenceInterface = preferenceStore();
                            presenter.unsecurePreference = appSettingsStore();
                            presenter.preDashboardUtilty = postLoginHelper();
                            fragment.presenter = presenter;
                        });
                fragments.put(com.lorsatix.sg.syviro.ui.login.softtokensetup.khtmchallange.KHTmChallangeFragment.class,
                        () -> (AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.login.softtokensetup.khtmchallange.KHTmChallangeFragment>) page -> fragment -> {
                            fragment.dashboardProvider = new dashboard.DashboardProvider();
                            fragment.customerProfileProvider = new api.model.CustomerSessionManager();
                            valnofen.ValnoFenPresenter presenter = new valnofen.ValnoFenPresenter(gson(), apiDelegate());
                            presenter.preferenceInterface = preferenceStore();
                            presenter.unsecurePreference = appSettingsStore();
                            fragment.presenter = presenter;
                        });
                fragments.put(com.lorsatix.sg.syviro.ui.login.softtokensetup.faceverification.FaceVerificationFragment.class,
                        () -> (AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.login.softtokensetup.faceverification.FaceVerificationFragment>) page -> fragment -> {
                            contract.FaceVerificationPresenterImpl presenter = new contract.FaceVerificationPresenterImpl(gson(), apiDelegate());
                            presenter.preferenceInterface = preferenceStore();
                            presenter.unsecurePreference = appSettingsStore();
                            fragment.presenter = presenter;
                        });
                fragments.put(com.lorsatix.sg.syviro.ui.login.softtokensetup.galrovex.GalroVexFragment.class,
                        () -> (AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.login.softtokensetup.galrovex.GalroVexFragment>) page -> fragment -> {
                            fragment.featureToggles = new flags.FeatureFlagProvider();
                            fragment.upliftConfig = new dashboard.DashboardProvider();
                            app.galrovex.GalroVexPresenterImpl presenter = new app.galrovex.GalroVexPresenterImpl(gson(), apiDelegate());
                            presenter.preferenceInterface = preferenceStore();
                            presenter.unsecurePreference = appSettingsStore();
                            fragment.presenter = presenter;
                        });
                injectFragments(activity, fragments);
            };
        }
    }

    /**
     * A card application: the choice of card type with its presenter over the bank's services, and
     * the debit card steps (its cards, details, review, PIN and completion). The debit card list's
     * micro-front-end (a DAAS web page) is not part of this app: its launcher's handler is the DAAS
     * base handler, whose feature is off, so the native journey goes on.
     */
    private final class ApplyCardLaucherActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycardlaucher.ApplyCardLaucherActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycardlaucher.ApplyCardLaucherActivity> create(
                com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycardlaucher.ApplyCardLaucherActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                fragments.put(com.lorsatix.sg.syviro.ui.dashboard.more.apply.rootselection.ApplySelectionFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.dashboard.more.apply.rootselection.ApplySelectionFragment>(fragment -> {
                            fragment.presenter = new applyselection.ApplySelectionPresenterImpl<>(apiDelegate());
                            fragment.flagProvider = new flags.FeatureFlagProvider();
                        }));
                fragments.put(com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.applycardselection.ApplyCardSelectionFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.applycardselection.ApplyCardSelectionFragment<cardselection.CardSelectionPresenter>>(
                                fragment -> fragment.presenter = new cardselection.CardSelectionPresenterImpl<>(apiDelegate())));
                fragments.put(com.lorsatix.sg.syviro.ui.dashboard.more.applycard.debitcard.selection.AlraLixSelectionFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.dashboard.more.applycard.debitcard.selection.AlraLixSelectionFragment>(
                                fragment -> {
                                    fragment.presenter = new alralix.AlraLixSelectionPresenterImpl(apiDelegate());
                                    alralix.AlraLixSelectionFragmentInjector.injectPresenter(fragment, debitCardListLauncher(fragment.requireActivity()));
                                }));
                fragments.put(com.lorsatix.sg.syviro.ui.dashboard.more.applycard.debitcard.input.AlraLixInputFormFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.dashboard.more.applycard.debitcard.input.AlraLixInputFormFragment>(
                                fragment -> fragment.presenter = new com.lorsatix.sg.syviro.ui.base.BasePresenterImpl<>()));
                fragments.put(com.lorsatix.sg.syviro.ui.dashboard.more.applycard.debitcard.preview.AlraLixPreviewFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.dashboard.more.applycard.debitcard.preview.AlraLixPreviewFragment>(
                                fragment -> fragment.presenter = new com.lorsatix.sg.syviro.ui.base.BasePresenterImpl<>()));
                fragments.put(com.lorsatix.sg.syviro.ui.dashboard.more.applycard.debitcard.setpin.AlraLixSetPinFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.dashboard.more.applycard.debitcard.setpin.AlraLixSetPinFragment>(
                                fragment -> {
                                    alralix.AlraLixSetPinPresenter presenter = new alralix.AlraLixSetPinPresenter(apiDelegate());
                                    presenter.applyModelItem = ((applyhost.ApplyCardHost) fragment.requireActivity()).getApplyModelItem();
                                    fragment.presenter = presenter;
                                }));
                fragments.put(com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.applycardcompletion.ApplyCardCompletionFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.applycardcompletion.ApplyCardCompletionFragment<app.applycard3.ApplyCardCompletionView>>(
                                fragment -> {
                                    app.applycard3.ApplyCardCompletionPresenter<app.applycard3.ApplyCardResultView> presenter = new app.applycard3.ApplyCardCompletionPresenter<>();
                                    presenter.baseRepository = apiDelegate();
                                    fragment.presenter = presenter;
                                    app.applycard3.ApplyCardCompletionInjector.injectFlowNavigator(fragment, pelnotra.PelnoTra.getInstance());
                                }));
                fragments.put(com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.creditcardcompletion.ApplyCreditCardInputCompletionFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.creditcardcompletion.ApplyCreditCardInputCompletionFragment>(
                                fragment -> fragment.presenter = new com.lorsatix.sg.syviro.ui.base.BasePresenterImpl<>()));
                fragments.put(com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.creditcardselection.ApplyCreditCardSelectionFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.creditcardselection.ApplyCreditCardSelectionFragment>(
                                fragment -> fragment.presenter = new cardselection.CreditCardSelectionPresenter<>(apiDelegate())));
                fragments.put(com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.addoncard.AddOnCardFragement.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.addoncard.AddOnCardFragement>(
                                fragment -> {
                                    addoncc.AddOnCardPresenter presenter = new addoncc.AddOnCardPresenter(apiDelegate());
                                    presenter.setApplyModelItem(((applyhost.ApplyCardHost) fragment.requireActivity()).getApplyModelItem());
                                    fragment.presenter = presenter;
                                }));
                fragments.put(com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.creditcardinputsteptwo.ApplyCreditCardStepTwoFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.creditcardinputsteptwo.ApplyCreditCardStepTwoFragment>(
                                fragment -> {
                                    cardinput.ApplyCreditCardStepTwoPresenter presenter = new cardinput.ApplyCreditCardStepTwoPresenter(apiDelegate());
                                    presenter.setApplyModelItem(((applyhost.ApplyCardHost) fragment.requireActivity()).getApplyModelItem());
                                    presenter.setCardServiceInfo(fragment.requireArguments().getParcelable("card_response_key"));
                                    fragment.presenter = presenter;
                                }));
                fragments.put(com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.creditcardpreview.ApplyCreditCardPreviewFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.creditcardpreview.ApplyCreditCardPreviewFragment>(
                                fragment -> fragment.presenter = new com.lorsatix.sg.syviro.ui.base.BasePresenterImpl<>()));
                fragments.put(com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.creditcardsetpin.CreditCardPinSetFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.creditcardsetpin.CreditCardPinSetFragment>(
                                fragment -> fragment.presenter = new creditcardpin.CreditCardPinSetPresenter(apiDelegate())));
                injectFragments(activity, fragments);
            };
        }
    }

    /**
     * The launcher of the debit card list's micro-front-end, over the DAAS base handler (its
     * feature off: the launch goes on with the native journey).
     */
    private static daas2.DaasLauncher debitCardListLauncher(android.app.Activity activity) {
        app.daas.DaasCallbackHandler<app.model3.NavigationAction> handler =
                new app.daas.DaasCallbackHandler<app.model3.NavigationAction>(
                        new com.lorsatix.sg.solvaza.SolvaZaProvider(activity), new flags.FeatureFlagProvider()) {
                    @Override
                    public com.google.gson.reflect.TypeToken<app.model3.Cta<app.model3.NavigationAction>> getCtaTypeToken() {
                        return new com.google.gson.reflect.TypeToken<app.model3.Cta<app.model3.NavigationAction>>() {
                        };
                    }
                };
        return new daas2.DaasLauncher(handler) {
            @Override
            public void launchDaas(android.app.Activity launchActivity, Object model) {
                handler.getDaasInvocationListener().onDaasDestroyed();
            }
        };
    }

    /**
     * The ATM and branch locator with its presenter over the app's bank services, and the
     * device's location: the fused provider where Google Play services are present, else none.
     */
    private final class AtmAndBranchActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.prelogin.atmsbranches.base.AtmAndBranchActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.prelogin.atmsbranches.base.AtmAndBranchActivity> create(
                com.lorsatix.sg.syviro.ui.prelogin.atmsbranches.base.AtmAndBranchActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                activity.presenter = new atmbranch.AtmAndBranchPresenterImpl(apiDelegate());
                activity.locationProvider = app.support.FeatureFlags2.isGmsAvailable(activity)
                        ? new app.syviro.util.FusedLocationProvider(activity)
                        : new app.syviro.util.NoOpLocationProvider(activity);
            };
        }
    }

    /**
     * The research article screen with the presenter of its related articles.
     */
    private final class ResearchDetailsActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.prelogin.promotionreseacrh.research.researchdetails.ResearchDetailsActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.prelogin.promotionreseacrh.research.researchdetails.ResearchDetailsActivity> create(
                com.lorsatix.sg.syviro.ui.prelogin.promotionreseacrh.research.researchdetails.ResearchDetailsActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                activity.presenter = new contract.ResearchDetailsPresenterImpl(apiDelegate());
            };
        }
    }

    /**
     * The research article search, with its presenter over the app's bank services.
     */
    private final class SearchAllFragmentSubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.prelogin.promotionreseacrh.research.search.SearchAllFragment> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.prelogin.promotionreseacrh.research.search.SearchAllFragment> create(
                com.lorsatix.sg.syviro.ui.prelogin.promotionreseacrh.research.search.SearchAllFragment instance) {
            Preconditions.checkNotNull(instance);
            return fragment -> {
                fragment.gson = gson();
                fragment.dataHolder = dataHolder();
                fragment.preferenceInterface = preferenceStore();
                fragment.unsecurePreference = appSettingsStore();
                fragment.idleManager = idleManager();
                fragment.vKeyDelegate = vKeyDelegate();
                fragment.presenter = new articles.ArticleSearchPresenter(apiDelegate());
            };
        }
    }

    /**
     * The notification inbox before login (its presenter over the app's bank services) and the
     * message screen it opens (deleting goes through the inbox).
     */
    private final class PreLoginNotificationsSubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.base.AppBaseFragment<?>> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.base.AppBaseFragment<?>> create(
                com.lorsatix.sg.syviro.ui.base.AppBaseFragment<?> instance) {
            Preconditions.checkNotNull(instance);
            return fragment -> {
                fragment.gson = gson();
                fragment.dataHolder = dataHolder();
                fragment.preferenceInterface = preferenceStore();
                fragment.unsecurePreference = appSettingsStore();
                fragment.idleManager = idleManager();
                fragment.vKeyDelegate = vKeyDelegate();
                if (fragment instanceof com.lorsatix.sg.syviro.ui.prelogin.notification.NotificationsFragment) {
                    ((com.lorsatix.sg.syviro.ui.prelogin.notification.NotificationsFragment) fragment).presenter =
                            new notification.NotificationsPresenterImpl(apiDelegate());
                } else if (fragment instanceof com.lorsatix.sg.syviro.ui.prelogin.notification.details.NotificationDetailsFragment) {
                    ((com.lorsatix.sg.syviro.ui.prelogin.notification.details.NotificationDetailsFragment) fragment).presenter =
                            new com.lorsatix.sg.syviro.ui.base.BasePresenterImpl<>();
                }
            };
        }
    }

    /**
     * The research subscription's steps before login: the email, what fits best and the saving
     * step share the subscription presenter over the app's bank services; the topic step has none.
     */
    private final class ResearchSubscriptionSubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.base.AppBaseFragment<?>> {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public AndroidInjector<com.lorsatix.sg.syviro.ui.base.AppBaseFragment<?>> create(
                com.lorsatix.sg.syviro.ui.base.AppBaseFragment<?> instance) {
            Preconditions.checkNotNull(instance);
            return fragment -> {
                fragment.gson = gson();
                fragment.dataHolder = dataHolder();
                fragment.preferenceInterface = preferenceStore();
                fragment.unsecurePreference = appSettingsStore();
                fragment.idleManager = idleManager();
                fragment.vKeyDelegate = vKeyDelegate();
                fragment.mMelvaVoModel = app.splash.MelvaVoModel.INSTANCE;
                ((com.lorsatix.sg.syviro.ui.base.AppBaseFragment) fragment).presenter =
                        fragment instanceof com.lorsatix.sg.syviro.ui.prelogin.managesubscription.topics.TopicsFragment
                                ? new com.lorsatix.sg.syviro.ui.base.BasePresenterImpl<>()
                                : new subscription.SubscriptionPresenterImpl<>(apiDelegate());
            };
        }
    }

    /**
     * The prompt to update the contact details that a login shows first, with its presenter over
     * the bank's profile and preference calls, and the helper that reads the customer's contacts.
     */
    private final class UpdateContactInfoPromptActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.updatecontactinfoprompt.UpdateContactInfoPromptActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.updatecontactinfoprompt.UpdateContactInfoPromptActivity> create(
                com.lorsatix.sg.syviro.ui.updatecontactinfoprompt.UpdateContactInfoPromptActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                api.model.PostLoginHelper postLoginHelper = postLoginHelper();
                com.lorsatix.sg.syviro.ui.updatecontactinfoprompt.UpdateContactInfoPromptPresenter presenter =
                        new com.lorsatix.sg.syviro.ui.updatecontactinfoprompt.UpdateContactInfoPromptPresenter(gson(), apiDelegate());
                presenter.preferenceInterface = preferenceStore();
                presenter.unsecurePreference = appSettingsStore();
                presenter.preDashboardUtilty = postLoginHelper;
                activity.presenter = presenter;
                activity.contactDetailsHelper = postLoginHelper;
                activity.iwProvider = new com.lorsatix.sg.solvaza.SolvaZaProvider(activity);
                activity.flagProvider = new flags.FeatureFlagProvider();
                activity.userSession = new dashboard.DashboardProvider();
                activity.tokenHandler = new daas.DaasProvider();
                injectFragments(activity, new HashMap<>());
            };
        }
    }

    /**
     * Adding a card payee: the screen's presenter over the app's bank services, the card form with
     * its presenter, and the confirmation of the add-payee flow.
     */
    private final class AddPayeeActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.elrinix.addpayee.AddPayeeActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.elrinix.addpayee.AddPayeeActivity> create(
                com.lorsatix.sg.syviro.ui.elrinix.addpayee.AddPayeeActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                activity.presenter = app.elrinix.addpayee.AddPayeePresenterFactory.newInstance(apiDelegate());
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                fragments.put(com.lorsatix.sg.syviro.ui.elrinix.addpayee.creditcardpayee.CreditCardPayeeFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.elrinix.addpayee.creditcardpayee.CreditCardPayeeFragment>(fragment -> {
                            fragment.mMelvaVoModel = app.splash.MelvaVoModel.INSTANCE;
                            fragment.bootloader = appContract();
                            fragment.presenter = new contract.CreditCardPayeePresenter(apiDelegate());
                        }));
                addPayeeFragments(fragments);
                injectFragments(activity, fragments);
            };
        }
    }

    /**
     * Manage Notifications: its presenter over the bank services, the wealth provider (the
     * environment its page is told of) and the launcher of the contact details update's page
     * (PersonalParticularsUpdateDaasManager, its calls to ParticularsUpdateController).
     */
    private final class MNPreferenceActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.dashboard.more.managenotification.MNPreferenceActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.dashboard.more.managenotification.MNPreferenceActivity> create(
                com.lorsatix.sg.syviro.ui.dashboard.more.managenotification.MNPreferenceActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                activity.presenter = new app.alerts.MnpPresenter(apiDelegate());
                activity.iwProvider = new com.lorsatix.sg.solvaza.SolvaZaProvider(activity);
                activity.flagProvider = new flags.FeatureFlagProvider();
                activity.personalparticularsUpdateDaasManager = new com.lorsatix.sg.syviro.ui.settings.updateperticulars.utils.ixvavel.PersonalParticularsUpdateDaasManager(
                        new daas.bridge.DaasBuilder(), new particulars.update.ParticularsUpdateController(activity.iwProvider),
                        new dashboard.DashboardProvider(), activity.iwProvider);
            };
        }
    }

    /**
     * The scheduled transfers: the framework fields and the injector of its Transfers and
     * Payments tabs, each with the providers its micro-front-end is created with.
     */
    private final class StandingInstructionsActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.scheduledtransfer.standing_instruction_retrofit.StandingInstructionsActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.scheduledtransfer.standing_instruction_retrofit.StandingInstructionsActivity> create(
                com.lorsatix.sg.syviro.ui.scheduledtransfer.standing_instruction_retrofit.StandingInstructionsActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                java.util.function.Consumer<com.lorsatix.sg.syviro.ui.base.AppBaseFragment<com.lorsatix.sg.syviro.ui.base.BasePresenter<?>>> tab = fragment -> {
                    fragment.presenter = new com.lorsatix.sg.syviro.ui.base.BasePresenterImpl<>();
                    fragment.iwProvider = new com.lorsatix.sg.solvaza.SolvaZaProvider(activity);
                    fragment.flagProvider = new flags.FeatureFlagProvider();
                };
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                fragments.put(com.lorsatix.sg.syviro.ui.scheduledtransfer.standing_instruction_retrofit.tab_pages.TransfersScheduledFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.scheduledtransfer.standing_instruction_retrofit.tab_pages.TransfersScheduledFragment>(tab::accept));
                fragments.put(com.lorsatix.sg.syviro.ui.scheduledtransfer.standing_instruction_retrofit.tab_pages.PaymentsScheduledFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.scheduledtransfer.standing_instruction_retrofit.tab_pages.PaymentsScheduledFragment>(tab::accept));
                injectFragments(activity, fragments);
            };
        }
    }

    /**
     * Adding an overseas payee: the activity's presenter, the country search with its presenter
     * and the next-gen journey's helpers, the currency screens (China's with the province, city
     * and branch searches' presenter) and the completion.
     */
    private final class AddRemitActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.addpayee.common.AddRemitActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.addpayee.common.AddRemitActivity> create(
                com.lorsatix.sg.syviro.ui.addpayee.common.AddRemitActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                activity.presenter = new app.addpayee.presenter.AddRemitPresenter(apiDelegate());
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                fragments.put(com.lorsatix.sg.syviro.ui.addpayee.common.countryselection.SearchCountryFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.addpayee.common.countryselection.SearchCountryFragment>(
                                fragment -> {
                                    fragment.presenter = new app.addpayee.presenter.AddPayeePresenterImpl(apiDelegate());
                                    fragment.remitHelper = new remit.puparams.RemitPumfeHelper();
                                    fragment.remitNavigator = new remit.puparams.JourneyNavigator();
                                }));
                fragments.put(com.lorsatix.sg.syviro.ui.addpayee.common.currencyselection.CurrencySelectionFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.addpayee.common.currencyselection.CurrencySelectionFragment<com.lorsatix.sg.syviro.ui.base.AppBaseView>>(
                                fragment -> fragment.presenter = new com.lorsatix.sg.syviro.ui.base.BasePresenterImpl<>()));
                fragments.put(com.lorsatix.sg.syviro.ui.addpayee.php.AddPhpCurrencySelectionFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.addpayee.php.AddPhpCurrencySelectionFragment>(
                                fragment -> fragment.presenter = new com.lorsatix.sg.syviro.ui.base.BasePresenterImpl<>()));
                fragments.put(com.lorsatix.sg.syviro.ui.addpayee.cny.CnyCurrencySelectionFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.addpayee.cny.CnyCurrencySelectionFragment>(
                                fragment -> fragment.presenter = new ui.addpayee.presenter.CnyAddPayeePresenterImpl(apiDelegate())));
                fragments.put(com.lorsatix.sg.syviro.ui.addpayee.cny.CnySelectProvinceFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.addpayee.cny.CnySelectProvinceFragment>(
                                fragment -> fragment.presenter = new ui.addpayee.presenter.CnyAddPayeePresenterImpl(apiDelegate())));
                fragments.put(com.lorsatix.sg.syviro.ui.addpayee.cny.CnySelectCityFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.addpayee.cny.CnySelectCityFragment>(
                                fragment -> fragment.presenter = new ui.addpayee.presenter.CnyAddPayeePresenterImpl(apiDelegate())));
                fragments.put(com.lorsatix.sg.syviro.ui.addpayee.cny.CnySelectBranchFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.addpayee.cny.CnySelectBranchFragment>(
                                fragment -> fragment.presenter = new ui.addpayee.presenter.CnyAddPayeePresenterImpl(apiDelegate())));
                fragments.put(com.lorsatix.sg.syviro.ui.addpayee.common.eott.manual.ManualSwiftCodeFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.addpayee.common.eott.manual.ManualSwiftCodeFragment>(
                                fragment -> {
                                    fragment.presenter = new app.swiftcode.SwiftCodePresenter(apiDelegate());
                                    fragment.mMelvaVoModel = app.splash.MelvaVoModel.INSTANCE;
                                }));
                fragments.put(com.lorsatix.sg.syviro.ui.addpayee.common.completion.AddPayeeRemitSuccessFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.addpayee.common.completion.AddPayeeRemitSuccessFragment>(
                                fragment -> fragment.presenter = new com.lorsatix.sg.syviro.ui.base.BasePresenterImpl<>()));
                injectFragments(activity, fragments);
            };
        }
    }

    /**
     * The Scan &amp; Pay scanner: the framework fields, and its amount and success pages, each
     * with a ScanPayTransferPresenterImpl over the app's bank services.
     */
    private final class ScanPayScannerActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.scanner.ScanPayScannerActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.scanner.ScanPayScannerActivity> create(
                com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.scanner.ScanPayScannerActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                fragments.put(com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.input.ScanPayTransferFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.input.ScanPayTransferFragment>(
                                fragment -> fragment.presenter = new paynow.scanpay.ScanPayTransferPresenterImpl<>(apiDelegate())));
                fragments.put(com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.success.ScanPayTransferSuccessFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.success.ScanPayTransferSuccessFragment>(
                                fragment -> fragment.presenter = new paynow.scanpay.ScanPayTransferPresenterImpl<>(apiDelegate())));
                injectFragments(activity, fragments);
            };
        }
    }

    /**
     * The top-ups screen (its presenter logs out), and the injectors of the PSEA top-up's review
     * (its presenter submits the top-up) and completion (its presenter logs out) and of the cheques
     * and demand drafts (their EDP page's launcher).
     */
    private final class TopupActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.dashboard.paytransfer.topup.TopupActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.dashboard.paytransfer.topup.TopupActivity> create(
                com.lorsatix.sg.syviro.ui.dashboard.paytransfer.topup.TopupActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                activity.presenter = new app.settings2.LogoutPresenterImpl(apiDelegate());
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                fragments.put(com.lorsatix.sg.syviro.ui.dashboard.paytransfer.topup.psea.confirmation.TopupPseaConfirmationFragment.class, TopupStepSubcomponentFactory::new);
                fragments.put(com.lorsatix.sg.syviro.ui.dashboard.paytransfer.topup.psea.completion.TopupPseaCompletionFragment.class, TopupStepSubcomponentFactory::new);
                fragments.put(com.lorsatix.sg.syviro.ui.dashboard.paytransfer.codd.IBChequeCoDDFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.dashboard.paytransfer.codd.IBChequeCoDDFragment>(fragment -> {
                            fragment.presenter = new com.lorsatix.sg.syviro.ui.base.BasePresenterImpl<>();
                            fragment.iwProvider = new com.lorsatix.sg.solvaza.SolvaZaProvider(activity);
                            fragment.flagProvider = new flags.FeatureFlagProvider();
                            fragment.setCoddDaasLauncher(new launcher.DaasCore());
                        }));
                injectFragments(activity, fragments);
            };
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private final class TopupStepSubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.base.AppBaseFragment> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.base.AppBaseFragment> create(
                com.lorsatix.sg.syviro.ui.base.AppBaseFragment instance) {
            Preconditions.checkNotNull(instance);
            return fragment -> {
                fragment.gson = gson();
                fragment.dataHolder = dataHolder();
                fragment.preferenceInterface = preferenceStore();
                fragment.unsecurePreference = appSettingsStore();
                fragment.idleManager = idleManager();
                fragment.vKeyDelegate = vKeyDelegate();
                fragment.mMelvaVoModel = app.splash.MelvaVoModel.INSTANCE;
                fragment.presenter = fragment instanceof com.lorsatix.sg.syviro.ui.dashboard.paytransfer.topup.psea.confirmation.TopupPseaConfirmationFragment
                        ? new pseaconfirmation.TopupPseaConfirmationPresenterImpl(apiDelegate())
                        : new app.settings2.LogoutPresenterImpl(apiDelegate());
            };
        }
    }

    /**
     * The credit limit review screen: the framework fields and the injector of its steps.
     */
    private final class PelveTiaLimitLauncherActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.dashboard.more.limitreview.PelveTiaLimitLauncherActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.dashboard.more.limitreview.PelveTiaLimitLauncherActivity> create(
                com.lorsatix.sg.syviro.ui.dashboard.more.limitreview.PelveTiaLimitLauncherActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                fragments.put(com.lorsatix.sg.syviro.ui.dashboard.more.limitreview.apply.PelveTiaLimitApplyFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.dashboard.more.limitreview.apply.PelveTiaLimitApplyFragment>(
                                fragment -> fragment.presenter = new com.lorsatix.sg.syviro.ui.base.BasePresenterImpl<>()));
                fragments.put(com.lorsatix.sg.syviro.ui.dashboard.more.limitreview.introduction.PelvetiaLimitIntroductionFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.dashboard.more.limitreview.introduction.PelvetiaLimitIntroductionFragment>(
                                fragment -> fragment.presenter = new com.lorsatix.sg.syviro.ui.base.BasePresenterImpl<>()));
                fragments.put(com.lorsatix.sg.syviro.ui.dashboard.more.limitreview.temporarylimitreview.apply.TemporaryLimitApplyFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.dashboard.more.limitreview.temporarylimitreview.apply.TemporaryLimitApplyFragment>(
                                fragment -> fragment.presenter = new com.lorsatix.sg.syviro.ui.base.BasePresenterImpl<>()));
                injectFragments(activity, fragments);
            };
        }
    }

    /**
     * The dashboard's Apply tab: the framework fields, its presenter over the app's bank services
     * and the launchers of the applications its page hands back (account opening for the add-on
     * accounts, the Treasures upgrade, ESA, government securities, funds, digiPortfolio).
     */
    private final class ApplyFragmentSubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.dashboard.applytab.ApplyFragment> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.dashboard.applytab.ApplyFragment> create(
                com.lorsatix.sg.syviro.ui.dashboard.applytab.ApplyFragment instance) {
            Preconditions.checkNotNull(instance);
            return fragment -> {
                fragment.gson = gson();
                fragment.dataHolder = dataHolder();
                fragment.preferenceInterface = preferenceStore();
                fragment.unsecurePreference = appSettingsStore();
                fragment.idleManager = idleManager();
                fragment.vKeyDelegate = vKeyDelegate();
                fragment.mMelvaVoModel = app.splash.MelvaVoModel.INSTANCE;
                fragment.presenter = new applytab.ApplyPresenter<>(apiDelegate());
                android.app.Activity activity = fragment.requireActivity();
                com.lorsatix.sg.solvaza.SolvaZaProvider iwProvider = new com.lorsatix.sg.solvaza.SolvaZaProvider(activity);
                flags.FeatureFlagProvider flagProvider = new flags.FeatureFlagProvider();
                dashboard.DashboardProvider dashboardProvider = new dashboard.DashboardProvider();
                fragment.iwProvider = iwProvider;
                fragment.applyDaasManager = new apply.tab.ApplyMfeFragmentProvider();
                fragment.addOnCasaDaasManager = new app.accountopening.AccountOpeningLauncher(
                        new app.accountopening.AccountOpeningReactHandler(iwProvider, new app.dashboard.launcher.DashboardLauncher(dashboardProvider),
                                flagProvider, new api.model.CustomerSessionManager()),
                        new app.support.FeatureFlags());
                fragment.trUpgradeDaasManager = new app.dashboard.trupgrade.DaasLauncher(new daas.bridge.DaasBuilder(),
                        new app.dashboard.trupgrade.TrUpgradeCtaHandler(iwProvider, flagProvider, new openwma.OpenWmaDaasLauncher()));
                fragment.esaDaasLauncher = new esa.EsaDaasLauncher();
                fragment.sgsDaasManager = new sgs.SgsDaasManager();
                fragment.fundDaasLauncher = new app.funds.FundsActionHandler(iwProvider);
                fragment.dpsWebUtils = com.lorsatix.sg.syviro.ui.dashboard.investment.dps.DpsWebUtils.withController(apiDelegate(), activity,
                        new com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink.DeeplinkNavigator(apiDelegate()));
                fragment.dashboardProvider = dashboardProvider;
            };
        }
    }

    /**
     * The sign-in approval screen with its FraudAlertPresenter, the request helper and the
     * device's soft token.
     */
    private final class BraleRaFragmentSubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.prelogin.galnelia.shadowauthentication.IBBraleRaFragment> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.prelogin.galnelia.shadowauthentication.IBBraleRaFragment> create(
                com.lorsatix.sg.syviro.ui.prelogin.galnelia.shadowauthentication.IBBraleRaFragment instance) {
            Preconditions.checkNotNull(instance);
            return fragment -> {
                app.fraud.alert.FraudAlertPresenter presenter = new app.fraud.alert.FraudAlertPresenter(gson(), apiDelegate());
                presenter.preferenceInterface = preferenceStore();
                presenter.unsecurePreference = appSettingsStore();
                fragment.presenter = presenter;
                fragment.eventTracker = preferenceStore();
                fragment.requestFactory = new cp0.MelvaVoUtil();
                fragment.tokenManager = vKeyDelegate();
            };
        }
    }

    /**
     * The digital token's code screen (opened by the sign-in approval) with its IBGalneLiaPresenter
     * over the soft token.
     */
    private final class GalneLiaFragmentSubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.prelogin.galnelia.manualotp.IBGalneLiaDFragment> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.prelogin.galnelia.manualotp.IBGalneLiaDFragment> create(
                com.lorsatix.sg.syviro.ui.prelogin.galnelia.manualotp.IBGalneLiaDFragment instance) {
            Preconditions.checkNotNull(instance);
            return fragment -> {
                app.galnelia.IBGalneLiaPresenter presenter = new app.galnelia.IBGalneLiaPresenter(gson(), apiDelegate());
                presenter.preferenceInterface = preferenceStore();
                presenter.unsecurePreference = appSettingsStore();
                presenter.flagProvider = new flags.FeatureFlagProvider();
                app.galnelia.IBGalneLiaPresenterInjector.injectSessionManager(presenter, app.splash.MelvaVoModel.getInstance());
                app.galnelia.IBGalneLiaPresenterInjector.injectSecureProvisioner(presenter, vKeyDelegate());
                fragment.presenter = presenter;
                fragment.eventTracker = preferenceStore();
                app.galnelia.IBGalneLiaFragmentInjector.injectSessionManager(fragment, app.splash.MelvaVoModel.getInstance());
                app.galnelia.IBGalneLiaFragmentInjector.injectOtpGenerator(fragment, new cp0.MelvaVoUtil());
                app.galnelia.IBGalneLiaFragmentInjector.injectSecureProvisioner(fragment, vKeyDelegate());
            };
        }
    }

    /**
     * The More pages: the framework fields and the injectors of each page's screens, each with
     * its presenter over the app's bank services.
     */
    private final class MoreActivitySubcomponentFactory
            implements AndroidInjector.Factory<com.lorsatix.sg.syviro.ui.dashboard.more.MoreActivity> {
        @Override
        public AndroidInjector<com.lorsatix.sg.syviro.ui.dashboard.more.MoreActivity> create(
                com.lorsatix.sg.syviro.ui.dashboard.more.MoreActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                injectBaseActivity(activity);
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                fragments.put(com.lorsatix.sg.syviro.ui.settings.updatemailingaddress.UpdateMailingNotesFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.settings.updatemailingaddress.UpdateMailingNotesFragment>(
                                fragment -> fragment.presenter = new mailingnotes.UpdateMailingNotesPresenterImpl(apiDelegate())));
                fragments.put(com.lorsatix.sg.syviro.ui.settings.updatemailing.mailinginput.UpdateMailingAddressFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.settings.updatemailing.mailinginput.UpdateMailingAddressFragment>(
                                fragment -> fragment.presenter = new mailing.UpdateMailingAddressPresenter<>(apiDelegate())));
                fragments.put(com.lorsatix.sg.syviro.ui.settings.updatemailing.residentialinput.UpdateResidentialAddressFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.settings.updatemailing.residentialinput.UpdateResidentialAddressFragment>(
                                fragment -> fragment.presenter = new mailing.UpdateMailingAddressPresenter<>(apiDelegate())));
                fragments.put(com.lorsatix.sg.syviro.ui.settings.updatemailing.mailingpreview.MailingAddressPreviewFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.settings.updatemailing.mailingpreview.MailingAddressPreviewFragment>(
                                fragment -> fragment.presenter = new com.lorsatix.sg.syviro.ui.base.BasePresenterImpl<>()));
                fragments.put(com.lorsatix.sg.syviro.ui.settings.updatemailingaddress.UpdateMailingInputFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.settings.updatemailingaddress.UpdateMailingInputFragment>(
                                fragment -> fragment.presenter = new com.lorsatix.sg.syviro.ui.settings.updatemailingaddress.UpdateMailingPresenterImpl(apiDelegate())));
                fragments.put(com.lorsatix.sg.syviro.ui.settings.updatemailingaddress.UpdateResAddChangeFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.settings.updatemailingaddress.UpdateResAddChangeFragment>(
                                fragment -> fragment.presenter = new addresschange.ResAddressChangePresenterImpl(apiDelegate())));
                fragments.put(com.lorsatix.sg.syviro.ui.settings.summary.SettingsConfirmationFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.settings.summary.SettingsConfirmationFragment>(
                                fragment -> fragment.presenter = new com.lorsatix.sg.syviro.ui.base.BasePresenterImpl<>()));
                fragments.put(com.lorsatix.sg.syviro.ui.settings.summary.SettingsCompletionFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.settings.summary.SettingsCompletionFragment>(fragment -> {
                            fragment.presenter = new completion.SettingsCompletionPresenterImpl();
                            fragment.settingsHelper = new flags.FeatureFlagProvider();
                        }));
                fragments.put(com.lorsatix.sg.syviro.ui.dashboard.more.managelimits.ChangeUserIdPinFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.dashboard.more.managelimits.ChangeUserIdPinFragment>(
                                fragment -> fragment.presenter = new app.presenter.settings.SettingsMainMenuPresenter(gson(), apiDelegate())));
                fragments.put(com.lorsatix.sg.syviro.ui.settings.changeuserid.ChangeUserIdFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.settings.changeuserid.ChangeUserIdFragment>(
                                fragment -> fragment.presenter = new changeuserid2.ChangeUserIdPresenter(apiDelegate())));
                fragments.put(com.lorsatix.sg.syviro.ui.settings.changeuserpin.ChangeUserPinFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.settings.changeuserpin.ChangeUserPinFragment>(
                                fragment -> fragment.presenter = app.resetpin.ResetPinPresenterFactory.newInstance(apiDelegate())));
                fragments.put(com.lorsatix.sg.syviro.ui.settings.replaceibdevice.input.InitiateTokenReplaceFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.settings.replaceibdevice.input.InitiateTokenReplaceFragment>(
                                fragment -> fragment.presenter = new app.tokenreplace.TokenReplacePresenter(apiDelegate())));
                fragments.put(com.lorsatix.sg.syviro.ui.settings.replaceibdevice.previewtokenreplace.PreviewTokenReplaceFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.settings.replaceibdevice.previewtokenreplace.PreviewTokenReplaceFragment>(
                                fragment -> fragment.presenter = new app.tokenreplace.TokenReplacePresenter(apiDelegate())));
                fragments.put(com.lorsatix.sg.syviro.ui.settings.replaceibdevice.common.ReplaceReasonListFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.settings.replaceibdevice.common.ReplaceReasonListFragment>(
                                fragment -> fragment.presenter = new com.lorsatix.sg.syviro.ui.base.BasePresenterImpl<>()));
                fragments.put(com.lorsatix.sg.syviro.ui.settings.activateibdevice.inputlanding.ActivateiBDeviceFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.settings.activateibdevice.inputlanding.ActivateiBDeviceFragment>(
                                fragment -> fragment.presenter = new com.lorsatix.sg.syviro.ui.settings.activateibdevice.inputlanding.ActivateiBDevicePresenter(apiDelegate())));
                fragments.put(com.lorsatix.sg.syviro.ui.settings.changelimit.overseas.inputlimit.OverSeasInputLimitFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.settings.changelimit.overseas.inputlimit.OverSeasInputLimitFragment>(
                                fragment -> fragment.presenter = new remittance.RemitLimitPresenterImpl<>(apiDelegate())));
                fragments.put(com.lorsatix.sg.syviro.ui.settings.changelimit.overseas.reviewlimit.OverSeasReviewLimitFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.settings.changelimit.overseas.reviewlimit.OverSeasReviewLimitFragment>(
                                fragment -> fragment.presenter = com.lorsatix.sg.syviro.ui.settings.changelimit.overseas.reviewlimit.OverSeasReviewLimitPresenter_Factory
                                        .newOverSeasReviewLimitPresenter(apiDelegate())));
                fragments.put(com.lorsatix.sg.syviro.ui.settings.changelimit.base.completelimit.ChangeLimitCompletionFragment.class,
                        () -> new ElevationPageSubcomponentFactory<com.lorsatix.sg.syviro.ui.settings.changelimit.base.completelimit.ChangeLimitCompletionFragment>(
                                fragment -> fragment.presenter = new com.lorsatix.sg.syviro.ui.base.BasePresenterImpl<>()));
                injectFragments(activity, fragments);
            };
        }
    }
}

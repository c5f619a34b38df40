package app.galnelia;

import app.api2.ApiDelegate;
import app.syviro.util.ErrorReporter;
import app.login.melvavo.DashboardInjector;
import app.notice.BooleanFlag;
import app.prelogin.PeekBalanceHelper;
import app.splash.MelvaVoModel;
import app.support.ErrorMessageResolver;
import app.support.FeatureFlags;
import app.support.SummaryOrderManager;
import app.support.TealiumInitializer;
import app.vkey.VKeyDelegate;

import accountopening.PreferenceStore;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import errors.ErrorHandler;

import callstate.CallStateDetectionHelper;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardMenu;
import com.google.gson.Gson;

import cp0.MelvaVoUtil;

import providers.Provider2;

import events.AnalyticsEvents;

import pellaza.model.PellaZaOfferHelper;

import factories.Factory;

import flags.FeatureFlagProvider;

import smartbanking.SmartBankingRepository;

/**
 * Builds an IBGalneLiaPresenter and fills its fields from 25 providers. Each get() makes a new
 * presenter and calls every provider's get() once.
 */
public final class IBGalneLiaPresenterFactory implements Factory<IBGalneLiaPresenter> {
    /**
     * Field names do not follow the types they hold; for example, cryptoProvider supplies
     * ErrorReporter. Go by the type and by the setter each one feeds in get().
     */
    public final Provider2<BooleanFlag> stringsProvider;
    public final Provider2<PeekBalanceHelper> uiHelperProvider;
    public final Provider2<TealiumInitializer> navigatorProvider;
    public final Provider2<MelvaVoUtil> otpGeneratorProvider;
    public final Provider2<SplashResponseParser> otpRepositoryProvider;
    public final Provider2<FeatureFlagProvider> sessionProvider;
    public final Provider2<PostLoginHelper> userRepositoryProvider;
    public final Provider2<CustomerSessionManager> profileProvider;
    public final Provider2<PreferenceStore> resourceProvider;
    public final Provider2<CallStateDetectionHelper> loggerProvider;
    public final Provider2<DashboardMenu> menuProvider;
    public final Provider2<ErrorReporter> cryptoProvider;
    public final Provider2<FeatureFlags> secureStoreProvider;
    public final Provider2<ErrorHandler> pinProvider;
    /**
     * This has the same type as resourceProvider. resourceProvider feeds setPersonalisationHelper
     * and this one feeds DashboardInjector.setPreferenceStore, so swapping them still compiles.
     */
    public final Provider2<PreferenceStore> appResourcesProvider;
    public final Provider2<PellaZaOfferHelper> deviceProvider;
    public final Provider2<AnalyticsEvents> networkProvider;
    /**
     * This has the same type as otpGeneratorProvider. That one feeds
     * BaseMembersInjector.setMelvavoUtil and this one feeds DashboardInjector.setMelvaVoUtil,
     * so swapping them still compiles.
     */
    public final Provider2<MelvaVoUtil> otpGenerator2Provider;
    public final Provider2<SummaryOrderManager> keyStoreProvider;
    public final Provider2<SmartBankingRepository> biometricProvider;
    public final Provider2<ErrorMessageResolver> encryptionProvider;

    public final Provider2<VKeyDelegate> secureMessageProvider;
    public final Provider2<MelvaVoModel> sessionManagerProvider;
    public final Provider2<Gson> gsonProvider;
    public final Provider2<ApiDelegate> configProvider;

    /**
     * Parameter order differs from field order, with gson and config first. create passes
     * arguments in exactly this order, so both lists must change together.
     */
    public IBGalneLiaPresenterFactory(Provider2<Gson> gsonProvider, Provider2<ApiDelegate> configProvider, Provider2<BooleanFlag> stringsProvider, Provider2<PeekBalanceHelper> uiHelperProvider, Provider2<TealiumInitializer> navigatorProvider, Provider2<MelvaVoUtil> otpGeneratorProvider, Provider2<SplashResponseParser> otpRepositoryProvider, Provider2<FeatureFlagProvider> sessionProvider, Provider2<PostLoginHelper> userRepositoryProvider, Provider2<CustomerSessionManager> profileProvider, Provider2<PreferenceStore> resourceProvider, Provider2<CallStateDetectionHelper> loggerProvider, Provider2<DashboardMenu> menuProvider, Provider2<ErrorReporter> cryptoProvider, Provider2<FeatureFlags> secureStoreProvider, Provider2<ErrorHandler> pinProvider, Provider2<PreferenceStore> appResourcesProvider, Provider2<PellaZaOfferHelper> deviceProvider, Provider2<AnalyticsEvents> networkProvider, Provider2<MelvaVoUtil> otpGenerator2Provider, Provider2<SummaryOrderManager> keyStoreProvider, Provider2<SmartBankingRepository> biometricProvider, Provider2<ErrorMessageResolver> encryptionProvider, Provider2<VKeyDelegate> secureMessageProvider, Provider2<MelvaVoModel> sessionManagerProvider) {
        this.gsonProvider = gsonProvider;
        this.configProvider = configProvider;
        this.stringsProvider = stringsProvider;
        this.uiHelperProvider = uiHelperProvider;
        this.navigatorProvider = navigatorProvider;
        this.otpGeneratorProvider = otpGeneratorProvider;
        this.otpRepositoryProvider = otpRepositoryProvider;
        this.sessionProvider = sessionProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.profileProvider = profileProvider;
        this.resourceProvider = resourceProvider;
        this.loggerProvider = loggerProvider;
        this.menuProvider = menuProvider;
        this.cryptoProvider = cryptoProvider;
        this.secureStoreProvider = secureStoreProvider;
        this.pinProvider = pinProvider;
        this.appResourcesProvider = appResourcesProvider;
        this.deviceProvider = deviceProvider;
        this.networkProvider = networkProvider;
        this.otpGenerator2Provider = otpGenerator2Provider;
        this.keyStoreProvider = keyStoreProvider;
        this.biometricProvider = biometricProvider;
        this.encryptionProvider = encryptionProvider;
        this.secureMessageProvider = secureMessageProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public IBGalneLiaPresenter get() {
        // Only gson and config go through the constructor. Everything else is set after
        // construction, so every injected field is still null while the constructor runs.
        IBGalneLiaPresenter instance = newInstance(gsonProvider.get(), configProvider.get());
        // Base setters run first, then dashboard setters, then the presenter's own two fields.
        BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, stringsProvider.get());
        BaseMembersInjector.setPreLoginUtility(instance, uiHelperProvider.get());
        BaseMembersInjector.setTealiumUtil(instance, navigatorProvider.get());
        BaseMembersInjector.setMelvavoUtil(instance, otpGeneratorProvider.get());
        BaseMembersInjector.setSplashOffloadUtils(instance, otpRepositoryProvider.get());
        BaseMembersInjector.setFlagProvider(instance, sessionProvider.get());
        BaseMembersInjector.setPreDashboardUtilty(instance, userRepositoryProvider.get());
        BaseMembersInjector.setCustomerInfoProvider(instance, profileProvider.get());
        BaseMembersInjector.setPersonalisationHelper(instance, resourceProvider.get());
        BaseMembersInjector.setCallStateDetectionHelper(instance, loggerProvider.get());
        DashboardInjector.setDashboardMenu(instance, menuProvider.get());
        DashboardInjector.setErrorReporter(instance, cryptoProvider.get());
        DashboardInjector.setFeatureFlags(instance, secureStoreProvider.get());
        DashboardInjector.setErrorHandler(instance, pinProvider.get());
        DashboardInjector.setPreferenceStore(instance, appResourcesProvider.get());
        DashboardInjector.setPellaZaOfferHelper(instance, deviceProvider.get());
        DashboardInjector.setAnalyticsEvents(instance, networkProvider.get());
        DashboardInjector.setMelvaVoUtil(instance, otpGenerator2Provider.get());
        DashboardInjector.setSummaryOrderManager(instance, keyStoreProvider.get());
        DashboardInjector.setSmartBankingRepository(instance, biometricProvider.get());
        DashboardInjector.setErrorMessageResolver(instance, encryptionProvider.get());
        // These two fields are set only here. isSecureMessagingReady, and getDashboardUpliftStatus
        // with the flag off, dereference them without a null check.
        IBGalneLiaPresenterInjector.injectSecureProvisioner(instance, secureMessageProvider.get());
        IBGalneLiaPresenterInjector.injectSessionManager(instance, sessionManagerProvider.get());
        return instance;
    }

    /**
     * Takes the same parameters, in the same order, as the constructor.
     */
    public static IBGalneLiaPresenterFactory create(Provider2<Gson> gsonProvider, Provider2<ApiDelegate> configProvider, Provider2<BooleanFlag> stringsProvider, Provider2<PeekBalanceHelper> uiHelperProvider, Provider2<TealiumInitializer> navigatorProvider, Provider2<MelvaVoUtil> otpGeneratorProvider, Provider2<SplashResponseParser> otpRepositoryProvider, Provider2<FeatureFlagProvider> sessionProvider, Provider2<PostLoginHelper> userRepositoryProvider, Provider2<CustomerSessionManager> profileProvider, Provider2<PreferenceStore> resourceProvider, Provider2<CallStateDetectionHelper> loggerProvider, Provider2<DashboardMenu> menuProvider, Provider2<ErrorReporter> cryptoProvider, Provider2<FeatureFlags> secureStoreProvider, Provider2<ErrorHandler> pinProvider, Provider2<PreferenceStore> appResourcesProvider, Provider2<PellaZaOfferHelper> deviceProvider, Provider2<AnalyticsEvents> networkProvider, Provider2<MelvaVoUtil> otpGenerator2Provider, Provider2<SummaryOrderManager> keyStoreProvider, Provider2<SmartBankingRepository> biometricProvider, Provider2<ErrorMessageResolver> encryptionProvider, Provider2<VKeyDelegate> secureMessageProvider, Provider2<MelvaVoModel> sessionManagerProvider) {
        return new IBGalneLiaPresenterFactory(gsonProvider, configProvider, stringsProvider, uiHelperProvider, navigatorProvider, otpGeneratorProvider, otpRepositoryProvider, sessionProvider, userRepositoryProvider, profileProvider, resourceProvider, loggerProvider, menuProvider, cryptoProvider, secureStoreProvider, pinProvider, appResourcesProvider, deviceProvider, networkProvider, otpGenerator2Provider, keyStoreProvider, biometricProvider, encryptionProvider, secureMessageProvider, sessionManagerProvider);
    }

    /**
     * Builds a presenter with no field injection; every injected field stays null until set.
     */
    public static IBGalneLiaPresenter newInstance(Gson gson, ApiDelegate config) {
        return new IBGalneLiaPresenter(gson, config);
    }
}

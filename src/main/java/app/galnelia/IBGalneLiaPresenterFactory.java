/*
 * Implements the Dagger Factory for IBGalneLiaPresenter. The constructor and create only store
 * providers. get() builds the presenter from the Gson and ApiDelegate values, then pushes the
 * remaining values in through static setters on BaseMembersInjector, DashboardInjector and
 * IBGalneLiaPresenterInjector, in that order. Several providers share a type, so each value
 * reaches the right setter only through the positional order of the 25 arguments, which create
 * passes through unchanged.
 */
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

import javax.inject.Provider;

import analytics.AnalyticsEvents;

import pellaza.model.PellaZaOfferHelper;

import dagger.internal.Factory;

import flags.FeatureFlagProvider;

import smartbanking.SmartBankingRepository;

/**
 * Builds an IBGalneLiaPresenter and fills its fields from 25 providers. Each get() makes a new
 * presenter and calls every provider's get() once.
 */
public final class IBGalneLiaPresenterFactory implements Factory<IBGalneLiaPresenter> {
    /**
     * Field names do not follow the types they hold or the setters they feed. get() is the one
     * place that pairs each provider with its setter; for example, stringsProvider supplies the
     * BooleanFlag passed to setCalnoVelManageAlertsHelper.
     */
    public final Provider<BooleanFlag> stringsProvider;
    public final Provider<PeekBalanceHelper> uiHelperProvider;
    public final Provider<TealiumInitializer> navigatorProvider;
    public final Provider<MelvaVoUtil> otpGeneratorProvider;
    public final Provider<SplashResponseParser> otpRepositoryProvider;
    /**
     * sessionProvider supplies the FeatureFlagProvider passed to
     * BaseMembersInjector.setFlagProvider.
     */
    public final Provider<FeatureFlagProvider> sessionProvider;
    public final Provider<PostLoginHelper> userRepositoryProvider;
    public final Provider<CustomerSessionManager> profileProvider;
    /**
     * resourceProvider and appResourcesProvider share the type PreferenceStore. resourceProvider
     * feeds BaseMembersInjector.setPersonalisationHelper and appResourcesProvider feeds
     * DashboardInjector.setPreferenceStore, so mixing them up still compiles.
     */
    public final Provider<PreferenceStore> resourceProvider;
    public final Provider<CallStateDetectionHelper> loggerProvider;
    public final Provider<DashboardMenu> menuProvider;
    public final Provider<ErrorReporter> cryptoProvider;
    public final Provider<FeatureFlags> secureStoreProvider;
    public final Provider<ErrorHandler> pinProvider;
    public final Provider<PreferenceStore> appResourcesProvider;
    public final Provider<PellaZaOfferHelper> deviceProvider;
    public final Provider<AnalyticsEvents> networkProvider;
    /**
     * This has the same type as otpGeneratorProvider. That one feeds
     * BaseMembersInjector.setMelvavoUtil and this one feeds DashboardInjector.setMelvaVoUtil,
     * so swapping them still compiles.
     */
    public final Provider<MelvaVoUtil> otpGenerator2Provider;
    public final Provider<SummaryOrderManager> keyStoreProvider;
    public final Provider<SmartBankingRepository> biometricProvider;
    public final Provider<ErrorMessageResolver> encryptionProvider;

    /**
     * These two fill the fields IBGalneLiaPresenter declares itself. isSecureMessagingReady
     * queries the VKeyDelegate that secureMessageProvider yields.
     */
    public final Provider<VKeyDelegate> secureMessageProvider;
    public final Provider<MelvaVoModel> sessionManagerProvider;
    /**
     * Only these two are used for construction; they go to the IBGalneLiaPresenter constructor,
     * not to a setter.
     */
    public final Provider<Gson> gsonProvider;
    public final Provider<ApiDelegate> configProvider;

    /**
     * Parameters come in a different order from the field declarations: gson and config first,
     * then the rest in declaration order. The two MelvaVoUtil and two PreferenceStore parameters
     * are told apart only by position, so callers must keep this order.
     */
    public IBGalneLiaPresenterFactory(Provider<Gson> gsonProvider, Provider<ApiDelegate> configProvider, Provider<BooleanFlag> stringsProvider, Provider<PeekBalanceHelper> uiHelperProvider, Provider<TealiumInitializer> navigatorProvider, Provider<MelvaVoUtil> otpGeneratorProvider, Provider<SplashResponseParser> otpRepositoryProvider, Provider<FeatureFlagProvider> sessionProvider, Provider<PostLoginHelper> userRepositoryProvider, Provider<CustomerSessionManager> profileProvider, Provider<PreferenceStore> resourceProvider, Provider<CallStateDetectionHelper> loggerProvider, Provider<DashboardMenu> menuProvider, Provider<ErrorReporter> cryptoProvider, Provider<FeatureFlags> secureStoreProvider, Provider<ErrorHandler> pinProvider, Provider<PreferenceStore> appResourcesProvider, Provider<PellaZaOfferHelper> deviceProvider, Provider<AnalyticsEvents> networkProvider, Provider<MelvaVoUtil> otpGenerator2Provider, Provider<SummaryOrderManager> keyStoreProvider, Provider<SmartBankingRepository> biometricProvider, Provider<ErrorMessageResolver> encryptionProvider, Provider<VKeyDelegate> secureMessageProvider, Provider<MelvaVoModel> sessionManagerProvider) {
        // Each provider is stored without being called, so nothing is resolved until get().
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
        // Construction comes first because every setter below writes into this instance.
        IBGalneLiaPresenter instance = newInstance(gsonProvider.get(), configProvider.get());
        // Ten BaseMembersInjector setters run here, each fed by the provider named in the same
        // statement.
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
        // Eleven DashboardInjector setters follow. With the ten above and the two below, 23 setter
        // calls plus the two constructor arguments use all 25 providers.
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
        // These last two set secureProvisioner and sessionManager. Without the first,
        // isSecureMessagingReady would dereference a null field.
        IBGalneLiaPresenterInjector.injectSecureProvisioner(instance, secureMessageProvider.get());
        IBGalneLiaPresenterInjector.injectSessionManager(instance, sessionManagerProvider.get());
        // If any provider throws, get() ends early and this partly filled instance is never
        // returned.
        return instance;
    }

    /**
     * Only wraps the providers in a new factory, in the constructor's order, and calls none of
     * them.
     */
    public static IBGalneLiaPresenterFactory create(Provider<Gson> gsonProvider, Provider<ApiDelegate> configProvider, Provider<BooleanFlag> stringsProvider, Provider<PeekBalanceHelper> uiHelperProvider, Provider<TealiumInitializer> navigatorProvider, Provider<MelvaVoUtil> otpGeneratorProvider, Provider<SplashResponseParser> otpRepositoryProvider, Provider<FeatureFlagProvider> sessionProvider, Provider<PostLoginHelper> userRepositoryProvider, Provider<CustomerSessionManager> profileProvider, Provider<PreferenceStore> resourceProvider, Provider<CallStateDetectionHelper> loggerProvider, Provider<DashboardMenu> menuProvider, Provider<ErrorReporter> cryptoProvider, Provider<FeatureFlags> secureStoreProvider, Provider<ErrorHandler> pinProvider, Provider<PreferenceStore> appResourcesProvider, Provider<PellaZaOfferHelper> deviceProvider, Provider<AnalyticsEvents> networkProvider, Provider<MelvaVoUtil> otpGenerator2Provider, Provider<SummaryOrderManager> keyStoreProvider, Provider<SmartBankingRepository> biometricProvider, Provider<ErrorMessageResolver> encryptionProvider, Provider<VKeyDelegate> secureMessageProvider, Provider<MelvaVoModel> sessionManagerProvider) {
        return new IBGalneLiaPresenterFactory(gsonProvider, configProvider, stringsProvider, uiHelperProvider, navigatorProvider, otpGeneratorProvider, otpRepositoryProvider, sessionProvider, userRepositoryProvider, profileProvider, resourceProvider, loggerProvider, menuProvider, cryptoProvider, secureStoreProvider, pinProvider, appResourcesProvider, deviceProvider, networkProvider, otpGenerator2Provider, keyStoreProvider, biometricProvider, encryptionProvider, secureMessageProvider, sessionManagerProvider);
    }

    /**
     * Builds a presenter from gson and config alone with no setter applied. A presenter made this
     * way has every injected field unset until a caller fills them, for example through
     * IBGalneLiaPresenterInjector.
     */
    public static IBGalneLiaPresenter newInstance(Gson gson, ApiDelegate config) {
        return new IBGalneLiaPresenter(gson, config);
    }
}

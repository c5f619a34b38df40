/*
 * Dagger factory for GalroVexPresenterImpl. The constructor and create() only store 23 providers.
 * get() resolves them, passing Gson and ApiDelegate to the presenter constructor and the rest to
 * static setters once the object exists: BaseMembersInjector setters first, DashboardInjector
 * calls second. Because those members are injected after construction, the presenter constructor
 * cannot use any of them. PreferenceStore and MelvaVoUtil each have two providers, so correct
 * wiring depends on position rather than on type alone.
 */
package app.galrovex;

import app.login.melvavo.DashboardInjector;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardMenu;
import com.google.gson.Gson;

import cp0.MelvaVoUtil;

import errors.ErrorHandler;

import app.api2.ApiDelegate;

import app.syviro.util.ErrorReporter;

import app.support.FeatureFlags;
import app.support.SummaryOrderManager;
import app.support.TealiumInitializer;
import app.support.ErrorMessageResolver;

import callstate.CallStateDetectionHelper;

import app.notice.BooleanFlag;

import javax.inject.Provider;

import analytics.AnalyticsEvents;

import pellaza.model.PellaZaOfferHelper;

import dagger.internal.Factory;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import flags.FeatureFlagProvider;

import app.prelogin.PeekBalanceHelper;

import accountopening.PreferenceStore;

import smartbanking.SmartBankingRepository;

/**
 * Creates a new GalroVexPresenterImpl on every get(). It then wires 21 members after
 * construction: ten through BaseMembersInjector and eleven through DashboardInjector.
 */
public final class GalroVexPresenterFactory implements Factory<GalroVexPresenterImpl> {
    /**
     * Feeds the Gson argument of the presenter constructor, alongside repositoryProvider's
     * ApiDelegate. Both are resolved before any setter runs.
     */
    public final Provider<Gson> gsonProvider;

    public final Provider<ApiDelegate> repositoryProvider;

    /**
     * Yields a BooleanFlag for setCalnoVelManageAlertsHelper. Here and below, field names do not
     * describe the provided type, so match providers by type and position.
     */
    public final Provider<BooleanFlag> preferencesProvider;

    /**
     * Yields the PeekBalanceHelper for setPreLoginUtility.
     */
    public final Provider<PeekBalanceHelper> navigatorProvider;

    /**
     * Yields the TealiumInitializer for setTealiumUtil.
     */
    public final Provider<TealiumInitializer> userServiceProvider;

    public final Provider<MelvaVoUtil> encryptionProvider;

    /**
     * Yields the SplashResponseParser for setSplashOffloadUtils.
     */
    public final Provider<SplashResponseParser> deviceProvider;

    /**
     * Yields the FeatureFlagProvider for setFlagProvider.
     */
    public final Provider<FeatureFlagProvider> loggerProvider;

    /**
     * Yields a PostLoginHelper for setPreDashboardUtilty, while apiProvider below yields the
     * CustomerSessionManager for setCustomerInfoProvider.
     */
    public final Provider<PostLoginHelper> sessionProvider;

    public final Provider<CustomerSessionManager> apiProvider;

    /**
     * The first of two PreferenceStore providers. This one goes to setPersonalisationHelper, while
     * billingProvider goes to DashboardInjector.injectPreferenceStore.
     */
    public final Provider<PreferenceStore> analyticsProvider;

    /**
     * Yields the CallStateDetectionHelper for the last BaseMembersInjector setter.
     */
    public final Provider<CallStateDetectionHelper> featureProvider;

    /**
     * First of the providers consumed by DashboardInjector; it yields the DashboardMenu.
     */
    public final Provider<DashboardMenu> balanceProvider;

    /**
     * Yields the ErrorReporter for injectErrorReporter.
     */
    public final Provider<ErrorReporter> cardProvider;

    /**
     * Yields FeatureFlags, a type distinct from FeatureFlagProvider, for injectFeatureFlags.
     */
    public final Provider<FeatureFlags> accountProvider;

    /**
     * Yields the ErrorHandler for injectErrorHandler.
     */
    public final Provider<ErrorHandler> transferProvider;

    /**
     * The second PreferenceStore provider. Swapping it with analyticsProvider at a call site would
     * still compile.
     */
    public final Provider<PreferenceStore> billingProvider;

    /**
     * Yields the PellaZaOfferHelper for injectPellaZaOfferHelper.
     */
    public final Provider<PellaZaOfferHelper> notificationProvider;

    /**
     * Yields the AnalyticsEvents for injectAnalyticsEvents.
     */
    public final Provider<AnalyticsEvents> trackingProvider;

    /**
     * Second MelvaVoUtil provider. It feeds injectMelvaVoUtil, while encryptionProvider feeds
     * setMelvavoUtil.
     */
    public final Provider<MelvaVoUtil> configProvider;

    /**
     * Yields the SummaryOrderManager for injectSummaryOrderManager.
     */
    public final Provider<SummaryOrderManager> settingsProvider;

    /**
     * Yields the SmartBankingRepository for injectSmartBankingRepository.
     */
    public final Provider<SmartBankingRepository> deviceInfoProvider;

    /**
     * Yields the ErrorMessageResolver for the last DashboardInjector call, so it is set after
     * every other member.
     */
    public final Provider<ErrorMessageResolver> resourceProvider;

    /**
     * Only assigns fields and calls no provider, so constructing the factory resolves nothing.
     */
    public GalroVexPresenterFactory(Provider<Gson> gsonProvider,
            Provider<ApiDelegate> repositoryProvider,
            Provider<BooleanFlag> preferencesProvider,
            Provider<PeekBalanceHelper> navigatorProvider,
            Provider<TealiumInitializer> userServiceProvider,
            Provider<MelvaVoUtil> encryptionProvider,
            Provider<SplashResponseParser> deviceProvider,
            Provider<FeatureFlagProvider> loggerProvider,
            Provider<PostLoginHelper> sessionProvider,
            Provider<CustomerSessionManager> apiProvider,
            Provider<PreferenceStore> analyticsProvider,
            Provider<CallStateDetectionHelper> featureProvider,
            Provider<DashboardMenu> balanceProvider,
            Provider<ErrorReporter> cardProvider,
            Provider<FeatureFlags> accountProvider,
            Provider<ErrorHandler> transferProvider,
            Provider<PreferenceStore> billingProvider,
            Provider<PellaZaOfferHelper> notificationProvider,
            Provider<AnalyticsEvents> trackingProvider,
            Provider<MelvaVoUtil> configProvider,
            Provider<SummaryOrderManager> settingsProvider,
            Provider<SmartBankingRepository> deviceInfoProvider,
            Provider<ErrorMessageResolver> resourceProvider) {
        this.gsonProvider = gsonProvider;
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.navigatorProvider = navigatorProvider;
        this.userServiceProvider = userServiceProvider;
        this.encryptionProvider = encryptionProvider;
        this.deviceProvider = deviceProvider;
        this.loggerProvider = loggerProvider;
        this.sessionProvider = sessionProvider;
        this.apiProvider = apiProvider;
        this.analyticsProvider = analyticsProvider;
        this.featureProvider = featureProvider;
        this.balanceProvider = balanceProvider;
        this.cardProvider = cardProvider;
        this.accountProvider = accountProvider;
        this.transferProvider = transferProvider;
        this.billingProvider = billingProvider;
        this.notificationProvider = notificationProvider;
        this.trackingProvider = trackingProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Argument order must match the constructor exactly. The two PreferenceStore slots and the two
     * MelvaVoUtil slots share types, so a swapped pair still compiles.
     */
    public static GalroVexPresenterFactory create(Provider<Gson> gsonProvider,
            Provider<ApiDelegate> repositoryProvider,
            Provider<BooleanFlag> preferencesProvider,
            Provider<PeekBalanceHelper> navigatorProvider,
            Provider<TealiumInitializer> userServiceProvider,
            Provider<MelvaVoUtil> encryptionProvider,
            Provider<SplashResponseParser> deviceProvider,
            Provider<FeatureFlagProvider> loggerProvider,
            Provider<PostLoginHelper> sessionProvider,
            Provider<CustomerSessionManager> apiProvider,
            Provider<PreferenceStore> analyticsProvider,
            Provider<CallStateDetectionHelper> featureProvider,
            Provider<DashboardMenu> balanceProvider,
            Provider<ErrorReporter> cardProvider,
            Provider<FeatureFlags> accountProvider,
            Provider<ErrorHandler> transferProvider,
            Provider<PreferenceStore> billingProvider,
            Provider<PellaZaOfferHelper> notificationProvider,
            Provider<AnalyticsEvents> trackingProvider,
            Provider<MelvaVoUtil> configProvider,
            Provider<SummaryOrderManager> settingsProvider,
            Provider<SmartBankingRepository> deviceInfoProvider,
            Provider<ErrorMessageResolver> resourceProvider) {
        return new GalroVexPresenterFactory(gsonProvider, repositoryProvider, preferencesProvider, navigatorProvider, userServiceProvider, encryptionProvider, deviceProvider, loggerProvider, sessionProvider, apiProvider, analyticsProvider, featureProvider, balanceProvider, cardProvider, accountProvider, transferProvider, billingProvider, notificationProvider, trackingProvider, configProvider, settingsProvider, deviceInfoProvider, resourceProvider);
    }

    /**
     * Builds the presenter with its two constructor arguments only; none of the setters from get()
     * are applied.
     */
    public static GalroVexPresenterImpl newInstance(Gson gson, ApiDelegate apiDelegate) {
        return new GalroVexPresenterImpl(gson, apiDelegate);
    }

    @Override
    public GalroVexPresenterImpl get() {
        // Gson is resolved before ApiDelegate. Each provider is called once per get(), so whether
        // objects are shared across presenters depends on how each provider is bound.
        GalroVexPresenterImpl instance = newInstance(gsonProvider.get(), repositoryProvider.get());
        // The BaseMembersInjector setters run in field order from preferencesProvider through
        // featureProvider, each receiving its provider's value.
        BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, preferencesProvider.get());
        BaseMembersInjector.setPreLoginUtility(instance, navigatorProvider.get());
        BaseMembersInjector.setTealiumUtil(instance, userServiceProvider.get());
        BaseMembersInjector.setMelvavoUtil(instance, encryptionProvider.get());
        BaseMembersInjector.setSplashOffloadUtils(instance, deviceProvider.get());
        BaseMembersInjector.setFlagProvider(instance, loggerProvider.get());
        BaseMembersInjector.setPreDashboardUtilty(instance, sessionProvider.get());
        BaseMembersInjector.setCustomerInfoProvider(instance, apiProvider.get());
        // This PreferenceStore comes from analyticsProvider, not billingProvider.
        BaseMembersInjector.setPersonalisationHelper(instance, analyticsProvider.get());
        BaseMembersInjector.setCallStateDetectionHelper(instance, featureProvider.get());
        // DashboardInjector members are set only after all base members, following the field order
        // from balanceProvider to resourceProvider.
        DashboardInjector.injectDashboardMenu(instance, balanceProvider.get());
        DashboardInjector.injectErrorReporter(instance, cardProvider.get());
        DashboardInjector.injectFeatureFlags(instance, accountProvider.get());
        DashboardInjector.injectErrorHandler(instance, transferProvider.get());
        // billingProvider supplies the second PreferenceStore here.
        DashboardInjector.injectPreferenceStore(instance, billingProvider.get());
        DashboardInjector.injectPellaZaOfferHelper(instance, notificationProvider.get());
        DashboardInjector.injectAnalyticsEvents(instance, trackingProvider.get());
        DashboardInjector.injectMelvaVoUtil(instance, configProvider.get());
        DashboardInjector.injectSummaryOrderManager(instance, settingsProvider.get());
        DashboardInjector.injectSmartBankingRepository(instance, deviceInfoProvider.get());
        DashboardInjector.injectErrorMessageResolver(instance, resourceProvider.get());
        // Returned only after every member is set, so callers of get() never receive a partly
        // wired presenter.
        return instance;
    }
}

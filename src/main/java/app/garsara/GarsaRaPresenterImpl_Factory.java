package app.garsara;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import accountopening.PreferenceStore;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;
import app.notice.BooleanFlag;
import app.prelogin.PeekBalanceHelper;
import app.support.TealiumInitializer;

import callstate.CallStateDetectionHelper;

import featureflags.FeatureFlagProvider;

import oip.OipRepository;

import cp0.MelvaVoUtil;

import viewmodel.ViewModelFactory;

/**
 * Builds the presenter in steps. First it constructs it with two repositories. Then it sets the
 * base-class members, then this class's navigator and analytics.
 */
public final class GarsaRaPresenterImpl_Factory implements pi1.e_2<GarsaRaPresenterImpl> {
    /**
     * Provider field names do not follow the types they supply, for example flagsProvider supplies
     * BooleanFlag. Wiring depends on parameter position, not on names.
     */
    public final hj1.a_2<ApiDelegate> baseRepositoryProvider;

    public final hj1.a_2<WealthRepository> notificationRepositoryProvider;

    public final hj1.a_2<BooleanFlag> flagsProvider;

    public final hj1.a_2<PeekBalanceHelper> preferencesProvider;

    public final hj1.a_2<TealiumInitializer> sessionProvider;

    public final hj1.a_2<MelvaVoUtil> configProvider;

    public final hj1.a_2<SplashResponseParser> localeProvider;

    public final hj1.a_2<FeatureFlagProvider> trackerProvider;

    public final hj1.a_2<PostLoginHelper> userProvider;

    public final hj1.a_2<CustomerSessionManager> featureProvider;

    public final hj1.a_2<PreferenceStore> apiProvider;

    public final hj1.a_2<CallStateDetectionHelper> alertsProvider;

    public final hj1.a_2<ViewModelFactory> navigatorProvider;

    public final hj1.a_2<OipRepository> tracerProvider;

    /**
     * Parameter order is part of the contract with callers. create must pass the providers in
     * exactly this order.
     */
    public GarsaRaPresenterImpl_Factory(
        hj1.a_2<ApiDelegate> baseRepositoryProvider,
        hj1.a_2<WealthRepository> notificationRepositoryProvider,
        hj1.a_2<BooleanFlag> flagsProvider,
        hj1.a_2<PeekBalanceHelper> preferencesProvider,
        hj1.a_2<TealiumInitializer> sessionProvider,
        hj1.a_2<MelvaVoUtil> configProvider,
        hj1.a_2<SplashResponseParser> localeProvider,
        hj1.a_2<FeatureFlagProvider> trackerProvider,
        hj1.a_2<PostLoginHelper> userProvider,
        hj1.a_2<CustomerSessionManager> featureProvider,
        hj1.a_2<PreferenceStore> apiProvider,
        hj1.a_2<CallStateDetectionHelper> alertsProvider,
        hj1.a_2<ViewModelFactory> navigatorProvider,
        hj1.a_2<OipRepository> tracerProvider) {
        this.baseRepositoryProvider = baseRepositoryProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.flagsProvider = flagsProvider;
        this.preferencesProvider = preferencesProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.localeProvider = localeProvider;
        this.trackerProvider = trackerProvider;
        this.userProvider = userProvider;
        this.featureProvider = featureProvider;
        this.apiProvider = apiProvider;
        this.alertsProvider = alertsProvider;
        this.navigatorProvider = navigatorProvider;
        this.tracerProvider = tracerProvider;
    }

    @Override
    public GarsaRaPresenterImpl get() {
        // Construction runs before any setter, so base members, navigator and analytics are all
        // unset while the constructor runs.
        GarsaRaPresenterImpl instance = newInstance(baseRepositoryProvider.get(), notificationRepositoryProvider.get());
        // Each setter is paired with a provider by type, not by name, for example flagsProvider
        // feeds setCalnoVelManageAlertsHelper.
        BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, flagsProvider.get());
        BaseMembersInjector.setPreLoginUtility(instance, preferencesProvider.get());
        BaseMembersInjector.setTealiumUtil(instance, sessionProvider.get());
        BaseMembersInjector.setMelvavoUtil(instance, configProvider.get());
        BaseMembersInjector.setSplashOffloadUtils(instance, localeProvider.get());
        BaseMembersInjector.setFlagProvider(instance, trackerProvider.get());
        BaseMembersInjector.setPreDashboardUtilty(instance, userProvider.get());
        BaseMembersInjector.setCustomerInfoProvider(instance, featureProvider.get());
        BaseMembersInjector.setPersonalisationHelper(instance, apiProvider.get());
        BaseMembersInjector.setCallStateDetectionHelper(instance, alertsProvider.get());
        // This class's own fields are injected last.
        GarsaRaPresenterMembersInjector.injectNavigator(instance, navigatorProvider.get());
        GarsaRaPresenterMembersInjector.injectAnalytics(instance, tracerProvider.get());
        return instance;
    }

    public static GarsaRaPresenterImpl_Factory create(
        hj1.a_2<ApiDelegate> baseRepositoryProvider,
        hj1.a_2<WealthRepository> notificationRepositoryProvider,
        hj1.a_2<BooleanFlag> flagsProvider,
        hj1.a_2<PeekBalanceHelper> preferencesProvider,
        hj1.a_2<TealiumInitializer> sessionProvider,
        hj1.a_2<MelvaVoUtil> configProvider,
        hj1.a_2<SplashResponseParser> localeProvider,
        hj1.a_2<FeatureFlagProvider> trackerProvider,
        hj1.a_2<PostLoginHelper> userProvider,
        hj1.a_2<CustomerSessionManager> featureProvider,
        hj1.a_2<PreferenceStore> apiProvider,
        hj1.a_2<CallStateDetectionHelper> alertsProvider,
        hj1.a_2<ViewModelFactory> navigatorProvider,
        hj1.a_2<OipRepository> tracerProvider) {
        return new GarsaRaPresenterImpl_Factory( baseRepositoryProvider,  notificationRepositoryProvider,  flagsProvider,  preferencesProvider,  sessionProvider,  configProvider,  localeProvider,  trackerProvider,  userProvider,  featureProvider,  apiProvider,  alertsProvider,  navigatorProvider,  tracerProvider);
    }

    /**
     * Construction only. No base members, navigator or analytics are set.
     */
    public static GarsaRaPresenterImpl newInstance(
        ApiDelegate baseRepository,
        WealthRepository notificationRepository) {
        return new GarsaRaPresenterImpl( baseRepository,  notificationRepository);
    }
}

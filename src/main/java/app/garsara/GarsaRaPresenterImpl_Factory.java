/*
 * Dagger factory that builds a fully wired GarsaRaPresenterImpl on each get call. It keeps
 * fourteen providers: two feed the constructor through newInstance, ten feed the
 * BaseMembersInjector setters, and the last two go to GarsaRaPresenterMembersInjector for
 * navigator and analytics. Construction comes first and field injection after, so the presenter's
 * constructor sees none of the injected helpers. create and the constructor take the providers in
 * the same order, and callers must pass them in that order.
 */
package app.garsara;

import javax.inject.Provider;

import dagger.internal.Factory;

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

import flags.FeatureFlagProvider;

import oip.OipRepository;

import cp0.MelvaVoUtil;

import app.viewmodel3.ViewModelFactory;

public final class GarsaRaPresenterImpl_Factory implements Factory<GarsaRaPresenterImpl> {
    public final Provider<ApiDelegate> baseRepositoryProvider;

    public final Provider<WealthRepository> notificationRepositoryProvider;

    public final Provider<BooleanFlag> flagsProvider;

    public final Provider<PeekBalanceHelper> preferencesProvider;

    public final Provider<TealiumInitializer> sessionProvider;

    public final Provider<MelvaVoUtil> configProvider;

    public final Provider<SplashResponseParser> localeProvider;

    public final Provider<FeatureFlagProvider> trackerProvider;

    public final Provider<PostLoginHelper> userProvider;

    public final Provider<CustomerSessionManager> featureProvider;

    public final Provider<PreferenceStore> apiProvider;

    public final Provider<CallStateDetectionHelper> alertsProvider;

    /**
     * navigatorProvider and tracerProvider feed the presenter's own injector instead of
     * BaseMembersInjector; tracerProvider supplies the analytics field.
     */
    public final Provider<ViewModelFactory> navigatorProvider;

    public final Provider<OipRepository> tracerProvider;

    /**
     * Only stores the providers; none of them is asked for a value until get runs.
     */
    public GarsaRaPresenterImpl_Factory(
        Provider<ApiDelegate> baseRepositoryProvider,
        Provider<WealthRepository> notificationRepositoryProvider,
        Provider<BooleanFlag> flagsProvider,
        Provider<PeekBalanceHelper> preferencesProvider,
        Provider<TealiumInitializer> sessionProvider,
        Provider<MelvaVoUtil> configProvider,
        Provider<SplashResponseParser> localeProvider,
        Provider<FeatureFlagProvider> trackerProvider,
        Provider<PostLoginHelper> userProvider,
        Provider<CustomerSessionManager> featureProvider,
        Provider<PreferenceStore> apiProvider,
        Provider<CallStateDetectionHelper> alertsProvider,
        Provider<ViewModelFactory> navigatorProvider,
        Provider<OipRepository> tracerProvider) {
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
        // Each provider's get is called once per presenter built, so whether the instances are
        // shared depends on how those providers are scoped.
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
        // These two run last and fill the public navigator and analytics fields, which
        // submitWarning relies on.
        GarsaRaPresenterMembersInjector.injectNavigator(instance, navigatorProvider.get());
        GarsaRaPresenterMembersInjector.injectAnalytics(instance, tracerProvider.get());
        return instance;
    }

    /**
     * Static entry point with the same parameter order as the constructor; it only wraps the
     * providers and builds no presenter.
     */
    public static GarsaRaPresenterImpl_Factory create(
        Provider<ApiDelegate> baseRepositoryProvider,
        Provider<WealthRepository> notificationRepositoryProvider,
        Provider<BooleanFlag> flagsProvider,
        Provider<PeekBalanceHelper> preferencesProvider,
        Provider<TealiumInitializer> sessionProvider,
        Provider<MelvaVoUtil> configProvider,
        Provider<SplashResponseParser> localeProvider,
        Provider<FeatureFlagProvider> trackerProvider,
        Provider<PostLoginHelper> userProvider,
        Provider<CustomerSessionManager> featureProvider,
        Provider<PreferenceStore> apiProvider,
        Provider<CallStateDetectionHelper> alertsProvider,
        Provider<ViewModelFactory> navigatorProvider,
        Provider<OipRepository> tracerProvider) {
        return new GarsaRaPresenterImpl_Factory( baseRepositoryProvider,  notificationRepositoryProvider,  flagsProvider,  preferencesProvider,  sessionProvider,  configProvider,  localeProvider,  trackerProvider,  userProvider,  featureProvider,  apiProvider,  alertsProvider,  navigatorProvider,  tracerProvider);
    }

    /**
     * Calls only the constructor, so the returned presenter has none of the base helpers,
     * navigator or analytics set; get fills those in afterwards.
     */
    public static GarsaRaPresenterImpl newInstance(
        ApiDelegate baseRepository,
        WealthRepository notificationRepository) {
        return new GarsaRaPresenterImpl( baseRepository,  notificationRepository);
    }
}

/*
 * Builds fully wired EvroVelPresenter instances. The constructor only stores thirteen providers.
 * Each get() call creates a new presenter from the repository, fills the base-class fields through
 * BaseMembersInjector, and then sets featureToggle and summaryMapper through
 * EvroVelPresenter_MembersInjector. Every provider is read once per get(), and field injection
 * follows construction, so the presenter's constructor cannot use any injected field.
 */
package app.evrovel;

import app.api2.ApiDelegate;
import app.support.FeatureFlags;
import app.support.TealiumInitializer;
import app.notice.BooleanFlag;
import app.prelogin.PeekBalanceHelper;

import accountopening.PreferenceStore;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import callstate.CallStateDetectionHelper;

import cp0.MelvaVoUtil;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import dagger.internal.Factory;

import flags.FeatureFlagProvider;

import javax.inject.Provider;

/**
 * Factory that also performs the super-class and own member injection,
 * so {@code get()} returns a fully-initialized instance.
 */
public final class EvroVelPresenter_Factory implements Factory<EvroVelPresenter>
{
    /**
     * Field names do not match the provider types. For example, summaryMapperProvider supplies a
     * TealiumInitializer and mapperProvider supplies the OverseasSummaryMapper, so go by the type
     * when reading them.
     */
    public final Provider<ApiDelegate> baseRepositoryProvider;
    public final Provider<BooleanFlag> serviceProvider;
    public final Provider<PeekBalanceHelper> dispatcherProvider;
    public final Provider<TealiumInitializer> summaryMapperProvider;
    public final Provider<MelvaVoUtil> resourceProvider;
    public final Provider<SplashResponseParser> preferenceProvider;
    public final Provider<FeatureFlagProvider> cacheProvider;
    public final Provider<PostLoginHelper> profileProvider;
    public final Provider<CustomerSessionManager> accountsProvider;
    public final Provider<PreferenceStore> rxSchedulerProvider;
    public final Provider<CallStateDetectionHelper> fragmentToggleProvider;
    public final Provider<FeatureFlags> featureToggleProvider;
    public final Provider<OverseasSummaryMapper> mapperProvider;

    /**
     * Only stores the providers; nothing is requested from them until get() is called.
     */
    public EvroVelPresenter_Factory(
            Provider<ApiDelegate> baseRepositoryProvider, Provider<BooleanFlag> serviceProvider,
            Provider<PeekBalanceHelper> dispatcherProvider, Provider<TealiumInitializer> summaryMapperProvider,
            Provider<MelvaVoUtil> resourceProvider, Provider<SplashResponseParser> preferenceProvider,
            Provider<FeatureFlagProvider> cacheProvider, Provider<PostLoginHelper> profileProvider,
            Provider<CustomerSessionManager> accountsProvider, Provider<PreferenceStore> rxSchedulerProvider,
            Provider<CallStateDetectionHelper> fragmentToggleProvider,
            Provider<FeatureFlags> featureToggleProvider,
            Provider<OverseasSummaryMapper> mapperProvider)
    {
        this.baseRepositoryProvider = baseRepositoryProvider;
        this.serviceProvider = serviceProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.summaryMapperProvider = summaryMapperProvider;
        this.resourceProvider = resourceProvider;
        this.preferenceProvider = preferenceProvider;
        this.cacheProvider = cacheProvider;
        this.profileProvider = profileProvider;
        this.accountsProvider = accountsProvider;
        this.rxSchedulerProvider = rxSchedulerProvider;
        this.fragmentToggleProvider = fragmentToggleProvider;
        this.featureToggleProvider = featureToggleProvider;
        this.mapperProvider = mapperProvider;
    }

    /**
     * Arguments are passed on in the constructor's order, so the short parameter names only mark
     * position.
     */
    public static EvroVelPresenter_Factory create(
            Provider<ApiDelegate> b, Provider<BooleanFlag> s, Provider<PeekBalanceHelper> d,
            Provider<TealiumInitializer> su, Provider<MelvaVoUtil> r, Provider<SplashResponseParser> p,
            Provider<FeatureFlagProvider> c, Provider<PostLoginHelper> pro, Provider<CustomerSessionManager> a,
            Provider<PreferenceStore> rx, Provider<CallStateDetectionHelper> f, Provider<FeatureFlags> ft,
            Provider<OverseasSummaryMapper> m)
    {
        return new EvroVelPresenter_Factory(b, s, d, su, r, p, c, pro, a, rx, f, ft, m);
    }

    /**
     * Plain construction with no injection: a presenter made here has null featureToggle and
     * summaryMapper until they are assigned.
     */
    public static EvroVelPresenter newPresenter(ApiDelegate baseRepository)
    {
        return new EvroVelPresenter(baseRepository);
    }

    @Override
    public EvroVelPresenter get()
    {
        // A new presenter is created on every call. Whether the objects injected into it are
        // shared depends on each provider's binding.
        EvroVelPresenter instance = newPresenter(baseRepositoryProvider.get());
        // Super-class field injection.
        BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, serviceProvider.get());
        BaseMembersInjector.setPreLoginUtility(instance, dispatcherProvider.get());
        BaseMembersInjector.setTealiumUtil(instance, summaryMapperProvider.get());
        BaseMembersInjector.setMelvavoUtil(instance, resourceProvider.get());
        BaseMembersInjector.setSplashOffloadUtils(instance, preferenceProvider.get());
        BaseMembersInjector.setFlagProvider(instance, cacheProvider.get());
        BaseMembersInjector.setPreDashboardUtilty(instance, profileProvider.get());
        BaseMembersInjector.setCustomerInfoProvider(instance, accountsProvider.get());
        BaseMembersInjector.setPersonalisationHelper(instance, rxSchedulerProvider.get());
        BaseMembersInjector.setCallStateDetectionHelper(instance, fragmentToggleProvider.get());

        // Presenter's own @Inject fields (featureToggle, summaryMapper).
        EvroVelPresenter_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
        // After this line the presenter is complete: fetchEvroVel needs featureToggle, and
        // fetchOverseasSummary needs summaryMapper.
        EvroVelPresenter_MembersInjector.injectSummaryMapper(instance, mapperProvider.get());
        return instance;
    }
}

/*
 * Builds FundDetailsPresenter instances for dependency injection. The constructor keeps eleven
 * providers, and each get() call creates a new presenter from the repository provider, then fills
 * ten inherited dependencies through BaseMembersInjector static setters. The static create method
 * wraps a set of providers, and newInstance is the plain constructor call that get() uses. No
 * provider is resolved until get() runs, so each call asks every provider for its value again.
 */
package com.lorsatix.sg.funds.details;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import app.api2.ApiDelegate;

import app.support.TealiumInitializer;

import app.notice.BooleanFlag;

import javax.inject.Provider;

import dagger.internal.Factory;

import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import api.model.CustomerSessionManager;

import app.prelogin.PeekBalanceHelper;

import accountopening.PreferenceStore;

import cp0.MelvaVoUtil;

import flags.FeatureFlagProvider;

import callstate.CallStateDetectionHelper;

public final class FundDetailsPresenter_Factory implements Factory<FundDetailsPresenter> {
    /**
     * This is the only dependency passed to the presenter's constructor; the other ten providers
     * feed setters after construction.
     */
    private final Provider<ApiDelegate> baseRepositoryProvider;

    private final Provider<BooleanFlag> calnoVelManageAlertsHelperProvider;

    private final Provider<PeekBalanceHelper> preLoginUtilityProvider;

    private final Provider<TealiumInitializer> tealiumUtilProvider;

    private final Provider<MelvaVoUtil> melvavoUtilProvider;

    private final Provider<SplashResponseParser> splashOffloadUtilsProvider;

    private final Provider<FeatureFlagProvider> flagProvider;

    private final Provider<PostLoginHelper> preDashboardUtiltyProvider;

    private final Provider<CustomerSessionManager> customerInfoProvider;

    private final Provider<PreferenceStore> personalisationHelperProvider;

    private final Provider<CallStateDetectionHelper> callStateDetectionHelperProvider;

    /**
     * Stores the providers without calling get() on any of them, so building the factory creates
     * no dependency.
     */
    public FundDetailsPresenter_Factory(Provider<ApiDelegate> baseRepositoryProvider, Provider<BooleanFlag> calnoVelManageAlertsHelperProvider, Provider<PeekBalanceHelper> preLoginUtilityProvider, Provider<TealiumInitializer> tealiumUtilProvider, Provider<MelvaVoUtil> melvavoUtilProvider, Provider<SplashResponseParser> splashOffloadUtilsProvider, Provider<FeatureFlagProvider> flagProvider, Provider<PostLoginHelper> preDashboardUtiltyProvider, Provider<CustomerSessionManager> customerInfoProvider, Provider<PreferenceStore> personalisationHelperProvider, Provider<CallStateDetectionHelper> callStateDetectionHelperProvider) {
        this.baseRepositoryProvider = baseRepositoryProvider;
        this.calnoVelManageAlertsHelperProvider = calnoVelManageAlertsHelperProvider;
        this.preLoginUtilityProvider = preLoginUtilityProvider;
        this.tealiumUtilProvider = tealiumUtilProvider;
        this.melvavoUtilProvider = melvavoUtilProvider;
        this.splashOffloadUtilsProvider = splashOffloadUtilsProvider;
        this.flagProvider = flagProvider;
        this.preDashboardUtiltyProvider = preDashboardUtiltyProvider;
        this.customerInfoProvider = customerInfoProvider;
        this.personalisationHelperProvider = personalisationHelperProvider;
        this.callStateDetectionHelperProvider = callStateDetectionHelperProvider;
    }

    public static FundDetailsPresenter_Factory create(Provider<ApiDelegate> baseRepositoryProvider, Provider<BooleanFlag> calnoVelManageAlertsHelperProvider, Provider<PeekBalanceHelper> preLoginUtilityProvider, Provider<TealiumInitializer> tealiumUtilProvider, Provider<MelvaVoUtil> melvavoUtilProvider, Provider<SplashResponseParser> splashOffloadUtilsProvider, Provider<FeatureFlagProvider> flagProvider, Provider<PostLoginHelper> preDashboardUtiltyProvider, Provider<CustomerSessionManager> customerInfoProvider, Provider<PreferenceStore> personalisationHelperProvider, Provider<CallStateDetectionHelper> callStateDetectionHelperProvider) {
        return new FundDetailsPresenter_Factory(baseRepositoryProvider, calnoVelManageAlertsHelperProvider, preLoginUtilityProvider, tealiumUtilProvider, melvavoUtilProvider, splashOffloadUtilsProvider, flagProvider, preDashboardUtiltyProvider, customerInfoProvider, personalisationHelperProvider, callStateDetectionHelperProvider);
    }

    /**
     * Returns a presenter with only the repository set. Callers that use this directly must inject
     * the ten base members themselves, for example through FundDetailsPresenter_MembersInjector.
     */
    public static FundDetailsPresenter newInstance(ApiDelegate baseRepository) {
        return new FundDetailsPresenter(baseRepository);
    }

    @Override
    public FundDetailsPresenter get() {
        // Construction comes first because the setters below need an existing instance, so the
        // repository is present from the constructor on while the other members are set one by one
        // afterwards.
        FundDetailsPresenter instance = newInstance(this.baseRepositoryProvider.get());
        // The same ten dependencies are set in the same order here and in
        // FundDetailsPresenter_MembersInjector.injectMembers, so adding one to the base presenter
        // means adding it in both places.
        BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, this.calnoVelManageAlertsHelperProvider.get());
        BaseMembersInjector.setPreLoginUtility(instance, this.preLoginUtilityProvider.get());
        BaseMembersInjector.setTealiumUtil(instance, this.tealiumUtilProvider.get());
        BaseMembersInjector.setMelvavoUtil(instance, this.melvavoUtilProvider.get());
        BaseMembersInjector.setSplashOffloadUtils(instance, this.splashOffloadUtilsProvider.get());
        BaseMembersInjector.setFlagProvider(instance, this.flagProvider.get());
        BaseMembersInjector.setPreDashboardUtilty(instance, this.preDashboardUtiltyProvider.get());
        BaseMembersInjector.setCustomerInfoProvider(instance, this.customerInfoProvider.get());
        BaseMembersInjector.setPersonalisationHelper(instance, this.personalisationHelperProvider.get());
        BaseMembersInjector.setCallStateDetectionHelper(instance, this.callStateDetectionHelperProvider.get());
        // Nothing here caches the instance, so two get() calls return two separate presenters,
        // though their dependencies may be shared if the providers return the same objects.
        return instance;
    }
}

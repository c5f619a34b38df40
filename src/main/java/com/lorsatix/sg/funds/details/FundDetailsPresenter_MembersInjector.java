/*
 * Injects the ten base-presenter dependencies into a FundDetailsPresenter that already exists,
 * using the same BaseMembersInjector static setters as FundDetailsPresenter_Factory.get(). Unlike
 * the factory, it neither creates the presenter nor sets its repository, which only the
 * constructor receives. The static create method wraps the providers, and injectMembers resolves
 * each provider at call time and hands the value to its setter.
 */
package com.lorsatix.sg.funds.details;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import cp0.MelvaVoUtil;

import app.support.TealiumInitializer;

import callstate.CallStateDetectionHelper;

import app.notice.BooleanFlag;

import javax.inject.Provider;

import dagger.MembersInjector;

import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import api.model.CustomerSessionManager;

import app.prelogin.PeekBalanceHelper;

import accountopening.PreferenceStore;

import flags.FeatureFlagProvider;

public final class FundDetailsPresenter_MembersInjector implements MembersInjector<FundDetailsPresenter> {
    /**
     * Each field holds the provider rather than its value, so a later injectMembers call gets
     * whatever the provider returns at that moment.
     */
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
     * Takes the providers in the factory's order without the leading repository provider. Every
     * parameter has a distinct type, so a misordered call fails to compile rather than mixing up
     * dependencies.
     */
    public FundDetailsPresenter_MembersInjector(Provider<BooleanFlag> calnoVelManageAlertsHelperProvider, Provider<PeekBalanceHelper> preLoginUtilityProvider, Provider<TealiumInitializer> tealiumUtilProvider, Provider<MelvaVoUtil> melvavoUtilProvider, Provider<SplashResponseParser> splashOffloadUtilsProvider, Provider<FeatureFlagProvider> flagProvider, Provider<PostLoginHelper> preDashboardUtiltyProvider, Provider<CustomerSessionManager> customerInfoProvider, Provider<PreferenceStore> personalisationHelperProvider, Provider<CallStateDetectionHelper> callStateDetectionHelperProvider) {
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

    /**
     * Returns the interface type rather than this class, so callers depend only on the
     * injectMembers contract.
     */
    public static MembersInjector<FundDetailsPresenter> create(Provider<BooleanFlag> calnoVelManageAlertsHelperProvider, Provider<PeekBalanceHelper> preLoginUtilityProvider, Provider<TealiumInitializer> tealiumUtilProvider, Provider<MelvaVoUtil> melvavoUtilProvider, Provider<SplashResponseParser> splashOffloadUtilsProvider, Provider<FeatureFlagProvider> flagProvider, Provider<PostLoginHelper> preDashboardUtiltyProvider, Provider<CustomerSessionManager> customerInfoProvider, Provider<PreferenceStore> personalisationHelperProvider, Provider<CallStateDetectionHelper> callStateDetectionHelperProvider) {
        return new FundDetailsPresenter_MembersInjector(calnoVelManageAlertsHelperProvider, preLoginUtilityProvider, tealiumUtilProvider, melvavoUtilProvider, splashOffloadUtilsProvider, flagProvider, preDashboardUtiltyProvider, customerInfoProvider, personalisationHelperProvider, callStateDetectionHelperProvider);
    }

    /**
     * Calling this twice on one presenter replaces each dependency with a fresh value from its
     * provider. The repository set by the constructor is left as it was.
     */
    @Override
    public void injectMembers(FundDetailsPresenter instance) {
        // Each line calls get() just before its setter, so a provider that throws stops injection
        // part way, leaving the earlier members set and the later ones unset.
        BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, this.calnoVelManageAlertsHelperProvider.get());
        BaseMembersInjector.setPreLoginUtility(instance, this.preLoginUtilityProvider.get());
        BaseMembersInjector.setTealiumUtil(instance, this.tealiumUtilProvider.get());
        BaseMembersInjector.setMelvavoUtil(instance, this.melvavoUtilProvider.get());
        BaseMembersInjector.setSplashOffloadUtils(instance, this.splashOffloadUtilsProvider.get());
        BaseMembersInjector.setFlagProvider(instance, this.flagProvider.get());
        BaseMembersInjector.setPreDashboardUtilty(instance, this.preDashboardUtiltyProvider.get());
        BaseMembersInjector.setCustomerInfoProvider(instance, this.customerInfoProvider.get());
        BaseMembersInjector.setPersonalisationHelper(instance, this.personalisationHelperProvider.get());
        // This is the last setter; once it returns, every base member this class handles has been
        // assigned.
        BaseMembersInjector.setCallStateDetectionHelper(instance, this.callStateDetectionHelperProvider.get());
    }
}

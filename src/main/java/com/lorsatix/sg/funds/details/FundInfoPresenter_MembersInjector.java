/*
 * Wires a FundInfoPresenter's dependencies from twelve Providers that are captured at
 * construction. The constructor and create only store the providers, and nothing is fetched until
 * injectMembers runs. injectMembers calls get() once on each provider and hands each result to the
 * presenter. Ten values go through BaseMembersInjector setters, and the navigator facade and funds
 * API interface are written straight into the presenter's own fields by the static inject helpers.
 * Each call to injectMembers fetches all twelve values again, so calling it twice overwrites what
 * the presenter held.
 */
package com.lorsatix.sg.funds.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;
import com.lorsatix.sg.funds.rspnewflow.network.FundsApiInterface;
import com.lorsatix.sg.solvaza.NavigatorFacade;

import cp0.MelvaVoUtil;

import app.support.TealiumInitializer;

import callstate.CallStateDetectionHelper;

import app.notice.BooleanFlag;

import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import api.model.CustomerSessionManager;

import app.prelogin.PeekBalanceHelper;

import accountopening.PreferenceStore;

import flags.FeatureFlagProvider;

public final class FundInfoPresenter_MembersInjector implements MembersInjector<FundInfoPresenter> {
    /**
     * The fields are final and read only inside injectMembers. A null provider passed in is
     * therefore not noticed at construction; it throws NullPointerException only when
     * injectMembers calls get() on it.
     */
    private final Provider<PeekBalanceHelper> preLoginUtilityProvider;
    private final Provider<TealiumInitializer> tealiumUtilProvider;
    private final Provider<MelvaVoUtil> melvavoUtilProvider;
    private final Provider<SplashResponseParser> splashOffloadUtilsProvider;
    private final Provider<FeatureFlagProvider> flagProvider;
    private final Provider<PostLoginHelper> preDashboardUtiltyProvider;
    private final Provider<CustomerSessionManager> customerInfoProvider;
    private final Provider<PreferenceStore> personalisationHelperProvider;
    private final Provider<CallStateDetectionHelper> callStateDetectionHelperProvider;
    private final Provider<NavigatorFacade> appBridgeProvider;
    private final Provider<FundsApiInterface> apiInterfaceProvider;

    /**
     * This field is declared last but received as the first constructor and create argument. Field
     * order has no effect; only the parameter order matters to callers.
     */
    private final Provider<BooleanFlag> calnoVelManageAlertsHelperProvider;

    public FundInfoPresenter_MembersInjector(Provider<BooleanFlag> calnoVelManageAlertsHelperProvider, Provider<PeekBalanceHelper> preLoginUtilityProvider, Provider<TealiumInitializer> tealiumUtilProvider, Provider<MelvaVoUtil> melvavoUtilProvider, Provider<SplashResponseParser> splashOffloadUtilsProvider, Provider<FeatureFlagProvider> flagProvider, Provider<PostLoginHelper> preDashboardUtiltyProvider, Provider<CustomerSessionManager> customerInfoProvider, Provider<PreferenceStore> personalisationHelperProvider, Provider<CallStateDetectionHelper> callStateDetectionHelperProvider, Provider<NavigatorFacade> appBridgeProvider, Provider<FundsApiInterface> apiInterfaceProvider) {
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
        this.appBridgeProvider = appBridgeProvider;
        this.apiInterfaceProvider = apiInterfaceProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor. It returns the injector as
     * the MembersInjector interface, so callers need not name this class.
     */
    public static MembersInjector<FundInfoPresenter> create(Provider<BooleanFlag> calnoVelManageAlertsHelperProvider, Provider<PeekBalanceHelper> preLoginUtilityProvider, Provider<TealiumInitializer> tealiumUtilProvider, Provider<MelvaVoUtil> melvavoUtilProvider, Provider<SplashResponseParser> splashOffloadUtilsProvider, Provider<FeatureFlagProvider> flagProvider, Provider<PostLoginHelper> preDashboardUtiltyProvider, Provider<CustomerSessionManager> customerInfoProvider, Provider<PreferenceStore> personalisationHelperProvider, Provider<CallStateDetectionHelper> callStateDetectionHelperProvider, Provider<NavigatorFacade> appBridgeProvider, Provider<FundsApiInterface> apiInterfaceProvider) {
        return new FundInfoPresenter_MembersInjector(calnoVelManageAlertsHelperProvider, preLoginUtilityProvider, tealiumUtilProvider, melvavoUtilProvider, splashOffloadUtilsProvider, flagProvider, preDashboardUtiltyProvider, customerInfoProvider, personalisationHelperProvider, callStateDetectionHelperProvider, appBridgeProvider, apiInterfaceProvider);
    }

    /**
     * Usable without an injector instance, for example to set the API interface directly on a
     * presenter. The direct field write compiles only because apiInterface is visible from this
     * package.
     */
    public static void injectApiInterface(FundInfoPresenter fundInfoPresenter, FundsApiInterface fundsApiInterface) {
        fundInfoPresenter.apiInterface = fundsApiInterface;
    }

    /**
     * Despite its name, the presenter's appBridgeProvider field receives a NavigatorFacade
     * instance rather than a Provider. The facade is resolved once, at injection time.
     */
    public static void injectAppBridgeProvider(FundInfoPresenter fundInfoPresenter, NavigatorFacade navigatorFacade) {
        fundInfoPresenter.appBridgeProvider = navigatorFacade;
    }

    @Override
    public void injectMembers(FundInfoPresenter fundInfoPresenter) {
        // Base-class dependencies are set first, each fetched from its provider at this moment.
        // The presenter and the fetched value are passed together to the matching
        // BaseMembersInjector setter.
        BaseMembersInjector.setCalnoVelManageAlertsHelper(fundInfoPresenter, this.calnoVelManageAlertsHelperProvider.get());
        BaseMembersInjector.setPreLoginUtility(fundInfoPresenter, this.preLoginUtilityProvider.get());
        BaseMembersInjector.setTealiumUtil(fundInfoPresenter, this.tealiumUtilProvider.get());
        BaseMembersInjector.setMelvavoUtil(fundInfoPresenter, this.melvavoUtilProvider.get());
        BaseMembersInjector.setSplashOffloadUtils(fundInfoPresenter, this.splashOffloadUtilsProvider.get());
        BaseMembersInjector.setFlagProvider(fundInfoPresenter, this.flagProvider.get());
        BaseMembersInjector.setPreDashboardUtilty(fundInfoPresenter, this.preDashboardUtiltyProvider.get());
        BaseMembersInjector.setCustomerInfoProvider(fundInfoPresenter, this.customerInfoProvider.get());
        BaseMembersInjector.setPersonalisationHelper(fundInfoPresenter, this.personalisationHelperProvider.get());
        BaseMembersInjector.setCallStateDetectionHelper(fundInfoPresenter, this.callStateDetectionHelperProvider.get());
        // The two presenter-specific fields are filled last by reusing the static helpers above,
        // so both injection paths write these fields the same way.
        injectAppBridgeProvider(fundInfoPresenter, this.appBridgeProvider.get());
        injectApiInterface(fundInfoPresenter, this.apiInterfaceProvider.get());
    }
}

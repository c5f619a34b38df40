package com.lorsatix.sg.funds.details;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;
import com.lorsatix.sg.funds.rspnewflow.network.FundsApiInterface;

import app.api2.ApiDelegate;

import app.support.TealiumInitializer;

import app.notice.BooleanFlag;

import hj1.a_2;

import pi1.e_2;

import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import api.model.CustomerSessionManager;

import app.api3.WealthRepository;

import app.prelogin.PeekBalanceHelper;

import accountopening.PreferenceStore;

import callstate.CallStateDetectionHelper;

import com.lorsatix.sg.solvaza.NavigatorFacade;

import cp0.MelvaVoUtil;

import flags.FeatureFlagProvider;

/**
 * Builds a new FundInfoPresenter on every get() and takes each dependency from its provider once
 * per instance.
 */
public final class FundInfoPresenter_Factory implements e_2<FundInfoPresenter> {
  private final a_2<ApiDelegate> baseRepositoryProvider;

  private final a_2<WealthRepository> baseWealthRepositoryProvider;

  /**
   * Each provider field feeds one setter on BaseMembersInjector or
   * FundInfoPresenter_MembersInjector. The field names follow those setters, not the types they
   * provide.
   */
  private final a_2<BooleanFlag> calnoVelManageAlertsHelperProvider;

  private final a_2<PeekBalanceHelper> preLoginUtilityProvider;

  private final a_2<TealiumInitializer> tealiumUtilProvider;

  private final a_2<MelvaVoUtil> melvavoUtilProvider;

  private final a_2<SplashResponseParser> splashOffloadUtilsProvider;

  private final a_2<FeatureFlagProvider> flagProvider;

  private final a_2<PostLoginHelper> preDashboardUtiltyProvider;

  private final a_2<CustomerSessionManager> customerInfoProvider;

  private final a_2<PreferenceStore> personalisationHelperProvider;

  private final a_2<CallStateDetectionHelper> callStateDetectionHelperProvider;

  private final a_2<NavigatorFacade> appBridgeProvider;

  private final a_2<FundsApiInterface> apiInterfaceProvider;

  /**
   * Only stores the providers. None of them is called until get().
   */
  public FundInfoPresenter_Factory(a_2<ApiDelegate> baseRepositoryProvider,
      a_2<WealthRepository> baseWealthRepositoryProvider,
      a_2<BooleanFlag> calnoVelManageAlertsHelperProvider,
      a_2<PeekBalanceHelper> preLoginUtilityProvider,
      a_2<TealiumInitializer> tealiumUtilProvider,
      a_2<MelvaVoUtil> melvavoUtilProvider,
      a_2<SplashResponseParser> splashOffloadUtilsProvider,
      a_2<FeatureFlagProvider> flagProvider,
      a_2<PostLoginHelper> preDashboardUtiltyProvider,
      a_2<CustomerSessionManager> customerInfoProvider,
      a_2<PreferenceStore> personalisationHelperProvider,
      a_2<CallStateDetectionHelper> callStateDetectionHelperProvider,
      a_2<NavigatorFacade> appBridgeProvider,
      a_2<FundsApiInterface> apiInterfaceProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.baseWealthRepositoryProvider = baseWealthRepositoryProvider;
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

  @Override
  public FundInfoPresenter get() {
    // The two repositories go through the constructor. Every other dependency is set after
    // construction, so the presenter's constructor must not rely on any of them.
    FundInfoPresenter instance = newInstance(baseRepositoryProvider.get(), baseWealthRepositoryProvider.get());
    // Fields declared on the base presenter are filled through BaseMembersInjector before the
    // presenter's own fields.
    BaseMembersInjector.injectSetCalnoVelManageAlertsHelper(instance, calnoVelManageAlertsHelperProvider.get());
    BaseMembersInjector.injectSetPreLoginUtility(instance, preLoginUtilityProvider.get());
    BaseMembersInjector.injectSetTealiumUtil(instance, tealiumUtilProvider.get());
    BaseMembersInjector.injectSetMelvavoUtil(instance, melvavoUtilProvider.get());
    BaseMembersInjector.injectSetSplashOffloadUtils(instance, splashOffloadUtilsProvider.get());
    BaseMembersInjector.injectSetFlagProvider(instance, flagProvider.get());
    BaseMembersInjector.injectSetPreDashboardUtilty(instance, preDashboardUtiltyProvider.get());
    BaseMembersInjector.injectSetCustomerInfoProvider(instance, customerInfoProvider.get());
    BaseMembersInjector.injectSetPersonalisationHelper(instance, personalisationHelperProvider.get());
    BaseMembersInjector.injectSetCallStateDetectionHelper(instance, callStateDetectionHelperProvider.get());
    // appBridgeProvider and apiInterface are injected last. getIsEligible, getRSPDetails and
    // getRSPList use them, so the instance is ready only once get() returns.
    FundInfoPresenter_MembersInjector.injectAppBridgeProvider(instance, appBridgeProvider.get());
    FundInfoPresenter_MembersInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * Static entry point, the same as calling the constructor with the same fourteen providers in
   * the same order.
   */
  public static FundInfoPresenter_Factory create(a_2<ApiDelegate> baseRepositoryProvider,
      a_2<WealthRepository> baseWealthRepositoryProvider,
      a_2<BooleanFlag> calnoVelManageAlertsHelperProvider,
      a_2<PeekBalanceHelper> preLoginUtilityProvider,
      a_2<TealiumInitializer> tealiumUtilProvider,
      a_2<MelvaVoUtil> melvavoUtilProvider,
      a_2<SplashResponseParser> splashOffloadUtilsProvider,
      a_2<FeatureFlagProvider> flagProvider,
      a_2<PostLoginHelper> preDashboardUtiltyProvider,
      a_2<CustomerSessionManager> customerInfoProvider,
      a_2<PreferenceStore> personalisationHelperProvider,
      a_2<CallStateDetectionHelper> callStateDetectionHelperProvider,
      a_2<NavigatorFacade> appBridgeProvider,
      a_2<FundsApiInterface> apiInterfaceProvider) {
    return new FundInfoPresenter_Factory(baseRepositoryProvider, baseWealthRepositoryProvider, calnoVelManageAlertsHelperProvider, preLoginUtilityProvider, tealiumUtilProvider, melvavoUtilProvider, splashOffloadUtilsProvider, flagProvider, preDashboardUtiltyProvider, customerInfoProvider, personalisationHelperProvider, callStateDetectionHelperProvider, appBridgeProvider, apiInterfaceProvider);
  }

  /**
   * Creates the bare presenter with no member injection. A caller that uses this directly must set
   * the injected fields itself before calling presenter methods that need them.
   */
  public static FundInfoPresenter newInstance(ApiDelegate baseRepository,
      WealthRepository baseWealthRepository) {
    return new FundInfoPresenter(baseRepository, baseWealthRepository);
  }
}

/*
 * Builds FundInfoPresenter instances for Dagger from fourteen providers. The constructor and
 * create only store the providers; nothing is resolved until get, which calls each provider's get
 * once and builds a new presenter on every call. get first constructs the presenter from the two
 * repositories, then passes ten helpers to BaseMembersInjector for the base presenter's setters,
 * and finally sets the presenter's own appBridgeProvider and apiInterface fields through
 * FundInfoPresenter_MembersInjector.
 */
package com.lorsatix.sg.funds.details;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;
import com.lorsatix.sg.funds.rspnewflow.network.FundsApiInterface;

import app.api2.ApiDelegate;

import app.support.TealiumInitializer;

import app.notice.BooleanFlag;

import javax.inject.Provider;

import dagger.internal.Factory;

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

public final class FundInfoPresenter_Factory implements Factory<FundInfoPresenter> {
  /**
   * Supplies the first FundInfoPresenter constructor argument; the next field supplies the second.
   */
  private final Provider<ApiDelegate> baseRepositoryProvider;

  private final Provider<WealthRepository> baseWealthRepositoryProvider;

  /**
   * This and the following nine providers each feed one BaseMembersInjector setter in get, in the
   * same order they are declared here.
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

  private final Provider<NavigatorFacade> appBridgeProvider;

  private final Provider<FundsApiInterface> apiInterfaceProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves no dependency.
   */
  public FundInfoPresenter_Factory(Provider<ApiDelegate> baseRepositoryProvider,
      Provider<WealthRepository> baseWealthRepositoryProvider,
      Provider<BooleanFlag> calnoVelManageAlertsHelperProvider,
      Provider<PeekBalanceHelper> preLoginUtilityProvider,
      Provider<TealiumInitializer> tealiumUtilProvider,
      Provider<MelvaVoUtil> melvavoUtilProvider,
      Provider<SplashResponseParser> splashOffloadUtilsProvider,
      Provider<FeatureFlagProvider> flagProvider,
      Provider<PostLoginHelper> preDashboardUtiltyProvider,
      Provider<CustomerSessionManager> customerInfoProvider,
      Provider<PreferenceStore> personalisationHelperProvider,
      Provider<CallStateDetectionHelper> callStateDetectionHelperProvider,
      Provider<NavigatorFacade> appBridgeProvider,
      Provider<FundsApiInterface> apiInterfaceProvider) {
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
    // Construction must come first because every injector call needs an existing instance; the
    // base-class setters follow, then the presenter's own fields, so the presenter is complete
    // only once get returns.
    FundInfoPresenter instance = newInstance(baseRepositoryProvider.get(), baseWealthRepositoryProvider.get());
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
    // These two calls set the fields the presenter uses for eligibility, navigation and the saving
    // plan requests; without them those fields stay unset.
    FundInfoPresenter_MembersInjector.injectAppBridgeProvider(instance, appBridgeProvider.get());
    FundInfoPresenter_MembersInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * Static entry point equal to calling the constructor; every Provider type is distinct, so
   * passing arguments in the wrong order fails to compile rather than wiring the wrong dependency.
   */
  public static FundInfoPresenter_Factory create(Provider<ApiDelegate> baseRepositoryProvider,
      Provider<WealthRepository> baseWealthRepositoryProvider,
      Provider<BooleanFlag> calnoVelManageAlertsHelperProvider,
      Provider<PeekBalanceHelper> preLoginUtilityProvider,
      Provider<TealiumInitializer> tealiumUtilProvider,
      Provider<MelvaVoUtil> melvavoUtilProvider,
      Provider<SplashResponseParser> splashOffloadUtilsProvider,
      Provider<FeatureFlagProvider> flagProvider,
      Provider<PostLoginHelper> preDashboardUtiltyProvider,
      Provider<CustomerSessionManager> customerInfoProvider,
      Provider<PreferenceStore> personalisationHelperProvider,
      Provider<CallStateDetectionHelper> callStateDetectionHelperProvider,
      Provider<NavigatorFacade> appBridgeProvider,
      Provider<FundsApiInterface> apiInterfaceProvider) {
    return new FundInfoPresenter_Factory(baseRepositoryProvider, baseWealthRepositoryProvider, calnoVelManageAlertsHelperProvider, preLoginUtilityProvider, tealiumUtilProvider, melvavoUtilProvider, splashOffloadUtilsProvider, flagProvider, preDashboardUtiltyProvider, customerInfoProvider, personalisationHelperProvider, callStateDetectionHelperProvider, appBridgeProvider, apiInterfaceProvider);
  }

  public static FundInfoPresenter newInstance(ApiDelegate baseRepository,
      WealthRepository baseWealthRepository) {
    return new FundInfoPresenter(baseRepository, baseWealthRepository);
  }
}

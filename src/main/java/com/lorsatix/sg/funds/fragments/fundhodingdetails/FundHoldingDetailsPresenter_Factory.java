/*
 * Builds a FundHoldingDetailsPresenter for Dagger in two steps. The constructor receives the two
 * repository dependencies, then ten more dependencies are set on the new object through static
 * BaseMembersInjector setters. Providers are stored when the factory is created, and each get()
 * call asks every one of the twelve providers for a value once, so whether instances are shared
 * depends on how those providers are scoped. Of the two static entry points, create only wraps the
 * providers, and newInstance builds a presenter from the constructor arguments alone, leaving the
 * ten members unset.
 */
package com.lorsatix.sg.funds.fragments.fundhodingdetails;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import app.api2.ApiDelegate;

import app.support.TealiumInitializer;

import app.notice.BooleanFlag;

import dagger.internal.Factory;

import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import api.model.CustomerSessionManager;

import flags.FeatureFlagProvider;

import app.prelogin.PeekBalanceHelper;

import cp0.MelvaVoUtil;

import accountopening.PreferenceStore;

import callstate.CallStateDetectionHelper;

import app.api3.WealthRepository;

import javax.inject.Provider;

public final class FundHoldingDetailsPresenter_Factory implements Factory<FundHoldingDetailsPresenter> {
  /**
   * Only this provider and the next one feed the constructor; the remaining ten are used only for
   * the member setters in get().
   */
  private final Provider<ApiDelegate> baseRepositoryProvider;

  private final Provider<WealthRepository> baseWealthRepositoryProvider;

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

  public FundHoldingDetailsPresenter_Factory(
      Provider<ApiDelegate> baseRepositoryProvider,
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
      Provider<CallStateDetectionHelper> callStateDetectionHelperProvider) {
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
  }

  @Override
  public FundHoldingDetailsPresenter get() {
    // Constructor arguments are resolved first, so the presenter exists before any setter runs; if
    // either repository provider throws, no member provider is queried at all.
    FundHoldingDetailsPresenter instance = newInstance(
        baseRepositoryProvider.get(), baseWealthRepositoryProvider.get());
    // Setters run in a fixed order and each asks its provider once per get(); the same ten setters
    // in the same order appear in the members injector for this presenter, so a member added or
    // removed here has to change there as well.
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, calnoVelManageAlertsHelperProvider.get());
    BaseMembersInjector.setPreLoginUtility(instance, preLoginUtilityProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, tealiumUtilProvider.get());
    BaseMembersInjector.setMelvavoUtil(instance, melvavoUtilProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, splashOffloadUtilsProvider.get());
    BaseMembersInjector.setFlagProvider(instance, flagProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, preDashboardUtiltyProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, customerInfoProvider.get());
    BaseMembersInjector.setPersonalisationHelper(instance, personalisationHelperProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, callStateDetectionHelperProvider.get());
    return instance;
  }

  /**
   * Stores the providers and nothing more; no provider is asked for a value until get() is called.
   */
  public static FundHoldingDetailsPresenter_Factory create(
      Provider<ApiDelegate> baseRepositoryProvider,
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
      Provider<CallStateDetectionHelper> callStateDetectionHelperProvider) {
    return new FundHoldingDetailsPresenter_Factory(baseRepositoryProvider, baseWealthRepositoryProvider, calnoVelManageAlertsHelperProvider, preLoginUtilityProvider, tealiumUtilProvider, melvavoUtilProvider, splashOffloadUtilsProvider, flagProvider, preDashboardUtiltyProvider, customerInfoProvider, personalisationHelperProvider, callStateDetectionHelperProvider);
  }

  /**
   * Bypasses every provider and setter, so the returned presenter has none of the ten injected
   * members set until something like the members injector fills them.
   */
  public static FundHoldingDetailsPresenter newInstance(ApiDelegate baseRepository,
      WealthRepository baseWealthRepository) {
    return new FundHoldingDetailsPresenter(baseRepository, baseWealthRepository);
  }
}

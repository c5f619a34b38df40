/*
 * Builds ContactRMPresenter objects for Dagger by combining constructor injection with setter
 * injection. Twelve providers are captured when the factory is made, but none is queried until
 * get(). That method first builds the presenter from the ApiDelegate and WealthRepository
 * providers, then hands the new instance to BaseMembersInjector once for each of the other ten
 * dependencies. Every get() call asks every provider again, so whether two presenters share a
 * dependency is decided by how each provider is scoped, not here.
 */
package com.lorsatix.sg.funds.investprofile.contactrm;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import app.support.TealiumInitializer;

import app.notice.BooleanFlag;

import javax.inject.Provider;

import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import api.model.CustomerSessionManager;

import flags.FeatureFlagProvider;

import app.api3.WealthRepository;

import app.prelogin.PeekBalanceHelper;

import accountopening.PreferenceStore;

import app.api2.ApiDelegate;

import callstate.CallStateDetectionHelper;

import cp0.MelvaVoUtil;

import dagger.internal.Factory;

public final class ContactRMPresenter_Factory implements Factory<ContactRMPresenter> {
  /**
   * The first two providers feed the presenter's constructor; the remaining ten are only used for
   * the setter calls in get().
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

  public ContactRMPresenter_Factory(Provider<ApiDelegate> baseRepositoryProvider,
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
    // Providers are stored without null checks, so a null one is only noticed as a
    // NullPointerException the first time get() runs.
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
  public ContactRMPresenter get() {
    // The constructor receives only the two repositories, and the other ten values are set after
    // it returns, so code running inside the ContactRMPresenter constructor cannot see them
    // through this path.
    ContactRMPresenter instance = newInstance(baseRepositoryProvider.get(), baseWealthRepositoryProvider.get());
    // These ten calls run in a fixed order and each pulls a value from its provider on every
    // get(); ContactRMPresenter_MembersInjector.injectMembers makes the same calls in the same
    // order, so the two sequences are kept identical.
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
    // The presenter is returned only after all twelve dependencies have been supplied; if any
    // provider throws, no instance is returned.
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor; the providers are not called here, so
   * building the factory does not query any of them.
   */
  public static ContactRMPresenter_Factory create(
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
    return new ContactRMPresenter_Factory(baseRepositoryProvider, baseWealthRepositoryProvider, calnoVelManageAlertsHelperProvider, preLoginUtilityProvider, tealiumUtilProvider, melvavoUtilProvider, splashOffloadUtilsProvider, flagProvider, preDashboardUtiltyProvider, customerInfoProvider, personalisationHelperProvider, callStateDetectionHelperProvider);
  }

  /**
   * Creates a presenter with just the two constructor arguments; unlike get(), it makes none of
   * the ten BaseMembersInjector calls, so those members stay unset until something like
   * ContactRMPresenter_MembersInjector supplies them.
   */
  public static ContactRMPresenter newInstance(ApiDelegate baseRepository,
      WealthRepository baseWealthRepository) {
    return new ContactRMPresenter(baseRepository, baseWealthRepository);
  }
}

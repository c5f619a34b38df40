/*
 * Fills the ten non-constructor dependencies of an existing FundHoldingDetailsPresenter through
 * static BaseMembersInjector setters. Providers are captured when the injector is built, whether
 * directly or via create, and are only queried inside injectMembers, once each per call. The
 * setter sequence matches the member half of the presenter factory's get(), so a presenter built
 * with newInstance has these members only after this pass.
 */
package com.lorsatix.sg.funds.fragments.fundhodingdetails;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import app.support.TealiumInitializer;

import app.notice.BooleanFlag;

import app.prelogin.PeekBalanceHelper;

import cp0.MelvaVoUtil;

import callstate.CallStateDetectionHelper;

import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import api.model.CustomerSessionManager;

import flags.FeatureFlagProvider;

import accountopening.PreferenceStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FundHoldingDetailsPresenter_MembersInjector implements MembersInjector<FundHoldingDetailsPresenter> {
  /**
   * Each field pairs with one setter in injectMembers; none of these providers is queried before
   * injectMembers runs.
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

  public FundHoldingDetailsPresenter_MembersInjector(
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
   * Returns the MembersInjector interface rather than the concrete class, so callers depend only
   * on injectMembers; it performs the same wiring as the public constructor.
   */
  public static MembersInjector<FundHoldingDetailsPresenter> create(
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
    return new FundHoldingDetailsPresenter_MembersInjector(calnoVelManageAlertsHelperProvider, preLoginUtilityProvider, tealiumUtilProvider, melvavoUtilProvider, splashOffloadUtilsProvider, flagProvider, preDashboardUtiltyProvider, customerInfoProvider, personalisationHelperProvider, callStateDetectionHelperProvider);
  }

  @Override
  public void injectMembers(FundHoldingDetailsPresenter instance) {
    // Every call asks each provider again, so injecting the same presenter twice replaces each
    // member with whatever the provider returns the second time. If a provider throws partway
    // through, the members set before it keep their new values and those after it are left
    // untouched.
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
  }
}

/*
 * Fills the ten setter-injected dependencies of an existing ContactRMPresenter, which are the ones
 * its constructor does not take. The providers are kept from construction and only queried in
 * injectMembers, which passes each value to the matching BaseMembersInjector setter in a fixed
 * order. This pairs with ContactRMPresenter_Factory.newInstance, which builds a presenter without
 * these members; the factory's get() makes the same ten calls itself.
 */
package com.lorsatix.sg.funds.investprofile.contactrm;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import app.support.TealiumInitializer;

import app.notice.BooleanFlag;

import javax.inject.Provider;

import dagger.MembersInjector;

import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import api.model.CustomerSessionManager;

import flags.FeatureFlagProvider;

import app.prelogin.PeekBalanceHelper;

import accountopening.PreferenceStore;

import callstate.CallStateDetectionHelper;

import cp0.MelvaVoUtil;

/**
 * Implements Dagger's MembersInjector, so it can be applied to presenters whose construction
 * happens outside this class.
 */
public final class ContactRMPresenter_MembersInjector implements MembersInjector<ContactRMPresenter> {
  /**
   * There is one provider per setter; ApiDelegate and WealthRepository have no provider here
   * because they reach the presenter through its constructor.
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

  public ContactRMPresenter_MembersInjector(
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
    // Assignments are made without null checks, so a null provider surfaces only when
    // injectMembers calls get() on it.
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
   * Returns the MembersInjector type rather than this class and passes the arguments through in the same
   * order.
   */
  public static MembersInjector<ContactRMPresenter> create(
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
    // The providers are passed straight to the constructor, so nothing is queried until
    // injectMembers runs.
    return new ContactRMPresenter_MembersInjector(calnoVelManageAlertsHelperProvider, preLoginUtilityProvider, tealiumUtilProvider, melvavoUtilProvider, splashOffloadUtilsProvider, flagProvider, preDashboardUtiltyProvider, customerInfoProvider, personalisationHelperProvider, callStateDetectionHelperProvider);
  }

  /**
   * Every call queries all ten providers again, so injecting the same presenter twice replaces
   * each member with whatever the providers return the second time; the constructor-supplied
   * repositories are left as they are.
   */
  @Override
  public void injectMembers(ContactRMPresenter instance) {
    // The order matches ContactRMPresenter_Factory.get(); if a provider throws midway, the setters
    // before it have already run and the presenter is left partly injected.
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
  }
}

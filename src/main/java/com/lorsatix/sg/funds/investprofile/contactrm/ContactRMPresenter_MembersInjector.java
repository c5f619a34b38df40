package com.lorsatix.sg.funds.investprofile.contactrm;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import app.support.TealiumInitializer;

import app.notice.BooleanFlag;

import hj1.a_2;

import ni1.b_2;

import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import api.model.CustomerSessionManager;

import featureflag.FeatureFlagProvider;

import app.prelogin.PeekBalanceHelper;

import accountopening.PreferenceStore;

import callstate.CallStateDetectionHelper;

import cp0.MelvaVoUtil;

/**
 * Sets the ten base dependencies on an existing ContactRMPresenter. The two repositories are not
 * handled here, because they only go through the constructor in ContactRMPresenter_Factory.
 */
public final class ContactRMPresenter_MembersInjector implements b_2<ContactRMPresenter> {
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

  /**
   * Nothing is fetched at construction; each source is stored and only read in injectMembers.
   */
  public ContactRMPresenter_MembersInjector(
      a_2<BooleanFlag> calnoVelManageAlertsHelperProvider,
      a_2<PeekBalanceHelper> preLoginUtilityProvider,
      a_2<TealiumInitializer> tealiumUtilProvider,
      a_2<MelvaVoUtil> melvavoUtilProvider,
      a_2<SplashResponseParser> splashOffloadUtilsProvider,
      a_2<FeatureFlagProvider> flagProvider,
      a_2<PostLoginHelper> preDashboardUtiltyProvider,
      a_2<CustomerSessionManager> customerInfoProvider,
      a_2<PreferenceStore> personalisationHelperProvider,
      a_2<CallStateDetectionHelper> callStateDetectionHelperProvider) {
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
   * Returns the b_2 type rather than this class and passes the arguments through in the same
   * order.
   */
  public static b_2<ContactRMPresenter> create(
      a_2<BooleanFlag> calnoVelManageAlertsHelperProvider,
      a_2<PeekBalanceHelper> preLoginUtilityProvider,
      a_2<TealiumInitializer> tealiumUtilProvider,
      a_2<MelvaVoUtil> melvavoUtilProvider,
      a_2<SplashResponseParser> splashOffloadUtilsProvider,
      a_2<FeatureFlagProvider> flagProvider,
      a_2<PostLoginHelper> preDashboardUtiltyProvider,
      a_2<CustomerSessionManager> customerInfoProvider,
      a_2<PreferenceStore> personalisationHelperProvider,
      a_2<CallStateDetectionHelper> callStateDetectionHelperProvider) {
    return new ContactRMPresenter_MembersInjector(calnoVelManageAlertsHelperProvider, preLoginUtilityProvider, tealiumUtilProvider, melvavoUtilProvider, splashOffloadUtilsProvider, flagProvider, preDashboardUtiltyProvider, customerInfoProvider, personalisationHelperProvider, callStateDetectionHelperProvider);
  }

  @Override
  public void injectMembers(ContactRMPresenter instance) {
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

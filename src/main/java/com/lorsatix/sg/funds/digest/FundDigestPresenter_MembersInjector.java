package com.lorsatix.sg.funds.digest;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import app.notice.BooleanFlag;
import app.prelogin.PeekBalanceHelper;
import app.support.TealiumInitializer;

import accountopening.PreferenceStore;

import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import api.model.CustomerSessionManager;

import callstate.CallStateDetectionHelper;

import cp0.MelvaVoUtil;

import hj1.a_2;

import ni1.b_2;

import flags.FeatureFlagProvider;

/**
 * Sets the ten base collaborators on a presenter that already exists. baseRepository and
 * baseWealthRepository are not touched here; only the constructor sets them.
 */
public final class FundDigestPresenter_MembersInjector implements b_2<FundDigestPresenter> {
   private final a_2<BooleanFlag> calnoVelManageAlertsHelperProvider;
   private final a_2<FeatureFlagProvider> flagProvider;
   private final a_2<CustomerSessionManager> customerInfoProvider;
   private final a_2<PreferenceStore> personalisationHelperProvider;
   private final a_2<CallStateDetectionHelper> callStateDetectionHelperProvider;
   private final a_2<SplashResponseParser> splashOffloadUtilsProvider;
   private final a_2<PeekBalanceHelper> preLoginUtilityProvider;
   private final a_2<TealiumInitializer> tealiumUtilProvider;
   private final a_2<MelvaVoUtil> melvavoUtilProvider;
   private final a_2<PostLoginHelper> preDashboardUtiltyProvider;

   /**
    * Takes the same providers in the same order as the factory, minus the two used by the
    * constructor.
    */
   public FundDigestPresenter_MembersInjector(a_2<BooleanFlag> calnoVelManageAlertsHelperProvider, a_2<PeekBalanceHelper> preLoginUtilityProvider, a_2<TealiumInitializer> tealiumUtilProvider, a_2<MelvaVoUtil> melvavoUtilProvider, a_2<SplashResponseParser> splashOffloadUtilsProvider, a_2<FeatureFlagProvider> flagProvider, a_2<PostLoginHelper> preDashboardUtiltyProvider, a_2<CustomerSessionManager> customerInfoProvider, a_2<PreferenceStore> personalisationHelperProvider, a_2<CallStateDetectionHelper> callStateDetectionHelperProvider) {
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
    * Returns the b_2 interface type rather than the concrete class, so callers depend only on that
    * interface.
    */
   public static b_2<FundDigestPresenter> create(a_2<BooleanFlag> calnoVelManageAlertsHelperProvider, a_2<PeekBalanceHelper> preLoginUtilityProvider, a_2<TealiumInitializer> tealiumUtilProvider, a_2<MelvaVoUtil> melvavoUtilProvider, a_2<SplashResponseParser> splashOffloadUtilsProvider, a_2<FeatureFlagProvider> flagProvider, a_2<PostLoginHelper> preDashboardUtiltyProvider, a_2<CustomerSessionManager> customerInfoProvider, a_2<PreferenceStore> personalisationHelperProvider, a_2<CallStateDetectionHelper> callStateDetectionHelperProvider) {
      return new FundDigestPresenter_MembersInjector(calnoVelManageAlertsHelperProvider, preLoginUtilityProvider, tealiumUtilProvider, melvavoUtilProvider, splashOffloadUtilsProvider, flagProvider, preDashboardUtiltyProvider, customerInfoProvider, personalisationHelperProvider, callStateDetectionHelperProvider);
   }

   /**
    * Each provider is queried once per call. Calling this twice replaces every member with the
    * values from the second call.
    */
   public void injectMembers(FundDigestPresenter presenter) {
      BooleanFlag calnoVelManageAlertsHelper = this.calnoVelManageAlertsHelperProvider.get();
      BaseMembersInjector.setCalnoVelManageAlertsHelper(presenter, calnoVelManageAlertsHelper);
      PeekBalanceHelper preLoginUtility = this.preLoginUtilityProvider.get();
      BaseMembersInjector.setPreLoginUtility(presenter, preLoginUtility);
      TealiumInitializer tealiumUtil = this.tealiumUtilProvider.get();
      BaseMembersInjector.setTealiumUtil(presenter, tealiumUtil);
      MelvaVoUtil melvavoUtil = this.melvavoUtilProvider.get();
      BaseMembersInjector.setMelvavoUtil(presenter, melvavoUtil);
      SplashResponseParser splashOffloadUtils = this.splashOffloadUtilsProvider.get();
      BaseMembersInjector.setSplashOffloadUtils(presenter, splashOffloadUtils);
      FeatureFlagProvider featureFlagProvider = this.flagProvider.get();
      BaseMembersInjector.setFlagProvider(presenter, featureFlagProvider);
      PostLoginHelper preDashboardUtilty = this.preDashboardUtiltyProvider.get();
      BaseMembersInjector.setPreDashboardUtilty(presenter, preDashboardUtilty);
      CustomerSessionManager customerInfo = this.customerInfoProvider.get();
      BaseMembersInjector.setCustomerInfoProvider(presenter, customerInfo);
      PreferenceStore personalisationHelper = this.personalisationHelperProvider.get();
      BaseMembersInjector.setPersonalisationHelper(presenter, personalisationHelper);
      CallStateDetectionHelper callStateDetectionHelper = this.callStateDetectionHelperProvider.get();
      BaseMembersInjector.setCallStateDetectionHelper(presenter, callStateDetectionHelper);
   }
}

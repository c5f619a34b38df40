package com.lorsatix.sg.funds.digest;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;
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

import pi1.e_2;

import flags.FeatureFlagProvider;

/**
 * Builds a new FundDigestPresenter on every get(), each time pulling one value from each provider.
 */
public final class FundDigestPresenter_Factory implements e_2<FundDigestPresenter> {
   private final a_2<ApiDelegate> baseRepositoryProvider;
   private final a_2<BooleanFlag> calnoVelManageAlertsHelperProvider;
   private final a_2<FeatureFlagProvider> flagProvider;
   private final a_2<CustomerSessionManager> customerInfoProvider;
   private final a_2<PreferenceStore> personalisationHelperProvider;
   private final a_2<CallStateDetectionHelper> callStateDetectionHelperProvider;
   private final a_2<SplashResponseParser> splashOffloadUtilsProvider;
   private final a_2<PeekBalanceHelper> preLoginUtilityProvider;
   private final a_2<TealiumInitializer> tealiumUtilProvider;
   private final a_2<MelvaVoUtil> melvavoUtilProvider;
   private final a_2<WealthRepository> baseWealthRepositoryProvider;
   private final a_2<PostLoginHelper> preDashboardUtiltyProvider;

   /**
    * The parameter order differs from the field order. Every provider has a distinct type
    * argument, so passing two of them in swapped positions fails to compile.
    */
   public FundDigestPresenter_Factory(a_2<ApiDelegate> baseRepositoryProvider, a_2<WealthRepository> baseWealthRepositoryProvider, a_2<BooleanFlag> calnoVelManageAlertsHelperProvider, a_2<PeekBalanceHelper> preLoginUtilityProvider, a_2<TealiumInitializer> tealiumUtilProvider, a_2<MelvaVoUtil> melvavoUtilProvider, a_2<SplashResponseParser> splashOffloadUtilsProvider, a_2<FeatureFlagProvider> flagProvider, a_2<PostLoginHelper> preDashboardUtiltyProvider, a_2<CustomerSessionManager> customerInfoProvider, a_2<PreferenceStore> personalisationHelperProvider, a_2<CallStateDetectionHelper> callStateDetectionHelperProvider) {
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

   public static FundDigestPresenter_Factory create(a_2<ApiDelegate> baseRepositoryProvider, a_2<WealthRepository> baseWealthRepositoryProvider, a_2<BooleanFlag> calnoVelManageAlertsHelperProvider, a_2<PeekBalanceHelper> preLoginUtilityProvider, a_2<TealiumInitializer> tealiumUtilProvider, a_2<MelvaVoUtil> melvavoUtilProvider, a_2<SplashResponseParser> splashOffloadUtilsProvider, a_2<FeatureFlagProvider> flagProvider, a_2<PostLoginHelper> preDashboardUtiltyProvider, a_2<CustomerSessionManager> customerInfoProvider, a_2<PreferenceStore> personalisationHelperProvider, a_2<CallStateDetectionHelper> callStateDetectionHelperProvider) {
      return new FundDigestPresenter_Factory(baseRepositoryProvider, baseWealthRepositoryProvider, calnoVelManageAlertsHelperProvider, preLoginUtilityProvider, tealiumUtilProvider, melvavoUtilProvider, splashOffloadUtilsProvider, flagProvider, preDashboardUtiltyProvider, customerInfoProvider, personalisationHelperProvider, callStateDetectionHelperProvider);
   }

   /**
    * Passes only the two constructor dependencies. The returned presenter has none of the members
    * that get() sets afterwards.
    */
   public static FundDigestPresenter newInstance(ApiDelegate baseRepository, WealthRepository baseWealthRepository) {
      return new FundDigestPresenter(baseRepository, baseWealthRepository);
   }

   @Override
   public FundDigestPresenter get() {
      // The instance has to exist before the setters below can target it, so construction comes
      // first.
      FundDigestPresenter presenter = newInstance(this.baseRepositoryProvider.get(), this.baseWealthRepositoryProvider.get());
      // This list of setters mirrors FundDigestPresenter_MembersInjector.injectMembers. A member
      // added to one must be added to the other, or presenters built by the two paths end up in
      // different states.
      BaseMembersInjector.setCalnoVelManageAlertsHelper(presenter, this.calnoVelManageAlertsHelperProvider.get());
      BaseMembersInjector.setPreLoginUtility(presenter, this.preLoginUtilityProvider.get());
      BaseMembersInjector.setTealiumUtil(presenter, this.tealiumUtilProvider.get());
      BaseMembersInjector.setMelvavoUtil(presenter, this.melvavoUtilProvider.get());
      BaseMembersInjector.setSplashOffloadUtils(presenter, this.splashOffloadUtilsProvider.get());
      BaseMembersInjector.setFlagProvider(presenter, this.flagProvider.get());
      BaseMembersInjector.setPreDashboardUtilty(presenter, this.preDashboardUtiltyProvider.get());
      BaseMembersInjector.setCustomerInfoProvider(presenter, this.customerInfoProvider.get());
      BaseMembersInjector.setPersonalisationHelper(presenter, this.personalisationHelperProvider.get());
      BaseMembersInjector.setCallStateDetectionHelper(presenter, this.callStateDetectionHelperProvider.get());
      return presenter;
   }
}

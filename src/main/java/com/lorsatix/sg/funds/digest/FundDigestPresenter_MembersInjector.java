/*
 * Injects ten base-presenter dependencies into a presenter that already exists; it never
 * constructs one. It holds one provider per dependency, and injectMembers takes a value from each
 * in a fixed order and passes it, with the presenter, to a static BaseMembersInjector setter. The
 * two repositories passed to the presenter's constructor are not among them, so the presenter must
 * be constructed before this injector runs.
 */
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

import javax.inject.Provider;

import dagger.MembersInjector;

import flags.FeatureFlagProvider;

/**
 * Holds the same dependency types as FundDigestPresenter_Factory except the two constructor
 * repositories, ApiDelegate and WealthRepository.
 */
public final class FundDigestPresenter_MembersInjector implements MembersInjector<FundDigestPresenter> {
   private final Provider<BooleanFlag> calnoVelManageAlertsHelperProvider;
   private final Provider<FeatureFlagProvider> flagProvider;
   private final Provider<CustomerSessionManager> customerInfoProvider;
   private final Provider<PreferenceStore> personalisationHelperProvider;
   private final Provider<CallStateDetectionHelper> callStateDetectionHelperProvider;
   private final Provider<SplashResponseParser> splashOffloadUtilsProvider;
   private final Provider<PeekBalanceHelper> preLoginUtilityProvider;
   private final Provider<TealiumInitializer> tealiumUtilProvider;
   private final Provider<MelvaVoUtil> melvavoUtilProvider;
   private final Provider<PostLoginHelper> preDashboardUtiltyProvider;

   /**
    * As in the factory, every parameter has a distinct Provider type, so a swapped argument is a
    * compile error. The order matches create.
    */
   public FundDigestPresenter_MembersInjector(Provider<BooleanFlag> calnoVelManageAlertsHelperProvider, Provider<PeekBalanceHelper> preLoginUtilityProvider, Provider<TealiumInitializer> tealiumUtilProvider, Provider<MelvaVoUtil> melvavoUtilProvider, Provider<SplashResponseParser> splashOffloadUtilsProvider, Provider<FeatureFlagProvider> flagProvider, Provider<PostLoginHelper> preDashboardUtiltyProvider, Provider<CustomerSessionManager> customerInfoProvider, Provider<PreferenceStore> personalisationHelperProvider, Provider<CallStateDetectionHelper> callStateDetectionHelperProvider) {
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
    * Returns the MembersInjector interface type rather than the concrete class, so callers depend only on that
    * interface.
    */
   public static MembersInjector<FundDigestPresenter> create(Provider<BooleanFlag> calnoVelManageAlertsHelperProvider, Provider<PeekBalanceHelper> preLoginUtilityProvider, Provider<TealiumInitializer> tealiumUtilProvider, Provider<MelvaVoUtil> melvavoUtilProvider, Provider<SplashResponseParser> splashOffloadUtilsProvider, Provider<FeatureFlagProvider> flagProvider, Provider<PostLoginHelper> preDashboardUtiltyProvider, Provider<CustomerSessionManager> customerInfoProvider, Provider<PreferenceStore> personalisationHelperProvider, Provider<CallStateDetectionHelper> callStateDetectionHelperProvider) {
      return new FundDigestPresenter_MembersInjector(calnoVelManageAlertsHelperProvider, preLoginUtilityProvider, tealiumUtilProvider, melvavoUtilProvider, splashOffloadUtilsProvider, flagProvider, preDashboardUtiltyProvider, customerInfoProvider, personalisationHelperProvider, callStateDetectionHelperProvider);
   }

   public void injectMembers(FundDigestPresenter presenter) {
      // Each value is read into a local and set at once, so the providers are queried in this
      // order. If a provider's get throws, the presenter keeps only the dependencies set before
      // it.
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
      // The presenter is updated in place and nothing is returned, so the caller keeps using the
      // same object it passed in.
      BaseMembersInjector.setCallStateDetectionHelper(presenter, callStateDetectionHelper);
   }
}

/*
 * Builds fund digest presenters for Dagger from twelve providers. Each get() call asks the two
 * constructor providers for an ApiDelegate and a WealthRepository and creates a presenter through
 * newInstance. It then pulls one object from each of the other ten providers and sets it on the
 * presenter through BaseMembersInjector. Whether those objects are shared between presenters
 * depends on how each provider is bound, not on this class.
 */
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

import javax.inject.Provider;

import dagger.internal.Factory;

import flags.FeatureFlagProvider;

/**
 * The fields are declared in a different order from the constructor parameters; only the parameter
 * order matters to callers.
 */
public final class FundDigestPresenter_Factory implements Factory<FundDigestPresenter> {
   private final Provider<ApiDelegate> baseRepositoryProvider;
   private final Provider<BooleanFlag> calnoVelManageAlertsHelperProvider;
   private final Provider<FeatureFlagProvider> flagProvider;
   private final Provider<CustomerSessionManager> customerInfoProvider;
   private final Provider<PreferenceStore> personalisationHelperProvider;
   private final Provider<CallStateDetectionHelper> callStateDetectionHelperProvider;
   private final Provider<SplashResponseParser> splashOffloadUtilsProvider;
   private final Provider<PeekBalanceHelper> preLoginUtilityProvider;
   private final Provider<TealiumInitializer> tealiumUtilProvider;
   private final Provider<MelvaVoUtil> melvavoUtilProvider;
   private final Provider<WealthRepository> baseWealthRepositoryProvider;
   private final Provider<PostLoginHelper> preDashboardUtiltyProvider;

   /**
    * All twelve parameters have different Provider types, so passing them in the wrong order fails
    * to compile rather than mixing up dependencies.
    */
   public FundDigestPresenter_Factory(Provider<ApiDelegate> baseRepositoryProvider, Provider<WealthRepository> baseWealthRepositoryProvider, Provider<BooleanFlag> calnoVelManageAlertsHelperProvider, Provider<PeekBalanceHelper> preLoginUtilityProvider, Provider<TealiumInitializer> tealiumUtilProvider, Provider<MelvaVoUtil> melvavoUtilProvider, Provider<SplashResponseParser> splashOffloadUtilsProvider, Provider<FeatureFlagProvider> flagProvider, Provider<PostLoginHelper> preDashboardUtiltyProvider, Provider<CustomerSessionManager> customerInfoProvider, Provider<PreferenceStore> personalisationHelperProvider, Provider<CallStateDetectionHelper> callStateDetectionHelperProvider) {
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

   /**
    * Takes the same arguments in the same order as the constructor and only forwards them.
    */
   public static FundDigestPresenter_Factory create(Provider<ApiDelegate> baseRepositoryProvider, Provider<WealthRepository> baseWealthRepositoryProvider, Provider<BooleanFlag> calnoVelManageAlertsHelperProvider, Provider<PeekBalanceHelper> preLoginUtilityProvider, Provider<TealiumInitializer> tealiumUtilProvider, Provider<MelvaVoUtil> melvavoUtilProvider, Provider<SplashResponseParser> splashOffloadUtilsProvider, Provider<FeatureFlagProvider> flagProvider, Provider<PostLoginHelper> preDashboardUtiltyProvider, Provider<CustomerSessionManager> customerInfoProvider, Provider<PreferenceStore> personalisationHelperProvider, Provider<CallStateDetectionHelper> callStateDetectionHelperProvider) {
      return new FundDigestPresenter_Factory(baseRepositoryProvider, baseWealthRepositoryProvider, calnoVelManageAlertsHelperProvider, preLoginUtilityProvider, tealiumUtilProvider, melvavoUtilProvider, splashOffloadUtilsProvider, flagProvider, preDashboardUtiltyProvider, customerInfoProvider, personalisationHelperProvider, callStateDetectionHelperProvider);
   }

   public static FundDigestPresenter newInstance(ApiDelegate baseRepository, WealthRepository baseWealthRepository) {
      return new FundDigestPresenter(baseRepository, baseWealthRepository);
   }

   @Override
   public FundDigestPresenter get() {
      // The constructor dependencies come first. The setter injection below runs on an object that
      // is already built, so the presenter's constructor cannot rely on any of the ten injected
      // helpers.
      FundDigestPresenter presenter = newInstance(this.baseRepositoryProvider.get(), this.baseWealthRepositoryProvider.get());
      // These ten calls repeat FundDigestPresenter_MembersInjector.injectMembers in the same
      // order. A dependency added to one must be added to the other, or presenters built through
      // different paths end up configured differently.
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
      // Every call returns a new presenter, because newInstance always uses new.
      return presenter;
   }
}

package app.belrira;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import app.api2.ApiDelegate;

import app.notice.BooleanFlag;

import app.prelogin.PeekBalanceHelper;

import app.support.TealiumInitializer;

import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import api.model.CustomerSessionManager;

import callstate.CallStateDetectionHelper;

import featureflag.FeatureFlagProvider;

import accountopening.PreferenceStore;

import cp0.MelvaVoUtil;

import hj1.a_2;

import pi1.e_2;

/**
 * Creates a BelriRaPresenterImpl and then sets its base-class dependencies. When tracing what is
 * injected, go by each provider's type parameter, not its field name.
 */
public final class BelriRaPresenterImpl_Factory implements e_2<BelriRaPresenterImpl> {
  public final a_2<ApiDelegate> baseRepositoryProvider;

  public final a_2<BooleanFlag> settingsProvider;

  public final a_2<PeekBalanceHelper> navigationProvider;

  public final a_2<TealiumInitializer> tokenProvider;

  public final a_2<MelvaVoUtil> cryptoProvider;

  public final a_2<SplashResponseParser> profileProvider;

  public final a_2<FeatureFlagProvider> cardProvider;

  public final a_2<PostLoginHelper> accountProvider;

  public final a_2<CustomerSessionManager> limitProvider;

  public final a_2<PreferenceStore> serviceProvider;

  public final a_2<CallStateDetectionHelper> eventProvider;

  public BelriRaPresenterImpl_Factory(a_2<ApiDelegate> baseRepositoryProvider,
      a_2<BooleanFlag> settingsProvider, a_2<PeekBalanceHelper> navigationProvider,
      a_2<TealiumInitializer> tokenProvider, a_2<MelvaVoUtil> cryptoProvider,
      a_2<SplashResponseParser> profileProvider, a_2<FeatureFlagProvider> cardProvider,
      a_2<PostLoginHelper> accountProvider, a_2<CustomerSessionManager> limitProvider,
      a_2<PreferenceStore> serviceProvider,
      a_2<CallStateDetectionHelper> eventProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.navigationProvider = navigationProvider;
    this.tokenProvider = tokenProvider;
    this.cryptoProvider = cryptoProvider;
    this.profileProvider = profileProvider;
    this.cardProvider = cardProvider;
    this.accountProvider = accountProvider;
    this.limitProvider = limitProvider;
    this.serviceProvider = serviceProvider;
    this.eventProvider = eventProvider;
  }

  /**
   * Takes the providers in the same order as the constructor.
   */
  public static BelriRaPresenterImpl_Factory create(
      a_2<ApiDelegate> baseRepositoryProvider,
      a_2<BooleanFlag> settingsProvider, a_2<PeekBalanceHelper> navigationProvider,
      a_2<TealiumInitializer> tokenProvider, a_2<MelvaVoUtil> cryptoProvider,
      a_2<SplashResponseParser> profileProvider, a_2<FeatureFlagProvider> cardProvider,
      a_2<PostLoginHelper> accountProvider, a_2<CustomerSessionManager> limitProvider,
      a_2<PreferenceStore> serviceProvider,
      a_2<CallStateDetectionHelper> eventProvider) {
    return new BelriRaPresenterImpl_Factory(baseRepositoryProvider, settingsProvider,
        navigationProvider, tokenProvider, cryptoProvider, profileProvider, cardProvider,
        accountProvider, limitProvider, serviceProvider, eventProvider);
  }

  /**
   * Only the repository goes through the constructor; get() sets everything else after
   * construction.
   */
  public static BelriRaPresenterImpl newInstance(ApiDelegate baseRepository) {
    return new BelriRaPresenterImpl(baseRepository);
  }

  @Override
  public BelriRaPresenterImpl get() {
    // Each call builds a new presenter, and nothing is cached in this class.
    BelriRaPresenterImpl instance = newInstance(baseRepositoryProvider.get());
    // These setters run after the constructor returns, so the constructor must not rely on any of
    // these dependencies.
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, settingsProvider.get());
    BaseMembersInjector.setPreLoginUtility(instance, navigationProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, tokenProvider.get());
    BaseMembersInjector.setMelvavoUtil(instance, cryptoProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, profileProvider.get());
    BaseMembersInjector.setFlagProvider(instance, cardProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, accountProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, limitProvider.get());
    BaseMembersInjector.setPersonalisationHelper(instance, serviceProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, eventProvider.get());
    return instance;
  }
}

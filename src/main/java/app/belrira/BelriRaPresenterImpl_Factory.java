/*
 * Builds BelriRaPresenterImpl instances for Dagger. The ApiDelegate provider feeds the
 * constructor, and the other ten providers supply helpers that get() writes into the instance
 * through BaseMembersInjector setters. create() and the constructor only store the eleven
 * providers, so nothing is resolved until get() runs. Each get() call asks every provider again,
 * so whether dependencies are shared between instances depends on the providers passed in.
 */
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

import flags.FeatureFlagProvider;

import accountopening.PreferenceStore;

import cp0.MelvaVoUtil;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a BelriRaPresenterImpl and then sets its base-class dependencies. When tracing what is
 * injected, go by each provider's type parameter, not its field name.
 */
public final class BelriRaPresenterImpl_Factory implements Factory<BelriRaPresenterImpl> {
  /**
   * Supplies the repository handed to the constructor, which submitBelriRa later reads through
   * baseRepository.
   */
  public final Provider<ApiDelegate> baseRepositoryProvider;

  /**
   * Its BooleanFlag goes to setCalnoVelManageAlertsHelper. Each provider below likewise feeds
   * exactly one setter in get(), in declaration order.
   */
  public final Provider<BooleanFlag> settingsProvider;

  public final Provider<PeekBalanceHelper> navigationProvider;

  public final Provider<TealiumInitializer> tokenProvider;

  public final Provider<MelvaVoUtil> cryptoProvider;

  public final Provider<SplashResponseParser> profileProvider;

  public final Provider<FeatureFlagProvider> cardProvider;

  public final Provider<PostLoginHelper> accountProvider;

  public final Provider<CustomerSessionManager> limitProvider;

  public final Provider<PreferenceStore> serviceProvider;

  public final Provider<CallStateDetectionHelper> eventProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependencies.
   * The parameter order matches create() and must stay aligned with it.
   */
  public BelriRaPresenterImpl_Factory(Provider<ApiDelegate> baseRepositoryProvider,
      Provider<BooleanFlag> settingsProvider, Provider<PeekBalanceHelper> navigationProvider,
      Provider<TealiumInitializer> tokenProvider, Provider<MelvaVoUtil> cryptoProvider,
      Provider<SplashResponseParser> profileProvider, Provider<FeatureFlagProvider> cardProvider,
      Provider<PostLoginHelper> accountProvider, Provider<CustomerSessionManager> limitProvider,
      Provider<PreferenceStore> serviceProvider,
      Provider<CallStateDetectionHelper> eventProvider) {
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
   * Static entry point equal to the constructor, taking the same eleven providers in the same
   * order.
   */
  public static BelriRaPresenterImpl_Factory create(
      Provider<ApiDelegate> baseRepositoryProvider,
      Provider<BooleanFlag> settingsProvider, Provider<PeekBalanceHelper> navigationProvider,
      Provider<TealiumInitializer> tokenProvider, Provider<MelvaVoUtil> cryptoProvider,
      Provider<SplashResponseParser> profileProvider, Provider<FeatureFlagProvider> cardProvider,
      Provider<PostLoginHelper> accountProvider, Provider<CustomerSessionManager> limitProvider,
      Provider<PreferenceStore> serviceProvider,
      Provider<CallStateDetectionHelper> eventProvider) {
    return new BelriRaPresenterImpl_Factory(baseRepositoryProvider, settingsProvider,
        navigationProvider, tokenProvider, cryptoProvider, profileProvider, cardProvider,
        accountProvider, limitProvider, serviceProvider, eventProvider);
  }

  /**
   * Runs only the constructor, so an instance made here has its repository but none of the
   * base-class helpers that get() injects afterwards.
   */
  public static BelriRaPresenterImpl newInstance(ApiDelegate baseRepository) {
    return new BelriRaPresenterImpl(baseRepository);
  }

  @Override
  public BelriRaPresenterImpl get() {
    // The constructor must run first so the setters below have an object to fill, which means the
    // constructor itself cannot use those helpers yet.
    BelriRaPresenterImpl instance = newInstance(baseRepositoryProvider.get());
    // Each of these ten calls fetches its value from its provider at this moment and writes it
    // into the new instance before get() returns it.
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

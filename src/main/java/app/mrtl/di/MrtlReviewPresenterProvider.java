/*
 * Dagger factory that builds an OetActivationPresenter. get() first resolves the two constructor
 * dependencies and builds the instance through newInstance. It then resolves the other ten
 * providers and hands each value to a BaseMembersInjector setter, so member injection always
 * follows construction. Each get() call asks every one of the twelve providers again, so whether
 * values are shared is decided by those providers, not here. create is the static way to build
 * this factory from the same twelve providers.
 */
package app.mrtl.di;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;

import app.notice.BooleanFlag;
import app.prelogin.PeekBalanceHelper;
import app.support.TealiumInitializer;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import api.model.CustomerSessionManager;
import accountopening.PreferenceStore;
import callstate.CallStateDetectionHelper;
import cp0.MelvaVoUtil;
import flags.FeatureFlagProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MrtlReviewPresenterProvider implements Factory<OetActivationPresenter> {
  /**
   * Providers are stored rather than values, so nothing is resolved until get() runs. Which
   * presenter member each one fills is decided by the setter it is passed to in get(), not by the
   * field name.
   */
  public final Provider<ApiDelegate> baseRepositoryProvider;

  public final Provider<WealthRepository> orderRepositoryProvider;

  public final Provider<BooleanFlag> eventTrackerProvider;

  public final Provider<PeekBalanceHelper> sessionProvider;

  public final Provider<TealiumInitializer> userProvider;

  public final Provider<MelvaVoUtil> preferencesProvider;

  public final Provider<SplashResponseParser> networkProvider;

  public final Provider<FeatureFlagProvider> configProvider;

  public final Provider<PostLoginHelper> accountProvider;

  public final Provider<CustomerSessionManager> portfolioProvider;

  public final Provider<PreferenceStore> appContextProvider;

  public final Provider<CallStateDetectionHelper> dispatcherProvider;

  /**
   * The parameter order must match create and the field assignments. All twelve provider types
   * differ, so passing them in the wrong order fails to compile instead of wiring the wrong
   * dependency.
   */
  public MrtlReviewPresenterProvider(
      Provider<ApiDelegate> baseRepositoryProvider,
      Provider<WealthRepository> orderRepositoryProvider,
      Provider<BooleanFlag> eventTrackerProvider,
      Provider<PeekBalanceHelper> sessionProvider,
      Provider<TealiumInitializer> userProvider,
      Provider<MelvaVoUtil> preferencesProvider,
      Provider<SplashResponseParser> networkProvider,
      Provider<FeatureFlagProvider> configProvider,
      Provider<PostLoginHelper> accountProvider,
      Provider<CustomerSessionManager> portfolioProvider,
      Provider<PreferenceStore> appContextProvider,
      Provider<CallStateDetectionHelper> dispatcherProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.sessionProvider = sessionProvider;
    this.userProvider = userProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkProvider = networkProvider;
    this.configProvider = configProvider;
    this.accountProvider = accountProvider;
    this.portfolioProvider = portfolioProvider;
    this.appContextProvider = appContextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OetActivationPresenter get() {
    // The instance must exist before the setters below can receive it, so construction comes
    // first.
    OetActivationPresenter instance = newInstance(baseRepositoryProvider.get(), orderRepositoryProvider.get());
    // Each setter call resolves its provider at this moment, so a provider that throws stops get()
    // with a partly injected instance that is never returned.
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, eventTrackerProvider.get());
    BaseMembersInjector.setPreLoginUtility(instance, sessionProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, userProvider.get());
    BaseMembersInjector.setMelvavoUtil(instance, preferencesProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, networkProvider.get());
    BaseMembersInjector.setFlagProvider(instance, configProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, accountProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, portfolioProvider.get());
    BaseMembersInjector.setPersonalisationHelper(instance, appContextProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, dispatcherProvider.get());
    return instance;
  }

  /**
   * Wraps the constructor with the same argument order; the instance holds the providers
   * unresolved until get().
   */
  public static MrtlReviewPresenterProvider create(
      Provider<ApiDelegate> baseRepositoryProvider,
      Provider<WealthRepository> orderRepositoryProvider,
      Provider<BooleanFlag> eventTrackerProvider,
      Provider<PeekBalanceHelper> sessionProvider,
      Provider<TealiumInitializer> userProvider,
      Provider<MelvaVoUtil> preferencesProvider,
      Provider<SplashResponseParser> networkProvider,
      Provider<FeatureFlagProvider> configProvider,
      Provider<PostLoginHelper> accountProvider,
      Provider<CustomerSessionManager> portfolioProvider,
      Provider<PreferenceStore> appContextProvider,
      Provider<CallStateDetectionHelper> dispatcherProvider) {
    return new MrtlReviewPresenterProvider(baseRepositoryProvider, orderRepositoryProvider, eventTrackerProvider, sessionProvider, userProvider, preferencesProvider, networkProvider, configProvider, accountProvider, portfolioProvider, appContextProvider, dispatcherProvider);
  }

  /**
   * Only runs the constructor with the two repositories. Code that calls this directly gets a
   * presenter without the ten members that get() sets.
   */
  public static OetActivationPresenter newInstance(ApiDelegate baseRepository,
      WealthRepository orderRepository) {
    return new OetActivationPresenter(baseRepository, orderRepository);
  }
}

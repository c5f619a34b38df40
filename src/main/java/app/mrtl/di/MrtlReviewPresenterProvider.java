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
import featureflag.FeatureFlagProvider;

import hj1.a_2;

import pi1.e_2;

/**
 * Builds an OetActivationPresenter from two constructor dependencies, then sets ten more on it
 * through BaseMembersInjector.
 */
public final class MrtlReviewPresenterProvider implements e_2<OetActivationPresenter> {
  public final a_2<ApiDelegate> baseRepositoryProvider;

  public final a_2<WealthRepository> orderRepositoryProvider;

  public final a_2<BooleanFlag> eventTrackerProvider;

  public final a_2<PeekBalanceHelper> sessionProvider;

  public final a_2<TealiumInitializer> userProvider;

  public final a_2<MelvaVoUtil> preferencesProvider;

  public final a_2<SplashResponseParser> networkProvider;

  public final a_2<FeatureFlagProvider> configProvider;

  public final a_2<PostLoginHelper> accountProvider;

  public final a_2<CustomerSessionManager> portfolioProvider;

  public final a_2<PreferenceStore> appContextProvider;

  public final a_2<CallStateDetectionHelper> dispatcherProvider;

  /**
   * Stores all twelve arguments as given; none of them is read until get().
   */
  public MrtlReviewPresenterProvider(
      a_2<ApiDelegate> baseRepositoryProvider,
      a_2<WealthRepository> orderRepositoryProvider,
      a_2<BooleanFlag> eventTrackerProvider,
      a_2<PeekBalanceHelper> sessionProvider,
      a_2<TealiumInitializer> userProvider,
      a_2<MelvaVoUtil> preferencesProvider,
      a_2<SplashResponseParser> networkProvider,
      a_2<FeatureFlagProvider> configProvider,
      a_2<PostLoginHelper> accountProvider,
      a_2<CustomerSessionManager> portfolioProvider,
      a_2<PreferenceStore> appContextProvider,
      a_2<CallStateDetectionHelper> dispatcherProvider) {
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
    OetActivationPresenter instance = newInstance(baseRepositoryProvider.get(), orderRepositoryProvider.get());
    // These setters run after construction, so the presenter constructor must not rely on any of
    // these ten members. Each field feeds exactly one setter. To add a dependency, change the
    // field, both parameter lists and this block together.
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
   * Equivalent to the constructor. The arguments are passed in the same order, so both parameter
   * lists must stay aligned.
   */
  public static MrtlReviewPresenterProvider create(
      a_2<ApiDelegate> baseRepositoryProvider,
      a_2<WealthRepository> orderRepositoryProvider,
      a_2<BooleanFlag> eventTrackerProvider,
      a_2<PeekBalanceHelper> sessionProvider,
      a_2<TealiumInitializer> userProvider,
      a_2<MelvaVoUtil> preferencesProvider,
      a_2<SplashResponseParser> networkProvider,
      a_2<FeatureFlagProvider> configProvider,
      a_2<PostLoginHelper> accountProvider,
      a_2<CustomerSessionManager> portfolioProvider,
      a_2<PreferenceStore> appContextProvider,
      a_2<CallStateDetectionHelper> dispatcherProvider) {
    return new MrtlReviewPresenterProvider(baseRepositoryProvider, orderRepositoryProvider, eventTrackerProvider, sessionProvider, userProvider, preferencesProvider, networkProvider, configProvider, accountProvider, portfolioProvider, appContextProvider, dispatcherProvider);
  }

  /**
   * Constructs the presenter without the ten member setters. A caller using this directly must set
   * them itself.
   */
  public static OetActivationPresenter newInstance(ApiDelegate baseRepository,
      WealthRepository orderRepository) {
    return new OetActivationPresenter(baseRepository, orderRepository);
  }
}

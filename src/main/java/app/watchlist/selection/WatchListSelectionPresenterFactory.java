package app.watchlist.selection;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import app.api3.WealthRepository;

import app.api2.ApiDelegate;

import app.notice.DaasCore;

import app.support.TealiumInitializer;

import callstate.CallStateDetectionHelper;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import app.prelogin.PeekBalanceHelper;

import accountopening.PreferenceStore;

import cp0.MelvaVoUtil;

import hj1.a_2;

import pi1.e_2;

import featureflags.FeatureFlagProvider;

/**
 * Same wiring as CasaDetailsPresenterFactory, plus a WealthRepository provider that feeds the
 * second constructor argument.
 */
public final class WatchListSelectionPresenterFactory implements e_2<WatchListSelectionPresenterImpl> {
  public final a_2<ApiDelegate> baseRepositoryProvider;

  public final a_2<WealthRepository> watchListServiceProvider;

  public final a_2<DaasCore> dataServiceProvider;

  public final a_2<PeekBalanceHelper> navigatorProvider;

  public final a_2<TealiumInitializer> sessionManagerProvider;

  public final a_2<MelvaVoUtil> trackerProvider;

  public final a_2<SplashResponseParser> preferencesProvider;

  public final a_2<FeatureFlagProvider> resourceProviderProvider;

  public final a_2<PostLoginHelper> errorHandlerProvider;

  public final a_2<CustomerSessionManager> configurationProvider;

  public final a_2<PreferenceStore> featureFlagsProvider;

  public final a_2<CallStateDetectionHelper> cacheProvider;

  /**
   * Argument order must match create(). Distinct type arguments make a misordered call fail to
   * compile.
   */
  public WatchListSelectionPresenterFactory(a_2<ApiDelegate> baseRepositoryProvider,
      a_2<WealthRepository> watchListServiceProvider, a_2<DaasCore> dataServiceProvider,
      a_2<PeekBalanceHelper> navigatorProvider,
      a_2<TealiumInitializer> sessionManagerProvider, a_2<MelvaVoUtil> trackerProvider,
      a_2<SplashResponseParser> preferencesProvider,
      a_2<FeatureFlagProvider> resourceProviderProvider,
      a_2<PostLoginHelper> errorHandlerProvider,
      a_2<CustomerSessionManager> configurationProvider,
      a_2<PreferenceStore> featureFlagsProvider,
      a_2<CallStateDetectionHelper> cacheProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.watchListServiceProvider = watchListServiceProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.trackerProvider = trackerProvider;
    this.preferencesProvider = preferencesProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.configurationProvider = configurationProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.cacheProvider = cacheProvider;
  }

  public static WatchListSelectionPresenterFactory create(
      a_2<ApiDelegate> baseRepositoryProvider,
      a_2<WealthRepository> watchListServiceProvider,
      a_2<DaasCore> dataServiceProvider, a_2<PeekBalanceHelper> navigatorProvider,
      a_2<TealiumInitializer> sessionManagerProvider, a_2<MelvaVoUtil> trackerProvider,
      a_2<SplashResponseParser> preferencesProvider,
      a_2<FeatureFlagProvider> resourceProviderProvider,
      a_2<PostLoginHelper> errorHandlerProvider,
      a_2<CustomerSessionManager> configurationProvider,
      a_2<PreferenceStore> featureFlagsProvider,
      a_2<CallStateDetectionHelper> cacheProvider) {
    return new WatchListSelectionPresenterFactory(baseRepositoryProvider, watchListServiceProvider, dataServiceProvider, navigatorProvider, sessionManagerProvider, trackerProvider, preferencesProvider, resourceProviderProvider, errorHandlerProvider, configurationProvider, featureFlagsProvider, cacheProvider);
  }

  /**
   * Both repositories go through the constructor. Every other dependency is set by get() after
   * construction.
   */
  public static WatchListSelectionPresenterImpl newInstance(ApiDelegate baseRepository,
      WealthRepository watchListRepository) {
    return new WatchListSelectionPresenterImpl(baseRepository, watchListRepository);
  }

  @Override
  public WatchListSelectionPresenterImpl get() {
    // Constructor dependencies are resolved first, then each provider's get() is called once per
    // new presenter.
    WatchListSelectionPresenterImpl instance = newInstance(baseRepositoryProvider.get(), watchListServiceProvider.get());
    // Members are assigned after construction, so the constructor must not use any of them.
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, dataServiceProvider.get());
    BaseMembersInjector.setPreLoginUtility(instance, navigatorProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, sessionManagerProvider.get());
    BaseMembersInjector.setMelvavoUtil(instance, trackerProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, preferencesProvider.get());
    BaseMembersInjector.setFlagProvider(instance, resourceProviderProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, errorHandlerProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, configurationProvider.get());
    BaseMembersInjector.setPersonalisationHelper(instance, featureFlagsProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, cacheProvider.get());
    return instance;
  }
}

/*
 * Builds WatchListSelectionPresenterImpl objects for Dagger. Twelve providers are handed in once
 * and kept in final fields. Each call to get() resolves the ApiDelegate and WealthRepository
 * providers, constructs a new presenter with both, and then sets ten base-presenter dependencies
 * on it through BaseMembersInjector setters, with one provider per setter. It differs from the
 * CASA details factory only in the added repository provider and the second constructor argument.
 */
package app.watchlist.selection;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import app.api3.WealthRepository;

import app.api2.ApiDelegate;

import app.notice.BooleanFlag;

import app.support.TealiumInitializer;

import callstate.CallStateDetectionHelper;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import app.prelogin.PeekBalanceHelper;

import accountopening.PreferenceStore;

import cp0.MelvaVoUtil;

import javax.inject.Provider;

import dagger.internal.Factory;

import flags.FeatureFlagProvider;

public final class WatchListSelectionPresenterFactory implements Factory<WatchListSelectionPresenterImpl> {
  /**
   * Together with watchListServiceProvider, this supplies a constructor argument; all the other
   * providers feed setters.
   */
  public final Provider<ApiDelegate> baseRepositoryProvider;

  /**
   * Supplies the repository that the presenter uses for all three of its network calls.
   */
  public final Provider<WealthRepository> watchListServiceProvider;

  public final Provider<BooleanFlag> dataServiceProvider;

  public final Provider<PeekBalanceHelper> navigatorProvider;

  public final Provider<TealiumInitializer> sessionManagerProvider;

  public final Provider<MelvaVoUtil> trackerProvider;

  public final Provider<SplashResponseParser> preferencesProvider;

  public final Provider<FeatureFlagProvider> resourceProviderProvider;

  public final Provider<PostLoginHelper> errorHandlerProvider;

  public final Provider<CustomerSessionManager> configurationProvider;

  public final Provider<PreferenceStore> featureFlagsProvider;

  public final Provider<CallStateDetectionHelper> cacheProvider;

  /**
   * Only stores the providers. None of them is called until get(), so building the factory
   * resolves nothing.
   */
  public WatchListSelectionPresenterFactory(Provider<ApiDelegate> baseRepositoryProvider,
      Provider<WealthRepository> watchListServiceProvider, Provider<BooleanFlag> dataServiceProvider,
      Provider<PeekBalanceHelper> navigatorProvider,
      Provider<TealiumInitializer> sessionManagerProvider, Provider<MelvaVoUtil> trackerProvider,
      Provider<SplashResponseParser> preferencesProvider,
      Provider<FeatureFlagProvider> resourceProviderProvider,
      Provider<PostLoginHelper> errorHandlerProvider,
      Provider<CustomerSessionManager> configurationProvider,
      Provider<PreferenceStore> featureFlagsProvider,
      Provider<CallStateDetectionHelper> cacheProvider) {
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

  /**
   * Forwards all twelve providers to the constructor in the same order. Their types are all
   * distinct, so an argument in the wrong position fails to compile.
   */
  public static WatchListSelectionPresenterFactory create(
      Provider<ApiDelegate> baseRepositoryProvider,
      Provider<WealthRepository> watchListServiceProvider,
      Provider<BooleanFlag> dataServiceProvider, Provider<PeekBalanceHelper> navigatorProvider,
      Provider<TealiumInitializer> sessionManagerProvider, Provider<MelvaVoUtil> trackerProvider,
      Provider<SplashResponseParser> preferencesProvider,
      Provider<FeatureFlagProvider> resourceProviderProvider,
      Provider<PostLoginHelper> errorHandlerProvider,
      Provider<CustomerSessionManager> configurationProvider,
      Provider<PreferenceStore> featureFlagsProvider,
      Provider<CallStateDetectionHelper> cacheProvider) {
    return new WatchListSelectionPresenterFactory(baseRepositoryProvider, watchListServiceProvider, dataServiceProvider, navigatorProvider, sessionManagerProvider, trackerProvider, preferencesProvider, resourceProviderProvider, errorHandlerProvider, configurationProvider, featureFlagsProvider, cacheProvider);
  }

  /**
   * Builds the presenter from its two repositories. An object made this way without get() lacks
   * the ten setter-injected base dependencies.
   */
  public static WatchListSelectionPresenterImpl newInstance(ApiDelegate baseRepository,
      WealthRepository watchListRepository) {
    return new WatchListSelectionPresenterImpl(baseRepository, watchListRepository);
  }

  @Override
  public WatchListSelectionPresenterImpl get() {
    // Both constructor dependencies are resolved before construction, and the setters run only
    // once the instance exists.
    WatchListSelectionPresenterImpl instance = newInstance(baseRepositoryProvider.get(), watchListServiceProvider.get());
    // Each setter receives a value fetched from its provider at this moment. That provider's
    // binding decides whether the object is shared or newly built.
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
    // The instance is returned only after all ten setters have run.
    return instance;
  }
}

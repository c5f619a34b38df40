/*
 * Builds CasaDetailsPresenter objects for Dagger. The eleven providers are handed in once, through
 * create or the constructor, and kept in final fields. Each call to get() constructs a new
 * presenter through newInstance with the repository, then sets ten more base-presenter
 * dependencies on it through BaseMembersInjector setters, each fed from its own provider. To see
 * which value a setter receives, follow the provider's type parameter rather than the field name.
 */
package app.casa.details;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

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

public final class CasaDetailsPresenterFactory implements Factory<CasaDetailsPresenter> {
  /**
   * Feeds the only constructor argument; every other provider feeds a setter after construction.
   */
  public final Provider<ApiDelegate> baseRepositoryProvider;

  /**
   * From here on, each provider is read only in get(), and each value goes to exactly one setter.
   */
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
   * Only stores the providers; none of them is called until get() runs.
   */
  public CasaDetailsPresenterFactory(Provider<ApiDelegate> baseRepositoryProvider,
      Provider<BooleanFlag> dataServiceProvider, Provider<PeekBalanceHelper> navigatorProvider,
      Provider<TealiumInitializer> sessionManagerProvider, Provider<MelvaVoUtil> trackerProvider,
      Provider<SplashResponseParser> preferencesProvider,
      Provider<FeatureFlagProvider> resourceProviderProvider,
      Provider<PostLoginHelper> errorHandlerProvider,
      Provider<CustomerSessionManager> configurationProvider,
      Provider<PreferenceStore> featureFlagsProvider,
      Provider<CallStateDetectionHelper> cacheProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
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
   * Forwards all eleven providers to the constructor in the same order. Every provider has a
   * different type, so swapping two arguments fails to compile rather than wiring the wrong
   * dependency.
   */
  public static CasaDetailsPresenterFactory create(
      Provider<ApiDelegate> baseRepositoryProvider, Provider<BooleanFlag> dataServiceProvider,
      Provider<PeekBalanceHelper> navigatorProvider,
      Provider<TealiumInitializer> sessionManagerProvider, Provider<MelvaVoUtil> trackerProvider,
      Provider<SplashResponseParser> preferencesProvider,
      Provider<FeatureFlagProvider> resourceProviderProvider,
      Provider<PostLoginHelper> errorHandlerProvider,
      Provider<CustomerSessionManager> configurationProvider,
      Provider<PreferenceStore> featureFlagsProvider,
      Provider<CallStateDetectionHelper> cacheProvider) {
    return new CasaDetailsPresenterFactory(baseRepositoryProvider, dataServiceProvider, navigatorProvider, sessionManagerProvider, trackerProvider, preferencesProvider, resourceProviderProvider, errorHandlerProvider, configurationProvider, featureFlagsProvider, cacheProvider);
  }

  /**
   * Builds the presenter with its repository alone. An object made here without get() has none of
   * the ten setter-injected dependencies.
   */
  public static CasaDetailsPresenter newInstance(ApiDelegate baseRepository) {
    return new CasaDetailsPresenter(baseRepository);
  }

  @Override
  public CasaDetailsPresenter get() {
    // The repository is resolved and the presenter constructed first, because the setters below
    // need an existing instance to write to.
    CasaDetailsPresenter instance = newInstance(baseRepositoryProvider.get());
    // Each provider is asked at this moment, so whether a value is shared or new depends on that
    // provider's own binding.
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
    // Every one of the ten setters has run before the instance is returned.
    return instance;
  }
}

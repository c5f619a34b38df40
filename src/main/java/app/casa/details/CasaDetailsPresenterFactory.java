package app.casa.details;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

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
 * Builds a presenter with ApiDelegate through its constructor and ten further members through
 * setters. Each provider field's type argument, not its name, says which dependency it supplies.
 */
public final class CasaDetailsPresenterFactory implements e_2<CasaDetailsPresenter> {
  public final a_2<ApiDelegate> baseRepositoryProvider;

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
   * Every provider has a different type argument, so passing two of them in the wrong order fails
   * to compile rather than wiring the wrong dependency.
   */
  public CasaDetailsPresenterFactory(a_2<ApiDelegate> baseRepositoryProvider,
      a_2<DaasCore> dataServiceProvider, a_2<PeekBalanceHelper> navigatorProvider,
      a_2<TealiumInitializer> sessionManagerProvider, a_2<MelvaVoUtil> trackerProvider,
      a_2<SplashResponseParser> preferencesProvider,
      a_2<FeatureFlagProvider> resourceProviderProvider,
      a_2<PostLoginHelper> errorHandlerProvider,
      a_2<CustomerSessionManager> configurationProvider,
      a_2<PreferenceStore> featureFlagsProvider,
      a_2<CallStateDetectionHelper> cacheProvider) {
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
   * Static entry point that forwards each argument, in order, to the constructor.
   */
  public static CasaDetailsPresenterFactory create(
      a_2<ApiDelegate> baseRepositoryProvider, a_2<DaasCore> dataServiceProvider,
      a_2<PeekBalanceHelper> navigatorProvider,
      a_2<TealiumInitializer> sessionManagerProvider, a_2<MelvaVoUtil> trackerProvider,
      a_2<SplashResponseParser> preferencesProvider,
      a_2<FeatureFlagProvider> resourceProviderProvider,
      a_2<PostLoginHelper> errorHandlerProvider,
      a_2<CustomerSessionManager> configurationProvider,
      a_2<PreferenceStore> featureFlagsProvider,
      a_2<CallStateDetectionHelper> cacheProvider) {
    return new CasaDetailsPresenterFactory(baseRepositoryProvider, dataServiceProvider, navigatorProvider, sessionManagerProvider, trackerProvider, preferencesProvider, resourceProviderProvider, errorHandlerProvider, configurationProvider, featureFlagsProvider, cacheProvider);
  }

  /**
   * Sets only the constructor dependency. The other members are left for get() to fill in.
   */
  public static CasaDetailsPresenter newInstance(ApiDelegate baseRepository) {
    return new CasaDetailsPresenter(baseRepository);
  }

  @Override
  public CasaDetailsPresenter get() {
    // Each call builds a new presenter and calls get() on every provider exactly once.
    CasaDetailsPresenter instance = newInstance(baseRepositoryProvider.get());
    // These members are set after construction, so nothing in the constructor can rely on them.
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

/*
 * Builds PresenterImpl instances for Dagger-style injection. The constructor, or the static create
 * method with the same argument order, only stores eleven providers. Each get() call then resolves
 * them in a fixed order. The ApiDelegate goes through newInstance into the presenter's
 * constructor. The other ten values are pushed in afterwards through BaseMembersInjector setters,
 * one call per provider, before the presenter is returned.
 */
package presenter2;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import cp0.MelvaVoUtil;

import app.api2.ApiDelegate;

import app.support.TealiumInitializer;

import callstate.CallStateDetectionHelper;

import app.notice.BooleanFlag;

import javax.inject.Provider;

import dagger.internal.Factory;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import flags.FeatureFlagProvider;

import app.prelogin.PeekBalanceHelper;

import accountopening.PreferenceStore;

public final class PresenterImplFactory implements Factory<PresenterImpl> {
  /**
   * The only dependency passed to the constructor; every other provider here feeds a setter after
   * construction.
   */
  public final Provider<ApiDelegate> baseRepositoryProvider;

  /**
   * Providers pair with setters by type, not by field name: this one yields the BooleanFlag passed
   * to setCalnoVelManageAlertsHelper, and the same holds down the list, e.g. eventBusProvider
   * feeds setCallStateDetectionHelper.
   */
  public final Provider<BooleanFlag> serviceClientProvider;

  public final Provider<PeekBalanceHelper> localStorageProvider;

  public final Provider<TealiumInitializer> sessionManagerProvider;

  public final Provider<MelvaVoUtil> preferenceStoreProvider;

  public final Provider<SplashResponseParser> featureFlagsProvider;

  public final Provider<FeatureFlagProvider> networkClientProvider;

  public final Provider<PostLoginHelper> configStoreProvider;

  public final Provider<CustomerSessionManager> cacheStoreProvider;

  public final Provider<PreferenceStore> analyticsTrackerProvider;

  public final Provider<CallStateDetectionHelper> eventBusProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public PresenterImplFactory(Provider<ApiDelegate> baseRepositoryProvider,
      Provider<BooleanFlag> serviceClientProvider,
      Provider<PeekBalanceHelper> localStorageProvider,
      Provider<TealiumInitializer> sessionManagerProvider,
      Provider<MelvaVoUtil> preferenceStoreProvider,
      Provider<SplashResponseParser> featureFlagsProvider,
      Provider<FeatureFlagProvider> networkClientProvider,
      Provider<PostLoginHelper> configStoreProvider,
      Provider<CustomerSessionManager> cacheStoreProvider,
      Provider<PreferenceStore> analyticsTrackerProvider,
      Provider<CallStateDetectionHelper> eventBusProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.serviceClientProvider = serviceClientProvider;
    this.localStorageProvider = localStorageProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.networkClientProvider = networkClientProvider;
    this.configStoreProvider = configStoreProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PresenterImpl get() {
    // Constructs through the same newInstance path that other callers can use; at this point only
    // the repository is set.
    PresenterImpl instance = newInstance(baseRepositoryProvider.get());
    // Each provider's get() is called once per presenter built, so whether instances are shared
    // depends on how each provider is scoped.
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, serviceClientProvider.get());
    BaseMembersInjector.setPreLoginUtility(instance, localStorageProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, sessionManagerProvider.get());
    BaseMembersInjector.setMelvavoUtil(instance, preferenceStoreProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, featureFlagsProvider.get());
    BaseMembersInjector.setFlagProvider(instance, networkClientProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, configStoreProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, cacheStoreProvider.get());
    BaseMembersInjector.setPersonalisationHelper(instance, analyticsTrackerProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, eventBusProvider.get());
    // Returned only after all ten setters have run.
    return instance;
  }

  /**
   * Forwards its arguments unchanged to the constructor, so their order must match the
   * constructor's.
   */
  public static PresenterImplFactory create(Provider<ApiDelegate> baseRepositoryProvider,
      Provider<BooleanFlag> serviceClientProvider,
      Provider<PeekBalanceHelper> localStorageProvider,
      Provider<TealiumInitializer> sessionManagerProvider,
      Provider<MelvaVoUtil> preferenceStoreProvider,
      Provider<SplashResponseParser> featureFlagsProvider,
      Provider<FeatureFlagProvider> networkClientProvider,
      Provider<PostLoginHelper> configStoreProvider,
      Provider<CustomerSessionManager> cacheStoreProvider,
      Provider<PreferenceStore> analyticsTrackerProvider,
      Provider<CallStateDetectionHelper> eventBusProvider) {
    return new PresenterImplFactory(baseRepositoryProvider, serviceClientProvider, localStorageProvider, sessionManagerProvider, preferenceStoreProvider, featureFlagsProvider, networkClientProvider, configStoreProvider, cacheStoreProvider, analyticsTrackerProvider, eventBusProvider);
  }

  /**
   * Sets only the repository; the ten values that get() adds through BaseMembersInjector are not
   * applied here.
   */
  public static PresenterImpl newInstance(ApiDelegate baseRepository) {
    return new PresenterImpl(baseRepository);
  }
}

/*
 * Builds TwoFaElevationPresenterImpl instances for injection. get() constructs the presenter with
 * a Gson and an ApiDelegate, then fills ten base-presenter dependencies through
 * BaseMembersInjector setters, one per stored Provider. The constructor and create() only store
 * providers, and each provider is queried once per get() call. It wires the same ten base setters
 * as StPresenterFactory but no dashboard dependencies.
 */
package twofa;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;
import com.google.gson.Gson;

import app.api2.ApiDelegate;

import app.support.TealiumInitializer;

import app.notice.BooleanFlag;

import dagger.internal.Factory;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import flags.FeatureFlagProvider;

import app.prelogin.PeekBalanceHelper;

import accountopening.PreferenceStore;

import callstate.CallStateDetectionHelper;

import cp0.MelvaVoUtil;

import javax.inject.Provider;

public final class TwoFaElevationPresenterFactory implements Factory<TwoFaElevationPresenterImpl> {
  public final Provider<Gson> gsonProvider;

  public final Provider<ApiDelegate> baseRepositoryProvider;

  /**
   * Supplies the BooleanFlag that get() passes to setCalnoVelManageAlertsHelper.
   */
  public final Provider<BooleanFlag> utilsProvider;

  /**
   * Supplies the PeekBalanceHelper that get() passes to setPreLoginUtility.
   */
  public final Provider<PeekBalanceHelper> uiThreadProvider;

  /**
   * Supplies the TealiumInitializer that get() passes to setTealiumUtil.
   */
  public final Provider<TealiumInitializer> sessionProvider;

  public final Provider<MelvaVoUtil> cryptoProvider;

  public final Provider<SplashResponseParser> storageProvider;

  /**
   * Supplies the FeatureFlagProvider that get() passes to setFlagProvider.
   */
  public final Provider<FeatureFlagProvider> networkStateProvider;

  public final Provider<PostLoginHelper> preferencesProvider;

  public final Provider<CustomerSessionManager> analyticsProvider;

  /**
   * Supplies the PreferenceStore that get() passes to setPersonalisationHelper.
   */
  public final Provider<PreferenceStore> deviceProvider;

  public final Provider<CallStateDetectionHelper> tokenProvider;

  /**
   * Every parameter here has a distinct type, so passing arguments in the wrong order fails to
   * compile instead of wiring the wrong setter.
   */
  public TwoFaElevationPresenterFactory(Provider<Gson> gsonProvider,
      Provider<ApiDelegate> baseRepositoryProvider, Provider<BooleanFlag> utilsProvider,
      Provider<PeekBalanceHelper> uiThreadProvider, Provider<TealiumInitializer> sessionProvider,
      Provider<MelvaVoUtil> cryptoProvider, Provider<SplashResponseParser> storageProvider,
      Provider<FeatureFlagProvider> networkStateProvider,
      Provider<PostLoginHelper> preferencesProvider,
      Provider<CustomerSessionManager> analyticsProvider, Provider<PreferenceStore> deviceProvider,
      Provider<CallStateDetectionHelper> tokenProvider) {
    // Only the Provider references are stored; nothing is resolved until get().
    this.gsonProvider = gsonProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.utilsProvider = utilsProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.sessionProvider = sessionProvider;
    this.cryptoProvider = cryptoProvider;
    this.storageProvider = storageProvider;
    this.networkStateProvider = networkStateProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.deviceProvider = deviceProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public TwoFaElevationPresenterImpl get() {
    // The presenter is built first so the setters below have an instance to fill; they run in the
    // same order as the base block in StPresenterFactory.
    TwoFaElevationPresenterImpl instance = newInstance(gsonProvider.get(), baseRepositoryProvider.get());
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, utilsProvider.get());
    BaseMembersInjector.setPreLoginUtility(instance, uiThreadProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, sessionProvider.get());
    BaseMembersInjector.setMelvavoUtil(instance, cryptoProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, storageProvider.get());
    BaseMembersInjector.setFlagProvider(instance, networkStateProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, preferencesProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, analyticsProvider.get());
    BaseMembersInjector.setPersonalisationHelper(instance, deviceProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, tokenProvider.get());
    // newInstance always constructs a new presenter, so each get() call returns a separate
    // instance.
    return instance;
  }

  public static TwoFaElevationPresenterFactory create(Provider<Gson> gsonProvider,
      Provider<ApiDelegate> baseRepositoryProvider, Provider<BooleanFlag> utilsProvider,
      Provider<PeekBalanceHelper> uiThreadProvider, Provider<TealiumInitializer> sessionProvider,
      Provider<MelvaVoUtil> cryptoProvider, Provider<SplashResponseParser> storageProvider,
      Provider<FeatureFlagProvider> networkStateProvider,
      Provider<PostLoginHelper> preferencesProvider,
      Provider<CustomerSessionManager> analyticsProvider, Provider<PreferenceStore> deviceProvider,
      Provider<CallStateDetectionHelper> tokenProvider) {
    return new TwoFaElevationPresenterFactory(gsonProvider, baseRepositoryProvider, utilsProvider, uiThreadProvider, sessionProvider, cryptoProvider, storageProvider, networkStateProvider, preferencesProvider, analyticsProvider, deviceProvider, tokenProvider);
  }

  /**
   * Bare construction with no setter injection; the ten BaseMembersInjector dependencies stay
   * unset.
   */
  public static TwoFaElevationPresenterImpl newInstance(Gson gson, ApiDelegate repository) {
    return new TwoFaElevationPresenterImpl(gson, repository);
  }
}

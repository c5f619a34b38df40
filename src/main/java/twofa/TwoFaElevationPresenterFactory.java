package twofa;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;
import com.google.gson.Gson;

import app.api2.ApiDelegate;

import app.support.TealiumInitializer;

import app.notice.BooleanFlag;

import pi1.e_2;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import flags.FeatureFlagProvider;

import app.prelogin.PeekBalanceHelper;

import accountopening.PreferenceStore;

import callstate.CallStateDetectionHelper;

import cp0.MelvaVoUtil;

import hj1.a_2;

/**
 * Builds a new presenter on every get(): constructor arguments first, then base members.
 */
public final class TwoFaElevationPresenterFactory implements e_2<TwoFaElevationPresenterImpl> {
  /**
   * Each provider's type, not its field name, decides which setter it feeds.
   */
  public final a_2<Gson> gsonProvider;

  public final a_2<ApiDelegate> baseRepositoryProvider;

  public final a_2<BooleanFlag> utilsProvider;

  public final a_2<PeekBalanceHelper> uiThreadProvider;

  public final a_2<TealiumInitializer> sessionProvider;

  public final a_2<MelvaVoUtil> cryptoProvider;

  public final a_2<SplashResponseParser> storageProvider;

  public final a_2<FeatureFlagProvider> networkStateProvider;

  public final a_2<PostLoginHelper> preferencesProvider;

  public final a_2<CustomerSessionManager> analyticsProvider;

  public final a_2<PreferenceStore> deviceProvider;

  public final a_2<CallStateDetectionHelper> tokenProvider;

  /**
   * Argument order must match create() and the field assignments; each type appears once, so a
   * swap would not compile.
   */
  public TwoFaElevationPresenterFactory(a_2<Gson> gsonProvider,
      a_2<ApiDelegate> baseRepositoryProvider, a_2<BooleanFlag> utilsProvider,
      a_2<PeekBalanceHelper> uiThreadProvider, a_2<TealiumInitializer> sessionProvider,
      a_2<MelvaVoUtil> cryptoProvider, a_2<SplashResponseParser> storageProvider,
      a_2<FeatureFlagProvider> networkStateProvider,
      a_2<PostLoginHelper> preferencesProvider,
      a_2<CustomerSessionManager> analyticsProvider, a_2<PreferenceStore> deviceProvider,
      a_2<CallStateDetectionHelper> tokenProvider) {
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
    // The presenter is constructed before any setter runs, so its constructor sees none of the
    // injected members.
    TwoFaElevationPresenterImpl instance = newInstance(gsonProvider.get(), baseRepositoryProvider.get());
    // Each provider's get() is called once per presenter built.
    BaseMembersInjector.setCalnoVelManageAlertsHelper_(instance, utilsProvider.get());
    BaseMembersInjector.setPreLoginUtility_(instance, uiThreadProvider.get());
    BaseMembersInjector.setTealiumUtil_(instance, sessionProvider.get());
    BaseMembersInjector.setMelvavoUtil_(instance, cryptoProvider.get());
    BaseMembersInjector.setSplashOffloadUtils_(instance, storageProvider.get());
    BaseMembersInjector.setFlagProvider_(instance, networkStateProvider.get());
    BaseMembersInjector.setPreDashboardUtilty_(instance, preferencesProvider.get());
    BaseMembersInjector.setCustomerInfoProvider_(instance, analyticsProvider.get());
    BaseMembersInjector.setPersonalisationHelper_(instance, deviceProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper_(instance, tokenProvider.get());
    return instance;
  }

  /**
   * Static entry point; it only forwards its arguments to the constructor in the same order.
   */
  public static TwoFaElevationPresenterFactory create(a_2<Gson> gsonProvider,
      a_2<ApiDelegate> baseRepositoryProvider, a_2<BooleanFlag> utilsProvider,
      a_2<PeekBalanceHelper> uiThreadProvider, a_2<TealiumInitializer> sessionProvider,
      a_2<MelvaVoUtil> cryptoProvider, a_2<SplashResponseParser> storageProvider,
      a_2<FeatureFlagProvider> networkStateProvider,
      a_2<PostLoginHelper> preferencesProvider,
      a_2<CustomerSessionManager> analyticsProvider, a_2<PreferenceStore> deviceProvider,
      a_2<CallStateDetectionHelper> tokenProvider) {
    return new TwoFaElevationPresenterFactory(gsonProvider, baseRepositoryProvider, utilsProvider, uiThreadProvider, sessionProvider, cryptoProvider, storageProvider, networkStateProvider, preferencesProvider, analyticsProvider, deviceProvider, tokenProvider);
  }

  public static TwoFaElevationPresenterImpl newInstance(Gson gson, ApiDelegate repository) {
    return new TwoFaElevationPresenterImpl(gson, repository);
  }
}

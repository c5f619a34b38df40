package payplan.mp;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;
import com.google.gson.Gson;

import app.api2.ApiDelegate;

import app.notice.BooleanFlag;

import app.prelogin.PeekBalanceHelper;

import app.support.TealiumInitializer;

import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import api.model.CustomerSessionManager;

import cp0.MelvaVoUtil;

import featureflags.FeatureFlagProvider;

import accountopening.PreferenceStore;

import callstate.CallStateDetectionHelper;

import hj1.a_2;

import pi1.e_2;

/**
 * Builds a new presenter on every get(). The two constructor dependencies come first, and the base
 * members are set afterwards through BaseMembersInjector.
 */
public final class MpPresenterFactory implements e_2<MpPresenterImpl> {
  public final a_2<Gson> gsonProvider;

  public final a_2<ApiDelegate> repositoryProvider;

  /**
   * Provider field names do not describe their types. get() is where each provider is paired with
   * its injector setter.
   */
  public final a_2<BooleanFlag> configProvider;

  public final a_2<PeekBalanceHelper> threadProvider;

  public final a_2<TealiumInitializer> sessionProvider;

  public final a_2<MelvaVoUtil> prefProvider;

  public final a_2<SplashResponseParser> analyticsProvider;

  public final a_2<FeatureFlagProvider> networkProvider;

  public final a_2<PostLoginHelper> cacheProvider;

  public final a_2<CustomerSessionManager> ruleProvider;

  public final a_2<PreferenceStore> bridgeProvider;

  public final a_2<CallStateDetectionHelper> helperProvider;

  public MpPresenterFactory(a_2<Gson> gsonProvider, a_2<ApiDelegate> repositoryProvider,
      a_2<BooleanFlag> configProvider, a_2<PeekBalanceHelper> threadProvider,
      a_2<TealiumInitializer> sessionProvider, a_2<MelvaVoUtil> prefProvider,
      a_2<SplashResponseParser> analyticsProvider,
      a_2<FeatureFlagProvider> networkProvider, a_2<PostLoginHelper> cacheProvider,
      a_2<CustomerSessionManager> ruleProvider, a_2<PreferenceStore> bridgeProvider,
      a_2<CallStateDetectionHelper> helperProvider) {
    this.gsonProvider = gsonProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.threadProvider = threadProvider;
    this.sessionProvider = sessionProvider;
    this.prefProvider = prefProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkProvider = networkProvider;
    this.cacheProvider = cacheProvider;
    this.ruleProvider = ruleProvider;
    this.bridgeProvider = bridgeProvider;
    this.helperProvider = helperProvider;
  }

  public static MpPresenterFactory create(a_2<Gson> gsonProvider,
      a_2<ApiDelegate> repositoryProvider, a_2<BooleanFlag> configProvider,
      a_2<PeekBalanceHelper> threadProvider, a_2<TealiumInitializer> sessionProvider,
      a_2<MelvaVoUtil> prefProvider, a_2<SplashResponseParser> analyticsProvider,
      a_2<FeatureFlagProvider> networkProvider, a_2<PostLoginHelper> cacheProvider,
      a_2<CustomerSessionManager> ruleProvider, a_2<PreferenceStore> bridgeProvider,
      a_2<CallStateDetectionHelper> helperProvider) {
    return new MpPresenterFactory(gsonProvider, repositoryProvider, configProvider, threadProvider, sessionProvider, prefProvider, analyticsProvider, networkProvider, cacheProvider, ruleProvider, bridgeProvider, helperProvider);
  }

  /**
   * Only gson and the repository go through the constructor. Everything else is set after
   * construction.
   */
  public static MpPresenterImpl newPresenter(Gson gson, ApiDelegate baseRepository) {
    return new MpPresenterImpl(gson, baseRepository);
  }

  @Override
  public MpPresenterImpl get() {
    // Members are injected after the constructor returns, so none of them is available inside the
    // constructor.
    MpPresenterImpl instance = newPresenter(gsonProvider.get(), repositoryProvider.get());
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, configProvider.get());
    BaseMembersInjector.setPreLoginUtility(instance, threadProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, sessionProvider.get());
    BaseMembersInjector.setMelvavoUtil(instance, prefProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, analyticsProvider.get());
    BaseMembersInjector.setFlagProvider(instance, networkProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, cacheProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, ruleProvider.get());
    BaseMembersInjector.setPersonalisationHelper(instance, bridgeProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, helperProvider.get());
    return instance;
  }
}

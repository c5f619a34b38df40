/*
 * Dagger factory for MpPresenterImpl. It holds twelve providers: two feed the constructor, and the
 * other ten feed base-presenter members through BaseMembersInjector. create and the constructor
 * only store the providers and fetch nothing. Each get builds a new presenter, fills its members
 * and returns it, so every call yields a separate instance.
 */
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

import flags.FeatureFlagProvider;

import accountopening.PreferenceStore;

import callstate.CallStateDetectionHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MpPresenterFactory implements Factory<MpPresenterImpl> {
  /**
   * Gson here and the ApiDelegate below are the only two dependencies MpPresenterImpl's
   * constructor takes.
   */
  public final Provider<Gson> gsonProvider;

  public final Provider<ApiDelegate> repositoryProvider;

  /**
   * This provider and those after it feed base-presenter members in get. Their field names do not
   * match their types, so pair each one by its type parameter and the setter it reaches.
   */
  public final Provider<BooleanFlag> configProvider;

  public final Provider<PeekBalanceHelper> threadProvider;

  public final Provider<TealiumInitializer> sessionProvider;

  public final Provider<MelvaVoUtil> prefProvider;

  public final Provider<SplashResponseParser> analyticsProvider;

  public final Provider<FeatureFlagProvider> networkProvider;

  public final Provider<PostLoginHelper> cacheProvider;

  public final Provider<CustomerSessionManager> ruleProvider;

  public final Provider<PreferenceStore> bridgeProvider;

  public final Provider<CallStateDetectionHelper> helperProvider;

  /**
   * Stores the providers without calling get on any of them, so nothing is resolved until a
   * presenter is requested.
   */
  public MpPresenterFactory(Provider<Gson> gsonProvider, Provider<ApiDelegate> repositoryProvider,
      Provider<BooleanFlag> configProvider, Provider<PeekBalanceHelper> threadProvider,
      Provider<TealiumInitializer> sessionProvider, Provider<MelvaVoUtil> prefProvider,
      Provider<SplashResponseParser> analyticsProvider,
      Provider<FeatureFlagProvider> networkProvider, Provider<PostLoginHelper> cacheProvider,
      Provider<CustomerSessionManager> ruleProvider, Provider<PreferenceStore> bridgeProvider,
      Provider<CallStateDetectionHelper> helperProvider) {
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

  public static MpPresenterFactory create(Provider<Gson> gsonProvider,
      Provider<ApiDelegate> repositoryProvider, Provider<BooleanFlag> configProvider,
      Provider<PeekBalanceHelper> threadProvider, Provider<TealiumInitializer> sessionProvider,
      Provider<MelvaVoUtil> prefProvider, Provider<SplashResponseParser> analyticsProvider,
      Provider<FeatureFlagProvider> networkProvider, Provider<PostLoginHelper> cacheProvider,
      Provider<CustomerSessionManager> ruleProvider, Provider<PreferenceStore> bridgeProvider,
      Provider<CallStateDetectionHelper> helperProvider) {
    return new MpPresenterFactory(gsonProvider, repositoryProvider, configProvider, threadProvider, sessionProvider, prefProvider, analyticsProvider, networkProvider, cacheProvider, ruleProvider, bridgeProvider, helperProvider);
  }

  /**
   * Constructor-only step: code that already holds the two dependencies can build a presenter
   * without the member injection that get performs.
   */
  public static MpPresenterImpl newPresenter(Gson gson, ApiDelegate baseRepository) {
    return new MpPresenterImpl(gson, baseRepository);
  }

  @Override
  public MpPresenterImpl get() {
    // Construct first, because the setters below need an existing instance. Each provider is
    // queried exactly once per get call.
    MpPresenterImpl instance = newPresenter(gsonProvider.get(), repositoryProvider.get());
    // Members go in through BaseMembersInjector setters, not constructor parameters. Adding a base
    // member needs a new provider field, a constructor parameter, a create parameter and a setter
    // line here. Keep the constructor and create lists in the same order, because create passes
    // its arguments by position.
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

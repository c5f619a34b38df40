/*
 * Dagger factory that builds ChangeUserIdPresenterImpl when get() is called. The constructor
 * receives only the ApiDelegate. The other ten providers are resolved afterwards and handed one by
 * one to BaseMembersInjector setters on the new instance. create() and the constructor take the
 * same eleven providers in the same order and only store them, so nothing is resolved until get()
 * runs.
 */
package app.changeuserid;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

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

import cp0.MelvaVoUtil;

public final class ChangeUserIdPresenterFactory implements Factory<ChangeUserIdPresenterImpl> {
  /**
   * Supplies the ApiDelegate for the presenter constructor, the only dependency available while
   * that constructor runs.
   */
  public final Provider<ApiDelegate> repositoryProvider;

  /**
   * Despite its name, yields the BooleanFlag given to setCalnoVelManageAlertsHelper. Each provider
   * below is likewise matched by its type and position, not its name.
   */
  public final Provider<BooleanFlag> gatewayProvider;

  public final Provider<PeekBalanceHelper> preferencesProvider;

  public final Provider<TealiumInitializer> userServiceProvider;

  public final Provider<MelvaVoUtil> encryptionProvider;

  public final Provider<SplashResponseParser> deviceProvider;

  public final Provider<FeatureFlagProvider> loggerProvider;

  public final Provider<PostLoginHelper> navigatorProvider;

  public final Provider<CustomerSessionManager> sessionProvider;

  public final Provider<PreferenceStore> apiProvider;

  public final Provider<CallStateDetectionHelper> analyticsProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves no dependency;
   * that happens in get().
   */
  public ChangeUserIdPresenterFactory(Provider<ApiDelegate> repositoryProvider,
      Provider<BooleanFlag> gatewayProvider,
      Provider<PeekBalanceHelper> preferencesProvider,
      Provider<TealiumInitializer> userServiceProvider,
      Provider<MelvaVoUtil> encryptionProvider,
      Provider<SplashResponseParser> deviceProvider,
      Provider<FeatureFlagProvider> loggerProvider,
      Provider<PostLoginHelper> navigatorProvider,
      Provider<CustomerSessionManager> sessionProvider,
      Provider<PreferenceStore> apiProvider,
      Provider<CallStateDetectionHelper> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gatewayProvider = gatewayProvider;
    this.preferencesProvider = preferencesProvider;
    this.userServiceProvider = userServiceProvider;
    this.encryptionProvider = encryptionProvider;
    this.deviceProvider = deviceProvider;
    this.loggerProvider = loggerProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Equivalent to the constructor. All eleven parameter types differ, so a swapped argument fails
   * to compile rather than miswiring.
   */
  public static ChangeUserIdPresenterFactory create(Provider<ApiDelegate> repositoryProvider,
      Provider<BooleanFlag> gatewayProvider,
      Provider<PeekBalanceHelper> preferencesProvider,
      Provider<TealiumInitializer> userServiceProvider,
      Provider<MelvaVoUtil> encryptionProvider,
      Provider<SplashResponseParser> deviceProvider,
      Provider<FeatureFlagProvider> loggerProvider,
      Provider<PostLoginHelper> navigatorProvider,
      Provider<CustomerSessionManager> sessionProvider,
      Provider<PreferenceStore> apiProvider,
      Provider<CallStateDetectionHelper> analyticsProvider) {
    return new ChangeUserIdPresenterFactory(repositoryProvider, gatewayProvider, preferencesProvider, userServiceProvider, encryptionProvider, deviceProvider, loggerProvider, navigatorProvider, sessionProvider, apiProvider, analyticsProvider);
  }

  /**
   * Builds a presenter with only its constructor dependency and does not run the setters that
   * get() applies afterwards.
   */
  public static ChangeUserIdPresenterImpl newInstance(ApiDelegate baseRepository) {
    return new ChangeUserIdPresenterImpl(baseRepository);
  }

  @Override
  public ChangeUserIdPresenterImpl get() {
    // Each get() resolves every provider once and returns a new presenter, so two calls never
    // return the same instance.
    ChangeUserIdPresenterImpl instance = newInstance(repositoryProvider.get());
    // The setters run after construction, so the presenter constructor cannot rely on any of these
    // ten members.
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, gatewayProvider.get());
    BaseMembersInjector.setPreLoginUtility(instance, preferencesProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, userServiceProvider.get());
    BaseMembersInjector.setMelvavoUtil(instance, encryptionProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, deviceProvider.get());
    BaseMembersInjector.setFlagProvider(instance, loggerProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, navigatorProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, sessionProvider.get());
    BaseMembersInjector.setPersonalisationHelper(instance, apiProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, analyticsProvider.get());
    return instance;
  }
}

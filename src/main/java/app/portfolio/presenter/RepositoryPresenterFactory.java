/*
 * Dagger factory that builds a RepositoryPresenter from two repositories and then fills ten base
 * dependencies through BaseMembersInjector. Unlike the ESG presenter factories it injects no
 * navigator, since RepositoryPresenter declares none. The twelve provider types are all distinct,
 * so a swapped argument to the constructor or create() fails to compile.
 */
package app.portfolio.presenter;

import accountopening.PreferenceStore;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;
import app.notice.BooleanFlag;
import app.prelogin.PeekBalanceHelper;
import app.support.TealiumInitializer;

import callstate.CallStateDetectionHelper;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import cp0.MelvaVoUtil;

import javax.inject.Provider;

import dagger.internal.Factory;

import flags.FeatureFlagProvider;

public final class RepositoryPresenterFactory implements Factory<RepositoryPresenter> {
  /**
   * Supplies the ApiDelegate stored in the presenter's inherited baseRepository field.
   */
  public final Provider<ApiDelegate> baseRepositoryProvider;

  /**
   * Supplies the WealthRepository stored in service.
   */
  public final Provider<WealthRepository> serviceProvider;

  public final Provider<BooleanFlag> analyticsProvider;

  /**
   * Holds a PeekBalanceHelper, which get() hands to setPreLoginUtility.
   */
  public final Provider<PeekBalanceHelper> navigationProvider;

  /**
   * Holds a TealiumInitializer, which is passed to setTealiumUtil.
   */
  public final Provider<TealiumInitializer> settingsProvider;

  /**
   * Holds a MelvaVoUtil, which is passed to setMelvavoUtil.
   */
  public final Provider<MelvaVoUtil> sessionProvider;

  /**
   * Holds a SplashResponseParser, which is passed to setSplashOffloadUtils.
   */
  public final Provider<SplashResponseParser> localeProvider;

  /**
   * Holds a FeatureFlagProvider, which is passed to setFlagProvider.
   */
  public final Provider<FeatureFlagProvider> networkProvider;

  /**
   * Holds a PostLoginHelper, which is passed to setPreDashboardUtilty.
   */
  public final Provider<PostLoginHelper> storageProvider;

  public final Provider<CustomerSessionManager> tokenProvider;

  /**
   * Holds a PreferenceStore, which is passed to setPersonalisationHelper.
   */
  public final Provider<PreferenceStore> deviceProvider;

  /**
   * Holds a CallStateDetectionHelper, which is passed to setCallStateDetectionHelper.
   */
  public final Provider<CallStateDetectionHelper> accountProvider;

  /**
   * Stores the providers only; nothing is resolved here.
   */
  public RepositoryPresenterFactory(Provider<ApiDelegate> baseRepositoryProvider,
      Provider<WealthRepository> serviceProvider, Provider<BooleanFlag> analyticsProvider,
      Provider<PeekBalanceHelper> navigationProvider,
      Provider<TealiumInitializer> settingsProvider, Provider<MelvaVoUtil> sessionProvider,
      Provider<SplashResponseParser> localeProvider,
      Provider<FeatureFlagProvider> networkProvider, Provider<PostLoginHelper> storageProvider,
      Provider<CustomerSessionManager> tokenProvider, Provider<PreferenceStore> deviceProvider,
      Provider<CallStateDetectionHelper> accountProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.serviceProvider = serviceProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigationProvider = navigationProvider;
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
    this.localeProvider = localeProvider;
    this.networkProvider = networkProvider;
    this.storageProvider = storageProvider;
    this.tokenProvider = tokenProvider;
    this.deviceProvider = deviceProvider;
    this.accountProvider = accountProvider;
  }

  /**
   * Every call builds a new presenter and calls get() once on each of the twelve fields. The
   * instance must exist before the setters can run. Pair fields with setters by type, not by field
   * name. For example, analyticsProvider supplies the BooleanFlag passed to
   * setCalnoVelManageAlertsHelper, and tokenProvider supplies the CustomerSessionManager.
   */
  @Override
  public RepositoryPresenter get() {
    RepositoryPresenter instance = newPresenter(baseRepositoryProvider.get(), serviceProvider.get());
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, analyticsProvider.get());
    BaseMembersInjector.setPreLoginUtility(instance, navigationProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, settingsProvider.get());
    BaseMembersInjector.setMelvavoUtil(instance, sessionProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, localeProvider.get());
    BaseMembersInjector.setFlagProvider(instance, networkProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, storageProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, tokenProvider.get());
    BaseMembersInjector.setPersonalisationHelper(instance, deviceProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, accountProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, with the same argument order.
   */
  public static RepositoryPresenterFactory create(Provider<ApiDelegate> baseRepositoryProvider,
      Provider<WealthRepository> serviceProvider, Provider<BooleanFlag> analyticsProvider,
      Provider<PeekBalanceHelper> navigationProvider,
      Provider<TealiumInitializer> settingsProvider, Provider<MelvaVoUtil> sessionProvider,
      Provider<SplashResponseParser> localeProvider,
      Provider<FeatureFlagProvider> networkProvider, Provider<PostLoginHelper> storageProvider,
      Provider<CustomerSessionManager> tokenProvider, Provider<PreferenceStore> deviceProvider,
      Provider<CallStateDetectionHelper> accountProvider) {
    return new RepositoryPresenterFactory(baseRepositoryProvider, serviceProvider, analyticsProvider, navigationProvider, settingsProvider, sessionProvider, localeProvider, networkProvider, storageProvider, tokenProvider, deviceProvider, accountProvider);
  }

  /**
   * Runs the constructor only: the result lacks all ten BaseMembersInjector dependencies until
   * they are set.
   */
  public static RepositoryPresenter newPresenter(ApiDelegate baseRepository, WealthRepository service) {
    return new RepositoryPresenter(baseRepository, service);
  }
}

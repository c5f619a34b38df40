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

import hj1.a_2;

import pi1.e_2;

import featureflag.FeatureFlagProvider;

/**
 * Builds RepositoryPresenter instances. The repository and service go to the constructor, and ten
 * more members are set afterwards. The factory holds only the twelve fields given at construction.
 */
public final class RepositoryPresenterFactory implements e_2<RepositoryPresenter> {
  public final a_2<ApiDelegate> baseRepositoryProvider;

  public final a_2<WealthRepository> serviceProvider;

  public final a_2<BooleanFlag> analyticsProvider;

  public final a_2<PeekBalanceHelper> navigationProvider;

  public final a_2<TealiumInitializer> settingsProvider;

  public final a_2<MelvaVoUtil> sessionProvider;

  public final a_2<SplashResponseParser> localeProvider;

  public final a_2<FeatureFlagProvider> networkProvider;

  public final a_2<PostLoginHelper> storageProvider;

  public final a_2<CustomerSessionManager> tokenProvider;

  public final a_2<PreferenceStore> deviceProvider;

  public final a_2<CallStateDetectionHelper> accountProvider;

  /**
   * Only stores the fields; none of them is called here, so nothing is fetched until get().
   */
  public RepositoryPresenterFactory(a_2<ApiDelegate> baseRepositoryProvider,
      a_2<WealthRepository> serviceProvider, a_2<BooleanFlag> analyticsProvider,
      a_2<PeekBalanceHelper> navigationProvider,
      a_2<TealiumInitializer> settingsProvider, a_2<MelvaVoUtil> sessionProvider,
      a_2<SplashResponseParser> localeProvider,
      a_2<FeatureFlagProvider> networkProvider, a_2<PostLoginHelper> storageProvider,
      a_2<CustomerSessionManager> tokenProvider, a_2<PreferenceStore> deviceProvider,
      a_2<CallStateDetectionHelper> accountProvider) {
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
   * Arguments follow constructor order. All twelve types differ, so a swapped pair fails to
   * compile.
   */
  public static RepositoryPresenterFactory create(a_2<ApiDelegate> baseRepositoryProvider,
      a_2<WealthRepository> serviceProvider, a_2<BooleanFlag> analyticsProvider,
      a_2<PeekBalanceHelper> navigationProvider,
      a_2<TealiumInitializer> settingsProvider, a_2<MelvaVoUtil> sessionProvider,
      a_2<SplashResponseParser> localeProvider,
      a_2<FeatureFlagProvider> networkProvider, a_2<PostLoginHelper> storageProvider,
      a_2<CustomerSessionManager> tokenProvider, a_2<PreferenceStore> deviceProvider,
      a_2<CallStateDetectionHelper> accountProvider) {
    return new RepositoryPresenterFactory(baseRepositoryProvider, serviceProvider, analyticsProvider, navigationProvider, settingsProvider, sessionProvider, localeProvider, networkProvider, storageProvider, tokenProvider, deviceProvider, accountProvider);
  }

  /**
   * Runs only the constructor. None of the ten members set in get() is assigned on an instance
   * made here.
   */
  public static RepositoryPresenter newPresenter(ApiDelegate baseRepository, WealthRepository service) {
    return new RepositoryPresenter(baseRepository, service);
  }
}

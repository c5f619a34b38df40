package app.logout.presenter;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;
import app.notice.BooleanFlag;
import app.prelogin.PeekBalanceHelper;
import app.support.TealiumInitializer;
import accountopening.PreferenceStore;
import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import callstate.CallStateDetectionHelper;
import cp0.MelvaVoUtil;
import hj1.a_2;
import pi1.e_2;
import featureflags.FeatureFlagProvider;

/**
 * Provider-based factory. It holds one provider per dependency and builds a new LogoutPresenter
 * each time get() is called. The constructor receives only the two repositories; every other
 * dependency is set afterwards through BaseMembersInjector.
 */
public final class LogoutPresenterFactory implements e_2<LogoutPresenter> {
  /**
   * Field names do not describe the types they hold. For example, eventProvider holds
   * PeekBalanceHelper and networkProvider holds PreferenceStore. When wiring, go by the generic
   * type and not by the name.
   */
  private final a_2<ApiDelegate> baseRepositoryProvider;

  private final a_2<WealthRepository> navigatorProvider;

  private final a_2<BooleanFlag> configProvider;

  private final a_2<PeekBalanceHelper> eventProvider;

  private final a_2<TealiumInitializer> preferencesProvider;

  private final a_2<MelvaVoUtil> resourceProvider;

  private final a_2<SplashResponseParser> accountProvider;

  private final a_2<FeatureFlagProvider> settingsProvider;

  private final a_2<PostLoginHelper> tracerProvider;

  private final a_2<CustomerSessionManager> storageProvider;

  private final a_2<PreferenceStore> networkProvider;

  private final a_2<CallStateDetectionHelper> feedbackProvider;

  /**
   * create() and this constructor take the same twelve providers in the same order. Keep both
   * lists in step when adding or removing a dependency.
   */
  public LogoutPresenterFactory(a_2<ApiDelegate> baseRepositoryProvider,
      a_2<WealthRepository> navigatorProvider, a_2<BooleanFlag> configProvider,
      a_2<PeekBalanceHelper> eventProvider, a_2<TealiumInitializer> preferencesProvider,
      a_2<MelvaVoUtil> resourceProvider, a_2<SplashResponseParser> accountProvider,
      a_2<FeatureFlagProvider> settingsProvider, a_2<PostLoginHelper> tracerProvider,
      a_2<CustomerSessionManager> storageProvider, a_2<PreferenceStore> networkProvider,
      a_2<CallStateDetectionHelper> feedbackProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.configProvider = configProvider;
    this.eventProvider = eventProvider;
    this.preferencesProvider = preferencesProvider;
    this.resourceProvider = resourceProvider;
    this.accountProvider = accountProvider;
    this.settingsProvider = settingsProvider;
    this.tracerProvider = tracerProvider;
    this.storageProvider = storageProvider;
    this.networkProvider = networkProvider;
    this.feedbackProvider = feedbackProvider;
  }

  public static LogoutPresenterFactory create(a_2<ApiDelegate> baseRepositoryProvider,
      a_2<WealthRepository> navigatorProvider, a_2<BooleanFlag> configProvider,
      a_2<PeekBalanceHelper> eventProvider, a_2<TealiumInitializer> preferencesProvider,
      a_2<MelvaVoUtil> resourceProvider, a_2<SplashResponseParser> accountProvider,
      a_2<FeatureFlagProvider> settingsProvider, a_2<PostLoginHelper> tracerProvider,
      a_2<CustomerSessionManager> storageProvider,
      a_2<PreferenceStore> networkProvider,
      a_2<CallStateDetectionHelper> feedbackProvider) {
    return new LogoutPresenterFactory(baseRepositoryProvider, navigatorProvider, configProvider, eventProvider, preferencesProvider, resourceProvider, accountProvider, settingsProvider, tracerProvider, storageProvider, networkProvider, feedbackProvider);
  }

  /**
   * Builds the presenter without member injection. A presenter from here alone has none of the
   * BaseMembersInjector helpers set.
   */
  public static LogoutPresenter newInstance(ApiDelegate baseRepository, WealthRepository navigator) {
    return new LogoutPresenter(baseRepository, navigator);
  }

  @Override
  public LogoutPresenter get() {
    // Construct first, then inject, because the setters need an existing instance. Each call reads
    // every provider again, so whether values are shared across presenters depends on those
    // providers.
    LogoutPresenter instance = newInstance(baseRepositoryProvider.get(), navigatorProvider.get());
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, configProvider.get());
    BaseMembersInjector.setPreLoginUtility(instance, eventProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, preferencesProvider.get());
    BaseMembersInjector.setMelvavoUtil(instance, resourceProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, accountProvider.get());
    BaseMembersInjector.setFlagProvider(instance, settingsProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, tracerProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, storageProvider.get());  
    BaseMembersInjector.setPersonalisationHelper(instance, networkProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, feedbackProvider.get());
    return instance;
  }
}

/*
 * Dagger factory that builds a LogoutPresenter from twelve providers. get() constructs the
 * presenter with the two repository providers, then hands the other ten provider results to
 * BaseMembersInjector setters in a fixed order. Those members are therefore in place only after
 * construction, and the constructor cannot use them. Each call to get() makes a new presenter and
 * calls every provider once. create and the constructor take the same twelve providers in the same
 * order, while newInstance builds a presenter without any member injection.
 */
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
import javax.inject.Provider;
import dagger.internal.Factory;
import flags.FeatureFlagProvider;

public final class LogoutPresenterFactory implements Factory<LogoutPresenter> {
  /**
   * Field names here do not match the types they carry, so go by the generic type when wiring.
   */
  private final Provider<ApiDelegate> baseRepositoryProvider;

  /**
   * Supplies the WealthRepository passed as the constructor's navigator argument.
   */
  private final Provider<WealthRepository> navigatorProvider;

  /**
   * Holds BooleanFlag, which is given to setCalnoVelManageAlertsHelper.
   */
  private final Provider<BooleanFlag> configProvider;

  /**
   * Holds PeekBalanceHelper, which is given to setPreLoginUtility.
   */
  private final Provider<PeekBalanceHelper> eventProvider;

  /**
   * Holds TealiumInitializer, which is given to setTealiumUtil.
   */
  private final Provider<TealiumInitializer> preferencesProvider;

  /**
   * Holds MelvaVoUtil, which is given to setMelvavoUtil.
   */
  private final Provider<MelvaVoUtil> resourceProvider;

  /**
   * Holds SplashResponseParser, which is given to setSplashOffloadUtils.
   */
  private final Provider<SplashResponseParser> accountProvider;

  /**
   * Holds FeatureFlagProvider, which is given to setFlagProvider.
   */
  private final Provider<FeatureFlagProvider> settingsProvider;

  /**
   * Holds PostLoginHelper, which is given to setPreDashboardUtilty.
   */
  private final Provider<PostLoginHelper> tracerProvider;

  /**
   * Holds CustomerSessionManager, which is given to setCustomerInfoProvider.
   */
  private final Provider<CustomerSessionManager> storageProvider;

  /**
   * Holds PreferenceStore, which is given to setPersonalisationHelper.
   */
  private final Provider<PreferenceStore> networkProvider;

  /**
   * Holds CallStateDetectionHelper, which is given to setCallStateDetectionHelper.
   */
  private final Provider<CallStateDetectionHelper> feedbackProvider;

  public LogoutPresenterFactory(Provider<ApiDelegate> baseRepositoryProvider,
      Provider<WealthRepository> navigatorProvider, Provider<BooleanFlag> configProvider,
      Provider<PeekBalanceHelper> eventProvider, Provider<TealiumInitializer> preferencesProvider,
      Provider<MelvaVoUtil> resourceProvider, Provider<SplashResponseParser> accountProvider,
      Provider<FeatureFlagProvider> settingsProvider, Provider<PostLoginHelper> tracerProvider,
      Provider<CustomerSessionManager> storageProvider, Provider<PreferenceStore> networkProvider,
      Provider<CallStateDetectionHelper> feedbackProvider) {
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

  public static LogoutPresenterFactory create(Provider<ApiDelegate> baseRepositoryProvider,
      Provider<WealthRepository> navigatorProvider, Provider<BooleanFlag> configProvider,
      Provider<PeekBalanceHelper> eventProvider, Provider<TealiumInitializer> preferencesProvider,
      Provider<MelvaVoUtil> resourceProvider, Provider<SplashResponseParser> accountProvider,
      Provider<FeatureFlagProvider> settingsProvider, Provider<PostLoginHelper> tracerProvider,
      Provider<CustomerSessionManager> storageProvider,
      Provider<PreferenceStore> networkProvider,
      Provider<CallStateDetectionHelper> feedbackProvider) {
    // Every provider has a distinct type, so a misordered argument list fails to compile.
    return new LogoutPresenterFactory(baseRepositoryProvider, navigatorProvider, configProvider, eventProvider, preferencesProvider, resourceProvider, accountProvider, settingsProvider, tracerProvider, storageProvider, networkProvider, feedbackProvider);
  }

  /**
   * Builds a presenter without member injection and leaves the ten injected members unset.
   */
  public static LogoutPresenter newInstance(ApiDelegate baseRepository, WealthRepository navigator) {
    return new LogoutPresenter(baseRepository, navigator);
  }

  @Override
  public LogoutPresenter get() {
    // The repository providers are read first because the constructor needs them, and the rest are
    // set on the finished object.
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
    // Returns a new presenter on each call, because the factory keeps no instance.
    return instance;
  }
}

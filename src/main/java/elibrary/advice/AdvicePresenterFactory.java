/*
 * Builds AdvicePresenter instances for Dagger. get() takes four constructor arguments from their
 * providers, creates the presenter, and then sets ten more dependencies on it through
 * BaseMembersInjector before returning it. Each call to get() asks every provider again, so
 * whether objects are shared depends on how those providers are scoped. The static create and
 * createPresenter methods only wrap the two constructors.
 */
package elibrary.advice;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;
import app.notice.BooleanFlag;
import app.prelogin.PeekBalanceHelper;
import app.support.TealiumInitializer;
import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import callstate.CallStateDetectionHelper;
import accountopening.PreferenceStore;
import cp0.MelvaVoUtil;
import javax.inject.Provider;
import dagger.internal.Factory;
import flags.FeatureFlagProvider;
import headers.HeaderCallback;
import app.viewmodel3.ViewModelFactory;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

/**
 * Holds fourteen providers: the first four feed the constructor, and the last ten feed the setter
 * injection in get().
 */
public final class AdvicePresenterFactory implements Factory<AdvicePresenter> {
  /**
   * Supplies the ApiDelegate that becomes the presenter's inherited baseRepository.
   */
  public final Provider<ApiDelegate> baseRepositoryProvider;

  /**
   * Supplies the WealthRepository stored in the presenter's repository field.
   */
  public final Provider<WealthRepository> adviceRepositoryProvider;

  /**
   * Supplies the ViewModelFactory stored as the presenter's navigator.
   */
  public final Provider<ViewModelFactory> navigatorProvider;

  /**
   * Supplies the HeaderCallback passed to the constructor.
   */
  public final Provider<HeaderCallback> headerCallbackProvider;

  /**
   * Supplies the BooleanFlag that get() passes to setCalnoVelManageAlertsHelper.
   */
  public final Provider<BooleanFlag> analyticsProvider;

  /**
   * Supplies the PeekBalanceHelper passed to setPreLoginUtility.
   */
  public final Provider<PeekBalanceHelper> schedulerProvider;

  /**
   * Supplies the TealiumInitializer passed to setTealiumUtil.
   */
  public final Provider<TealiumInitializer> sessionProvider;

  /**
   * Supplies the MelvaVoUtil passed to setMelvavoUtil.
   */
  public final Provider<MelvaVoUtil> preferencesProvider;

  /**
   * Supplies the SplashResponseParser passed to setSplashOffloadUtils.
   */
  public final Provider<SplashResponseParser> configProvider;

  /**
   * Supplies the FeatureFlagProvider passed to setFlagProvider.
   */
  public final Provider<FeatureFlagProvider> tokenProvider;

  /**
   * Supplies the PostLoginHelper passed to setPreDashboardUtilty.
   */
  public final Provider<PostLoginHelper> loggerProvider;

  /**
   * Supplies the CustomerSessionManager passed to setCustomerInfoProvider.
   */
  public final Provider<CustomerSessionManager> cacheProvider;

  /**
   * Supplies the PreferenceStore passed to setPersonalisationHelper.
   */
  public final Provider<PreferenceStore> networkProvider;

  /**
   * Supplies the CallStateDetectionHelper passed to setCallStateDetectionHelper.
   */
  public final Provider<CallStateDetectionHelper> dispatcherProvider;

  /**
   * Only stores the providers; nothing is taken from them until get() runs.
   */
  public AdvicePresenterFactory(Provider<ApiDelegate> baseRepositoryProvider,
                                Provider<WealthRepository> adviceRepositoryProvider,
                                Provider<ViewModelFactory> navigatorProvider,
                                Provider<HeaderCallback> headerCallbackProvider,
                                Provider<BooleanFlag> analyticsProvider,
                                Provider<PeekBalanceHelper> schedulerProvider,
                                Provider<TealiumInitializer> sessionProvider,
                                Provider<MelvaVoUtil> preferencesProvider,
                                Provider<SplashResponseParser> configProvider,
                                Provider<FeatureFlagProvider> tokenProvider,
                                Provider<PostLoginHelper> loggerProvider,
                                Provider<CustomerSessionManager> cacheProvider,
                                Provider<PreferenceStore> networkProvider,
                                Provider<CallStateDetectionHelper> dispatcherProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.adviceRepositoryProvider = adviceRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.headerCallbackProvider = headerCallbackProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProvider = schedulerProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.configProvider = configProvider;
    this.tokenProvider = tokenProvider;
    this.loggerProvider = loggerProvider;
    this.cacheProvider = cacheProvider;
    this.networkProvider = networkProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Calls the constructor with the same fourteen providers in the same order.
   */
  public static AdvicePresenterFactory create(Provider<ApiDelegate> baseRepositoryProvider,
                                              Provider<WealthRepository> adviceRepositoryProvider,
                                              Provider<ViewModelFactory> navigatorProvider,
                                              Provider<HeaderCallback> headerCallbackProvider,
                                              Provider<BooleanFlag> analyticsProvider,
                                              Provider<PeekBalanceHelper> schedulerProvider,
                                              Provider<TealiumInitializer> sessionProvider,
                                              Provider<MelvaVoUtil> preferencesProvider,
                                              Provider<SplashResponseParser> configProvider,
                                              Provider<FeatureFlagProvider> tokenProvider,
                                              Provider<PostLoginHelper> loggerProvider,
                                              Provider<CustomerSessionManager> cacheProvider,
                                              Provider<PreferenceStore> networkProvider,
                                              Provider<CallStateDetectionHelper> dispatcherProvider) {
    return new AdvicePresenterFactory(baseRepositoryProvider, adviceRepositoryProvider, navigatorProvider, headerCallbackProvider, analyticsProvider, schedulerProvider, sessionProvider, preferencesProvider, configProvider, tokenProvider, loggerProvider, cacheProvider, networkProvider, dispatcherProvider);
  }

  /**
   * Builds a presenter from its constructor dependencies only; this method does not set the ten
   * dependencies that get() injects afterwards.
   */
  public static AdvicePresenter createPresenter(ApiDelegate baseRepository,
                                                WealthRepository repository,
                                                ViewModelFactory navigator,
                                                HeaderCallback headerCallback) {
    return new AdvicePresenter(baseRepository, repository, navigator, headerCallback);
  }

  @Override
  public AdvicePresenter get() {
    // The four constructor providers are called in argument order, once per get().
    AdvicePresenter instance = createPresenter(baseRepositoryProvider.get(), adviceRepositoryProvider.get(), navigatorProvider.get(), headerCallbackProvider.get());

    // Setter injection runs after construction, so the presenter's constructor cannot rely on
    // these ten values.
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, analyticsProvider.get());
    BaseMembersInjector.setPreLoginUtility(instance, schedulerProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, sessionProvider.get());
    BaseMembersInjector.setMelvavoUtil(instance, preferencesProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, configProvider.get());
    BaseMembersInjector.setFlagProvider(instance, tokenProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, loggerProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, cacheProvider.get());
    BaseMembersInjector.setPersonalisationHelper(instance, networkProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, dispatcherProvider.get());
    return instance;
  }
}

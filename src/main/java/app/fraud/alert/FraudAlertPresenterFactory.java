/*
 * Builds FraudAlertPresenter objects for Dagger from twenty-three providers. get constructs the
 * presenter from the Gson and ApiDelegate providers, then fills the base-presenter fields through
 * BaseMembersInjector. It then fills the dashboard-level fields through DashboardInjector and
 * returns the presenter. create and the constructor only store providers, and each get call reads
 * every provider again, so sharing depends on how each provider is bound.
 */
package app.fraud.alert;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardMenu;
import com.google.gson.Gson;

import cp0.MelvaVoUtil;

import app.api2.ApiDelegate;
import app.syviro.util.ErrorReporter;
import app.login.melvavo.DashboardInjector;
import app.notice.BooleanFlag;
import app.prelogin.PeekBalanceHelper;
import app.support.ErrorMessageResolver;
import app.support.FeatureFlags2;
import app.support.SummaryOrderManager;
import app.support.TealiumInitializer;
import accountopening.PreferenceStore;
import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import errors.ErrorHandler;
import callstate.CallStateDetectionHelper;
import analytics.AnalyticsEvents;
import flags.FeatureFlagProvider;
import smartbanking.SmartBankingRepository;
import pellaza.model.PellaZaOfferHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FraudAlertPresenterFactory implements Factory<FraudAlertPresenter> {
  @Override
  public FraudAlertPresenter get() {
    // Construction comes first because every setter below needs the instance. Gson and ApiDelegate
    // are the only values the FraudAlertPresenter constructor takes.
    FraudAlertPresenter instance = newInstance(gsonProvider.get(), baseRepositoryProvider.get());
    // These ten calls match the ones in EStatementMorePresenterFactory, filling the same base
    // fields from the same provider types.
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, calnoVelManageAlertsHelperProvider.get());
    BaseMembersInjector.setPreLoginUtility(instance, preLoginUtilityProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, tealiumUtilProvider.get());
    // Both this setter and setCryptoPolicy take a MelvaVoUtil, but from separate providers, so
    // they can hold different instances.
    BaseMembersInjector.setMelvavoUtil(instance, melvaVoUtilProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, splashOffloadUtilsProvider.get());
    BaseMembersInjector.setFlagProvider(instance, flagProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, preDashboardUtiltyProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, customerInfoProvider.get());
    BaseMembersInjector.setPersonalisationHelper(instance, personalisationHelperProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, callStateDetectionHelperProvider.get());
    // Each setter gets the value of the provider with the matching name, whatever the type.
    // setSecurityHelper receives an ErrorReporter, setCryptoPolicy a MelvaVoUtil, and
    // setUiThreadScheduler an ErrorMessageResolver.
    DashboardInjector.setDashboardRouter(instance, dashboardRouterProvider.get());
    DashboardInjector.setSecurityHelper(instance, securityHelperProvider.get());
    DashboardInjector.setErrorHandler(instance, errorHandlerProvider.get());
    DashboardInjector.setMessageRepository(instance, messageRepositoryProvider.get());
    // Likewise, setCrashReporter receives the second PreferenceStore (not
    // personalisationHelperProvider's), setTokenStore a PellaZaOfferHelper and setFeatureFlags an
    // AnalyticsEvents.
    DashboardInjector.setCrashReporter(instance, crashReporterProvider.get());
    DashboardInjector.setTokenStore(instance, tokenStoreProvider.get());
    DashboardInjector.setFeatureFlags(instance, featureFlagsProvider.get());
    // cryptoPolicyProvider, not melvaVoUtilProvider, supplies this value. The presenter's own
    // cryptoHelper field is neither of them.
    DashboardInjector.setCryptoPolicy(instance, cryptoPolicyProvider.get());
    // setRxSchedulers receives a SummaryOrderManager and setPushManager a SmartBankingRepository.
    DashboardInjector.setRxSchedulers(instance, rxSchedulersProvider.get());
    DashboardInjector.setPushManager(instance, pushManagerProvider.get());
    DashboardInjector.setUiThreadScheduler(instance, uiThreadSchedulerProvider.get());
    return instance;
  }

  /**
   * Two providers supply PreferenceStore and two supply MelvaVoUtil. Swapping either pair still
   * compiles but sends each value to the other setter, so keep positions aligned with the
   * constructor.
   */
  public static FraudAlertPresenterFactory create(Provider<Gson> gsonProvider,
      Provider<ApiDelegate> baseRepositoryProvider,
      Provider<BooleanFlag> calnoVelManageAlertsHelperProvider,
      Provider<PeekBalanceHelper> preLoginUtilityProvider,
      Provider<TealiumInitializer> tealiumUtilProvider,
      Provider<MelvaVoUtil> melvaVoUtilProvider,
      Provider<SplashResponseParser> splashOffloadUtilsProvider,
      Provider<FeatureFlagProvider> flagProvider,
      Provider<PostLoginHelper> preDashboardUtiltyProvider,
      Provider<CustomerSessionManager> customerInfoProvider,
      Provider<PreferenceStore> personalisationHelperProvider,
      Provider<CallStateDetectionHelper> callStateDetectionHelperProvider,
      Provider<DashboardMenu> dashboardRouterProvider,
      Provider<ErrorReporter> securityHelperProvider,
      Provider<FeatureFlags2> errorHandlerProvider,
      Provider<ErrorHandler> messageRepositoryProvider,
      Provider<PreferenceStore> crashReporterProvider,
      Provider<PellaZaOfferHelper> tokenStoreProvider,
      Provider<AnalyticsEvents> featureFlagsProvider,
      Provider<MelvaVoUtil> cryptoPolicyProvider,
      Provider<SummaryOrderManager> rxSchedulersProvider,
      Provider<SmartBankingRepository> pushManagerProvider,
      Provider<ErrorMessageResolver> uiThreadSchedulerProvider) {
    // No provider is called here; the call only records the providers for later get calls.
    return new FraudAlertPresenterFactory(gsonProvider, baseRepositoryProvider, calnoVelManageAlertsHelperProvider, preLoginUtilityProvider, tealiumUtilProvider, melvaVoUtilProvider, splashOffloadUtilsProvider, flagProvider, preDashboardUtiltyProvider, customerInfoProvider, personalisationHelperProvider, callStateDetectionHelperProvider, dashboardRouterProvider, securityHelperProvider, errorHandlerProvider, messageRepositoryProvider, crashReporterProvider, tokenStoreProvider, featureFlagsProvider, cryptoPolicyProvider, rxSchedulersProvider, pushManagerProvider, uiThreadSchedulerProvider);
  }

  /**
   * Creates the presenter with neither injector group applied; only Gson and ApiDelegate are set.
   */
  public static FraudAlertPresenter newInstance(Gson gson, ApiDelegate baseRepository) {
    return new FraudAlertPresenter(gson, baseRepository);
  }

  /**
   * Public final fields, set once in the constructor and never reassigned.
   */
  public final Provider<Gson> gsonProvider;

  public final Provider<ApiDelegate> baseRepositoryProvider;

  public final Provider<BooleanFlag> calnoVelManageAlertsHelperProvider;

  public final Provider<PeekBalanceHelper> preLoginUtilityProvider;

  public final Provider<TealiumInitializer> tealiumUtilProvider;

  public final Provider<MelvaVoUtil> melvaVoUtilProvider;

  public final Provider<SplashResponseParser> splashOffloadUtilsProvider;

  public final Provider<FeatureFlagProvider> flagProvider;

  public final Provider<PostLoginHelper> preDashboardUtiltyProvider;

  public final Provider<CustomerSessionManager> customerInfoProvider;

  public final Provider<PreferenceStore> personalisationHelperProvider;

  public final Provider<CallStateDetectionHelper> callStateDetectionHelperProvider;

  public final Provider<DashboardMenu> dashboardRouterProvider;

  public final Provider<ErrorReporter> securityHelperProvider;

  public final Provider<FeatureFlags2> errorHandlerProvider;

  public final Provider<ErrorHandler> messageRepositoryProvider;

  /**
   * The second PreferenceStore source; personalisationHelperProvider is the first.
   */
  public final Provider<PreferenceStore> crashReporterProvider;

  public final Provider<PellaZaOfferHelper> tokenStoreProvider;

  public final Provider<AnalyticsEvents> featureFlagsProvider;

  /**
   * The second MelvaVoUtil source, separate from melvaVoUtilProvider.
   */
  public final Provider<MelvaVoUtil> cryptoPolicyProvider;

  public final Provider<SummaryOrderManager> rxSchedulersProvider;

  public final Provider<SmartBankingRepository> pushManagerProvider;

  public final Provider<ErrorMessageResolver> uiThreadSchedulerProvider;

  /**
   * Stores each argument in the field of the same name. Null arguments are accepted and would only
   * fail when get calls them.
   */
  public FraudAlertPresenterFactory(Provider<Gson> gsonProvider,
      Provider<ApiDelegate> baseRepositoryProvider,
      Provider<BooleanFlag> calnoVelManageAlertsHelperProvider,
      Provider<PeekBalanceHelper> preLoginUtilityProvider,
      Provider<TealiumInitializer> tealiumUtilProvider,
      Provider<MelvaVoUtil> melvaVoUtilProvider,
      Provider<SplashResponseParser> splashOffloadUtilsProvider,
      Provider<FeatureFlagProvider> flagProvider,
      Provider<PostLoginHelper> preDashboardUtiltyProvider,
      Provider<CustomerSessionManager> customerInfoProvider,
      Provider<PreferenceStore> personalisationHelperProvider,
      Provider<CallStateDetectionHelper> callStateDetectionHelperProvider,
      Provider<DashboardMenu> dashboardRouterProvider,
      Provider<ErrorReporter> securityHelperProvider,
      Provider<FeatureFlags2> errorHandlerProvider,
      Provider<ErrorHandler> messageRepositoryProvider,
      Provider<PreferenceStore> crashReporterProvider,
      Provider<PellaZaOfferHelper> tokenStoreProvider,
      Provider<AnalyticsEvents> featureFlagsProvider,
      Provider<MelvaVoUtil> cryptoPolicyProvider,
      Provider<SummaryOrderManager> rxSchedulersProvider,
      Provider<SmartBankingRepository> pushManagerProvider,
      Provider<ErrorMessageResolver> uiThreadSchedulerProvider) {
    this.gsonProvider = gsonProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.calnoVelManageAlertsHelperProvider = calnoVelManageAlertsHelperProvider;
    this.preLoginUtilityProvider = preLoginUtilityProvider;
    this.tealiumUtilProvider = tealiumUtilProvider;
    this.melvaVoUtilProvider = melvaVoUtilProvider;
    this.splashOffloadUtilsProvider = splashOffloadUtilsProvider;
    this.flagProvider = flagProvider;
    this.preDashboardUtiltyProvider = preDashboardUtiltyProvider;
    this.customerInfoProvider = customerInfoProvider;
    this.personalisationHelperProvider = personalisationHelperProvider;
    this.callStateDetectionHelperProvider = callStateDetectionHelperProvider;
    this.dashboardRouterProvider = dashboardRouterProvider;
    this.securityHelperProvider = securityHelperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.cryptoPolicyProvider = cryptoPolicyProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.uiThreadSchedulerProvider = uiThreadSchedulerProvider;
  }
}

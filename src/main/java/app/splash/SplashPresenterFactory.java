/*
 * Builds SplashPresenter instances as a Dagger Factory. Each get() call takes one value from each
 * of its 24 providers. It constructs the presenter with the Gson and ApiDelegate, then pushes the
 * other 22 values in through BaseMembersInjector, then DashboardInjector, and last
 * SplashPresenterMembersInjector. The providers sit in final fields fixed at construction. create
 * is a static shortcut for the constructor, and newInstance builds a presenter with no member
 * injection at all. Which object lands in which presenter member is settled by argument order and
 * by the order of calls in get().
 */
package app.splash;

import app.api2.ApiDelegate;
import app.syviro.util.ErrorReporter;
import errors.ErrorHandler;
import app.login.melvavo.DashboardInjector;
import cp0.MelvaVoUtil;
import app.notice.BooleanFlag;
import app.prelogin.PeekBalanceHelper;
import app.support.ErrorMessageResolver;
import app.support.FeatureFlags;
import app.support.SummaryOrderManager;
import app.support.TealiumInitializer;
import analytics.AnalyticsEvents;
import smartbanking.SmartBankingRepository;
import flags.FeatureFlagProvider;
import accountopening.PreferenceStore;
import app.vkey.VKeyDelegate;
import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import callstate.CallStateDetectionHelper;
import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardMenu;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;
import pellaza.model.PellaZaOfferHelper;

public final  class SplashPresenterFactory implements Factory<SplashPresenter> {
  /**
   * This and prefsProvider are the only providers used by the presenter's constructor; every other
   * provider feeds a setter after construction.
   */
  public final Provider<Gson> gsonProvider;

  public final Provider<ApiDelegate> prefsProvider;

  public final Provider<BooleanFlag> configProvider;

  public final Provider<PeekBalanceHelper> localeProvider;

  public final Provider<TealiumInitializer> navigatorProvider;

  public final Provider<MelvaVoUtil> vkeyHelperProvider;

  public final Provider<SplashResponseParser> flagsProvider;

  public final Provider<FeatureFlagProvider> analyticsProvider;

  public final Provider<PostLoginHelper> cacheProvider;

  public final Provider<CustomerSessionManager> tokenProvider;

  /**
   * Typed PreferenceStore, the same as serviceProvider. This one feeds setPersonalisationHelper,
   * while serviceProvider feeds injectPersonalisationHelper.
   */
  public final Provider<PreferenceStore> vtapSdkProvider;

  public final Provider<CallStateDetectionHelper> securityProvider;

  public final Provider<DashboardMenu> dashboardProvider;

  public final Provider<ErrorReporter> sessionProvider;

  public final Provider<FeatureFlags> repositoryProvider;

  public final Provider<ErrorHandler> bridgeProvider;

  public final Provider<PreferenceStore> serviceProvider;

  public final Provider<PellaZaOfferHelper> alertProvider;

  public final Provider<AnalyticsEvents> timerProvider;

  public final Provider<MelvaVoUtil> vkeyProvider;

  public final Provider<SummaryOrderManager> walletProvider;

  public final Provider<SmartBankingRepository> messagingProvider;

  public final Provider<ErrorMessageResolver> accountProvider;

  /**
   * Feeds SplashPresenter's own vTapSdk field, the one member set through
   * SplashPresenterMembersInjector instead of a shared injector.
   */
  public final Provider<VKeyDelegate> sdkProvider;

  /**
   * Field names do not match the types they carry, e.g. localeProvider supplies a
   * PeekBalanceHelper, so wiring goes strictly by parameter position. Two pairs share a type:
   * PersonalisationHelper (vtapSdkProvider, serviceProvider) and MelvaVoUtil
   * (vkeyHelperProvider, vkeyProvider). Swapping either pair still compiles and silently changes
   * which object each injector receives.
   */
  public SplashPresenterFactory(Provider<Gson> gsonProvider, Provider<ApiDelegate> prefsProvider, Provider<BooleanFlag> configProvider, Provider<PeekBalanceHelper> localeProvider, Provider<TealiumInitializer> navigatorProvider, Provider<MelvaVoUtil> vkeyHelperProvider, Provider<SplashResponseParser> flagsProvider, Provider<FeatureFlagProvider> analyticsProvider, Provider<PostLoginHelper> cacheProvider, Provider<CustomerSessionManager> tokenProvider, Provider<PreferenceStore> vtapSdkProvider, Provider<CallStateDetectionHelper> securityProvider, Provider<DashboardMenu> dashboardProvider, Provider<ErrorReporter> sessionProvider, Provider<FeatureFlags> repositoryProvider, Provider<ErrorHandler> bridgeProvider, Provider<PreferenceStore> serviceProvider, Provider<PellaZaOfferHelper> alertProvider, Provider<AnalyticsEvents> timerProvider, Provider<MelvaVoUtil> vkeyProvider, Provider<SummaryOrderManager> walletProvider, Provider<SmartBankingRepository> messagingProvider, Provider<ErrorMessageResolver> accountProvider, Provider<VKeyDelegate> sdkProvider) {
    this.gsonProvider = gsonProvider;
    this.prefsProvider = prefsProvider;
    this.configProvider = configProvider;
    this.localeProvider = localeProvider;
    this.navigatorProvider = navigatorProvider;
    this.vkeyHelperProvider = vkeyHelperProvider;
    this.flagsProvider = flagsProvider;
    this.analyticsProvider = analyticsProvider;
    this.cacheProvider = cacheProvider;
    this.tokenProvider = tokenProvider;
    this.vtapSdkProvider = vtapSdkProvider;
    this.securityProvider = securityProvider;
    this.dashboardProvider = dashboardProvider;
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.bridgeProvider = bridgeProvider;
    this.serviceProvider = serviceProvider;
    this.alertProvider = alertProvider;
    this.timerProvider = timerProvider;
    this.vkeyProvider = vkeyProvider;
    this.walletProvider = walletProvider;
    this.messagingProvider = messagingProvider;
    this.accountProvider = accountProvider;
    this.sdkProvider = sdkProvider;
  }

  @Override
  public SplashPresenter get() {
    // Each call makes a fresh presenter and calls every provider's get() once. Whether two
    // presenters share an injected object therefore depends on what each Provider returns.
    SplashPresenter instance = newInstance(gsonProvider.get(), prefsProvider.get());
    // The setter names do not follow the field names. For example, configProvider's BooleanFlag
    // goes to setCalnoVelManageAlertsHelper, and navigatorProvider's TealiumInitializer goes to
    // setTealiumUtil.
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, configProvider.get());
    BaseMembersInjector.setPreLoginUtility(instance, localeProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, navigatorProvider.get());
    BaseMembersInjector.setMelvavoUtil(instance, vkeyHelperProvider.get());
    // flagsProvider supplies a SplashResponseParser, which goes to setSplashOffloadUtils;
    // analyticsProvider supplies a FeatureFlagProvider for setFlagProvider.
    BaseMembersInjector.setSplashOffloadUtils(instance, flagsProvider.get());
    BaseMembersInjector.setFlagProvider(instance, analyticsProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, cacheProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, tokenProvider.get());
    BaseMembersInjector.setPersonalisationHelper(instance, vtapSdkProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, securityProvider.get());
    // Eleven DashboardInjector calls follow, taking the providers in field order from
    // dashboardProvider to accountProvider.
    DashboardInjector.injectDashboardMenu(instance, dashboardProvider.get());
    DashboardInjector.injectErrorReporter(instance, sessionProvider.get());
    DashboardInjector.injectFeatureFlags(instance, repositoryProvider.get());
    DashboardInjector.injectErrorHandler(instance, bridgeProvider.get());
    DashboardInjector.injectPersonalisationHelper(instance, serviceProvider.get());
    DashboardInjector.injectPellaZaOfferHelper(instance, alertProvider.get());
    DashboardInjector.injectAnalyticsEvents(instance, timerProvider.get());
    DashboardInjector.injectMelvaVoUtil(instance, vkeyProvider.get());
    DashboardInjector.injectSummaryOrderManager(instance, walletProvider.get());
    DashboardInjector.injectSmartBankingRepository(instance, messagingProvider.get());
    DashboardInjector.injectErrorMessageResolver(instance, accountProvider.get());
    // Runs last, so vTapSdk is still null during the constructor and every earlier setter. get()
    // never calls onInit, so the returned presenter has not started its checks.
    SplashPresenterMembersInjector.injectVTapSdk(instance, sdkProvider.get());
    return instance;
  }

  /**
   * Takes the same positional parameter list as the constructor and passes it through unchanged.
   */
  public static SplashPresenterFactory create(Provider<Gson> gsonProvider, Provider<ApiDelegate> prefsProvider, Provider<BooleanFlag> configProvider, Provider<PeekBalanceHelper> localeProvider, Provider<TealiumInitializer> navigatorProvider, Provider<MelvaVoUtil> vkeyHelperProvider, Provider<SplashResponseParser> flagsProvider, Provider<FeatureFlagProvider> analyticsProvider, Provider<PostLoginHelper> cacheProvider, Provider<CustomerSessionManager> tokenProvider, Provider<PreferenceStore> vtapSdkProvider, Provider<CallStateDetectionHelper> securityProvider, Provider<DashboardMenu> dashboardProvider, Provider<ErrorReporter> sessionProvider, Provider<FeatureFlags> repositoryProvider, Provider<ErrorHandler> bridgeProvider, Provider<PreferenceStore> serviceProvider, Provider<PellaZaOfferHelper> alertProvider, Provider<AnalyticsEvents> timerProvider, Provider<MelvaVoUtil> vkeyProvider, Provider<SummaryOrderManager> walletProvider, Provider<SmartBankingRepository> messagingProvider, Provider<ErrorMessageResolver> accountProvider, Provider<VKeyDelegate> sdkProvider) {
    return new SplashPresenterFactory(gsonProvider, prefsProvider, configProvider, localeProvider, navigatorProvider, vkeyHelperProvider, flagsProvider, analyticsProvider, cacheProvider, tokenProvider, vtapSdkProvider, securityProvider, dashboardProvider, sessionProvider, repositoryProvider, bridgeProvider, serviceProvider, alertProvider, timerProvider, vkeyProvider, walletProvider, messagingProvider, accountProvider, sdkProvider);
  }

  /**
   * Only runs the constructor. A presenter built here has no injected members, so vTapSdk is null
   * unless the caller injects them as get() does.
   */
  public static SplashPresenter newInstance(Gson gson, ApiDelegate apiDelegate) {
    return new SplashPresenter(gson, apiDelegate);
  }
}

/*
 * Dagger factory for OnboardingRegistrationSuccessPresenterImpl that keeps 23 providers. Each get
 * call constructs a presenter from the Gson and ApiDelegate providers. It then pushes the other 21
 * values in through static setters on BaseMembersInjector and DashboardInjector. create and the
 * constructor take the providers in the same order and store them unchanged. createPresenter only
 * runs the constructor, so a presenter made by it alone lacks every setter-injected collaborator.
 */
package app.onboarding.registrationsuccess;

import app.api2.ApiDelegate;
import app.syviro.util.ErrorReporter;
import app.login.melvavo.DashboardInjector;
import app.notice.BooleanFlag;
import app.prelogin.PeekBalanceHelper;
import app.support.ErrorMessageResolver;
import app.support.FeatureFlags;
import app.support.SummaryOrderManager;
import app.support.TealiumInitializer;

import accountopening.PreferenceStore;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import errors.ErrorHandler;

import callstate.CallStateDetectionHelper;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardMenu;
import com.google.gson.Gson;

import cp0.MelvaVoUtil;

import javax.inject.Provider;

import analytics.AnalyticsEvents;

import pellaza.model.PellaZaOfferHelper;

import dagger.internal.Factory;

import flags.FeatureFlagProvider;

import smartbanking.SmartBankingRepository;

public final class OnboardingRegistrationSuccessPresenterImpl_Factory implements Factory<OnboardingRegistrationSuccessPresenterImpl> {
  /**
   * Field names do not follow their types, so go by the type parameter and by the setter that
   * consumes each field in get. Each provider is asked once per get call.
   */
  public final Provider<Gson> gsonProvider;

  /**
   * Second constructor argument, alongside gsonProvider.
   */
  public final Provider<ApiDelegate> repositoryProvider;

  /**
   * Goes to BaseMembersInjector.setCalnoVelManageAlertsHelper.
   */
  public final Provider<BooleanFlag> featureProvider;

  /**
   * Goes to BaseMembersInjector.setPreLoginUtility.
   */
  public final Provider<PeekBalanceHelper> appStateProvider;

  /**
   * Goes to BaseMembersInjector.setTealiumUtil.
   */
  public final Provider<TealiumInitializer> contextProvider;

  /**
   * Goes to BaseMembersInjector.setMelvavoUtil, unlike melvaVoHelperProvider.
   */
  public final Provider<MelvaVoUtil> melvaVoProvider;

  /**
   * Goes to BaseMembersInjector.setSplashOffloadUtils.
   */
  public final Provider<SplashResponseParser> navigatorProvider;

  /**
   * Goes to BaseMembersInjector.setFlagProvider.
   */
  public final Provider<FeatureFlagProvider> analyticsProvider;

  /**
   * Goes to BaseMembersInjector.setPreDashboardUtilty.
   */
  public final Provider<PostLoginHelper> loginTrackerProvider;

  /**
   * Goes to BaseMembersInjector.setCustomerInfoProvider.
   */
  public final Provider<CustomerSessionManager> sessionStoreProvider;

  /**
   * Goes to setPersonalisationHelper; vTapStatusProvider, the other PreferenceStore, goes to
   * DashboardInjector.setPreferenceStore instead.
   */
  public final Provider<PreferenceStore> vTapProvider;

  /**
   * Goes to BaseMembersInjector.setCallStateDetectionHelper, the last base setter.
   */
  public final Provider<CallStateDetectionHelper> deviceInfoProvider;

  /**
   * First of the providers that DashboardInjector setters consume.
   */
  public final Provider<DashboardMenu> dashboardProvider;

  /**
   * Goes to DashboardInjector.setErrorReporter.
   */
  public final Provider<ErrorReporter> onboardingProvider;

  /**
   * Goes to DashboardInjector.setFeatureFlags.
   */
  public final Provider<FeatureFlags> userPrefsProvider;

  /**
   * Goes to DashboardInjector.setErrorHandler.
   */
  public final Provider<ErrorHandler> bankingProvider;

  public final Provider<PreferenceStore> vTapStatusProvider;

  /**
   * Goes to DashboardInjector.setPellaZaOfferHelper.
   */
  public final Provider<PellaZaOfferHelper> securityProvider;

  /**
   * Goes to DashboardInjector.setAnalyticsEvents.
   */
  public final Provider<AnalyticsEvents> trackingProvider;

  /**
   * Goes to DashboardInjector.setMelvaVoUtil, not the base setter that melvaVoProvider feeds.
   */
  public final Provider<MelvaVoUtil> melvaVoHelperProvider;

  /**
   * Goes to DashboardInjector.setSummaryOrderManager.
   */
  public final Provider<SummaryOrderManager> featureFlagProvider;

  /**
   * Goes to DashboardInjector.setSmartBankingRepository.
   */
  public final Provider<SmartBankingRepository> notificationProvider;

  /**
   * Goes to DashboardInjector.setErrorMessageResolver, the last setter run in get.
   */
  public final Provider<ErrorMessageResolver> networkStatusProvider;

  /**
   * Parameter order must match create and the fields. Two parameters share the PreferenceStore
   * type and two share MelvaVoUtil. Swapping either pair still compiles but wires the wrong
   * instance.
   */
  public OnboardingRegistrationSuccessPresenterImpl_Factory(Provider<Gson> gsonProvider2,
      Provider<ApiDelegate> repositoryProvider2, Provider<BooleanFlag> featureProvider2,
      Provider<PeekBalanceHelper> appStateProvider2, Provider<TealiumInitializer> contextProvider2,
      Provider<MelvaVoUtil> melvaVoProvider2, Provider<SplashResponseParser> navigatorProvider2,
      Provider<FeatureFlagProvider> analyticsProvider2,
      Provider<PostLoginHelper> loginTrackerProvider2,
      Provider<CustomerSessionManager> sessionStoreProvider2,
      Provider<PreferenceStore> vTapProvider2,
      Provider<CallStateDetectionHelper> deviceInfoProvider2,
      Provider<DashboardMenu> dashboardProvider2, Provider<ErrorReporter> onboardingProvider2,
      Provider<FeatureFlags> userPrefsProvider2, Provider<ErrorHandler> bankingProvider2,
      Provider<PreferenceStore> vTapStatusProvider2,
      Provider<PellaZaOfferHelper> securityProvider2,
      Provider<AnalyticsEvents> trackingProvider2,
      Provider<MelvaVoUtil> melvaVoHelperProvider2,
      Provider<SummaryOrderManager> featureFlagProvider2,
      Provider<SmartBankingRepository> notificationProvider2,
      Provider<ErrorMessageResolver> networkStatusProvider2) {
    // Assignments only; no provider is called here, so nothing is created until get runs.
    this.gsonProvider = gsonProvider2;
    this.repositoryProvider = repositoryProvider2;
    this.featureProvider = featureProvider2;
    this.appStateProvider = appStateProvider2;
    this.contextProvider = contextProvider2;
    this.melvaVoProvider = melvaVoProvider2;
    this.navigatorProvider = navigatorProvider2;
    this.analyticsProvider = analyticsProvider2;
    this.loginTrackerProvider = loginTrackerProvider2;
    this.sessionStoreProvider = sessionStoreProvider2;
    this.vTapProvider = vTapProvider2;
    this.deviceInfoProvider = deviceInfoProvider2;
    this.dashboardProvider = dashboardProvider2;
    this.onboardingProvider = onboardingProvider2;
    this.userPrefsProvider = userPrefsProvider2;
    this.bankingProvider = bankingProvider2;
    this.vTapStatusProvider = vTapStatusProvider2;
    this.securityProvider = securityProvider2;
    this.trackingProvider = trackingProvider2;
    this.melvaVoHelperProvider = melvaVoHelperProvider2;
    this.featureFlagProvider = featureFlagProvider2;
    this.notificationProvider = notificationProvider2;
    this.networkStatusProvider = networkStatusProvider2;
  }

  @Override
  public OnboardingRegistrationSuccessPresenterImpl get() {
    // The instance is built first because every setter below needs it. Each get call builds a new
    // presenter and asks each provider again, so whether presenters share these objects depends on
    // the providers.
    OnboardingRegistrationSuccessPresenterImpl instance = createPresenter(gsonProvider.get(), repositoryProvider.get());
    // The 10 BaseMembersInjector setters run before the 11 DashboardInjector ones.
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, featureProvider.get());
    BaseMembersInjector.setPreLoginUtility(instance, appStateProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, contextProvider.get());
    // This MelvaVoUtil and the one passed to the dashboard injector below are separate from the
    // presenter's melvaVoHelper field, which the presenter creates itself.
    BaseMembersInjector.setMelvavoUtil(instance, melvaVoProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, navigatorProvider.get());
    BaseMembersInjector.setFlagProvider(instance, analyticsProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, loginTrackerProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, sessionStoreProvider.get());
    BaseMembersInjector.setPersonalisationHelper(instance, vTapProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, deviceInfoProvider.get());
    // The DashboardInjector setters follow the constructor's parameter order from
    // dashboardProvider onward.
    DashboardInjector.setDashboardMenu(instance, dashboardProvider.get());
    DashboardInjector.setErrorReporter(instance, onboardingProvider.get());
    DashboardInjector.setFeatureFlags(instance, userPrefsProvider.get());
    DashboardInjector.setErrorHandler(instance, bankingProvider.get());
    DashboardInjector.setPreferenceStore(instance, vTapStatusProvider.get());
    DashboardInjector.setPellaZaOfferHelper(instance, securityProvider.get());
    DashboardInjector.setAnalyticsEvents(instance, trackingProvider.get());
    DashboardInjector.setMelvaVoUtil(instance, melvaVoHelperProvider.get());
    DashboardInjector.setSummaryOrderManager(instance, featureFlagProvider.get());
    DashboardInjector.setSmartBankingRepository(instance, notificationProvider.get());
    DashboardInjector.setErrorMessageResolver(instance, networkStatusProvider.get());
    return instance;
  }

  /**
   * Forwards all 23 providers to the constructor in the same order without calling any of them.
   */
  public static OnboardingRegistrationSuccessPresenterImpl_Factory create(
      Provider<Gson> gsonProvider2, Provider<ApiDelegate> repositoryProvider2,
      Provider<BooleanFlag> featureProvider2, Provider<PeekBalanceHelper> appStateProvider2,
      Provider<TealiumInitializer> contextProvider2, Provider<MelvaVoUtil> melvaVoProvider2,
      Provider<SplashResponseParser> navigatorProvider2,
      Provider<FeatureFlagProvider> analyticsProvider2,
      Provider<PostLoginHelper> loginTrackerProvider2,
      Provider<CustomerSessionManager> sessionStoreProvider2,
      Provider<PreferenceStore> vTapProvider2,
      Provider<CallStateDetectionHelper> deviceInfoProvider2,
      Provider<DashboardMenu> dashboardProvider2, Provider<ErrorReporter> onboardingProvider2,
      Provider<FeatureFlags> userPrefsProvider2, Provider<ErrorHandler> bankingProvider2,
      Provider<PreferenceStore> vTapStatusProvider2,
      Provider<PellaZaOfferHelper> securityProvider2,
      Provider<AnalyticsEvents> trackingProvider2,
      Provider<MelvaVoUtil> melvaVoHelperProvider2,
      Provider<SummaryOrderManager> featureFlagProvider2,
      Provider<SmartBankingRepository> notificationProvider2,
      Provider<ErrorMessageResolver> networkStatusProvider2) {
    return new OnboardingRegistrationSuccessPresenterImpl_Factory(gsonProvider2, repositoryProvider2, featureProvider2, appStateProvider2, contextProvider2, melvaVoProvider2, navigatorProvider2, analyticsProvider2, loginTrackerProvider2, sessionStoreProvider2, vTapProvider2, deviceInfoProvider2, dashboardProvider2, onboardingProvider2, userPrefsProvider2, bankingProvider2, vTapStatusProvider2, securityProvider2, trackingProvider2, melvaVoHelperProvider2, featureFlagProvider2, notificationProvider2, networkStatusProvider2);
  }

  /**
   * get calls this and then injects the rest; called directly, it yields a presenter whose
   * setter-injected members are unset.
   */
  public static OnboardingRegistrationSuccessPresenterImpl createPresenter(Gson gson,
      ApiDelegate repository) {
    return new OnboardingRegistrationSuccessPresenterImpl(gson, repository);
  }
}

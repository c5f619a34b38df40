/*
 * Builds StPresenterImpl instances for dependency injection. get() constructs the presenter from a
 * Gson and an ApiDelegate, then pushes twenty-one more dependencies into it through static
 * setters, each fed by its own stored Provider. The first ten go through BaseMembersInjector and
 * the remaining eleven through DashboardInjector, all on the same instance. The constructor and
 * create() only store providers, so no dependency is resolved until get() runs, and every provider
 * is queried once per get() call.
 */
package cylenex;

import app.login.melvavo.DashboardInjector;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardMenu;
import com.google.gson.Gson;

import app.api2.ApiDelegate;

import app.support.FeatureFlags;
import app.support.SummaryOrderManager;
import app.support.TealiumInitializer;
import app.support.ErrorMessageResolver;

import app.notice.BooleanFlag;

import app.syviro.util.ErrorReporter;

import errors.ErrorHandler;

import callstate.CallStateDetectionHelper;

import cp0.MelvaVoUtil;

import javax.inject.Provider;

import analytics.AnalyticsEvents;

import pellaza.model.PellaZaOfferHelper;

import dagger.internal.Factory;

import flags.FeatureFlagProvider;

import smartbanking.SmartBankingRepository;

import accountopening.PreferenceStore;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import app.prelogin.PeekBalanceHelper;

public final class StPresenterFactory implements Factory<StPresenterImpl> {
  public final Provider<Gson> gsonProvider;

  public final Provider<ApiDelegate> baseRepositoryProvider;

  /**
   * Supplies the BooleanFlag that get() hands to
   * BaseMembersInjector.setCalnoVelManageAlertsHelper.
   */
  public final Provider<BooleanFlag> sessionProvider;

  /**
   * Supplies the PeekBalanceHelper that get() passes to setPreLoginUtility.
   */
  public final Provider<PeekBalanceHelper> userProvider;

  /**
   * Supplies the TealiumInitializer that get() passes to setTealiumUtil.
   */
  public final Provider<TealiumInitializer> accountProvider;

  public final Provider<MelvaVoUtil> cryptoProvider;

  /**
   * Supplies the SplashResponseParser that get() passes to setSplashOffloadUtils.
   */
  public final Provider<SplashResponseParser> storageProvider;

  /**
   * Supplies the FeatureFlagProvider that get() passes to setFlagProvider.
   */
  public final Provider<FeatureFlagProvider> timerProvider;

  /**
   * Supplies the PostLoginHelper that get() passes to setPreDashboardUtilty.
   */
  public final Provider<PostLoginHelper> preferencesProvider;

  /**
   * Supplies the CustomerSessionManager that get() passes to setCustomerInfoProvider.
   */
  public final Provider<CustomerSessionManager> analyticsProvider;

  /**
   * First of the two PreferenceStore providers; its value goes to
   * BaseMembersInjector.setPersonalisationHelper.
   */
  public final Provider<PreferenceStore> deviceProvider;

  /**
   * Supplies the CallStateDetectionHelper that get() passes to setCallStateDetectionHelper.
   */
  public final Provider<CallStateDetectionHelper> tokenProvider;

  public final Provider<DashboardMenu> dashboardProvider;

  /**
   * Supplies the ErrorReporter that get() passes to DashboardInjector.setErrorReporter.
   */
  public final Provider<ErrorReporter> documentProvider;

  /**
   * Supplies the FeatureFlags that get() passes to DashboardInjector.setFeatureFlags.
   */
  public final Provider<FeatureFlags> transferProvider;

  /**
   * Supplies the ErrorHandler that get() passes to DashboardInjector.setErrorHandler.
   */
  public final Provider<ErrorHandler> beneficiaryProvider;

  /**
   * Second PreferenceStore provider; its value goes to DashboardInjector.setPreferenceStore, not
   * to the personalisation setter.
   */
  public final Provider<PreferenceStore> networkProvider;

  /**
   * Supplies the PellaZaOfferHelper that get() passes to DashboardInjector.setPellaZaOfferHelper.
   */
  public final Provider<PellaZaOfferHelper> bankingProvider;

  /**
   * Supplies the AnalyticsEvents that get() passes to DashboardInjector.setAnalyticsEvents.
   */
  public final Provider<AnalyticsEvents> cardProvider;

  /**
   * cryptoProvider and configProvider both supply MelvaVoUtil; swapping them still compiles.
   */
  public final Provider<MelvaVoUtil> configProvider;

  /**
   * Supplies the SummaryOrderManager that get() passes to
   * DashboardInjector.setSummaryOrderManager.
   */
  public final Provider<SummaryOrderManager> messageProvider;

  /**
   * Supplies the SmartBankingRepository that get() passes to
   * DashboardInjector.setSmartBankingRepository.
   */
  public final Provider<SmartBankingRepository> contactProvider;

  /**
   * Supplies the ErrorMessageResolver that get() passes to
   * DashboardInjector.setErrorMessageResolver.
   */
  public final Provider<ErrorMessageResolver> localeProvider;

  /**
   * Parameter order must match create(). The two PreferenceStore pairs and the two MelvaVoUtil
   * pairs share a type, so a swap still compiles and feeds the wrong setter.
   */
  public StPresenterFactory(Provider<Gson> gsonProvider,
      Provider<ApiDelegate> baseRepositoryProvider, Provider<BooleanFlag> sessionProvider,
      Provider<PeekBalanceHelper> userProvider, Provider<TealiumInitializer> accountProvider,
      Provider<MelvaVoUtil> cryptoProvider, Provider<SplashResponseParser> storageProvider,
      Provider<FeatureFlagProvider> timerProvider, Provider<PostLoginHelper> preferencesProvider,
      Provider<CustomerSessionManager> analyticsProvider, Provider<PreferenceStore> deviceProvider,
      Provider<CallStateDetectionHelper> tokenProvider, Provider<DashboardMenu> dashboardProvider,
      Provider<ErrorReporter> documentProvider, Provider<FeatureFlags> transferProvider,
      Provider<ErrorHandler> beneficiaryProvider, Provider<PreferenceStore> networkProvider,
      Provider<PellaZaOfferHelper> bankingProvider, Provider<AnalyticsEvents> cardProvider,
      Provider<MelvaVoUtil> configProvider, Provider<SummaryOrderManager> messageProvider,
      Provider<SmartBankingRepository> contactProvider,
      Provider<ErrorMessageResolver> localeProvider) {
    // Only the Provider references are kept here; no get() is called, so building the factory
    // creates none of the dependencies.
    this.gsonProvider = gsonProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.userProvider = userProvider;
    this.accountProvider = accountProvider;
    this.cryptoProvider = cryptoProvider;
    this.storageProvider = storageProvider;
    this.timerProvider = timerProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.deviceProvider = deviceProvider;
    this.tokenProvider = tokenProvider;
    this.dashboardProvider = dashboardProvider;
    this.documentProvider = documentProvider;
    this.transferProvider = transferProvider;
    this.beneficiaryProvider = beneficiaryProvider;
    this.networkProvider = networkProvider;
    this.bankingProvider = bankingProvider;
    this.cardProvider = cardProvider;
    this.configProvider = configProvider;
    this.messageProvider = messageProvider;
    this.contactProvider = contactProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public StPresenterImpl get() {
    // The presenter must exist before any setter can fill it, and only Gson and ApiDelegate travel
    // through the constructor; every other dependency arrives by a setter afterwards.
    StPresenterImpl instance = newInstance(gsonProvider.get(), baseRepositoryProvider.get());
    // The ten BaseMembersInjector calls fill the fields shared with other base presenters, such as
    // the one TwoFaElevationPresenterFactory fills in the same order.
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, sessionProvider.get());
    BaseMembersInjector.setPreLoginUtility(instance, userProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, accountProvider.get());
    BaseMembersInjector.setMelvavoUtil(instance, cryptoProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, storageProvider.get());
    BaseMembersInjector.setFlagProvider(instance, timerProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, preferencesProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, analyticsProvider.get());
    BaseMembersInjector.setPersonalisationHelper(instance, deviceProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, tokenProvider.get());
    // From here DashboardInjector fills the eleven dashboard-level dependencies on the same
    // instance.
    DashboardInjector.setDashboardMenu(instance, dashboardProvider.get());
    DashboardInjector.setErrorReporter(instance, documentProvider.get());
    DashboardInjector.setFeatureFlags(instance, transferProvider.get());
    DashboardInjector.setErrorHandler(instance, beneficiaryProvider.get());
    DashboardInjector.setPreferenceStore(instance, networkProvider.get());
    DashboardInjector.setPellaZaOfferHelper(instance, bankingProvider.get());
    DashboardInjector.setAnalyticsEvents(instance, cardProvider.get());
    // This MelvaVoUtil comes from configProvider, not cryptoProvider.
    DashboardInjector.setMelvaVoUtil(instance, configProvider.get());
    DashboardInjector.setSummaryOrderManager(instance, messageProvider.get());
    DashboardInjector.setSmartBankingRepository(instance, contactProvider.get());
    DashboardInjector.setErrorMessageResolver(instance, localeProvider.get());
    // newInstance always constructs a fresh object, so every get() call yields a separate, fully
    // injected presenter.
    return instance;
  }

  /**
   * Static entry point that forwards its arguments unchanged to the constructor, in the same
   * order.
   */
  public static StPresenterFactory create(Provider<Gson> gsonProvider,
      Provider<ApiDelegate> baseRepositoryProvider, Provider<BooleanFlag> sessionProvider,
      Provider<PeekBalanceHelper> userProvider, Provider<TealiumInitializer> accountProvider,
      Provider<MelvaVoUtil> cryptoProvider, Provider<SplashResponseParser> storageProvider,
      Provider<FeatureFlagProvider> timerProvider, Provider<PostLoginHelper> preferencesProvider,
      Provider<CustomerSessionManager> analyticsProvider, Provider<PreferenceStore> deviceProvider,
      Provider<CallStateDetectionHelper> tokenProvider, Provider<DashboardMenu> dashboardProvider,
      Provider<ErrorReporter> documentProvider, Provider<FeatureFlags> transferProvider,
      Provider<ErrorHandler> beneficiaryProvider, Provider<PreferenceStore> networkProvider,
      Provider<PellaZaOfferHelper> bankingProvider, Provider<AnalyticsEvents> cardProvider,
      Provider<MelvaVoUtil> configProvider, Provider<SummaryOrderManager> messageProvider,
      Provider<SmartBankingRepository> contactProvider,
      Provider<ErrorMessageResolver> localeProvider) {
    return new StPresenterFactory(gsonProvider, baseRepositoryProvider, sessionProvider, userProvider, accountProvider, cryptoProvider, storageProvider, timerProvider, preferencesProvider, analyticsProvider, deviceProvider, tokenProvider, dashboardProvider, documentProvider, transferProvider, beneficiaryProvider, networkProvider, bankingProvider, cardProvider, configProvider, messageProvider, contactProvider, localeProvider);
  }

  /**
   * Constructs the bare presenter with no setter injection; a caller using it directly gets none
   * of the twenty-one setter-injected dependencies.
   */
  public static StPresenterImpl newInstance(Gson gson, ApiDelegate baseRepository) {
    return new StPresenterImpl(gson, baseRepository);
  }
}

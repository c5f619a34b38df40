package cylenex;

import app.login.melvavo.AnalyticsContext;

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

import hj1.a_2;

import analytics.AnalyticsEvents;

import pellaza.model.PellaZaOfferHelper;

import pi1.e_2;

import flags.FeatureFlagProvider;

import smartbanking.SmartBankingRepository;

import accountopening.PreferenceStore;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import app.prelogin.PeekBalanceHelper;

/**
 * Builds a new presenter on every get(): the constructor runs first, then the base members, then
 * the AnalyticsContext members.
 */
public final class StPresenterFactory implements e_2<StPresenterImpl> {
  /**
   * Field names do not describe what each provider supplies; the type parameter does.
   */
  public final a_2<Gson> gsonProvider;

  public final a_2<ApiDelegate> baseRepositoryProvider;

  public final a_2<BooleanFlag> sessionProvider;

  public final a_2<PeekBalanceHelper> userProvider;

  public final a_2<TealiumInitializer> accountProvider;

  public final a_2<MelvaVoUtil> cryptoProvider;

  public final a_2<SplashResponseParser> storageProvider;

  public final a_2<FeatureFlagProvider> timerProvider;

  public final a_2<PostLoginHelper> preferencesProvider;

  public final a_2<CustomerSessionManager> analyticsProvider;

  /**
   * Both deviceProvider and networkProvider supply PreferenceStore, and each feeds a different
   * setter.
   */
  public final a_2<PreferenceStore> deviceProvider;

  public final a_2<CallStateDetectionHelper> tokenProvider;

  public final a_2<DashboardMenu> dashboardProvider;

  public final a_2<ErrorReporter> documentProvider;

  public final a_2<FeatureFlags> transferProvider;

  public final a_2<ErrorHandler> beneficiaryProvider;

  public final a_2<PreferenceStore> networkProvider;

  public final a_2<PellaZaOfferHelper> bankingProvider;

  public final a_2<AnalyticsEvents> cardProvider;

  /**
   * cryptoProvider and configProvider both supply MelvaVoUtil; swapping them still compiles.
   */
  public final a_2<MelvaVoUtil> configProvider;

  public final a_2<SummaryOrderManager> messageProvider;

  public final a_2<SmartBankingRepository> contactProvider;

  public final a_2<ErrorMessageResolver> localeProvider;

  /**
   * Parameter order must match create(). The two PreferenceStore pairs and the two MelvaVoUtil
   * pairs share a type, so a swap still compiles and feeds the wrong setter.
   */
  public StPresenterFactory(a_2<Gson> gsonProvider,
      a_2<ApiDelegate> baseRepositoryProvider, a_2<BooleanFlag> sessionProvider,
      a_2<PeekBalanceHelper> userProvider, a_2<TealiumInitializer> accountProvider,
      a_2<MelvaVoUtil> cryptoProvider, a_2<SplashResponseParser> storageProvider,
      a_2<FeatureFlagProvider> timerProvider, a_2<PostLoginHelper> preferencesProvider,
      a_2<CustomerSessionManager> analyticsProvider, a_2<PreferenceStore> deviceProvider,
      a_2<CallStateDetectionHelper> tokenProvider, a_2<DashboardMenu> dashboardProvider,
      a_2<ErrorReporter> documentProvider, a_2<FeatureFlags> transferProvider,
      a_2<ErrorHandler> beneficiaryProvider, a_2<PreferenceStore> networkProvider,
      a_2<PellaZaOfferHelper> bankingProvider, a_2<AnalyticsEvents> cardProvider,
      a_2<MelvaVoUtil> configProvider, a_2<SummaryOrderManager> messageProvider,
      a_2<SmartBankingRepository> contactProvider,
      a_2<ErrorMessageResolver> localeProvider) {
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
    // The presenter is constructed before any setter runs, so its constructor sees none of the
    // injected members.
    StPresenterImpl instance = newInstance(gsonProvider.get(), baseRepositoryProvider.get());
    // These ten setters match TwoFaElevationPresenterFactory's, in the same order.
    BaseMembersInjector.setCalnoVelManageAlertsHelper_(instance, sessionProvider.get());
    BaseMembersInjector.setPreLoginUtility_(instance, userProvider.get());
    BaseMembersInjector.setTealiumUtil_(instance, accountProvider.get());
    BaseMembersInjector.setMelvavoUtil_(instance, cryptoProvider.get());
    BaseMembersInjector.setSplashOffloadUtils_(instance, storageProvider.get());
    BaseMembersInjector.setFlagProvider_(instance, timerProvider.get());
    BaseMembersInjector.setPreDashboardUtilty_(instance, preferencesProvider.get());
    BaseMembersInjector.setCustomerInfoProvider_(instance, analyticsProvider.get());
    BaseMembersInjector.setPersonalisationHelper_(instance, deviceProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper_(instance, tokenProvider.get());
    // The AnalyticsContext setters run after all base members are set.
    AnalyticsContext.setDashboardMenu(instance, dashboardProvider.get());
    AnalyticsContext.setErrorReporter(instance, documentProvider.get());
    AnalyticsContext.setFeatureFlags(instance, transferProvider.get());
    AnalyticsContext.setErrorHandler(instance, beneficiaryProvider.get());
    // This PreferenceStore comes from networkProvider, not deviceProvider.
    AnalyticsContext.setPreferenceStore(instance, networkProvider.get());
    AnalyticsContext.setPellaZaOfferHelper(instance, bankingProvider.get());
    AnalyticsContext.setAnalyticsEvents(instance, cardProvider.get());
    // This MelvaVoUtil comes from configProvider, not cryptoProvider.
    AnalyticsContext.setMelvaVoUtil(instance, configProvider.get());
    AnalyticsContext.setSummaryOrderManager(instance, messageProvider.get());
    AnalyticsContext.setSmartBankingRepository(instance, contactProvider.get());
    AnalyticsContext.setErrorMessageResolver(instance, localeProvider.get());
    return instance;
  }

  /**
   * Static entry point that forwards its twenty-three arguments to the constructor in the same
   * order; the same-typed pairs must stay in place.
   */
  public static StPresenterFactory create(a_2<Gson> gsonProvider,
      a_2<ApiDelegate> baseRepositoryProvider, a_2<BooleanFlag> sessionProvider,
      a_2<PeekBalanceHelper> userProvider, a_2<TealiumInitializer> accountProvider,
      a_2<MelvaVoUtil> cryptoProvider, a_2<SplashResponseParser> storageProvider,
      a_2<FeatureFlagProvider> timerProvider, a_2<PostLoginHelper> preferencesProvider,
      a_2<CustomerSessionManager> analyticsProvider, a_2<PreferenceStore> deviceProvider,
      a_2<CallStateDetectionHelper> tokenProvider, a_2<DashboardMenu> dashboardProvider,
      a_2<ErrorReporter> documentProvider, a_2<FeatureFlags> transferProvider,
      a_2<ErrorHandler> beneficiaryProvider, a_2<PreferenceStore> networkProvider,
      a_2<PellaZaOfferHelper> bankingProvider, a_2<AnalyticsEvents> cardProvider,
      a_2<MelvaVoUtil> configProvider, a_2<SummaryOrderManager> messageProvider,
      a_2<SmartBankingRepository> contactProvider,
      a_2<ErrorMessageResolver> localeProvider) {
    return new StPresenterFactory(gsonProvider, baseRepositoryProvider, sessionProvider, userProvider, accountProvider, cryptoProvider, storageProvider, timerProvider, preferencesProvider, analyticsProvider, deviceProvider, tokenProvider, dashboardProvider, documentProvider, transferProvider, beneficiaryProvider, networkProvider, bankingProvider, cardProvider, configProvider, messageProvider, contactProvider, localeProvider);
  }

  /**
   * Builds the presenter with only its constructor arguments; get() sets the rest.
   */
  public static StPresenterImpl newInstance(Gson gson, ApiDelegate baseRepository) {
    return new StPresenterImpl(gson, baseRepository);
  }
}

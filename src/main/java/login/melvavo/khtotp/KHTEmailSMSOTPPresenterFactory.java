package login.melvavo.khtotp;

import app.login.melvavo.DashboardInjector;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;
import com.lorsatix.sg.syviro.ui.dashboard.InAppNotificationManager;
import com.google.gson.Gson;

import app.api2.ApiDelegate;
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
import app.syviro.util.ErrorReporter;
import appconfig.FeatureFlagProvider;
import errorhandling.ErrorHandler;
import callstate.CallStateDetectionHelper;
import cp0.MelvaVoUtil;
import analytics.AnalyticsEvents;
import pellaza.model.PellaZaOfferHelper;
import smartbanking.SmartBankingRepository;

import hj1.a_2;

import pi1.e_2;

/**
 * Builds a new presenter on every get call. The providers are read each time, so the values may
 * differ between calls.
 */
public final class KHTEmailSMSOTPPresenterFactory implements e_2<KHTEmailSMSOTPPresenterImpl> {
  /**
   * Only gson and apiDelegate go to the constructor. The rest are injected afterwards.
   */
  public final a_2<Gson> gson;

  public final a_2<ApiDelegate> apiDelegate;

  public final a_2<BooleanFlag> booleanFlag;

  public final a_2<PeekBalanceHelper> peekBalanceHelper;

  public final a_2<TealiumInitializer> tealiumInitializer;

  public final a_2<MelvaVoUtil> melvaVoUtil;

  public final a_2<SplashResponseParser> splashResponseParser;

  public final a_2<FeatureFlagProvider> featureFlagProvider;

  public final a_2<PostLoginHelper> postLoginHelper;

  public final a_2<CustomerSessionManager> customerSessionManager;

  public final a_2<PreferenceStore> preferenceStore;

  public final a_2<CallStateDetectionHelper> callStateDetectionHelper;

  public final a_2<InAppNotificationManager> inAppNotificationManager;

  public final a_2<ErrorReporter> errorReporter;

  public final a_2<FeatureFlags> featureFlags;

  public final a_2<ErrorHandler> errorHandler;

  /**
   * A second PreferenceStore provider, kept apart so the dashboard injector gets its own.
   */
  public final a_2<PreferenceStore> dashboardPreferenceStore;

  public final a_2<PellaZaOfferHelper> pellaZaOfferHelper;

  public final a_2<AnalyticsEvents> analyticsEvents;

  /**
   * A second MelvaVoUtil provider, used only by the dashboard injector.
   */
  public final a_2<MelvaVoUtil> dashboardMelvaVoUtil;

  public final a_2<SummaryOrderManager> summaryOrderManager;

  public final a_2<SmartBankingRepository> smartBankingRepository;

  public final a_2<ErrorMessageResolver> errorMessageResolver;

  /**
   * Only stores the providers. Nothing is fetched until get runs.
   */
  public KHTEmailSMSOTPPresenterFactory(
      a_2<Gson> gson,
      a_2<ApiDelegate> apiDelegate,
      a_2<BooleanFlag> booleanFlag,
      a_2<PeekBalanceHelper> peekBalanceHelper,
      a_2<TealiumInitializer> tealiumInitializer,
      a_2<MelvaVoUtil> melvaVoUtil,
      a_2<SplashResponseParser> splashResponseParser,
      a_2<FeatureFlagProvider> featureFlagProvider,
      a_2<PostLoginHelper> postLoginHelper,
      a_2<CustomerSessionManager> customerSessionManager,
      a_2<PreferenceStore> preferenceStore,
      a_2<CallStateDetectionHelper> callStateDetectionHelper,
      a_2<InAppNotificationManager> inAppNotificationManager,
      a_2<ErrorReporter> errorReporter,
      a_2<FeatureFlags> featureFlags,
      a_2<ErrorHandler> errorHandler,
      a_2<PreferenceStore> dashboardPreferenceStore,
      a_2<PellaZaOfferHelper> pellaZaOfferHelper,
      a_2<AnalyticsEvents> analyticsEvents,
      a_2<MelvaVoUtil> dashboardMelvaVoUtil,
      a_2<SummaryOrderManager> summaryOrderManager,
      a_2<SmartBankingRepository> smartBankingRepository,
      a_2<ErrorMessageResolver> errorMessageResolver) {
    this.gson = gson;
    this.apiDelegate = apiDelegate;
    this.booleanFlag = booleanFlag;
    this.peekBalanceHelper = peekBalanceHelper;
    this.tealiumInitializer = tealiumInitializer;
    this.melvaVoUtil = melvaVoUtil;
    this.splashResponseParser = splashResponseParser;
    this.featureFlagProvider = featureFlagProvider;
    this.postLoginHelper = postLoginHelper;
    this.customerSessionManager = customerSessionManager;
    this.preferenceStore = preferenceStore;
    this.callStateDetectionHelper = callStateDetectionHelper;
    this.inAppNotificationManager = inAppNotificationManager;
    this.errorReporter = errorReporter;
    this.featureFlags = featureFlags;
    this.errorHandler = errorHandler;
    this.dashboardPreferenceStore = dashboardPreferenceStore;
    this.pellaZaOfferHelper = pellaZaOfferHelper;
    this.analyticsEvents = analyticsEvents;
    this.dashboardMelvaVoUtil = dashboardMelvaVoUtil;
    this.summaryOrderManager = summaryOrderManager;
    this.smartBankingRepository = smartBankingRepository;
    this.errorMessageResolver = errorMessageResolver;
  }

  /**
   * The argument order must match the constructor exactly, because both PreferenceStore and both
   * MelvaVoUtil providers share a type. A swap would still compile.
   */
  public static KHTEmailSMSOTPPresenterFactory create(
      a_2<Gson> gson,
      a_2<ApiDelegate> apiDelegate,
      a_2<BooleanFlag> booleanFlag,
      a_2<PeekBalanceHelper> peekBalanceHelper,
      a_2<TealiumInitializer> tealiumInitializer,
      a_2<MelvaVoUtil> melvaVoUtil,
      a_2<SplashResponseParser> splashResponseParser,
      a_2<FeatureFlagProvider> featureFlagProvider,
      a_2<PostLoginHelper> postLoginHelper,
      a_2<CustomerSessionManager> customerSessionManager,
      a_2<PreferenceStore> preferenceStore,
      a_2<CallStateDetectionHelper> callStateDetectionHelper,
      a_2<InAppNotificationManager> inAppNotificationManager,
      a_2<ErrorReporter> errorReporter,
      a_2<FeatureFlags> featureFlags,
      a_2<ErrorHandler> errorHandler,
      a_2<PreferenceStore> dashboardPreferenceStore,
      a_2<PellaZaOfferHelper> pellaZaOfferHelper,
      a_2<AnalyticsEvents> analyticsEvents,
      a_2<MelvaVoUtil> dashboardMelvaVoUtil,
      a_2<SummaryOrderManager> summaryOrderManager,
      a_2<SmartBankingRepository> smartBankingRepository,
      a_2<ErrorMessageResolver> errorMessageResolver) {
    return new KHTEmailSMSOTPPresenterFactory(
        gson, apiDelegate, booleanFlag, peekBalanceHelper, tealiumInitializer, melvaVoUtil,
        splashResponseParser, featureFlagProvider, postLoginHelper, customerSessionManager, preferenceStore,
        callStateDetectionHelper, inAppNotificationManager, errorReporter, featureFlags, errorHandler,
        dashboardPreferenceStore, pellaZaOfferHelper, analyticsEvents, dashboardMelvaVoUtil,
        summaryOrderManager, smartBankingRepository, errorMessageResolver);
  }

  /**
   * Builds a presenter with no injected members. Callers must inject them before use.
   */
  public static KHTEmailSMSOTPPresenterImpl newInstance(Gson gson, ApiDelegate apiDelegate) {
    return new KHTEmailSMSOTPPresenterImpl(gson, apiDelegate);
  }

  /**
   * Runs the constructor first, then the base injections, then the dashboard injections. Injected
   * members are unset while the constructor runs.
   */
  @Override
  public KHTEmailSMSOTPPresenterImpl get() {
    KHTEmailSMSOTPPresenterImpl instance = newInstance(gson.get(), apiDelegate.get());
    // Base-presenter members come from the first set of providers.
    BaseMembersInjector.injectBooleanFlag(instance, booleanFlag.get());
    BaseMembersInjector.injectPeekBalanceHelper(instance, peekBalanceHelper.get());
    BaseMembersInjector.injectTealiumInitializer(instance, tealiumInitializer.get());
    BaseMembersInjector.injectMelvaVoUtil(instance, melvaVoUtil.get());
    BaseMembersInjector.injectSplashResponseParser(instance, splashResponseParser.get());
    BaseMembersInjector.injectFeatureFlagProvider(instance, featureFlagProvider.get());
    BaseMembersInjector.injectPostLoginHelper(instance, postLoginHelper.get());
    BaseMembersInjector.injectCustomerSessionManager(instance, customerSessionManager.get());
    BaseMembersInjector.injectPreferenceStore(instance, preferenceStore.get());
    BaseMembersInjector.injectCallStateDetectionHelper(instance, callStateDetectionHelper.get());
    // Dashboard members come from their own providers, including a separate PreferenceStore and
    // MelvaVoUtil.
    DashboardInjector.injectInAppNotificationManager(instance, inAppNotificationManager.get());
    DashboardInjector.injectErrorReporter(instance, errorReporter.get());
    DashboardInjector.injectFeatureFlags(instance, featureFlags.get());
    DashboardInjector.injectErrorHandler(instance, errorHandler.get());
    // Takes dashboardPreferenceStore, not preferenceStore. Mixing them up still compiles.
    DashboardInjector.injectPreferenceStore(instance, dashboardPreferenceStore.get());
    DashboardInjector.injectPellaZaOfferHelper(instance, pellaZaOfferHelper.get());
    DashboardInjector.injectAnalyticsEvents(instance, analyticsEvents.get());
    // Takes dashboardMelvaVoUtil, not melvaVoUtil. Mixing them up still compiles.
    DashboardInjector.injectMelvaVoUtil(instance, dashboardMelvaVoUtil.get());
    DashboardInjector.injectSummaryOrderManager(instance, summaryOrderManager.get());
    DashboardInjector.injectSmartBankingRepository(instance, smartBankingRepository.get());
    DashboardInjector.injectErrorMessageResolver(instance, errorMessageResolver.get());
    return instance;
  }
}

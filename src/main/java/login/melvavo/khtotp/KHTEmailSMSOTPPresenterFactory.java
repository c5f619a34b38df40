/*
 * Dagger factory that assembles a KHTEmailSMSOTPPresenterImpl from 23 providers. get() builds the
 * instance from the Gson and ApiDelegate providers. It then injects ten base members through
 * BaseMembersInjector and eleven dashboard members through DashboardInjector, in that order.
 * PreferenceStore and MelvaVoUtil each appear twice, so each base/dashboard pair has its own
 * provider. FeatureFlagProvider feeds the base injector and the separate FeatureFlags type feeds
 * the dashboard injector. No provider is called before get(), and each get() calls every provider
 * once.
 */
package login.melvavo.khtotp;

import app.login.melvavo.DashboardInjector;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardMenu;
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
import flags.FeatureFlagProvider;
import errors.ErrorHandler;
import callstate.CallStateDetectionHelper;
import cp0.MelvaVoUtil;
import analytics.AnalyticsEvents;
import pellaza.model.PellaZaOfferHelper;
import smartbanking.SmartBankingRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class KHTEmailSMSOTPPresenterFactory implements Factory<KHTEmailSMSOTPPresenterImpl> {
  /**
   * Supplies the first constructor argument; together with apiDelegate, these are the only
   * dependencies the presenter receives at construction.
   */
  public final Provider<Gson> gson;

  public final Provider<ApiDelegate> apiDelegate;

  public final Provider<BooleanFlag> booleanFlag;

  public final Provider<PeekBalanceHelper> peekBalanceHelper;

  public final Provider<TealiumInitializer> tealiumInitializer;

  public final Provider<MelvaVoUtil> melvaVoUtil;

  public final Provider<SplashResponseParser> splashResponseParser;

  /**
   * Base-member flag source, injected through BaseMembersInjector.injectFeatureFlagProvider; it
   * has a different type from featureFlags.
   */
  public final Provider<FeatureFlagProvider> featureFlagProvider;

  public final Provider<PostLoginHelper> postLoginHelper;

  public final Provider<CustomerSessionManager> customerSessionManager;

  /**
   * PreferenceStore for the base members; dashboardPreferenceStore below is a separate provider of
   * the same type, used for DashboardInjector.
   */
  public final Provider<PreferenceStore> preferenceStore;

  public final Provider<CallStateDetectionHelper> callStateDetectionHelper;

  /**
   * Yields a DashboardMenu, which get() passes to DashboardInjector.injectDashboardMenu.
   */
  public final Provider<DashboardMenu> inAppNotificationManager;

  /**
   * ErrorReporter for the dashboard members; ErrorHandler and ErrorMessageResolver come from
   * separate providers and are injected there as well.
   */
  public final Provider<ErrorReporter> errorReporter;

  /**
   * Dashboard-only flags, injected by DashboardInjector.injectFeatureFlags.
   */
  public final Provider<FeatureFlags> featureFlags;

  public final Provider<ErrorHandler> errorHandler;

  /**
   * Only DashboardInjector.injectPreferenceStore receives this provider's value;
   * BaseMembersInjector gets preferenceStore.
   */
  public final Provider<PreferenceStore> dashboardPreferenceStore;

  public final Provider<PellaZaOfferHelper> pellaZaOfferHelper;

  public final Provider<AnalyticsEvents> analyticsEvents;

  /**
   * A second MelvaVoUtil provider, used only by the dashboard injector.
   */
  public final Provider<MelvaVoUtil> dashboardMelvaVoUtil;

  public final Provider<SummaryOrderManager> summaryOrderManager;

  public final Provider<SmartBankingRepository> smartBankingRepository;

  public final Provider<ErrorMessageResolver> errorMessageResolver;

  /**
   * Only stores the providers. Their order is the order in which create passes them, so both
   * signatures have to change together.
   */
  public KHTEmailSMSOTPPresenterFactory(
      Provider<Gson> gson,
      Provider<ApiDelegate> apiDelegate,
      Provider<BooleanFlag> booleanFlag,
      Provider<PeekBalanceHelper> peekBalanceHelper,
      Provider<TealiumInitializer> tealiumInitializer,
      Provider<MelvaVoUtil> melvaVoUtil,
      Provider<SplashResponseParser> splashResponseParser,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<PostLoginHelper> postLoginHelper,
      Provider<CustomerSessionManager> customerSessionManager,
      Provider<PreferenceStore> preferenceStore,
      Provider<CallStateDetectionHelper> callStateDetectionHelper,
      Provider<DashboardMenu> inAppNotificationManager,
      Provider<ErrorReporter> errorReporter,
      Provider<FeatureFlags> featureFlags,
      Provider<ErrorHandler> errorHandler,
      Provider<PreferenceStore> dashboardPreferenceStore,
      Provider<PellaZaOfferHelper> pellaZaOfferHelper,
      Provider<AnalyticsEvents> analyticsEvents,
      Provider<MelvaVoUtil> dashboardMelvaVoUtil,
      Provider<SummaryOrderManager> summaryOrderManager,
      Provider<SmartBankingRepository> smartBankingRepository,
      Provider<ErrorMessageResolver> errorMessageResolver) {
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
      Provider<Gson> gson,
      Provider<ApiDelegate> apiDelegate,
      Provider<BooleanFlag> booleanFlag,
      Provider<PeekBalanceHelper> peekBalanceHelper,
      Provider<TealiumInitializer> tealiumInitializer,
      Provider<MelvaVoUtil> melvaVoUtil,
      Provider<SplashResponseParser> splashResponseParser,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<PostLoginHelper> postLoginHelper,
      Provider<CustomerSessionManager> customerSessionManager,
      Provider<PreferenceStore> preferenceStore,
      Provider<CallStateDetectionHelper> callStateDetectionHelper,
      Provider<DashboardMenu> inAppNotificationManager,
      Provider<ErrorReporter> errorReporter,
      Provider<FeatureFlags> featureFlags,
      Provider<ErrorHandler> errorHandler,
      Provider<PreferenceStore> dashboardPreferenceStore,
      Provider<PellaZaOfferHelper> pellaZaOfferHelper,
      Provider<AnalyticsEvents> analyticsEvents,
      Provider<MelvaVoUtil> dashboardMelvaVoUtil,
      Provider<SummaryOrderManager> summaryOrderManager,
      Provider<SmartBankingRepository> smartBankingRepository,
      Provider<ErrorMessageResolver> errorMessageResolver) {
    // Arguments are forwarded by position in constructor order. The PreferenceStore providers sit
    // in slots 11 and 17, and the MelvaVoUtil providers in slots 6 and 20.
    return new KHTEmailSMSOTPPresenterFactory(
        gson, apiDelegate, booleanFlag, peekBalanceHelper, tealiumInitializer, melvaVoUtil,
        splashResponseParser, featureFlagProvider, postLoginHelper, customerSessionManager, preferenceStore,
        callStateDetectionHelper, inAppNotificationManager, errorReporter, featureFlags, errorHandler,
        dashboardPreferenceStore, pellaZaOfferHelper, analyticsEvents, dashboardMelvaVoUtil,
        summaryOrderManager, smartBankingRepository, errorMessageResolver);
  }

  /**
   * Constructs the presenter with its two constructor dependencies only; none of the 21 injected
   * members are set, so the result lacks everything get() adds afterwards.
   */
  public static KHTEmailSMSOTPPresenterImpl newInstance(Gson gson, ApiDelegate apiDelegate) {
    return new KHTEmailSMSOTPPresenterImpl(gson, apiDelegate);
  }

  @Override
  public KHTEmailSMSOTPPresenterImpl get() {
    // The instance must exist before any injector call; the base members are written next, ahead
    // of the dashboard members.
    KHTEmailSMSOTPPresenterImpl instance = newInstance(gson.get(), apiDelegate.get());
    // Each provider's get() runs once per factory get(), so unscoped providers give every
    // presenter new objects.
    BaseMembersInjector.injectBooleanFlag(instance, booleanFlag.get());
    BaseMembersInjector.injectPeekBalanceHelper(instance, peekBalanceHelper.get());
    BaseMembersInjector.injectTealiumInitializer(instance, tealiumInitializer.get());
    BaseMembersInjector.injectMelvaVoUtil(instance, melvaVoUtil.get());
    BaseMembersInjector.injectSplashResponseParser(instance, splashResponseParser.get());
    BaseMembersInjector.injectFeatureFlagProvider(instance, featureFlagProvider.get());
    BaseMembersInjector.injectPostLoginHelper(instance, postLoginHelper.get());
    BaseMembersInjector.injectCustomerSessionManager(instance, customerSessionManager.get());
    BaseMembersInjector.injectPreferenceStore(instance, preferenceStore.get());
    // Last base member; from here on every value goes through DashboardInjector.
    BaseMembersInjector.injectCallStateDetectionHelper(instance, callStateDetectionHelper.get());
    // Dashboard members come from their own providers, including a separate PreferenceStore and
    // MelvaVoUtil.
    DashboardInjector.injectDashboardMenu(instance, inAppNotificationManager.get());
    DashboardInjector.injectErrorReporter(instance, errorReporter.get());
    DashboardInjector.injectFeatureFlags(instance, featureFlags.get());
    DashboardInjector.injectErrorHandler(instance, errorHandler.get());
    // Takes dashboardPreferenceStore rather than the preferenceStore given to BaseMembersInjector
    // a few steps earlier.
    DashboardInjector.injectPreferenceStore(instance, dashboardPreferenceStore.get());
    DashboardInjector.injectPellaZaOfferHelper(instance, pellaZaOfferHelper.get());
    DashboardInjector.injectAnalyticsEvents(instance, analyticsEvents.get());
    // Takes dashboardMelvaVoUtil, not melvaVoUtil. Mixing them up still compiles.
    DashboardInjector.injectMelvaVoUtil(instance, dashboardMelvaVoUtil.get());
    DashboardInjector.injectSummaryOrderManager(instance, summaryOrderManager.get());
    DashboardInjector.injectSmartBankingRepository(instance, smartBankingRepository.get());
    // Last dashboard injection; get() returns the instance only after all 21 members are written.
    DashboardInjector.injectErrorMessageResolver(instance, errorMessageResolver.get());
    return instance;
  }
}

/*
 * Dagger Factory for SimpleCompletionPresenter. get() builds the presenter from the Gson and
 * ApiDelegate providers. It then makes the same ten BaseMembersInjector calls as
 * GenericCompletionPresenter_Factory, followed by eleven DashboardInjector calls. Each call to
 * get() returns a new presenter and calls get() once on every provider. Which provider reaches
 * which setter depends only on its position in the constructor and create arguments, so the two
 * must stay in step.
 */
package app.payment2;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardMenu;
import com.google.gson.Gson;

import app.support.SummaryOrderManager;
import app.support.TealiumInitializer;
import app.support.FeatureFlags;
import app.support.ErrorMessageResolver;

import app.login.melvavo.DashboardInjector;

import app.api2.ApiDelegate;

import app.notice.BooleanFlag;

import app.prelogin.PeekBalanceHelper;

import app.syviro.util.ErrorReporter;

import errors.ErrorHandler;

import cp0.MelvaVoUtil;

import api.model.SplashResponseParser;
import api.model.PostLoginHelper;
import api.model.CustomerSessionManager;

import flags.FeatureFlagProvider;

import accountopening.PreferenceStore;

import callstate.CallStateDetectionHelper;

import pellaza.model.PellaZaOfferHelper;

import analytics.AnalyticsEvents;

import smartbanking.SmartBankingRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SimpleCompletionPresenter_Factory implements Factory<SimpleCompletionPresenter> {
    /**
     * Read by the constructor together with baseRepositoryProvider. These two are the only
     * providers used before the instance exists, and gson goes first.
     */
    public final Provider<Gson> gsonProvider;
  public final Provider<ApiDelegate> baseRepositoryProvider;

  /**
   * Feeds BaseMembersInjector.setCalnoVelManageAlertsHelper; field and setter names differ, so
   * follow the setter call in get().
   */
  public final Provider<BooleanFlag> selectedProvider;

  /**
   * Feeds BaseMembersInjector.setPreLoginUtility, despite the field's name.
   */
  public final Provider<PeekBalanceHelper> resourceProvider;

  public final Provider<TealiumInitializer> tealiumUtilProvider;

  public final Provider<MelvaVoUtil> melvavoUtilProvider;

  /**
   * Feeds setSplashOffloadUtils with a SplashResponseParser.
   */
  public final Provider<SplashResponseParser> splashOffloadUtilsProvider;

  /**
   * Different type and injector from featureFlagsProvider: this one feeds
   * BaseMembersInjector.setFlagProvider, the other DashboardInjector.setFeatureFlags.
   */
  public final Provider<FeatureFlagProvider> flagProvider;

  public final Provider<PostLoginHelper> preDashboardUtiltyProvider;

  public final Provider<CustomerSessionManager> customerInfoProvider;

  /**
   * Feeds BaseMembersInjector.setPersonalisationHelper. preferenceStoreProvider has the same type
   * but feeds DashboardInjector.setPreferenceStore. The two may be the same provider or different
   * ones, and each is called separately.
   */
  public final Provider<PreferenceStore> personalisationHelperProvider;

  public final Provider<CallStateDetectionHelper> callStateDetectionHelperProvider;

  /**
   * From here to errorMessageResolverProvider, each provider feeds one DashboardInjector setter in
   * get(), in field order.
   */
  public final Provider<DashboardMenu> dashboardMenuProvider;

  public final Provider<ErrorReporter> errorReporterProvider;

  public final Provider<FeatureFlags> featureFlagsProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Same type as personalisationHelperProvider; only its argument position keeps it on
   * setPreferenceStore.
   */
  public final Provider<PreferenceStore> preferenceStoreProvider;

  public final Provider<PellaZaOfferHelper> pellaZaOfferHelperProvider;

  public final Provider<AnalyticsEvents> analyticsEventsProvider;

  /**
   * Differs from melvavoUtilProvider only in the case of one letter, and has the same type. This
   * one feeds DashboardInjector.setMelvaVoUtil, the other BaseMembersInjector.setMelvavoUtil.
   */
  public final Provider<MelvaVoUtil> melvaVoUtilProvider;

  public final Provider<SummaryOrderManager> summaryOrderManagerProvider;

  public final Provider<SmartBankingRepository> smartBankingRepositoryProvider;

  public final Provider<ErrorMessageResolver> errorMessageResolverProvider;

  /**
   * Takes twenty-three providers in a fixed order. Two pairs share a type, PreferenceStore and
   * MelvaVoUtil, so swapping the two arguments within a pair still compiles and wires the wrong
   * setter.
   */
  public SimpleCompletionPresenter_Factory(
          Provider<Gson> gsonProvider,
      Provider<ApiDelegate> baseRepositoryProvider,
      Provider<BooleanFlag> selectedProvider,
      Provider<PeekBalanceHelper> resourceProvider,
      Provider<TealiumInitializer> tealiumUtilProvider,
      Provider<MelvaVoUtil> melvavoUtilProvider,
      Provider<SplashResponseParser> splashOffloadUtilsProvider,
      Provider<FeatureFlagProvider> flagProvider,
      Provider<PostLoginHelper> preDashboardUtiltyProvider,
      Provider<CustomerSessionManager> customerInfoProvider,
      Provider<PreferenceStore> personalisationHelperProvider,
      Provider<CallStateDetectionHelper> callStateDetectionHelperProvider,
      Provider<DashboardMenu> dashboardMenuProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<PellaZaOfferHelper> pellaZaOfferHelperProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<MelvaVoUtil> melvaVoUtilProvider,
      Provider<SummaryOrderManager> summaryOrderManagerProvider,
      Provider<SmartBankingRepository> smartBankingRepositoryProvider,
      Provider<ErrorMessageResolver> errorMessageResolverProvider) {
      // Each argument is stored under the field of the same name. The field, not the type, decides
      // which setter a provider reaches.
      this.gsonProvider=gsonProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.selectedProvider = selectedProvider;
    this.resourceProvider = resourceProvider;
    this.tealiumUtilProvider = tealiumUtilProvider;
    this.melvavoUtilProvider = melvavoUtilProvider;
    this.splashOffloadUtilsProvider = splashOffloadUtilsProvider;
    this.flagProvider = flagProvider;
    this.preDashboardUtiltyProvider = preDashboardUtiltyProvider;
    this.customerInfoProvider = customerInfoProvider;
    this.personalisationHelperProvider = personalisationHelperProvider;
    this.callStateDetectionHelperProvider = callStateDetectionHelperProvider;
    this.dashboardMenuProvider = dashboardMenuProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.pellaZaOfferHelperProvider = pellaZaOfferHelperProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.melvaVoUtilProvider = melvaVoUtilProvider;
    this.summaryOrderManagerProvider = summaryOrderManagerProvider;
    this.smartBankingRepositoryProvider = smartBankingRepositoryProvider;
    this.errorMessageResolverProvider = errorMessageResolverProvider;
  }

  @Override
  public SimpleCompletionPresenter get() {
    // An exception from any provider stops the build, and the partly filled instance is not
    // returned.
    SimpleCompletionPresenter instance =
        newInstance(gsonProvider.get(),baseRepositoryProvider.get());
    // The BaseMembersInjector calls come first, in the same order
    // GenericCompletionPresenter_Factory uses.
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, selectedProvider.get());
    BaseMembersInjector.setPreLoginUtility(instance, resourceProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, tealiumUtilProvider.get());
    // Receives the value from melvavoUtilProvider, with a lowercase v.
    BaseMembersInjector.setMelvavoUtil(instance, melvavoUtilProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, splashOffloadUtilsProvider.get());
    BaseMembersInjector.setFlagProvider(instance, flagProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, preDashboardUtiltyProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, customerInfoProvider.get());
    BaseMembersInjector.setPersonalisationHelper(instance, personalisationHelperProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, callStateDetectionHelperProvider.get());
    // The DashboardInjector calls follow, one per remaining provider, in field order.
    DashboardInjector.setDashboardMenu(instance, dashboardMenuProvider.get());
    DashboardInjector.setErrorReporter(instance, errorReporterProvider.get());
    DashboardInjector.setFeatureFlags(instance, featureFlagsProvider.get());
    DashboardInjector.setErrorHandler(instance, errorHandlerProvider.get());
    // The value comes from preferenceStoreProvider, not personalisationHelperProvider.
    DashboardInjector.setPreferenceStore(instance, preferenceStoreProvider.get());
    DashboardInjector.setPellaZaOfferHelper(instance, pellaZaOfferHelperProvider.get());
    DashboardInjector.setAnalyticsEvents(instance, analyticsEventsProvider.get());
    // The value comes from melvaVoUtilProvider, with an uppercase V.
    DashboardInjector.setMelvaVoUtil(instance, melvaVoUtilProvider.get());
    DashboardInjector.setSummaryOrderManager(instance, summaryOrderManagerProvider.get());
    DashboardInjector.setSmartBankingRepository(instance, smartBankingRepositoryProvider.get());
    DashboardInjector.setErrorMessageResolver(instance, errorMessageResolverProvider.get());
    return instance;
  }

  /**
   * Forwards all arguments unchanged, in the constructor's order.
   */
  public static SimpleCompletionPresenter_Factory create(
          Provider<Gson> gsonProvider,
      Provider<ApiDelegate> baseRepositoryProvider,
      Provider<BooleanFlag> selectedProvider,
      Provider<PeekBalanceHelper> resourceProvider,
      Provider<TealiumInitializer> tealiumUtilProvider,
      Provider<MelvaVoUtil> melvavoUtilProvider,
      Provider<SplashResponseParser> splashOffloadUtilsProvider,
      Provider<FeatureFlagProvider> flagProvider,
      Provider<PostLoginHelper> preDashboardUtiltyProvider,
      Provider<CustomerSessionManager> customerInfoProvider,
      Provider<PreferenceStore> personalisationHelperProvider,
      Provider<CallStateDetectionHelper> callStateDetectionHelperProvider,
      Provider<DashboardMenu> dashboardMenuProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<PellaZaOfferHelper> pellaZaOfferHelperProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<MelvaVoUtil> melvaVoUtilProvider,
      Provider<SummaryOrderManager> summaryOrderManagerProvider,
      Provider<SmartBankingRepository> smartBankingRepositoryProvider,
      Provider<ErrorMessageResolver> errorMessageResolverProvider) {
    return new SimpleCompletionPresenter_Factory(
            gsonProvider,
        baseRepositoryProvider,
        selectedProvider,
        resourceProvider,
        tealiumUtilProvider,
        melvavoUtilProvider,
        splashOffloadUtilsProvider,
        flagProvider,
        preDashboardUtiltyProvider,
        customerInfoProvider,
        personalisationHelperProvider,
        callStateDetectionHelperProvider,
        dashboardMenuProvider,
        errorReporterProvider,
        featureFlagsProvider,
        errorHandlerProvider,
        preferenceStoreProvider,
        pellaZaOfferHelperProvider,
        analyticsEventsProvider,
        melvaVoUtilProvider,
        summaryOrderManagerProvider,
        smartBankingRepositoryProvider,
        errorMessageResolverProvider);
  }

  /**
   * Runs only the two-argument constructor; none of the twenty-one values that get() injects are
   * applied.
   */
  public static SimpleCompletionPresenter newInstance( Gson gson, ApiDelegate baseRepository) {
    return new SimpleCompletionPresenter(gson, baseRepository);
  }
}

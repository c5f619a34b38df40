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

import br0.ErrorHandler;

import cp0.MelvaVoUtil;

import api.model.SplashResponseParser;
import api.model.PostLoginHelper;
import api.model.CustomerSessionManager;

import s00.FeatureFlagProvider;

import accountopening.PreferenceStore;

import callstate.CallStateDetectionHelper;

import pellaza.model.PellaZaOfferHelper;

import i60.AnalyticsEvents;

import vs0.SmartBankingRepository;

import hj1.Provider2;

import pi1.Factory;

/**
 * Builds SimpleCompletionPresenter in three steps. The constructor takes Gson and the repository.
 * Ten base fields are then set through BaseMembersInjector, and eleven more through
 * DashboardInjector.
 */
public final class SimpleCompletionPresenter_Factory implements Factory<SimpleCompletionPresenter> {
    /**
     * Field order, constructor parameters and create() parameters follow one sequence. Keep the
     * three in step when adding or removing a provider.
     */
    public final Provider2<Gson> gsonProvider;
  public final Provider2<ApiDelegate> baseRepositoryProvider;

  public final Provider2<BooleanFlag> selectedProvider;

  public final Provider2<PeekBalanceHelper> resourceProvider;

  public final Provider2<TealiumInitializer> tealiumUtilProvider;

  public final Provider2<MelvaVoUtil> melvavoUtilProvider;

  public final Provider2<SplashResponseParser> splashOffloadUtilsProvider;

  public final Provider2<FeatureFlagProvider> flagProvider;

  public final Provider2<PostLoginHelper> preDashboardUtiltyProvider;

  public final Provider2<CustomerSessionManager> customerInfoProvider;

  public final Provider2<PreferenceStore> personalisationHelperProvider;

  public final Provider2<CallStateDetectionHelper> callStateDetectionHelperProvider;

  public final Provider2<DashboardMenu> dashboardMenuProvider;

  public final Provider2<ErrorReporter> errorReporterProvider;

  public final Provider2<FeatureFlags> featureFlagsProvider;

  public final Provider2<ErrorHandler> errorHandlerProvider;

  /**
   * This provider has the same type as personalisationHelperProvider. It feeds
   * DashboardInjector.setPreferenceStore, while the other feeds
   * BaseMembersInjector.setPersonalisationHelper.
   */
  public final Provider2<PreferenceStore> preferenceStoreProvider;

  public final Provider2<PellaZaOfferHelper> pellaZaOfferHelperProvider;

  public final Provider2<AnalyticsEvents> analyticsEventsProvider;

  /**
   * Differs from melvavoUtilProvider only in the case of one letter, and has the same type. This
   * one feeds DashboardInjector.setMelvaVoUtil, the other BaseMembersInjector.setMelvavoUtil.
   */
  public final Provider2<MelvaVoUtil> melvaVoUtilProvider;

  public final Provider2<SummaryOrderManager> summaryOrderManagerProvider;

  public final Provider2<SmartBankingRepository> smartBankingRepositoryProvider;

  public final Provider2<ErrorMessageResolver> errorMessageResolverProvider;

  /**
   * Takes twenty-three providers in a fixed order. Two pairs share a type, PreferenceStore and
   * MelvaVoUtil, so swapping the two arguments within a pair still compiles and wires the wrong
   * setter.
   */
  public SimpleCompletionPresenter_Factory(
          Provider2<Gson> gsonProvider,
      Provider2<ApiDelegate> baseRepositoryProvider,
      Provider2<BooleanFlag> selectedProvider,
      Provider2<PeekBalanceHelper> resourceProvider,
      Provider2<TealiumInitializer> tealiumUtilProvider,
      Provider2<MelvaVoUtil> melvavoUtilProvider,
      Provider2<SplashResponseParser> splashOffloadUtilsProvider,
      Provider2<FeatureFlagProvider> flagProvider,
      Provider2<PostLoginHelper> preDashboardUtiltyProvider,
      Provider2<CustomerSessionManager> customerInfoProvider,
      Provider2<PreferenceStore> personalisationHelperProvider,
      Provider2<CallStateDetectionHelper> callStateDetectionHelperProvider,
      Provider2<DashboardMenu> dashboardMenuProvider,
      Provider2<ErrorReporter> errorReporterProvider,
      Provider2<FeatureFlags> featureFlagsProvider,
      Provider2<ErrorHandler> errorHandlerProvider,
      Provider2<PreferenceStore> preferenceStoreProvider,
      Provider2<PellaZaOfferHelper> pellaZaOfferHelperProvider,
      Provider2<AnalyticsEvents> analyticsEventsProvider,
      Provider2<MelvaVoUtil> melvaVoUtilProvider,
      Provider2<SummaryOrderManager> summaryOrderManagerProvider,
      Provider2<SmartBankingRepository> smartBankingRepositoryProvider,
      Provider2<ErrorMessageResolver> errorMessageResolverProvider) {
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
    SimpleCompletionPresenter instance =
        newInstance(gsonProvider.get(),baseRepositoryProvider.get());
    // Base-class setters run first, then the DashboardInjector ones. All of them run after the
    // constructor, so none of these fields can be used inside it.
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, selectedProvider.get());
    BaseMembersInjector.setPreLoginUtility(instance, resourceProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, tealiumUtilProvider.get());
    BaseMembersInjector.setMelvavoUtil(instance, melvavoUtilProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, splashOffloadUtilsProvider.get());
    BaseMembersInjector.setFlagProvider(instance, flagProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, preDashboardUtiltyProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, customerInfoProvider.get());
    BaseMembersInjector.setPersonalisationHelper(instance, personalisationHelperProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, callStateDetectionHelperProvider.get());
    // These eleven setters come from DashboardInjector. GenericCompletionPresenter_Factory has no
    // counterpart to them.
    DashboardInjector.setDashboardMenu(instance, dashboardMenuProvider.get());
    DashboardInjector.setErrorReporter(instance, errorReporterProvider.get());
    DashboardInjector.setFeatureFlags(instance, featureFlagsProvider.get());
    DashboardInjector.setErrorHandler(instance, errorHandlerProvider.get());
    DashboardInjector.setPreferenceStore(instance, preferenceStoreProvider.get());
    DashboardInjector.setPellaZaOfferHelper(instance, pellaZaOfferHelperProvider.get());
    DashboardInjector.setAnalyticsEvents(instance, analyticsEventsProvider.get());
    DashboardInjector.setMelvaVoUtil(instance, melvaVoUtilProvider.get());
    DashboardInjector.setSummaryOrderManager(instance, summaryOrderManagerProvider.get());
    DashboardInjector.setSmartBankingRepository(instance, smartBankingRepositoryProvider.get());
    DashboardInjector.setErrorMessageResolver(instance, errorMessageResolverProvider.get());
    return instance;
  }

  /**
   * Arguments are passed straight through in constructor order. Keep the two same-typed pairs in
   * matching positions.
   */
  public static SimpleCompletionPresenter_Factory create(
          Provider2<Gson> gsonProvider,
      Provider2<ApiDelegate> baseRepositoryProvider,
      Provider2<BooleanFlag> selectedProvider,
      Provider2<PeekBalanceHelper> resourceProvider,
      Provider2<TealiumInitializer> tealiumUtilProvider,
      Provider2<MelvaVoUtil> melvavoUtilProvider,
      Provider2<SplashResponseParser> splashOffloadUtilsProvider,
      Provider2<FeatureFlagProvider> flagProvider,
      Provider2<PostLoginHelper> preDashboardUtiltyProvider,
      Provider2<CustomerSessionManager> customerInfoProvider,
      Provider2<PreferenceStore> personalisationHelperProvider,
      Provider2<CallStateDetectionHelper> callStateDetectionHelperProvider,
      Provider2<DashboardMenu> dashboardMenuProvider,
      Provider2<ErrorReporter> errorReporterProvider,
      Provider2<FeatureFlags> featureFlagsProvider,
      Provider2<ErrorHandler> errorHandlerProvider,
      Provider2<PreferenceStore> preferenceStoreProvider,
      Provider2<PellaZaOfferHelper> pellaZaOfferHelperProvider,
      Provider2<AnalyticsEvents> analyticsEventsProvider,
      Provider2<MelvaVoUtil> melvaVoUtilProvider,
      Provider2<SummaryOrderManager> summaryOrderManagerProvider,
      Provider2<SmartBankingRepository> smartBankingRepositoryProvider,
      Provider2<ErrorMessageResolver> errorMessageResolverProvider) {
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
   * Runs the constructor only. Neither the BaseMembersInjector nor the DashboardInjector fields
   * are set.
   */
  public static SimpleCompletionPresenter newInstance( Gson gson, ApiDelegate baseRepository) {
    return new SimpleCompletionPresenter(gson, baseRepository);
  }
}

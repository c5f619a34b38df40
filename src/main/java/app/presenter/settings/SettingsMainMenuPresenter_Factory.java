/*
 * Dagger factory that builds a SettingsMainMenuPresenter and fills its member fields. The
 * constructor and create only store twenty-three providers without calling any of them. get()
 * calls them, passing Gson and ApiDelegate to the presenter's constructor, then sets ten fields
 * through BaseMembersInjector and eleven through DashboardInjector, in that order. newInstance is
 * the constructor step alone. Each get() returns a new presenter; whether the injected objects are
 * shared between presenters depends on how each provider is bound.
 */
package app.presenter.settings;

import app.api2.ApiDelegate;

import app.login.melvavo.DashboardInjector;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardMenu;
import com.google.gson.Gson;

import app.support.TealiumInitializer;
import app.support.FeatureFlags2;
import app.support.ErrorMessageResolver;
import app.support.SummaryOrderManager;

import notice.NoticeManager;

import dagger.internal.Factory;

import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import api.model.CustomerSessionManager;

import app.syviro.util.ErrorReporter;

import accountopening.PreferenceStore;

import callstate.CallStateDetectionHelper;

import app.prelogin.PeekBalanceHelper;

import pellaza.model.PellaZaOfferHelper;

import analytics.AnalyticsEvents;

import flags.FeatureFlagProvider;

import cp0.MelvaVoUtil;

import error.ErrorHandler;

import smartbanking.SmartBankingRepository;

import javax.inject.Provider;

public final class SettingsMainMenuPresenter_Factory implements Factory<SettingsMainMenuPresenter> {

    /**
     * Supplies the ApiDelegate passed as the presenter's second constructor argument. It is
     * declared before gsonProvider but comes after it in the constructor and create parameter
     * lists.
     */
    public final Provider<ApiDelegate> baseRepositoryProvider;

    /**
     * Supplies the presenter's first constructor argument.
     */
    public final Provider<Gson> gsonProvider;

    /**
     * This provider and the ones after it, through callStateDetectionHelperProvider, each feed
     * exactly one BaseMembersInjector call in get().
     */
    public final Provider<NoticeManager> noticeManagerProvider;
    public final Provider<ErrorReporter> errorReporterProvider;
    public final Provider<FeatureFlags2> featureFlagsProvider;
    /**
     * Goes to BaseMembersInjector.injectMelvaVoUtil.
     */
    public final Provider<MelvaVoUtil> melvaVoUtilProvider;
    public final Provider<SplashResponseParser> splashResponseParserProvider;
    public final Provider<FeatureFlagProvider> featureFlagProviderProvider;
    public final Provider<PostLoginHelper> postLoginHelperProvider;
    public final Provider<CustomerSessionManager> customerSessionManagerProvider;
    /**
     * Goes to BaseMembersInjector.injectPreferenceStore.
     */
    public final Provider<PreferenceStore> preferenceStoreProvider;
    public final Provider<CallStateDetectionHelper> callStateDetectionHelperProvider;
    /**
     * From here to the end, every provider feeds exactly one DashboardInjector call in get().
     */
    public final Provider<DashboardMenu> dashboardMenuProvider;
    public final Provider<PeekBalanceHelper> peekBalanceHelperProvider;
    public final Provider<SummaryOrderManager> summaryOrderManagerProvider;
    public final Provider<ErrorHandler> errorHandlerProvider;
    /**
     * Same type as preferenceStoreProvider, but passed only to
     * DashboardInjector.injectPreferenceStore.
     */
    public final Provider<PreferenceStore> dashboardPreferenceStoreProvider;
    public final Provider<PellaZaOfferHelper> pellaZaOfferHelperProvider;
    public final Provider<AnalyticsEvents> analyticsEventsProvider;
    /**
     * This is separate from melvaVoUtilProvider; it is passed only to
     * DashboardInjector.injectMelvaVoUtil.
     */
    public final Provider<MelvaVoUtil> dashboardMelvaVoUtilProvider;
    public final Provider<TealiumInitializer> tealiumInitializerProvider;
    public final Provider<SmartBankingRepository> smartBankingRepositoryProvider;
    public final Provider<ErrorMessageResolver> errorMessageResolverProvider;

    /**
     * Parameter order must match create and the order used by whatever wires this factory. Many
     * parameters share types, such as the two PreferenceStore and two MelvaVoUtil providers, so
     * a swap still compiles.
     */
    public SettingsMainMenuPresenter_Factory(Provider<Gson> gsonProvider, Provider<ApiDelegate> baseRepositoryProvider,
            Provider<NoticeManager> noticeManagerProvider, Provider<ErrorReporter> errorReporterProvider,
            Provider<FeatureFlags2> featureFlagsProvider, Provider<MelvaVoUtil> melvaVoUtilProvider,
            Provider<SplashResponseParser> splashResponseParserProvider,
            Provider<FeatureFlagProvider> featureFlagProviderProvider, Provider<PostLoginHelper> postLoginHelperProvider,
            Provider<CustomerSessionManager> customerSessionManagerProvider,
            Provider<PreferenceStore> preferenceStoreProvider,
            Provider<CallStateDetectionHelper> callStateDetectionHelperProvider,
            Provider<DashboardMenu> dashboardMenuProvider, Provider<PeekBalanceHelper> peekBalanceHelperProvider,
            Provider<SummaryOrderManager> summaryOrderManagerProvider, Provider<ErrorHandler> errorHandlerProvider,
            Provider<PreferenceStore> dashboardPreferenceStoreProvider,
            Provider<PellaZaOfferHelper> pellaZaOfferHelperProvider, Provider<AnalyticsEvents> analyticsEventsProvider,
            Provider<MelvaVoUtil> dashboardMelvaVoUtilProvider,
            Provider<TealiumInitializer> tealiumInitializerProvider,
            Provider<SmartBankingRepository> smartBankingRepositoryProvider,
            Provider<ErrorMessageResolver> errorMessageResolverProvider) {
        super();
        // Each parameter is stored unchanged. No provider is called here, so nothing is built
        // until get() runs.
        this.gsonProvider = gsonProvider;
        this.baseRepositoryProvider = baseRepositoryProvider;
        this.noticeManagerProvider = noticeManagerProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.melvaVoUtilProvider = melvaVoUtilProvider;
        this.splashResponseParserProvider = splashResponseParserProvider;
        this.featureFlagProviderProvider = featureFlagProviderProvider;
        this.postLoginHelperProvider = postLoginHelperProvider;
        this.customerSessionManagerProvider = customerSessionManagerProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.callStateDetectionHelperProvider = callStateDetectionHelperProvider;
        this.dashboardMenuProvider = dashboardMenuProvider;
        this.peekBalanceHelperProvider = peekBalanceHelperProvider;
        this.summaryOrderManagerProvider = summaryOrderManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.dashboardPreferenceStoreProvider = dashboardPreferenceStoreProvider;
        this.pellaZaOfferHelperProvider = pellaZaOfferHelperProvider;
        this.analyticsEventsProvider = analyticsEventsProvider;
        this.dashboardMelvaVoUtilProvider = dashboardMelvaVoUtilProvider;
        this.tealiumInitializerProvider = tealiumInitializerProvider;
        this.smartBankingRepositoryProvider = smartBankingRepositoryProvider;
        this.errorMessageResolverProvider = errorMessageResolverProvider;
    }

    /**
     * Static entry point with the same parameter order as the constructor. It forwards every
     * argument unchanged and calls no provider.
     */
    public static SettingsMainMenuPresenter_Factory create(Provider<Gson> gsonProvider,
            Provider<ApiDelegate> baseRepositoryProvider, Provider<NoticeManager> noticeManagerProvider,
            Provider<ErrorReporter> errorReporterProvider, Provider<FeatureFlags2> featureFlagsProvider,
            Provider<MelvaVoUtil> melvaVoUtilProvider, Provider<SplashResponseParser> splashResponseParserProvider,
            Provider<FeatureFlagProvider> featureFlagProviderProvider, Provider<PostLoginHelper> postLoginHelperProvider,
            Provider<CustomerSessionManager> customerSessionManagerProvider,
            Provider<PreferenceStore> preferenceStoreProvider,
            Provider<CallStateDetectionHelper> callStateDetectionHelperProvider,
            Provider<DashboardMenu> dashboardMenuProvider, Provider<PeekBalanceHelper> peekBalanceHelperProvider,
            Provider<SummaryOrderManager> summaryOrderManagerProvider, Provider<ErrorHandler> errorHandlerProvider,
            Provider<PreferenceStore> dashboardPreferenceStoreProvider,
            Provider<PellaZaOfferHelper> pellaZaOfferHelperProvider, Provider<AnalyticsEvents> analyticsEventsProvider,
            Provider<MelvaVoUtil> dashboardMelvaVoUtilProvider,
            Provider<TealiumInitializer> tealiumInitializerProvider,
            Provider<SmartBankingRepository> smartBankingRepositoryProvider,
            Provider<ErrorMessageResolver> errorMessageResolverProvider) {
        return new SettingsMainMenuPresenter_Factory(gsonProvider, baseRepositoryProvider, noticeManagerProvider,
                errorReporterProvider, featureFlagsProvider, melvaVoUtilProvider, splashResponseParserProvider,
                featureFlagProviderProvider, postLoginHelperProvider, customerSessionManagerProvider,
                preferenceStoreProvider, callStateDetectionHelperProvider, dashboardMenuProvider,
                peekBalanceHelperProvider, summaryOrderManagerProvider, errorHandlerProvider,
                dashboardPreferenceStoreProvider, pellaZaOfferHelperProvider, analyticsEventsProvider,
                dashboardMelvaVoUtilProvider, tealiumInitializerProvider, smartBankingRepositoryProvider,
                errorMessageResolverProvider);
    }

    /**
     * Builds the presenter from its two constructor dependencies only. None of the member fields
     * that get() injects are set by this method.
     */
    public static SettingsMainMenuPresenter newInstance(Gson gson, ApiDelegate apiDelegate) {

        return new SettingsMainMenuPresenter(gson, apiDelegate);
    }

    /**
     * Each call builds a new presenter and asks every provider for one value. The steps run in
     * order: construction, then the BaseMembersInjector group, then the DashboardInjector group.
     */
    @Override
    public SettingsMainMenuPresenter get() {

        SettingsMainMenuPresenter presenter =
                SettingsMainMenuPresenter_Factory.newInstance(this.gsonProvider.get(), this.baseRepositoryProvider.get());
        // Member fields are assigned only after newInstance returns, so none of them is set while
        // the presenter's constructor runs.
        BaseMembersInjector.injectNoticeManager(presenter, this.noticeManagerProvider.get());
        BaseMembersInjector.injectErrorReporter(presenter, this.errorReporterProvider.get());
        BaseMembersInjector.injectFeatureFlags(presenter, this.featureFlagsProvider.get());
        BaseMembersInjector.injectMelvaVoUtil(presenter, this.melvaVoUtilProvider.get());
        BaseMembersInjector.injectSplashResponseParser(presenter, this.splashResponseParserProvider.get());
        BaseMembersInjector.injectFeatureFlagProvider(presenter, this.featureFlagProviderProvider.get());
        BaseMembersInjector.injectPostLoginHelper(presenter, this.postLoginHelperProvider.get());
        BaseMembersInjector.injectCustomerSessionManager(presenter, this.customerSessionManagerProvider.get());
        BaseMembersInjector.injectPreferenceStore(presenter, this.preferenceStoreProvider.get());
        BaseMembersInjector.injectCallStateDetectionHelper(presenter, this.callStateDetectionHelperProvider.get());
        // The DashboardInjector group starts here and runs after the BaseMembersInjector group. It
        // includes its own PreferenceStore and MelvaVoUtil injections, fed by the
        // dashboard-prefixed providers.
        DashboardInjector.injectDashboardMenu(presenter, this.dashboardMenuProvider.get());
        DashboardInjector.injectPeekBalanceHelper(presenter, this.peekBalanceHelperProvider.get());
        DashboardInjector.injectSummaryOrderManager(presenter, this.summaryOrderManagerProvider.get());
        DashboardInjector.injectErrorHandler(presenter, this.errorHandlerProvider.get());
        DashboardInjector.injectPreferenceStore(presenter, this.dashboardPreferenceStoreProvider.get());
        DashboardInjector.injectPellaZaOfferHelper(presenter, this.pellaZaOfferHelperProvider.get());
        DashboardInjector.injectAnalyticsEvents(presenter, this.analyticsEventsProvider.get());
        DashboardInjector.injectMelvaVoUtil(presenter, this.dashboardMelvaVoUtilProvider.get());
        DashboardInjector.injectTealiumInitializer(presenter, this.tealiumInitializerProvider.get());
        DashboardInjector.injectSmartBankingRepository(presenter, this.smartBankingRepositoryProvider.get());
        DashboardInjector.injectErrorMessageResolver(presenter, this.errorMessageResolverProvider.get());
        return presenter;
    }
}

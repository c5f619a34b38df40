package app.presenter.settings;

import app.api2.ApiDelegate;

import app.login.melvavo.DashboardInjector;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardMenu;
import com.google.gson.Gson;

import app.support.TealiumInitializer;
import support.FeatureFlags;
import app.support.ErrorMessageResolver;
import app.support.SummaryOrderManager;

import notice.NoticeManager;

import pi1.e_2;

import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import api.model.CustomerSessionManager;

import app.syviro.util.ErrorReporter;

import accountopening.PreferenceStore;

import callstate.CallStateDetectionHelper;

import app.prelogin.PeekBalanceHelper;

import pellaza.model.PellaZaOfferHelper;

import analytics.AnalyticsEvents;

import featureflag.FeatureFlagProvider;

import cp0.MelvaVoUtil;

import error.ErrorHandler;

import smartbanking.SmartBankingRepository;

import hj1.a_2;

/**
 * Builds SettingsMainMenuPresenter with constructor injection for Gson and ApiDelegate, then fills
 * the remaining fields through two injectors.
 */
public final class SettingsMainMenuPresenter_Factory implements e_2<SettingsMainMenuPresenter> {

    public final a_2<ApiDelegate> baseRepositoryProvider;

    public final a_2<Gson> gsonProvider;

    public final a_2<NoticeManager> noticeManagerProvider;
    public final a_2<ErrorReporter> errorReporterProvider;
    public final a_2<FeatureFlags> featureFlagsProvider;
    public final a_2<MelvaVoUtil> melvaVoUtilProvider;
    public final a_2<SplashResponseParser> splashResponseParserProvider;
    public final a_2<FeatureFlagProvider> featureFlagProviderProvider;
    public final a_2<PostLoginHelper> postLoginHelperProvider;
    public final a_2<CustomerSessionManager> customerSessionManagerProvider;
    public final a_2<PreferenceStore> preferenceStoreProvider;
    public final a_2<CallStateDetectionHelper> callStateDetectionHelperProvider;
    public final a_2<DashboardMenu> dashboardMenuProvider;
    public final a_2<PeekBalanceHelper> peekBalanceHelperProvider;
    public final a_2<SummaryOrderManager> summaryOrderManagerProvider;
    public final a_2<ErrorHandler> errorHandlerProvider;
    /**
     * This is separate from preferenceStoreProvider; it feeds
     * DashboardInjector.injectPreferenceStore, not the base injector.
     */
    public final a_2<PreferenceStore> dashboardPreferenceStoreProvider;
    public final a_2<PellaZaOfferHelper> pellaZaOfferHelperProvider;
    public final a_2<AnalyticsEvents> analyticsEventsProvider;
    /**
     * This is separate from melvaVoUtilProvider; it is passed only to
     * DashboardInjector.injectMelvaVoUtil.
     */
    public final a_2<MelvaVoUtil> dashboardMelvaVoUtilProvider;
    public final a_2<TealiumInitializer> tealiumInitializerProvider;
    public final a_2<SmartBankingRepository> smartBankingRepositoryProvider;
    public final a_2<ErrorMessageResolver> errorMessageResolverProvider;

    /**
     * Parameter order must match create and the order used by whatever wires this factory. Many
     * parameters share types, such as the two PreferenceStore and two MelvaVoUtil providers, so
     * a swap still compiles.
     */
    public SettingsMainMenuPresenter_Factory(a_2<Gson> gsonProvider, a_2<ApiDelegate> baseRepositoryProvider,
            a_2<NoticeManager> noticeManagerProvider, a_2<ErrorReporter> errorReporterProvider,
            a_2<FeatureFlags> featureFlagsProvider, a_2<MelvaVoUtil> melvaVoUtilProvider,
            a_2<SplashResponseParser> splashResponseParserProvider,
            a_2<FeatureFlagProvider> featureFlagProviderProvider, a_2<PostLoginHelper> postLoginHelperProvider,
            a_2<CustomerSessionManager> customerSessionManagerProvider,
            a_2<PreferenceStore> preferenceStoreProvider,
            a_2<CallStateDetectionHelper> callStateDetectionHelperProvider,
            a_2<DashboardMenu> dashboardMenuProvider, a_2<PeekBalanceHelper> peekBalanceHelperProvider,
            a_2<SummaryOrderManager> summaryOrderManagerProvider, a_2<ErrorHandler> errorHandlerProvider,
            a_2<PreferenceStore> dashboardPreferenceStoreProvider,
            a_2<PellaZaOfferHelper> pellaZaOfferHelperProvider, a_2<AnalyticsEvents> analyticsEventsProvider,
            a_2<MelvaVoUtil> dashboardMelvaVoUtilProvider,
            a_2<TealiumInitializer> tealiumInitializerProvider,
            a_2<SmartBankingRepository> smartBankingRepositoryProvider,
            a_2<ErrorMessageResolver> errorMessageResolverProvider) {
        super();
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

    public static SettingsMainMenuPresenter_Factory create(a_2<Gson> gsonProvider,
            a_2<ApiDelegate> baseRepositoryProvider, a_2<NoticeManager> noticeManagerProvider,
            a_2<ErrorReporter> errorReporterProvider, a_2<FeatureFlags> featureFlagsProvider,
            a_2<MelvaVoUtil> melvaVoUtilProvider, a_2<SplashResponseParser> splashResponseParserProvider,
            a_2<FeatureFlagProvider> featureFlagProviderProvider, a_2<PostLoginHelper> postLoginHelperProvider,
            a_2<CustomerSessionManager> customerSessionManagerProvider,
            a_2<PreferenceStore> preferenceStoreProvider,
            a_2<CallStateDetectionHelper> callStateDetectionHelperProvider,
            a_2<DashboardMenu> dashboardMenuProvider, a_2<PeekBalanceHelper> peekBalanceHelperProvider,
            a_2<SummaryOrderManager> summaryOrderManagerProvider, a_2<ErrorHandler> errorHandlerProvider,
            a_2<PreferenceStore> dashboardPreferenceStoreProvider,
            a_2<PellaZaOfferHelper> pellaZaOfferHelperProvider, a_2<AnalyticsEvents> analyticsEventsProvider,
            a_2<MelvaVoUtil> dashboardMelvaVoUtilProvider,
            a_2<TealiumInitializer> tealiumInitializerProvider,
            a_2<SmartBankingRepository> smartBankingRepositoryProvider,
            a_2<ErrorMessageResolver> errorMessageResolverProvider) {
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
     * Takes only the two constructor dependencies; everything else is set through field injection
     * in get.
     */
    public static SettingsMainMenuPresenter newInstance(Gson gson, ApiDelegate apiDelegate) {

        return new SettingsMainMenuPresenter(gson, apiDelegate);
    }

    @Override
    public SettingsMainMenuPresenter get() {

        // Every call builds a new presenter and calls get on each provider again.
        SettingsMainMenuPresenter presenter =
                SettingsMainMenuPresenter_Factory.newInstance(this.gsonProvider.get(), this.baseRepositoryProvider.get());
        // BaseMembersInjector runs before DashboardInjector, so any field both of them set keeps
        // the value written by DashboardInjector.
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
        DashboardInjector.injectDashboardMenu(presenter, this.dashboardMenuProvider.get());
        DashboardInjector.injectPeekBalanceHelper(presenter, this.peekBalanceHelperProvider.get());
        DashboardInjector.injectSummaryOrderManager(presenter, this.summaryOrderManagerProvider.get());
        DashboardInjector.injectErrorHandler(presenter, this.errorHandlerProvider.get());
        // The store from dashboardPreferenceStoreProvider goes in here, after the base injector
        // has already received the one from preferenceStoreProvider.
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

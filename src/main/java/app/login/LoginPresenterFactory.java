/*
 * Dagger factory that assembles a fully wired LoginPresenter. It holds one provider per
 * dependency, and each get() constructs a new presenter from gson and the API delegate, then takes
 * a value once from each of the other providers and pushes it into the presenter through the
 * static setters of BaseMembersInjector and DashboardInjector. Field names do not follow the types
 * they hold, so the constructor assignments are the only record of which parameter feeds which
 * setter. Two types arrive twice, MelvaVoUtil and PreferenceStore, and each copy goes to a
 * different setter.
 */
package app.login;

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

import dagger.internal.Factory;

import flags.FeatureFlagProvider;

import smartbanking.SmartBankingRepository;

import pellaza.model.PellaZaOfferHelper;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {

    /**
     * Holds the PeekBalanceHelper provider passed as preloginUtility, which feeds
     * BaseMembersInjector.setPreLoginUtility.
     */
    public final Provider<PeekBalanceHelper> sessionProvider;
    public final Provider<TealiumInitializer> preferenceProvider;
    /**
     * Same type as tokenProvider. This one goes to BaseMembersInjector.setMelvavoUtil, and
     * tokenProvider goes to DashboardInjector.setMelvaVoUtil.
     */
    public final Provider<MelvaVoUtil> cryptoProvider;
    /**
     * configProvider, deviceProvider, userProvider and accountProvider feed, in that order,
     * setSplashOffloadUtils, setFlagProvider, setPreDashboardUtilty and setCustomerInfoProvider on
     * BaseMembersInjector.
     */
    public final Provider<SplashResponseParser> configProvider;
    public final Provider<FeatureFlagProvider> deviceProvider;
    public final Provider<PostLoginHelper> userProvider;
    public final Provider<CustomerSessionManager> accountProvider;
    /**
     * dataProvider (passed as personalizationUtility) goes to
     * BaseMembersInjector.setPersonalisationHelper, while eventProvider, the other PreferenceStore
     * provider (passed as preferenceStore), goes to DashboardInjector.setPreferenceStore. Swapping
     * those two constructor arguments would swap which instance each setter receives.
     */
    public final Provider<PreferenceStore> dataProvider;
    /**
     * Feeds setCallStateDetectionHelper, the last BaseMembersInjector setter called in get().
     */
    public final Provider<CallStateDetectionHelper> dialogProvider;
    /**
     * dashboardProvider, networkProvider, resourceProvider and routerProvider feed
     * DashboardInjector's setDashboardMenu, setErrorReporter, setFeatureFlags and setErrorHandler.
     */
    public final Provider<DashboardMenu> dashboardProvider;
    public final Provider<ErrorReporter> networkProvider;
    public final Provider<FeatureFlags> resourceProvider;
    public final Provider<ErrorHandler> routerProvider;
    public final Provider<PreferenceStore> eventProvider;
    /**
     * analyticsProvider holds the PellaZaOfferHelper provider, and logProvider holds the
     * AnalyticsEvents provider.
     */
    public final Provider<PellaZaOfferHelper> analyticsProvider;
    public final Provider<AnalyticsEvents> logProvider;
    public final Provider<MelvaVoUtil> tokenProvider;
    /**
     * cacheProvider, sharedProvider and schedulerProvider feed setSummaryOrderManager,
     * setSmartBankingRepository and setErrorMessageResolver, the last three DashboardInjector
     * calls.
     */
    public final Provider<SummaryOrderManager> cacheProvider;
    public final Provider<SmartBankingRepository> sharedProvider;
    public final Provider<ErrorMessageResolver> schedulerProvider;
    /**
     * Holds the BooleanFlag provider given as featureData, which goes to
     * setCalnoVelManageAlertsHelper, the first setter run in get().
     */
    public final Provider<BooleanFlag> featureProvider;
    /**
     * gsonProvider and repositoryProvider are the only two providers used for construction itself;
     * their values go to the LoginPresenter constructor.
     */
    public final Provider<Gson> gsonProvider;
    public final Provider<ApiDelegate> repositoryProvider;

    /**
     * Parameters arrive with gson, repository and featureData first, which is not the order in
     * which the fields are declared. Each parameter is assigned to its field by position, so
     * callers must keep this exact order, especially for the same-typed MelvaVoUtil and
     * PreferenceStore pairs, which the compiler cannot tell apart.
     */
    public LoginPresenterFactory(Provider<Gson> gson, Provider<ApiDelegate> repository, Provider<BooleanFlag> featureData, Provider<PeekBalanceHelper> preloginUtility, Provider<TealiumInitializer> tealiumUtil, Provider<MelvaVoUtil> melvavoUtil, Provider<SplashResponseParser> splashOffloadUtils, Provider<FeatureFlagProvider> flagHelper, Provider<PostLoginHelper> dashboardUtility, Provider<CustomerSessionManager> accountInfoProvider, Provider<PreferenceStore> personalizationUtility, Provider<CallStateDetectionHelper> callStateDetectionHelper, Provider<DashboardMenu> dashboardMenuProvider, Provider<ErrorReporter> errorReporter, Provider<FeatureFlags> featureFlags, Provider<ErrorHandler> errorHandlerProvider, Provider<PreferenceStore> preferenceStore, Provider<PellaZaOfferHelper> pellaZaOfferHelperProvider, Provider<AnalyticsEvents> analyticsEventsProvider, Provider<MelvaVoUtil> melvaVoUtilProvider, Provider<SummaryOrderManager> summaryOrderManagerProvider, Provider<SmartBankingRepository> smartBankingRepositoryProvider, Provider<ErrorMessageResolver> errorMessageResolverProvider) {
        this.gsonProvider = gson;
        this.repositoryProvider = repository;
        this.featureProvider = featureData;
        this.sessionProvider = preloginUtility;
        this.preferenceProvider = tealiumUtil;
        this.cryptoProvider = melvavoUtil;
        this.configProvider = splashOffloadUtils;
        this.deviceProvider = flagHelper;
        this.userProvider = dashboardUtility;
        this.accountProvider = accountInfoProvider;
        this.dataProvider = personalizationUtility;
        this.dialogProvider = callStateDetectionHelper;
        this.dashboardProvider = dashboardMenuProvider;
        this.networkProvider = errorReporter;
        this.resourceProvider = featureFlags;
        this.routerProvider = errorHandlerProvider;
        this.eventProvider = preferenceStore;
        this.analyticsProvider = pellaZaOfferHelperProvider;
        this.logProvider = analyticsEventsProvider;
        this.tokenProvider = melvaVoUtilProvider;
        this.cacheProvider = summaryOrderManagerProvider;
        this.sharedProvider = smartBankingRepositoryProvider;
        this.schedulerProvider = errorMessageResolverProvider;
    }

    /**
     * Static entry point that takes the same 23 providers in the same order as the constructor and
     * forwards them unchanged.
     */
    public static LoginPresenterFactory create(Provider<Gson> gson, Provider<ApiDelegate> repository, Provider<BooleanFlag> featureData, Provider<PeekBalanceHelper> preloginUtility, Provider<TealiumInitializer> tealiumUtil, Provider<MelvaVoUtil> melvavoUtil, Provider<SplashResponseParser> splashOffloadUtils, Provider<FeatureFlagProvider> flagHelper, Provider<PostLoginHelper> dashboardUtility, Provider<CustomerSessionManager> accountInfoProvider, Provider<PreferenceStore> personalizationUtility, Provider<CallStateDetectionHelper> callStateDetectionHelper, Provider<DashboardMenu> dashboardMenuProvider, Provider<ErrorReporter> errorReporterProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<ErrorHandler> errorHandler, Provider<PreferenceStore> preferenceStoreProvider, Provider<PellaZaOfferHelper> pellaZaOfferHelperProvider, Provider<AnalyticsEvents> analyticsEventsProvider, Provider<MelvaVoUtil> melvaVoUtilProvider, Provider<SummaryOrderManager> summaryOrderManagerProvider, Provider<SmartBankingRepository> smartBankingRepositoryProvider, Provider<ErrorMessageResolver> errorMessageResolverProvider) {
        return new LoginPresenterFactory(gson, repository, featureData, preloginUtility, tealiumUtil, melvavoUtil, splashOffloadUtils, flagHelper, dashboardUtility, accountInfoProvider, personalizationUtility, callStateDetectionHelper, dashboardMenuProvider, errorReporterProvider, featureFlagsProvider, errorHandler, preferenceStoreProvider, pellaZaOfferHelperProvider, analyticsEventsProvider, melvaVoUtilProvider, summaryOrderManagerProvider, smartBankingRepositoryProvider, errorMessageResolverProvider);
    }

    /**
     * Builds a presenter from its constructor arguments only; none of the injected collaborators
     * are set, so a caller using this directly has to run the setters itself, as get() does.
     */
    public static LoginPresenter createPresenter(Gson gson, ApiDelegate repository) {
        return new LoginPresenter(gson, repository);
    }

    @Override
    public LoginPresenter get() {
        // Each get() produces a new presenter and calls get() once on every provider, so whether
        // collaborators are shared between presenters depends on the providers' own scoping.
        LoginPresenter presenter = createPresenter(this.gsonProvider.get(), this.repositoryProvider.get());
        BaseMembersInjector.setCalnoVelManageAlertsHelper(presenter, this.featureProvider.get());
        BaseMembersInjector.setPreLoginUtility(presenter, this.sessionProvider.get());
        BaseMembersInjector.setTealiumUtil(presenter, this.preferenceProvider.get());
        BaseMembersInjector.setMelvavoUtil(presenter, this.cryptoProvider.get());
        BaseMembersInjector.setSplashOffloadUtils(presenter, this.configProvider.get());
        BaseMembersInjector.setFlagProvider(presenter, this.deviceProvider.get());
        BaseMembersInjector.setPreDashboardUtilty(presenter, this.userProvider.get());
        BaseMembersInjector.setCustomerInfoProvider(presenter, this.accountProvider.get());
        BaseMembersInjector.setPersonalisationHelper(presenter, this.dataProvider.get());
        BaseMembersInjector.setCallStateDetectionHelper(presenter, this.dialogProvider.get());
        // The dashboard-level setters run from here on. All setters finish before the presenter is
        // returned, so callers of get() never receive it half-wired.
        DashboardInjector.setDashboardMenu(presenter, this.dashboardProvider.get());
        DashboardInjector.setErrorReporter(presenter, this.networkProvider.get());
        DashboardInjector.setFeatureFlags(presenter, this.resourceProvider.get());
        DashboardInjector.setErrorHandler(presenter, this.routerProvider.get());
        DashboardInjector.setPreferenceStore(presenter, this.eventProvider.get());
        DashboardInjector.setPellaZaOfferHelper(presenter, this.analyticsProvider.get());
        DashboardInjector.setAnalyticsEvents(presenter, this.logProvider.get());
        DashboardInjector.setMelvaVoUtil(presenter, this.tokenProvider.get());
        DashboardInjector.setSummaryOrderManager(presenter, this.cacheProvider.get());
        DashboardInjector.setSmartBankingRepository(presenter, this.sharedProvider.get());
        DashboardInjector.setErrorMessageResolver(presenter, this.schedulerProvider.get());
        return presenter;
    }
}

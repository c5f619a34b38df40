/*
 * Builds ScreenPresenter objects for Dagger. The factory keeps one javax.inject.Provider per
 * dependency, and get() creates the presenter with its two-argument constructor. It then fills the
 * remaining members through the BasePresenter, BaseScreenPresenter and ScreenPresenter member
 * injectors, in that order. create and the constructor take the providers in one fixed order, and
 * newInstance is the construction step alone. Each get() call asks every provider again, so
 * whether presenters share dependencies depends on how those providers are scoped.
 */
package presenter;

import javax.inject.Provider;

import base.BaseScreenPresenter_MembersInjector;

import com.lorsatix.sg.syviro.ui.base.BasePresenter_MembersInjector;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardManager;
import com.google.gson.Gson;

import config.FeatureConfig;

import dagger.internal.Factory;

import data.DataManager;

import network.NetworkManager;

import service.ConfigService;
import service.UserService;

import session.SessionManager;

import storage.CacheStorage;

import util.NavigationUtil;
import util.PermissionUtil;
import util.PreferenceUtil;

public final class ScreenPresenter_Factory implements Factory<ScreenPresenter> {
    /**
     * The first two providers feed the ScreenPresenter constructor; all the others are used for
     * member injection after construction.
     */
    public final Provider<Gson> gsonProvider;
    public final Provider<DataManager> dataManagerProvider;
    /**
     * This field and the next eight, up to analyticsTrackerProvider, go to
     * BasePresenter_MembersInjector.
     */
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<NetworkManager> networkManagerProvider;
    public final Provider<PreferenceUtil> preferenceUtilProvider;
    public final Provider<account.AccountService> accountServiceProvider;
    public final Provider<UserService> userServiceProvider;
    public final Provider<CacheStorage> cacheStorageProvider;
    public final Provider<ConfigService> configServiceProvider;
    public final Provider<service.ContentService> contentServiceProvider;
    /**
     * Used by BasePresenter_MembersInjector.injectFeatureConfig; screenFeatureConfigProvider has
     * the same type and goes to the BaseScreenPresenter injector instead.
     */
    public final Provider<FeatureConfig> featureConfigProvider;
    public final Provider<tracking.AnalyticsTracker> analyticsTrackerProvider;
    /**
     * From here through permissionUtilProvider, eleven providers go to
     * BaseScreenPresenter_MembersInjector.
     */
    public final Provider<DashboardManager> dashboardManagerProvider;
    public final Provider<customer.CustomerRepository> customerRepositoryProvider;
    public final Provider<util.AppUtil> appUtilProvider;
    public final Provider<repository.AccountRepository> accountRepositoryProvider;
    public final Provider<FeatureConfig> screenFeatureConfigProvider;
    public final Provider<feature.FeatureManager> featureManagerProvider;
    public final Provider<payment.PaymentManager> paymentManagerProvider;
    /**
     * Has the same type as accountServiceProvider; only their positions in the constructor tell
     * them apart.
     */
    public final Provider<account.AccountService> screenAccountServiceProvider;
    public final Provider<NavigationUtil> navigationUtilProvider;
    public final Provider<security.SecurityService> securityServiceProvider;
    public final Provider<PermissionUtil> permissionUtilProvider;
    /**
     * Has the same type as accountRepositoryProvider, but is applied last, through
     * ScreenPresenter_MembersInjector.
     */
    public final Provider<repository.AccountRepository> presenterAccountRepositoryProvider;

    /**
     * Stores the parameters as given, with no null checks. Three types appear twice
     * (FeatureConfig, AccountService and AccountRepository), so swapping same-typed arguments
     * still compiles and wires the wrong provider to a member.
     */
    public ScreenPresenter_Factory(Provider<Gson> gsonProvider, Provider<DataManager> dataManagerProvider,
            Provider<SessionManager> sessionManagerProvider, Provider<NetworkManager> networkManagerProvider,
            Provider<PreferenceUtil> preferenceUtilProvider, Provider<account.AccountService> accountServiceProvider,
            Provider<UserService> userServiceProvider, Provider<CacheStorage> cacheStorageProvider,
            Provider<ConfigService> configServiceProvider, Provider<service.ContentService> contentServiceProvider,
            Provider<FeatureConfig> featureConfigProvider,
            Provider<tracking.AnalyticsTracker> analyticsTrackerProvider,
            Provider<DashboardManager> dashboardManagerProvider,
            Provider<customer.CustomerRepository> customerRepositoryProvider,
            Provider<util.AppUtil> appUtilProvider,
            Provider<repository.AccountRepository> accountRepositoryProvider,
            Provider<FeatureConfig> screenFeatureConfigProvider,
            Provider<feature.FeatureManager> featureManagerProvider,
            Provider<payment.PaymentManager> paymentManagerProvider,
            Provider<account.AccountService> screenAccountServiceProvider,
            Provider<NavigationUtil> navigationUtilProvider,
            Provider<security.SecurityService> securityServiceProvider,
            Provider<PermissionUtil> permissionUtilProvider,
            Provider<repository.AccountRepository> presenterAccountRepositoryProvider) {
        // The fields are final, so a factory's providers cannot be replaced after construction.
        this.gsonProvider = gsonProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.networkManagerProvider = networkManagerProvider;
        this.preferenceUtilProvider = preferenceUtilProvider;
        this.accountServiceProvider = accountServiceProvider;
        this.userServiceProvider = userServiceProvider;
        this.cacheStorageProvider = cacheStorageProvider;
        this.configServiceProvider = configServiceProvider;
        this.contentServiceProvider = contentServiceProvider;
        this.featureConfigProvider = featureConfigProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.dashboardManagerProvider = dashboardManagerProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.appUtilProvider = appUtilProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.screenFeatureConfigProvider = screenFeatureConfigProvider;
        this.featureManagerProvider = featureManagerProvider;
        this.paymentManagerProvider = paymentManagerProvider;
        this.screenAccountServiceProvider = screenAccountServiceProvider;
        this.navigationUtilProvider = navigationUtilProvider;
        this.securityServiceProvider = securityServiceProvider;
        this.permissionUtilProvider = permissionUtilProvider;
        this.presenterAccountRepositoryProvider = presenterAccountRepositoryProvider;
    }

    /**
     * Static entry point that forwards all 24 providers unchanged and in the same order to the
     * constructor.
     */
    public static ScreenPresenter_Factory create(Provider<Gson> gsonProvider,
            Provider<DataManager> dataManagerProvider, Provider<SessionManager> sessionManagerProvider,
            Provider<NetworkManager> networkManagerProvider, Provider<PreferenceUtil> preferenceUtilProvider,
            Provider<account.AccountService> accountServiceProvider, Provider<UserService> userServiceProvider,
            Provider<CacheStorage> cacheStorageProvider, Provider<ConfigService> configServiceProvider,
            Provider<service.ContentService> contentServiceProvider, Provider<FeatureConfig> featureConfigProvider,
            Provider<tracking.AnalyticsTracker> analyticsTrackerProvider,
            Provider<DashboardManager> dashboardManagerProvider,
            Provider<customer.CustomerRepository> customerRepositoryProvider,
            Provider<util.AppUtil> appUtilProvider,
            Provider<repository.AccountRepository> accountRepositoryProvider,
            Provider<FeatureConfig> screenFeatureConfigProvider,
            Provider<feature.FeatureManager> featureManagerProvider,
            Provider<payment.PaymentManager> paymentManagerProvider,
            Provider<account.AccountService> screenAccountServiceProvider,
            Provider<NavigationUtil> navigationUtilProvider,
            Provider<security.SecurityService> securityServiceProvider,
            Provider<PermissionUtil> permissionUtilProvider,
            Provider<repository.AccountRepository> presenterAccountRepositoryProvider) {
        // Does nothing beyond calling new. The argument order here must match the constructor's,
        // or same-typed providers would be swapped without any error.
        return new ScreenPresenter_Factory(gsonProvider, dataManagerProvider, sessionManagerProvider,
                networkManagerProvider, preferenceUtilProvider, accountServiceProvider, userServiceProvider,
                cacheStorageProvider, configServiceProvider, contentServiceProvider, featureConfigProvider,
                analyticsTrackerProvider, dashboardManagerProvider, customerRepositoryProvider, appUtilProvider,
                accountRepositoryProvider, screenFeatureConfigProvider, featureManagerProvider,
                paymentManagerProvider, screenAccountServiceProvider, navigationUtilProvider,
                securityServiceProvider, permissionUtilProvider, presenterAccountRepositoryProvider);
    }

    /**
     * Runs only the constructor: the presenter gets gson and dataManager, and none of the member
     * injectors are applied.
     */
    public static ScreenPresenter newInstance(Gson gson, DataManager dataManager) {
        return new ScreenPresenter(gson, dataManager);
    }

    /**
     * Each call creates a new ScreenPresenter and calls get() once on each of the 24 providers.
     */
    @Override
    public ScreenPresenter get() {
        // Construction comes first because every injector writes into an existing instance.
        ScreenPresenter instance = newInstance(gsonProvider.get(), dataManagerProvider.get());
        // Base-class members are injected before the BaseScreenPresenter and ScreenPresenter
        // members; if two injectors write the same field, the value from the later call remains.
        BasePresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        BasePresenter_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
        BasePresenter_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
        BasePresenter_MembersInjector.injectAccountService(instance, accountServiceProvider.get());
        BasePresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
        BasePresenter_MembersInjector.injectCacheStorage(instance, cacheStorageProvider.get());
        BasePresenter_MembersInjector.injectConfigService(instance, configServiceProvider.get());
        BasePresenter_MembersInjector.injectContentService(instance, contentServiceProvider.get());
        // This FeatureConfig comes from featureConfigProvider, and the one at the
        // BaseScreenPresenter step comes from screenFeatureConfigProvider; whether they are the
        // same object depends on those providers.
        BasePresenter_MembersInjector.injectFeatureConfig(instance, featureConfigProvider.get());
        BasePresenter_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        // If any provider throws from here on, the exception leaves get() and the partly injected
        // instance is never returned.
        BaseScreenPresenter_MembersInjector.injectDashboardManager(instance, dashboardManagerProvider.get());
        BaseScreenPresenter_MembersInjector.injectCustomerRepository(instance, customerRepositoryProvider.get());
        BaseScreenPresenter_MembersInjector.injectAppUtil(instance, appUtilProvider.get());
        BaseScreenPresenter_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
        BaseScreenPresenter_MembersInjector.injectFeatureConfig(instance, screenFeatureConfigProvider.get());
        BaseScreenPresenter_MembersInjector.injectFeatureManager(instance, featureManagerProvider.get());
        BaseScreenPresenter_MembersInjector.injectPaymentManager(instance, paymentManagerProvider.get());
        // This second AccountService injection takes its value from screenAccountServiceProvider,
        // not accountServiceProvider.
        BaseScreenPresenter_MembersInjector.injectAccountService(instance, screenAccountServiceProvider.get());
        BaseScreenPresenter_MembersInjector.injectNavigationUtil(instance, navigationUtilProvider.get());
        BaseScreenPresenter_MembersInjector.injectSecurityService(instance, securityServiceProvider.get());
        BaseScreenPresenter_MembersInjector.injectPermissionUtil(instance, permissionUtilProvider.get());
        // The last step sets ScreenPresenter's own accountRepository field from
        // presenterAccountRepositoryProvider, after BaseScreenPresenter received one from
        // accountRepositoryProvider.
        ScreenPresenter_MembersInjector.injectAccountRepository(instance, presenterAccountRepositoryProvider.get());
        // Returned after all 22 member injections; the factory keeps no reference, so each call
        // yields a separate presenter.
        return instance;
    }
}

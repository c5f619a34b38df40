/*
 * Static helpers that store already-built collaborators into public fields of a
 * DashboardReactActivity, one field per method. Each method does a single assignment with no
 * checks, so passing null simply leaves the field null. The assignments are independent of each
 * other, so they can run in any order, but all of them should run before the activity reads the
 * fields. Most fields receive a ready instance; the React host and secure-storage fields receive a
 * Dagger Lazy instead.
 */
package app.inject.dashboard;

import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink.DeeplinkNavigator;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink.DeeplinkQuickLinkRouter;
import com.lorsatix.sg.syviro.ui.fundtransfer.intrabank.daas.LocalBankDaaSHelper;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.scanner.createqr.ScanPayOffloadUtility;

import app.session.SessionStore;
import edp.EdpEventsManager;
import app.edp.EdpWebViewController;
import app.notice.BooleanFlag;
import support.NotificationUtils;
import daas2.DaasLauncher;
import daas.DaasProvider;

import api.model.CustomerSessionManager;

import accountopening.PreferenceStore;

import dagger.Lazy;
import dagger.MembersInjector;

import dashboard.DashboardProvider;
import flags.FeatureFlagProvider;

import actions.ActionHandler;

import remit.puparams.JourneyNavigator;
import remit.puparams.RemitPumfeHelper;

import storage.SecureStorage;

import mapping.DeeplinkMapper;

import mfe.AccountOnBoardingMfe;

/**
 * The class is abstract and every member is static, so callers use it without creating an
 * instance. It writes to fields in another package, so those fields must be public on the
 * activity.
 */
public abstract class DashboardReactActivityInjector implements MembersInjector<DashboardReactActivity> {
    /**
     * The Lazy is stored unresolved, so the AccountOnBoardingMfe is only created when the activity
     * first calls get() on it.
     */
    public static void injectReactHostProvider(DashboardReactActivity dashboardReactActivity, Lazy<AccountOnBoardingMfe> lazy) {
        dashboardReactActivity.reactHostProvider = lazy;
    }

    /**
     * The localeManager field receives a SessionStore, so its declared type must accept that
     * object.
     */
    public static void injectLocaleManager(DashboardReactActivity dashboardReactActivity, SessionStore sessionStore) {
        dashboardReactActivity.localeManager = sessionStore;
    }

    public static void injectUpliftSession(DashboardReactActivity dashboardReactActivity, CustomerSessionManager customerSessionManager) {
        dashboardReactActivity.upliftSession = customerSessionManager;
    }

    public static void injectBankingRouter(DashboardReactActivity dashboardReactActivity, DaasProvider daasProvider) {
        dashboardReactActivity.bankingRouter = daasProvider;
    }

    public static void injectPreferences(DashboardReactActivity dashboardReactActivity, DashboardProvider dashboardProvider) {
        dashboardReactActivity.preferences = dashboardProvider;
    }

    public static void injectDeeplinkNavigator(DashboardReactActivity dashboardReactActivity, DeeplinkNavigator deeplinkNavigator) {
        dashboardReactActivity.deeplinkNavigator = deeplinkNavigator;
    }

    public static void injectDeeplinkRouter(DashboardReactActivity dashboardReactActivity, DeeplinkQuickLinkRouter deeplinkQuickLinkRouter) {
        dashboardReactActivity.deeplinkRouter = deeplinkQuickLinkRouter;
    }

    public static void injectTrackingHelper(DashboardReactActivity dashboardReactActivity, EdpWebViewController edpWebViewController) {
        dashboardReactActivity.trackingHelper = edpWebViewController;
    }

    public static void injectTrackingEvents(DashboardReactActivity dashboardReactActivity, EdpEventsManager edpEventsManager) {
        dashboardReactActivity.trackingEvents = edpEventsManager;
    }

    /**
     * notificationHelper is filled with a FeatureFlagProvider, so the field type on the activity
     * must match that type.
     */
    public static void injectNotificationHelper(DashboardReactActivity dashboardReactActivity, FeatureFlagProvider featureFlagProvider) {
        dashboardReactActivity.notificationHelper = featureFlagProvider;
    }

    public static void injectAppConfig(DashboardReactActivity dashboardReactActivity, ActionHandler actionHandler) {
        dashboardReactActivity.appConfig = actionHandler;
    }

    public static void injectDaasHelper(DashboardReactActivity dashboardReactActivity, LocalBankDaaSHelper localBankDaaSHelper) {
        dashboardReactActivity.daasHelper = localBankDaaSHelper;
    }

    /**
     * dashboardMenu and cardManager, set below, both take a DaasLauncher, and a caller may pass
     * the same instance to both.
     */
    public static void injectDashboardMenu(DashboardReactActivity dashboardReactActivity, DaasLauncher daasLauncher) {
        dashboardReactActivity.dashboardMenu = daasLauncher;
    }

    /**
     * The method name says repository, but the value is written to bannerManager.
     */
    public static void injectRepository(DashboardReactActivity dashboardReactActivity, NotificationUtils notificationUtils) {
        dashboardReactActivity.bannerManager = notificationUtils;
    }

    public static void injectDashboardBuilder(DashboardReactActivity dashboardReactActivity, DaasLauncher daasLauncher) {
        dashboardReactActivity.cardManager = daasLauncher;
    }

    public static void injectUserSession(DashboardReactActivity dashboardReactActivity, PreferenceStore preferenceStore) {
        dashboardReactActivity.userSession = preferenceStore;
    }

    public static void injectAuthHelper(DashboardReactActivity dashboardReactActivity, RemitPumfeHelper remitPumfeHelper) {
        dashboardReactActivity.authHelper = remitPumfeHelper;
    }

    public static void injectPermissionHelper(DashboardReactActivity dashboardReactActivity, JourneyNavigator journeyNavigator) {
        dashboardReactActivity.permissionHelper = journeyNavigator;
    }

    public static void injectScanPayUtility(DashboardReactActivity dashboardReactActivity, ScanPayOffloadUtility scanPayOffloadUtility) {
        dashboardReactActivity.scanPayUtility = scanPayOffloadUtility;
    }

    /**
     * Like reactHostProvider, this keeps the Lazy wrapper, so SecureStorage is not built during
     * injection.
     */
    public static void injectSecureStore(DashboardReactActivity dashboardReactActivity, Lazy<SecureStorage> lazy) {
        dashboardReactActivity.secureStore = lazy;
    }

    public static void injectFeatureFlags(DashboardReactActivity dashboardReactActivity, DeeplinkMapper deeplinkMapper) {
        dashboardReactActivity.featureFlags = deeplinkMapper;
    }

    /**
     * analyticsTracker receives a BooleanFlag.
     */
    public static void injectAnalyticsTracker(DashboardReactActivity dashboardReactActivity, BooleanFlag booleanFlag) {
        dashboardReactActivity.analyticsTracker = booleanFlag;
    }
}

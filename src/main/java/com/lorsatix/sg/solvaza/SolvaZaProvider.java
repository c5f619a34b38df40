package com.lorsatix.sg.solvaza;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.support.FeatureFlags2;

import com.lorsatix.javaui.test.ActivityHelper;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardTabs;
import com.lorsatix.sg.syviro.ui.dashboard.estatement.EStatementActivity;
import com.lorsatix.sg.syviro.ui.deeplink.DashboardTab;

import env.ApiEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry into the Solvaza (wealth) part of the app and the parameters its DaaS screens start
 * with.
 */
public class SolvaZaProvider {

    private final Context context;

    public SolvaZaProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The screen that hosts wealth pages now; navigation asked for from a non-activity context
     * starts from it while it is alive.
     */
    private java.lang.ref.WeakReference<Activity> attachedActivity;

    public void attachActivity(Activity activity) {
        attachedActivity = new java.lang.ref.WeakReference<>(activity);
    }

    /**
     * The signed-in customer's id, or "" when nobody is signed in.
     */
    public String getCustomerId() {
        return app.notice.StringUtils2.getCustomerId();
    }

    /**
     * Opens the wealth dashboard on its Invest tab.
     */
    public void launchSolvaZa(Activity activity) {
        if (activity == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.INVEST));
        bundle.putSerializable("tabType", DashboardTab.INVEST);
        Intent intent = FeatureFlags2.buildDashboardIntent(activity);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Opens the wealth dashboard on its Invest tab with the navigation request (NAV_BUNDLE_KEY
     * and its extras) in the intent, for the wealth screens to pick up.
     */
    public void openWealthScreen(Activity activity, Bundle navBundle) {
        if (activity != null) {
            navigate(activity, navBundle);
        }
    }

    /**
     * Like {@link #openWealthScreen}, from any context (a new task when it is not an activity).
     */
    /**
     * Opens the funds page on the fund in params, recording where it was opened from.
     */
    /**
     * Opens the wealth module (the Invest tab, its login first when there is no wealth session)
     * on the screen navBundle names; none: its landing.
     */
    public void navigateLogin(Context context, Bundle navBundle) {
        navigate(context, navBundle);
    }

    public void launchFundsFlow(Context context, Bundle params, String entryPoint, app.funds.FundsActionHandler launcher) {
        params.putString("NAV_BUNDLE_KEY", "NAV_TYPE_FUNDS");
        params.putString("FUNDS_PAGE", "FundsInfo");
        params.putString("NAV_TYPE_ENTRY_POINT", entryPoint);
        navigate(context, params);
    }

    public void navigate(Context context, fixeddeposit.EStatementNavigator navigator) {
        navigate(context, navigator.toBundle());
    }

    public void navigate(Context context, Bundle navBundle) {
        if (context == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.INVEST));
        bundle.putSerializable("tabType", DashboardTab.INVEST);
        if (navBundle != null) {
            bundle.putAll(navBundle);
        }
        Activity host = attachedActivity != null ? attachedActivity.get() : null;
        if (!(context instanceof Activity) && host != null && !host.isFinishing()) {
            context = host;
        }
        Intent intent = FeatureFlags2.buildDashboardIntent(context);
        intent.putExtras(bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the web page in the app's own browser screen (a new task when the context is not an
     * activity).
     */
    public void openInAppBrowser(Context context, String url) {
        Intent intent = com.lorsatix.javaui.WebViewActivity.createIntent(context, url, "");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The same as {@link #navigate}.
     */
    public void navigateWithBundle(Context context, Bundle navBundle) {
        navigate(context, navBundle);
    }

    /**
     * Opens the wealth screen of that name from the app's context (see {@link #navigateTo}).
     */
    public void navigate(String screen) {
        navigateTo(context, screen);
    }

    /**
     * Opens the wealth screen of that name (as NAV_BUNDLE_KEY) on the wealth dashboard.
     */
    public void navigateTo(Context context, String screen) {
        Bundle navBundle = new Bundle();
        navBundle.putString("NAV_BUNDLE_KEY", screen);
        navigate(context, navBundle);
    }

    /**
     * Opens the wealth feature whose name is the string resource (a grid item's title, such as
     * the eLibrary).
     */
    public void openFeature(Context context, int featureNameId) {
        navigateTo(context, context.getString(featureNameId));
    }

    /**
     * Opens the eDocuments screen of that name (e.g. "Manage", the statement settings) on the
     * wealth dashboard.
     */
    public void openScreen(Context context, String screen) {
        Bundle navBundle = new Bundle();
        navBundle.putString("NAV_BUNDLE_KEY", "NAV_TYPE_EDOCS");
        navBundle.putString("EDOCS_SCREEN", screen);
        navigate(context, navBundle);
    }

    /**
     * Hands a feature that a DaaS flow could not open itself (e.g. "ManageAccountNickName" when it
     * first needs the customer's second factor) to the dashboard, which opens it by name.
     */
    public void handleFeature(Activity activity, String feature) {
        if (activity != null) {
            navigateTo(activity, feature);
        }
    }

    /**
     * Opens the wealth order status (NAV_TYPE_ORDER_STATUS), recording where it was opened from.
     */
    public void openOrderStatus(Context context, String entryPoint) {
        Bundle navBundle = new Bundle();
        navBundle.putString("NAV_BUNDLE_KEY", "NAV_TYPE_ORDER_STATUS");
        navBundle.putString("NAV_TYPE_ENTRY_POINT", entryPoint);
        navigate(context, navBundle);
    }

    /**
     * Opens the customer's e-statements (the statement list of EStatementActivity); extras, when
     * given, go along in the intent.
     */
    public void openEStatement(Activity activity, Bundle extras) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, EStatementActivity.class);
        intent.putExtra("FRAGMENT", "VIEW_STATEMENT");
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }

    /**
     * The Solvaza base URL; empty when no network configuration is loaded.
     */
    public String getBaseUrl() {
        try {
            return FeatureFlags2.getSolvazaUrl();
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * Runs onReady in the customer's wealth (Solvaza) session: at once when the session is open,
     * else the wealth login opens first (and the customer starts again from there). The
     * navigator is the dashboard's, which the wealth screens hand their deep links back to.
     */
    public void launchWealth(Activity activity,
            com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink.DeeplinkNavigator deeplinkNavigator, Runnable onReady) {
        if (android.text.TextUtils.isEmpty(SolvaZaSessionManager.getSessionToken(activity))) {
            if (deeplinkNavigator != null) {
                deeplinkNavigator.attachActivity(activity);
            }
            launchSolvaZa(activity);
        } else {
            onReady.run();
        }
    }

    /**
     * The address of the app's web server, where the DaaS pages are served.
     */
    public String getWebServerUrl() {
        return app.webbridge.ApiUrls.baseUrl();
    }

    /**
     * The same base URL, as the DaaS handlers ask for it.
     */
    public String baseUrl() {
        return getBaseUrl();
    }

    /**
     * Opens the native wealth management account (WMA) opening on the wealth dashboard, from the
     * screen whose view shows the journey's progress.
     */
    public void launchWma(Activity activity, com.lorsatix.sg.syviro.ui.base.AppView appView) {
        Bundle navBundle = new Bundle();
        navBundle.putString("NAV_BUNDLE_KEY", "NAV_TYPE_OPEN_WMA");
        navBundle.putString("NAV_TYPE_ENTRY_POINT", activity.getClass().getSimpleName());
        navigate(activity, navBundle);
    }

    /**
     * The parameters DaaS web screens start with: the Solvaza base URL (empty when no network
     * configuration is loaded), the brand and the current Solvaza session token.
     */
    public Map<String, String> get() {
        Map<String, String> params = new HashMap<>();
        String baseUrl;
        try {
            baseUrl = FeatureFlags2.getSolvazaUrl();
        } catch (RuntimeException e) {
            baseUrl = "";
        }
        params.put("baseUrl", baseUrl);
        params.put("brand", ActivityHelper.getBankTheme());
        params.put("sessionToken", SolvaZaSessionManager.getSessionToken(context));
        return params;
    }

    /**
     * Name of the server environment the app talks to, which MFE screens start against.
     */
    public String getOnePlaceEnv() {
        return ApiEnvironment.current().name();
    }

    /**
     * The environment's name as the MFE handlers compare it (see config.Environment2): PROD for
     * production, else the environment's own name.
     */
    public String getEnvironmentName() {
        ApiEnvironment environment = ApiEnvironment.current();
        return environment == ApiEnvironment.PRODUCTION ? config.Environment2.PROD.name() : environment.name();
    }

    public String currentEnvironment() {
        return getEnvironmentName();
    }

    public String environmentName() {
        return getEnvironmentName();
    }

    public String getEnvironment() {
        return getEnvironmentName();
    }

    public String environment() {
        return getEnvironmentName();
    }

    public Map<String, String> getDaasParams() {
        return get();
    }

    public Map<String, String> getSolvazaData() {
        return get();
    }

    public Map<String, String> getDaasConfig() {
        return get();
    }

    /**
     * Elevates the solvaZa session for the screen that asks (entryPoint, "UpdateContact", ...):
     * solvaZa opens with the entry point kept in the session, which its elevation answer names.
     */
    public void launchElevation(Activity activity, String entryPoint) {
        com.lorsatix.sg.syviro.MBApplication.getSessionMap().put("solvaZaElevationEntryPoint", entryPoint);
        launchSolvaZa(activity);
    }

    /**
     * Opens the update of the customer's particulars (the update-particulars library screen),
     * which the screen of the given title asked for.
     */
    public void showIxvaVel(Context context, int titleRes) {
        context.startActivity(new Intent(context, com.lorsatix.update_particulars.IxvaVelLibraryActivity.class));
    }

    /**
     * An information sheet with its title and text; closable lets the customer dismiss it.
     */
    public void showInfoSheet(Activity activity, String title, String text, boolean closable) {
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(text)
                .setCancelable(closable)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public String getServerEnvironment() {
        return getEnvironment();
    }

    /**
     * Opens the dashboard's Pay & Transfer tab, for a transfer into toAccountNumber (the account a
     * wealth page names).
     */
    public void openTransfer(Context context, String toAccountNumber) {
        context.startActivity(FeatureFlags2.buildDashboardIntent(context)
                .putExtra("tabType", DashboardTab.PAY_TRANSFER)
                .putExtra("toAccountNumber", toAccountNumber));
    }

    /** The customer's e-statements, opened from a wealth page (entryPoint). */
    public void showEStatements(Activity activity, String entryPoint) {
        openEStatement(activity, null);
    }

    /** Opens the funds page on the fund in params (as {@link #launchFundsFlow}), from source. */
    public void openDeeplink(Activity activity, Bundle params, String entryPoint, String source) {
        launchFundsFlow(activity, params, entryPoint, null);
    }
}

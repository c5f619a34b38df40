/*
 * Handles session-level navigation: logout, the pre-login screen, dashboard tabs, investment
 * screens and session timer actions. Most navigation methods build an Intent with NEW_TASK and
 * CLEAR_TOP. The dashboard methods choose DashboardReactActivity or DashboardActivity from the
 * isDashboardUplift flag and fall back to the native dashboard when no flag provider is set.
 * Logout starts in requestLogout, and both success and failure of its API call end in
 * handleLogoutResponse. That method routes to either the pre-login screen or the logout feedback
 * screen. Shared state lives in the application settings map, where methods write splash, refresh
 * and logout keys.
 */
package app.navigation3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.logout.model.request.LogoutRequest;
import com.lorsatix.sg.syviro.models.logout.model.response.LogoutResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.BaseServiceRequest;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardTabs;
import com.lorsatix.sg.syviro.ui.dashboard.more.MoreType;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity;
import com.lorsatix.sg.syviro.ui.deeplink.DashboardTab;
import com.lorsatix.sg.syviro.ui.logout.LogoutFeedbackActivity;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginActivity;
import com.lorsatix.sg.solvaza.SolvaZaProvider;
import com.lorsatix.sg.solvaza.oetactivation.accountmanagement.InvestmentAccountActivity;
import com.lorsatix.sg.solvaza.ui.dashboard.investment.InvestmentWealthFragment;
import com.lorsatix.sg.solvaza.ui.dashboard.investment.invest.InvestFragment;
import com.lorsatix.sg.solvaza.ui.dashboard.more.contactrm.ContactRmLauncher;
import com.lorsatix.sg.solvaza.ui.oet.OetNavigationActivity;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;
import app.settings3.SettingsStore;
import app.splash.MelvaVoModel;
import app.ui.util.PostLoginProcess;
import app.util.CommonUtils;
import analytics.AnalyticsTracker;
import destination.NavigationTarget;
import daas.DaasInvocationListener;
import daas2.DaasLauncher;
import logging.Logger;
import flags.FeatureFlagProvider;
import investment.InvestmentProfileArgs;
import session.SessionNavigation;

import org.lorsatix.android.mvvm.baseframework.ui.BaseActivity;
import org.jetbrains.annotations.NotNull;

public class SessionNavigator implements SessionNavigation {
    public DaasLauncher daasLauncher;
    public ApiDelegate api;
    public WealthRepository preferences;
    public FeatureFlagProvider featureToggles;
    public SolvaZaProvider wealthProvider;
    /**
     * featureToggles and api are still checked for null in the methods below, so an unset field
     * means the native dashboard or a skipped request.
     */
    public SessionNavigator() {
        //  injects the dependencies into the fields
        SettingsStore.getConfig().inject(this);
    }
    @Override
    public void logoutToPreLogin(@NotNull Context context) {
        // Resets the post-login process only if the component supplies one, then marks the app as
        // not splashed before leaving for pre-login.
        PostLoginProcess process = MBApplication.getInstance().getAppComponent().getPostLoginProcess();
        if (process != null) {
            process.reset();
        }
        MBApplication.getSettings().put("isSplashed", "false");

        // Records the logout click against the page name currently stored in settings.
        new AnalyticsTracker().trackButtonClick("myapp.Logout", String.valueOf(MBApplication.getSettings().get("pagename")), "btnLogout");

        Intent intent = PreLoginActivity.getCallingIntent(context);
        // NEW_TASK lets this start from a non-Activity context, and CLEAR_TOP drops screens above
        // an existing pre-login instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void requestLogout(@NotNull Context context) {
        // Survey eligibility is always sent as false and the logout mode as empty.
        LogoutRequest logoutRequest = new LogoutRequest();
        logoutRequest.setIsElegibleForSurvey("false");
        logoutRequest.setLogoutMode("");
        // A progress indicator is shown only for BaseActivity contexts; handleLogoutResponse hides
        // it under the same check.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showBaseProgress("");
        }
        // A failed call is logged and replaced by a new LogoutResponse, so handleLogoutResponse
        // runs after success and failure alike and the progress indicator shown above is hidden in
        // both cases.
        api.logout(logoutRequest)
                .doOnError(throwable -> logLogoutFailure(throwable))
                .onErrorReturnItem(new LogoutResponse())
                .subscribe(response -> {
                    handleLogoutResponse(context, response);
                });
    }

    @Override
    public void openContactDetails(@NotNull Context context) {
        ContactRmLauncher.launch(context, new Bundle());
    }

    @Override
    public void launchInvestmentProfile(@NonNull Context context, boolean isNRIFlow, @NonNull String oetFlag, boolean provideAdvice) {
        InvestmentProfileArgs args = new InvestmentProfileArgs(isNRIFlow, provideAdvice, oetFlag);
        // The context must be an InvestmentAccountActivity because it is cast without a check; the
        // listener names the InvestmentManagementProfile action and hands the packed arguments
        // over as its default data.
        daasLauncher.launchMFE((InvestmentAccountActivity) context, new DaasInvocationListener() {
            @Override
            public String getActionName() {
                return "InvestmentManagementProfile";
            }

            @Override
            public Object createDefaultData() {
                return args;
            }
        });
    }

    @Override
    public void navigateTo(@NotNull NavigationTarget target, @NotNull Context context) {
        // Dashboard refresh flags are set for every target, even those that start no screen.
        CommonUtils.setDashboardRefreshFlags();
        switch (target) {
            case HOME:
                openDashboard(context);
                break;
            case INVEST:
                openInvestTab(context);
                break;
            // Portfolio detail starts no activity; it only sets the account details refresh key in
            // settings.
            case PORTFOLIO_DETAIL:
                MBApplication.getSettings().put("shouldRefreshAccountDetails", "true");
                break;
            // Any other target does nothing beyond the refresh flags set above.
            default:
                break;
        }
    }

    @Override
    public void navigateToLogout(@NonNull Context context) {
        Logger.log("called resetAppSessionTimer");
        // Logout is delegated only to AppBaseActivity contexts; any other context only produces a
        // log line.
        if (context instanceof AppBaseActivity) {
            Logger.log("called navigateToLogout in AppBaseActivity context");
            ((AppBaseActivity) context).navigateToLogOut();
        }else {
            Logger.log("called navigateToLogout not in AppBaseActivity context");
        }
    }

    @Override
    public void openDashboard(@NotNull Context context) {
        // Show react native springboard UI if config is enabled.
        boolean isSpringboardEnabled = (null != featureToggles ? featureToggles.isEnabled("isDashboardUplift") : false);
        // With no flag provider the flag reads false, so the native DashboardActivity opens at tab
        // 0.
        Intent intent = new Intent(context, isSpringboardEnabled ? DashboardReactActivity.class : DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("tab", 0);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public void extendSession(@NonNull Context context) {
        // Extend the session only when the flags are known and the native dashboard is displayed.
        if (null != featureToggles && !featureToggles.isEnabled("isDashboardUplift")) {
            Logger.log("called invokeExtendSession");
            final BaseServiceRequest base = new BaseServiceRequest("ExtendSession");
            // When api is unset, no request is sent.
            if(api == null) return;
            // Subscribes with no callbacks, so the response is discarded.
            api.submitPlainRequest(base).subscribe();
        }
    }

    @Override
    public void openUpdateContactDetails(@NotNull Context context) {
        openMoreTab(context, MoreType.UPDATE_CONTACT_DETAILS);
    }

    @Override
    public void openInvest(@NotNull Context context) {
        // Sets two invest refresh keys, one as a boolean and one as the string "true", then opens
        // the dashboard at tab 0 rather than the invest tab.
        MBApplication.getSettings().put("REFRESH_INVEST", true);
        MBApplication.getSettings().put(InvestFragment.refreshAccountsEvent, "true");
        CommonUtils.setDashboardRefreshFlags();
        openDashboard(context);
    }

    @Override
    public void closeOetNavigation(@NonNull Context context) {
        // Finishes the current activity only when it is the OET navigation screen; otherwise
        // nothing happens.
        if (MBApplication.getInstance().currentActivity != null && MBApplication.getInstance().currentActivity instanceof OetNavigationActivity){
            MBApplication.getInstance().currentActivity.finish();
        }
    }

    @NotNull
    @Override
    public String getName() {
        return CommonUtils.getCustomerSysgenId();
    }

    @Override
    public void resetSessionTimer(@NonNull Context context) {
        Logger.log("called resetAppSessionTimer");
        // Same delegation rule as navigateToLogout: only AppBaseActivity contexts reset their
        // timer.
        if (context instanceof AppBaseActivity) {
            Logger.log("called in AppBaseActivity context");
            ((AppBaseActivity) context).resetSessionTimer();
        }else {
            Logger.log("called not in AppBaseActivity context");
        }
    }

    @Override
    public void openUpdateMailingAddress(@NotNull Context context) {
        openMoreTab(context, MoreType.UPDATE_MAILING_ADDRESS);
    }

    /**
     * Clear user's session data.
     */
    public void clearSessionData() {
        // Turns off VTAP support, removes the stored login response and customer info, and empties
        // the global payee list; openLogoutFeedback calls this after starting its screen.
        MelvaVoModel.getInstance().setVtapSupported(false);
        MBApplication.getSettings().put("appDataLoginResponse", null);
        MBApplication.getSettings().put("CUTOMER_INFO", null);
        MBApplication.getSettings().put("globalPayees", "");
    }

    public static void logLogoutFailure(Throwable throwable) throws Exception {
        // Logs only the localized message; doOnError still passes the error on to
        // onErrorReturnItem.
        Logger.log("invokeLogout:: Failed %s", throwable.getLocalizedMessage());
    }

    public final void handleLogoutResponse(Context context, LogoutResponse response) throws Exception {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).hideBaseProgress();
        }
        // A null response or empty status code goes to pre-login without saving anything, while
        // both branches reset isSplashed to false.
        if (null == response ||
                TextUtils.isEmpty(response.getStatusCode())) {
            MBApplication.getSettings().put("isSplashed", "false");
            openPreLogin(context);
        } else {
            MBApplication.getSettings().put("isSplashed", "false");
            // The response is saved under logOutRespone before the feedback screen opens.
            MBApplication.getSettings().put("logOutRespone", response);
            openLogoutFeedback(context);
        }

    }

    public final void openLogoutFeedback(Context context) {
        Intent intent = LogoutFeedbackActivity.createIntent(context);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Session data is cleared only after the feedback activity is started; the pre-login
        // branch does not clear it.
        context.startActivity(intent);
        clearSessionData();
    }

    public final void openPreLogin(Context context) {
        // Uses the same flags as logoutToPreLogin, but neither resets the post-login process nor
        // records analytics.
        Intent intent = PreLoginActivity.getCallingIntent(context);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public void openInvestTab(@NotNull Context context) {

        MBApplication.getSettings().put(InvestFragment.refreshAccountsEvent, "true");
        boolean isSpringboardEnabled = (null != featureToggles ? featureToggles.isEnabled("isDashboardUplift") : false);
        // Unlike openInvest, no dashboard refresh flags are set here; navigateTo sets them before
        // calling this.
        Intent intent = new Intent(context, isSpringboardEnabled ? DashboardReactActivity.class : DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Selects the Invest tab by both index and type, and position 0 inside
        // InvestmentWealthFragment.
        intent.putExtra("tab", DashboardTabs.INSTANCE.getTabIndex(DashboardTab.INVEST));
        intent.putExtra("tabType", DashboardTab.INVEST);
        intent.putExtra(InvestmentWealthFragment.TAB_POSITION_KEY, 0);
        context.startActivity(intent);
    }

    public final void openMoreTab(Context context, MoreType type) {
        // Launch springboard UI based on the config flag enabled.
        boolean isSpringboardEnabled = (null != featureToggles ? featureToggles.isEnabled("isDashboardUplift") : false);
        Intent intent = new Intent(context, isSpringboardEnabled ? DashboardReactActivity.class : DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Selects the More tab by index and passes the MoreType under SELECTED_MORE_ITEM; the
        // contact details and mailing address shortcuts both come through here.
        intent.putExtra("tab", DashboardTabs.INSTANCE.getTabIndex(DashboardTab.MORE));
        intent.putExtra("SELECTED_MORE_ITEM", type);
        context.startActivity(intent);

    }
}

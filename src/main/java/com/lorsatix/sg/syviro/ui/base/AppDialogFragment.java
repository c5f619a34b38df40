/*
 * Base class for MVP dialog fragments that gives shared handling for server errors, session
 * timeout, logout, elevation and app-upgrade prompts. Many callbacks only forward to the host
 * activity when it is an AppBaseActivity and do nothing otherwise, so much of the behaviour
 * depends on that host. Session handling spans several methods: showLocalSessionExpiredAlert keeps
 * its prompt in localSessionExpiredDialog, and the yes and no handlers either extend the session
 * or log out. dismissLocalSessionExpiredAlert closes a showing prompt and forces logout, and
 * onFragmentResume re-arms the presenter timer from the activity's last interaction time. Fields
 * such as melvaVoHandler and featureToggle are not assigned here and must be set before the
 * methods that read them run.
 */
package com.lorsatix.sg.syviro.ui.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import textutil.ArgChecks;
import strings.StringUtils;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.ui.common.ElevationCallback;
import com.lorsatix.android.framework.ui.common.ElevationResponse;
import com.lorsatix.android.framework.ui.common.MVPDialogDaggerFragment;
import com.lorsatix.android.framework.util.ApplicationException;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.malwareDetection.MalwareDetection;
import com.lorsatix.sg.syviro.models.exchangeratecalculation.models.ServiceAndExchange;
import com.lorsatix.sg.syviro.models.fruadPromptBanner.response.FPBannerContainer;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.logout.model.response.LogoutResponse;
import com.lorsatix.sg.syviro.models.settings.activateibdevice.model.InitTokenActivationResponse;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginActivity;
import com.lorsatix.sg.syviro.ui.userelevation.ElevationFragment;
import com.lorsatix.sg.syviro.utils.SgChatWrapper;

import app.syviro.util.SyviroUtils;

import app.api2.ApiDelegate;

import app.support.AlertDialogs;
import app.support.FeatureFlags2;

import app.analytics4.ScreenEvents;
import app.analytics4.AdobeEvent;
import app.analytics4.ScreenProvider;

import app.throttle.ThrottledClickListener;

import analytics.AnalyticsTracker2;
import analytics.AnalyticsContext;

import app.service.ErrorHandler;

import di.AppComponent;

import preferences.PreferenceStore;

import logging.Logger;

import androidx.core.content.ContextCompat;

import account.AccountCallbackDefaults;

import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

import java.util.List;

public abstract class AppDialogFragment<P extends AppBaseView> extends MVPDialogDaggerFragment<P>
        implements AppView, AnalyticsContext, ElevationCallback, ScreenProvider {

    /**
     * Decides between the React and classic dashboard in routeToDashboard, so it must be set
     * before that method runs.
     */
    public dashboard.DashboardProvider featureToggle;
    /**
     * Receives the idle-timeout prompt analytics events for yes, no and dismissed.
     */
    public smartbanking.SmartBankingRepository analyticsLogger;
    /**
     * Dismissed after a successful elevation; it may stay null, which
     * dismissSecurePinAuthenticationDialog allows for.
     */
    public securepin.SecurePinAuthenticationDialog securePinDialog;
    /**
     * Holds the prompt created by showLocalSessionExpiredAlert so dismissLocalSessionExpiredAlert
     * can find and close it; null until the first prompt is built.
     */
    public AlertDialog localSessionExpiredDialog;
    /**
     * Used by postResponseProcess for exchange-rate responses only.
     */
    public fundtransfer.ExchangeRateCalculator exchangeRateCalculator;
    public PreferenceStore eventTracker;

    /**
     * Closed and reset to null by onElevationSuccessPrePocessor, so a later success does not
     * dismiss the same dialog again.
     */
    public ElevationFragment elevationDialog;
    public AppComponent bannerCache;

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle bundle, @NonNull View view) {
    }

    @Override
    public void crossSellOffersFPImpressionsConfirmation() {
        CallStateUiStubs.onCallStateIdle(this);
    }

    @Override
    public void showSSLUpdatePrompt(){}

    @Override
    public void onAuthCodeSuccess(){}

    @Override
    public void melvaVoFlowDidNotStart(){
        melvavo.MelvaVoFlowCallbacks.notifyFlowNotStarted(this);
    }

    @Override
    public void startMelvaVoFlow(){
        melvavo.MelvaVoFlowCallbacks.startMelvaVoFlow(this);
    }

    @Override
    public void onPreLoginTokenSet() {
        CallStateUiStubs.onCallEnded(this);
    }

    @Override
    public void proceedToActivateIxvoNia(InitTokenActivationResponse initTokenActivationResponse) {
        CallStateUiStubs.handleInitTokenActivation(this, initTokenActivationResponse);
    }
    /**
     * Both of the transaction sign-in methods below read this handler, so it must be assigned
     * before either is called or a NullPointerException follows.
     */
    public ElevationCallback melvaVoHandler;
    public Class melvaVoActivityClass;

    @Override
    public void updateCachedRequestOnEAPISuccess(Object requestObject) {
    }

    @Override
    public <T extends BaseResponse> void requireTransactionSignIn(T request) {
        Logger.d("requireTransactionSignIn -Start" + this.getClass().getSimpleName());
        melvaVoHandler.handleMelvaVoProcessing(request,melvaVoActivityClass);
    }

    @Override
    public <T extends BaseResponse> void requireEapiTransactionSignIn(T request) {
        Logger.d("requireTransactionSignIn -Start" + this.getClass().getSimpleName());
        // Marks the request as coming from EAPI sign-in. Apart from this flag, the path is the
        // same as in requireTransactionSignIn.
        request.setIsFromEAPITransSignIn("true");
        melvaVoHandler.handleMelvaVoProcessing(request, melvaVoActivityClass);
    }

    @Override
    public <T extends BaseResponse> void require2FA(@NonNull T request) { }

    public AdobeEvent getAdobeEvent() {
        return ScreenEvents.getAdobeEvent(this);
    }

    public void trackAdobeEvent(AdobeEvent adobeEvent) {
        AnalyticsTracker2.trackEvents2(this, adobeEvent);
    }

    @Override
    public void defaultButtonAction(String code) {

        Logger.d("defaultButtonAction  :: " + code);

        ArgChecks.check(code);

        // Codes are matched exactly and are case-sensitive. Max-attempts and session-expired both
        // end in forceLogout, the verification-failure text is only logged, and any other code
        // does nothing.
        switch (code) {
            case "dbs.error.xxxx":
                routeToDashboard();
                break;
            case "dbs.error.mb.common.maxAttemptsReached"://fallthrough
            case "dbs.error.mb.common.session.expired":
                forceLogout();
                break;
            case "This setup is not successful. Please try again on your next log in.":
                Logger.d("ERROR_SERVER_VERIFICATION_FAIL==>%s", "is called");
                break;
            default:
                break;
        }
    }

    @Override
    public void callChatBotDaasManager(Activity activity, ApiDelegate apiDelegate) {}

    public final void routeToDashboard() {
        Logger.d("otpFailed");
        // Navigation happens only when the session flag is empty or not "true" and a cached login
        // response exists. For example, a flag of "true" makes this a no-op apart from the log
        // line.
        if ((TextUtils.isEmpty((String) MBApplication.getSessionMap().get("IS_KHT_PRELOGIN_APICALL")) ||
                !MBApplication.getSessionMap().get("IS_KHT_PRELOGIN_APICALL").equals("true")) &&
                (MBApplication.getSettings().get("appDataLoginResponse") != null)) {
            LoginResponse cachedLoginResponse = (LoginResponse) MBApplication.getSettings().get("appDataLoginResponse");
            // The provision token is dropped before the response is put into the intent for the
            // dashboard.
            if (null != cachedLoginResponse.getCustomerInfo())
                cachedLoginResponse.getCustomerInfo().setProvisionTokenResponse(null);
            Intent intent = null;
            if(featureToggle.isReactDashboardEnabled())
                intent = new Intent(getActivity(), DashboardReactActivity.class);
            else
                intent = new Intent(getActivity(), DashboardActivity.class);
            intent.putExtra("BUNDLE_LOGIN_RESPONSE", cachedLoginResponse);
            // Finishes any activities above an existing dashboard instance in the task rather than
            // stacking a new one over them.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public String getAppString(int id) {
        return getResources().getString(id);
    }

    @Override
    public void navigateToLogOut() {
        PreferenceStore.clear();
        MBApplication.getSettings().put("isSplashed","false");
        trackAdobeEvent(AdobeEvent.loginEvent("myapp.Logout", ""));
        Intent intent = PreLoginActivity.getCallingIntent(getContext());
        // CLEAR_TASK together with NEW_TASK empties the whole task, so Back cannot return to the
        // logged-in screens. goToPreLogin, by contrast, uses CLEAR_TOP alone.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void navigateToLogoutOrSurvey(LogoutResponse logoutResponse) {
        // requireActivity throws IllegalStateException when the fragment is detached, whereas the
        // getActivity-based forwards in this class quietly do nothing.
        FragmentActivity activity = requireActivity();
        if (activity instanceof AppBaseActivity) {
            AppBaseActivity appBaseActivity = (AppBaseActivity) activity;
            appBaseActivity.navigateToLogoutOrSurvey(logoutResponse);
        }
    }

    @Override
    public void navigateToLogoutWithSurvey(LogoutResponse logoutResponse) {
        FragmentActivity activity = requireActivity();
        if (activity instanceof AppBaseActivity) {
            ((AppBaseActivity) activity).navigateToLogoutWithSurvey(logoutResponse);
        }
    }

    @Override
    public void forceLogout() {
        // Does nothing when the fragment is detached or the host is not an AppBaseActivity.
        FragmentActivity activity = getActivity();
        if (activity instanceof AppBaseActivity) {
            AppBaseActivity appBaseActivity = (AppBaseActivity) activity;
            appBaseActivity.invokeForceLogout();
        }
    }

    /**
     * color is a color resource id that ContextCompat resolves. Nothing happens until the dialog
     * and its window exist.
     */
    public void applyStatusBarColor(int color) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // The status bar color takes effect only once translucent status is cleared and system
            // bar backgrounds are drawn, which is why both flag changes come first.
            window.setStatusBarColor(ContextCompat.getColor(getActivity(), color));
        }
    }
    /**
     * showServerAlert
     * Shows a server alert with the response's status message, or with the given body when there is no response.
     * @param targetFrag
     * @param response
     * @param sourceState
     * @param bodyMsg
     * @param title
     * @param buttonBtnCaption
     * @throws WindowManager.BadTokenException
     */
    public void showServerAlert(final AppDialogFragment targetFrag, Object response, @NonNull String sourceState, @NonNull String bodyMsg,
                                String title, String buttonBtnCaption) throws WindowManager.BadTokenException {
        ArgChecks.check(sourceState);
        try {
            String alertMessageContent = null;
            // Message source: a BaseResponse supplies its status message, any other non-null
            // response returns without showing anything, and a null response uses bodyMsg.
            if (null != response) {
                if (!(response instanceof BaseResponse)) {
                    return;
                }
                ArgChecks.check(((BaseResponse) response).getStatusMsg());
                alertMessageContent = ((BaseResponse) response).getStatusMsg();
            } else {
                ArgChecks.check(bodyMsg);
                alertMessageContent = bodyMsg;

            }
            // Built with the device default light theme and a custom inflated view rather than
            // builder-set content.
            final AlertDialog alertDialog = new AlertDialog.Builder(getContext(), AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).create();
            LayoutInflater li = LayoutInflater.from(getContext());
            View alertView = li.inflate(LayoutIds.alert_server_view, null);

            AppCompatTextView serverAlertTitle = alertView.findViewById(ViewIds.tv_alert_server_title);
            AppCompatTextView accessDeniedAlertMsg = alertView.findViewById(ViewIds.tv_alert_body);
            AppCompatButton alertBtn = alertView.findViewById(ViewIds.btn_alert_okay);

            accessDeniedAlertMsg.setText(alertMessageContent);
            // A null or empty title or caption falls back to the default alert title or the OK
            // string.
            if (StringUtils.isNotEmpty(title)) {
                serverAlertTitle.setText(title);
            } else {
                serverAlertTitle.setText(AlertDialogs.getAlertTitleRes());
            }

            if (StringUtils.isNotEmpty(buttonBtnCaption)) {
                alertBtn.setText(buttonBtnCaption);
            } else {
                alertBtn.setText(StringRes.ok);
            }
            // The button is the only way out, because the dialog is not cancelable; tapping it
            // opens the pre-login screen.
            alertBtn.setOnClickListener(new ThrottledClickListener(mView -> AppDialogFragment.this.goToPreLogin(mView)));

            alertDialog.setCancelable(false);
            alertDialog.setView(alertView);
            Window window = alertDialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.CENTER;
            // Clears only the dim-behind bit, so the screen underneath stays undimmed and other
            // window flags are kept.
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(wlp);
            alertDialog.show();
        } catch (Exception e) {
            // A failure while building or showing the alert, including a BadTokenException when
            // the window is gone, is logged and replaced by a generic unknown-error alert sent
            // through the host activity.
            Logger.error(e);
            final String message = getString(StringRes.unknown_error);
            showAlertDialog(message);
        }
    }

    /**
     * Unlike navigateToLogOut, this keeps preferences and the rest of the task, clearing only
     * activities above an existing pre-login instance.
     */
    public final void goToPreLogin(View view) {
        Intent intent = PreLoginActivity.getCallingIntent(getContext());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void unregisterCallDetection() {
        CallStateUiStubs.clean(this);
    }

    @Override
    public void displayFraudPromptAlerts(FPBannerContainer fpBannerContainer,
                                         boolean displayScsmBanner) {
        CallStateUiStubs.showFpBanner(this, fpBannerContainer, displayScsmBanner);
    }

    @Override
    public void showLocalSessionExpiredAlert() {
        Logger.d("showLocalSessionExpiredAlert");
        // Context, theme, resources and presenter must all be available. If any is missing, no
        // prompt appears and the field keeps its previous value.
        if(getContext() != null && getContext().getTheme() != null
                && getResources() != null && presenter != null) {
            // The returned dialog is stored so a later dismissLocalSessionExpiredAlert can close
            // it.
            localSessionExpiredDialog = AlertDialogs.showSessionExtendPrompt(getContext(),
                    (dialog1, whichButton) -> onSessionTimeoutConfirmed(dialog1, whichButton),
                    (dialog1, whichButton) -> onSessionTimeoutDeclined(dialog1, whichButton));
        }
    }

    /**
     * Action handler for CTA 'Yes' on Local session expired alert
     */
    public final void onSessionTimeoutConfirmed(DialogInterface dialog, int whichButton) {
        // Resets the local timer and then asks for a session extension, both through the presenter
        // cast to AppBaseView.
        analyticsLogger.logEvent("SGIdleTimeoutPromptYes");
        ((AppBaseView)presenter).resetSessionTimer();
        ((AppBaseView)presenter).extendSession();
    }

    /**
     * Action handler for CTA 'No' on Local session expired alert
     */
    public final void onSessionTimeoutDeclined(DialogInterface dialog, int whichButton) {
        analyticsLogger.logEvent("SSGIdleTimeoutPromptNo");
        Logger.d("showLocalSessionExpiredAlert navigate logout from fragment");
        // The chat session and banner flag are reset before navigateToLogOut clears preferences
        // and the task.
        SgChatWrapper.getInstance().resetChatSession();
        MBApplication.getSettings().put("isBannerAvailable", Boolean.FALSE);
        navigateToLogOut();
    }

    @Override
    public void dismissLocalSessionExpiredAlert() {
        // Acts only while the prompt is showing. It then closes the prompt, calls the auto-logout
        // service, blocks further extend prompts through the session flag and has the host
        // activity log out. With no prompt showing, nothing happens.
        if(localSessionExpiredDialog != null && localSessionExpiredDialog.isShowing()) {
            analyticsLogger.logEvent("SGIdleTimeoutPromptDismissed");
            localSessionExpiredDialog.dismiss();
            ((AppBaseView) presenter).callAutoLogOutServiceForSessionTimeout();
            MBApplication.getSettings().put("STOP_EXTEND_SESSION_PROMPT", "true");
            invokeLogoutCall();
        }
    }

    /**
     * Show error
     *
     * @param e error
     */
    @Override
    public void showError(Throwable e) {
        // A detached fragment only logs; an attached one shows the throwable's message, which may
        // be null.
        if (getActivity() == null) {
            Logger.i(e, "Activity is null :-( :-( ");
        } else {
            showMessage(e.getMessage());
        }
    }

    @Override
    public <E extends BaseResponse> void onElevationSuccess(E eapiResponse) {
        Logger.d("onElevationSuccess");
    }

    @Override
    public <E extends BaseResponse> void onEapiElevationSuccess(E eapiResponse) {
        Logger.d("onElevationSuccess");
    }

    @Override
    public <E extends BaseResponse> void onElevationSuccessPrePocessor(E response) {
        Logger.d("<3FA-ADF> onElevationSuccessPrePocessor");
        // The elevation dialog is closed first and then the secure-PIN dialog, so neither remains
        // over the screen after a successful elevation.
        if (elevationDialog != null) {
            elevationDialog.dismiss();
            elevationDialog = null;
        }
        dismissSecurePinAuthenticationDialog();
    }
    @Override
    public void onGetAccountSuccess(LoginResponse loginResponse) {
        AccountCallbackDefaults.onGetAccountSuccess(this, loginResponse);
    }

    @Override
    public void onGetAccountFail() {
        AccountCallbackDefaults.onGetAccountFail(this);
    }

    @Override
    public <T extends BaseResponse> void requireDigiAuth2FA(@NonNull T response) {

    }

    /**
     * The host must be an AppBaseActivity, because this cast has no instanceof check, unlike the
     * other forwards here.
     */
    @Override
    public <T extends BaseResponse> void requireEapi2FA(@NonNull T response) {
        ((AppBaseActivity) requireActivity()).requireEapi2FA(response);
    }

    public void dismissSecurePinAuthenticationDialog() {
        Logger.d("<3FA-ADF> dismissSecurePinAuthenticationDialog dismising ");
        if (securePinDialog != null) {
            Logger.d("dismissSecurePinAuthenticationDialog dismising ");
            securePinDialog.dismiss();
        } else {
            Logger.d("securePinAuthenticationDialog is null ");
        }
    }
    @Override
    public void proceedTo2faScreen(ElevationResponse errorResponse) {
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log("onResume " + this.getClass().getSimpleName());
    }

    public void hideKeyboard(View view) {
        // No-op without a view or when the fragment is detached.
        if (view == null || getContext() == null) {
            return;
        }

        InputMethodManager imm =
            (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focused = getActivity().getCurrentFocus();
        // Uses the token of the currently focused view when there is one; otherwise it falls back
        // to the passed view's token.
        if (focused != null) {
            focused.clearFocus();
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        } else {
            view.clearFocus();
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void appUpgrade(int versionUpdatePriority) {
        // The flag counts as set only when its stored value equals "true". A missing value or any
        // other value means the login flow has not started.
        boolean isLoginFlowStarted = MBApplication.getSettings().get("login_flow_started") != null &&
                MBApplication.getSettings().get("login_flow_started").equals("true");
        final String message = FeatureFlags2.getUpdateMessage(versionUpdatePriority, getContext());
        final AppBaseActivity.LaterListener appLaterListener = new AppBaseActivity.LaterListener() {

            @Override
            public void onConfirm() {
                // The store URL opens only when checkForHuaweiDevice() is true and GMS is
                // available; every other case opens the gallery URL. The application is then
                // closed whichever one was opened.
                if (!((AppBaseActivity)getContext()).checkForHuaweiDevice() || !FeatureFlags2.isGmsAvailable(getContext())) {
                    navigateToHuaweiAppGallery();
                } else {
                    navigateToStoreForUpdate();
                }
                closeApplication();
            }

            @Override
            public void onLater() {
            }
        };

        // Priority 1 shows a mandatory prompt without a cancel button. Priority 0 shows an
        // optional prompt with cancel, but only before the login flow has started. Any other
        // value, for example 2, shows nothing.
        if (versionUpdatePriority == 1) {
            AlertDialogs.showDesignAlert(getContext(), getString(StringRes.app_mandatory_update_title), message, getAppString(StringRes.upgrade_ok), 0, null, null, appLaterListener, 0, false, 0);
        } else if (versionUpdatePriority == 0 && !isLoginFlowStarted) {
            AlertDialogs.showDesignAlert(getContext(), getString(StringRes.app_optional_update_title), message, getString(StringRes.upgrade_ok), 0, getAppString(StringRes.upgrade_cancel), null, appLaterListener, 0, false, 0);
        }
    }

    public void closeApplication() {
        // finishAffinity finishes this activity and those below it with the same affinity, and
        // System.exit then ends the process.
        getActivity().finishAffinity();
        System.exit(0);
    }

    public void navigateToHuaweiAppGallery() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getAppString(StringRes.huaweistore_url)));
        startActivity(intent);
    }

    public void navigateToStoreForUpdate() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getAppString(StringRes.appstore_url)));
        startActivity(intent);
    }

    @Override
    public String getFirebaseScreenName() {
        return ScreenEvents.getScreenName(this);
    }

    @Override
    public <T extends BaseResponse> void postResponseProcess(T response) {
        Logger.d("AppDialogFragment : postResponseProcess ");
        // Only exchange-rate responses trigger work here, with the calculator given the customer
        // segment and whether the user is in the normal segment. Any other response is only
        // logged.
        if (response instanceof ServiceAndExchange) {
            exchangeRateCalculator.calculate((ServiceAndExchange) response,
                    FeatureFlags2.getCustomerSegment(), FeatureFlags2.isNormalSegmentUser());
        }
    }

    @Override
    public void handleMelvaVoProcessing(Object response, Class activityClass) {
        com.lorsatix.android.framework.ui.common.ElevationCallbackDefaults.handleMelvaVoProcessing(this,response,activityClass);
    }

    @Override
    public void getUnmaskAccounts(Object response) {
        com.lorsatix.android.framework.ui.common.ElevationCallbackDefaults.getUnmaskAccounts(this,response);
    }

    @Override
    public void showGalneLiaPopup(@NonNull Object response) {
        FragmentActivity activity = getActivity();
        if (activity instanceof AppBaseActivity) {
            final AppBaseActivity appBaseActivity = (AppBaseActivity) activity;
            appBaseActivity.showGalneLiaPopup(response);
        }
    }

    @Override
    public void showError(@NonNull BaseResponse response) {
        FragmentActivity activity = getActivity();
        if (activity instanceof AppBaseActivity) {
            final AppBaseActivity appBaseActivity = (AppBaseActivity) activity;
            appBaseActivity.showError(response);
        }
    }

    @Override
    public void showAlertDialog(String tcMessage) {
        FragmentActivity activity = getActivity();
        if (activity instanceof AppBaseActivity) {
            final AppBaseActivity appBaseActivity = (AppBaseActivity) activity;
            appBaseActivity.showAlertDialog(tcMessage);
        }
    }

    @Override
    public void showAlertDialog(int resId) {
        // Resolves the resource and forwards like the String overload, so nothing is shown unless
        // the host is an AppBaseActivity.
        showAlertDialog(getString(resId));
    }

    public void invokeLogoutCall() {
        FragmentActivity activity = getActivity();
        if (activity instanceof AppBaseActivity) {
            final AppBaseActivity appBaseActivity = (AppBaseActivity) activity;
            appBaseActivity.invokeLogoutCall();
        }
    }

    @Override
    public void invokePrelogoutBanner(List<String> pushData) {
        if(getActivity() instanceof AppBaseActivity) {
            final AppBaseActivity appBaseActivity = (AppBaseActivity) getActivity();
            appBaseActivity.invokePrelogoutBanner(pushData);
        }
    }

    @Override
    public void showMaintenanceMessage(@NonNull Object statusResponse) {
        FragmentActivity activity = getActivity();
        if (activity instanceof AppBaseActivity) {
            final AppBaseActivity appBaseActivity = (AppBaseActivity) activity;
            appBaseActivity.showMaintenanceMessage(statusResponse);
        }
    }

    @Override
    public void showMalwareError() {
        // Progress is hidden first so no spinner stays over the pending malware alert.
        hideProgress();
        MalwareDetection.Companion.getInstance().showPendingAlert();
    }

    @Override
    public void sessionExpired(@NonNull Object response) {
        Logger.d("<3FA-ADF> onIdleTimeout :: ");
        // A BaseResponse gets the localized session-expired text as its status message, while
        // other objects pass through unchanged. The dialog is raised with the same code that
        // defaultButtonAction maps to forceLogout.
        if (response instanceof BaseResponse) {
            ((BaseResponse) response).setStatusMsg(SyviroUtils.getSessionExpiredMessage(getContext()));
        }
        showResponseDialog(response, "dbs.error.mb.common.session.expired");
    }

    @Override
    public void userInCoolingPeriod(@NonNull Object response) {
        FragmentActivity activity = getActivity();
        if (activity instanceof AppBaseActivity) {
            final AppBaseActivity appBaseActivity = (AppBaseActivity) activity;
            appBaseActivity.userInCoolingPeriod(response);
        } else {
            // Falls back to the parent implementation when the host is not an AppBaseActivity.
            super.userInCoolingPeriod(response);
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        FragmentActivity activity = getActivity();
        if (activity instanceof AppBaseActivity) {
            final AppBaseActivity appBaseActivity = (AppBaseActivity) activity;
            // time left of the 240 s session window since the last user interaction
            long remainingTime =
        240000L -
                            (SystemClock.elapsedRealtime() - appBaseActivity.getLastInteractionTime());
            // Example: a last interaction 60 000 ms ago leaves 180 000 ms, so the presenter timer
            // restarts for three minutes. At 240 000 ms or more elapsed, the result is zero or
            // negative and nothing is reset here.
            if (remainingTime > 0) {
                presenter.resetSessionTimer(remainingTime);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d("onActivityResult");
        try {
            // Exceptions from the subclass hook are caught so they do not escape the result
            // callback. Only a fixed message is logged, not the caught exception.
            onDBSFragmentResult(requestCode, resultCode, data);
        } catch (Exception e) {
            Logger.error(new ApplicationException("Exception in AppDialogFragment onActivityResult !"));
        }
    }

    /**
     * Subclasses override this to handle activity results; the base version only logs.
     */
    public void onDBSFragmentResult(int requestCode, int resultCode, Intent intent) {
        Logger.d("onDBSFragmentResult");
    }

    @Override
    public void onElevationFailed(Object response) {
        // Only BaseResponse instances go to an ErrorHandler built on this fragment; null or other
        // objects are ignored.
        if (response != null && (response instanceof BaseResponse)) {
            BaseResponse eapiResponse = (BaseResponse) response;
            Logger.d("onElevationFailed code : " + eapiResponse.getCode());
            ErrorHandler<BaseResponse> errorHandler = new ErrorHandler<>(this);
            errorHandler.handleResponse(eapiResponse);
        }
    }

    @Override
    public void onConfigurationSuccess() {
    }

}

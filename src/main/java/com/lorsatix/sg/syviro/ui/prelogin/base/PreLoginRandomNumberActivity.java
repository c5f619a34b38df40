/*
 * Runs a pre-login step and forwards the user to another screen. onCreate shows progress and
 * requests general notices when none are cached in the MBApplication settings store. It then
 * continues with or without a registered token if the app was already splashed, and calls
 * presenter.showError21 otherwise; showSplashScreen caches splash data and takes the same token
 * branch. Each resume calls checkPermissions, which marks setup complete and asks the presenter to
 * navigate to login. Most LoginView callbacks are empty, while showPasswordReset, also reached
 * through clearInputs, does the forwarding, using the settings store and the deeplinkHandled flag
 * as shared state.
 */
package com.lorsatix.sg.syviro.ui.prelogin.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.login.melvavo.ActivityDialogs;
import app.prelogin.LoginView;
import app.prelogin.PreLoginView;
import app.prelogin.PreLoginViewUtils;
import app.splash.MelvaVoModel;
import app.support.AlertDialogs;
import app.support.FeatureFlags;
import app.support.FeatureFlags2;

import util.Checks;
import core.TokenStore;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.demo.model.response.SplashResponse;
import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.login.model.response.login.OnboardingInfo;
import com.lorsatix.sg.syviro.models.prelogin.model.GeneralNoticesResponse;
import com.lorsatix.sg.syviro.models.prelogin.model.PeekBalanceInfo;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.prelogin.base.model.LastThreeTxnPeek;
import com.lorsatix.sg.syviro.ui.prelogin.waitingroom.WaitingRoomActivity;

import daas.DaasInvocationListener;

import databinding.PreLoginRandomNumberBinding;

import res.LayoutIds;
import res.StringIds;
import res.StyleIds;

import ibutils.CountryListCache;

import logging.AppLog;

public class PreLoginRandomNumberActivity extends AppBaseActivity<PreLoginView> implements LoginView {
    public PreLoginRandomNumberBinding binding;

    /** Set once this screen has started navigating away. **/
    public boolean deeplinkHandled = false;

    // *************************************************************************
    // Factory Methods
    // *************************************************************************

    /**
     * Launches the PreLoginRandomNumberActivity.
     *
     * @param context the context.
     * @param bundle deeplink information embedded as payload.
     */
    public static void launchWithPayload(final Context context, final Bundle bundle ) {

        // The payload travels through the shared settings store rather than as an Intent extra.
        MBApplication.getSettings().put("deeplink_payload", bundle);

        Intent intent = new Intent( context, PreLoginRandomNumberActivity.class);
        context.startActivity(intent);
    }

    /**
     * Launches the PreLoginRandomNumberActivity.
     *
     * @param context the context.
     * @param deeplinkClassName the class to initiate.
     * @param bundle not used.
     */
    public static void launchWithDeeplinkClass(final Context context, final Class deeplinkClassName, final Bundle bundle ) {

        Checks.checkNotNull( deeplinkClassName);
        // Stored under deeplink_class_name, the key that showPasswordReset removes when it
        // forwards an FX request.
        MBApplication.getSettings().put("deeplink_class_name", deeplinkClassName);

        final Intent intent = new Intent( context, PreLoginRandomNumberActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int layoutId() {
        getApplicationContext().setTheme(StyleIds.Theme_NoDisplay);
        setTheme(StyleIds.Theme_NoDisplay);
        return LayoutIds.activity_pre_login_random_number;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle extras) {
        AppLog.d( "PreLoginRandomNumberActivity" );
    }

    @Override
    public void clearDialogs() {
        ActivityDialogs.clear( this );
    }

    @Override
    public void showResult(Object errorMessage) {
        // Left blank
    }

    @Override
    public void showLoadingIndicator() {
        // Left blank
    }

    @Override
    public void hideLoadingIndicator() {
        PreLoginViewUtils.resetView( this);
    }

    @Override
    public void showTokenPrompt(Boolean isDBSToken, PreLoginTokenPurpose tokenPurpose) {
        // Left blank
    }

    @Override
    public void showBiometricPrompt() {
        // Left blank
    }

    @Override
    public void enableLogin() {
        // Left blank
    }

    @Override
    public void showPasswordReset() {

        // Read from the settings store; a missing bundle, or one without FX_SERVICE_ID, falls
        // through to the second branch.
        Bundle bundle = (Bundle) MBApplication.getSettings().get("deeplink_class_bundle");
        if( bundle != null && bundle.containsKey("FX_SERVICE_ID") )
        {
            deeplinkHandled = true;
            // Removing the key means later reads of deeplink_class_name find nothing.
            MBApplication.getSettings().remove("deeplink_class_name");
            Intent intent = PreLoginActivity.getCallingIntent( this);
            Bundle tempBundle = new Bundle();
            tempBundle.putBoolean("pweb", false);
            // The service id is upper-cased before it is sent as url, so "abc" becomes "ABC", and
            // pweb is always false.
            tempBundle.putString("url", bundle.getString("FX_SERVICE_ID").toUpperCase() );
            intent.putExtra("bundle_info", tempBundle);
            // Hides the progress shown in onCreate before leaving, and finish removes this screen
            // from the back stack.
            hideProgress();
            startActivity(intent);
            finish();
        }
        // the flag keeps the redirect from running twice
        else if( ! deeplinkHandled )
        {
            deeplinkHandled = true;
            // Only the first pass through this branch navigates; a later clearInputs or
            // showPasswordReset finds the flag already set and does nothing.
            FeatureFlags.navigateToLogin(this, preferenceInterface );
            finish();
        }
    }

    @Override
    public void clearInputs() {
        // A request to clear inputs triggers the same forwarding as showPasswordReset.
        showPasswordReset();
    }

    @Override
    public void onLoginResponse(LoginResponse loginResponse) {
        // Left blank
    }

    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {
        // Left blank
    }

    @Override
    public String getLoginToken(String currentDeviceToken, String selectedAccountNumber, String deviceName, LoginRequest loginRequest) {
        // Left blank
        return null;
    }

    @Override
    public void onLoginFailed(LoginResponse loginResponse) {
        // Left blank
    }

    @Override
    public void showOnboarding(OnboardingInfo onboardingInfo) {
        // Left blank
    }

    @Override
    public void showGeneralNotices(GeneralNoticesResponse generalNoticesResponse) {
        PreLoginViewUtils.bindGeneralNotices( this, generalNoticesResponse );
    }

    @Override
    public void showTitle(String nsError) {
        FeatureFlags2.openLoginScreen( this, nsError );
    }

    @Override
    public void showLastTransactions(LastThreeTxnPeek lastThreeTxnPeek) {
        AppLog.d("implementation not made");
    }

    @Override
    public void showPeekBalance(PeekBalanceInfo peekBalanceInfo) {
        AppLog.d("implementation not made");
    }

    @Override
    public void showSplashScreen(@NonNull SplashResponse loginResponse) {
        try {
            // Boolean.parseBoolean yields true only for "true" in any letter case; null or any
            // other text stores false.
            preferenceInterface.putBoolean("personalisationValid", Boolean.parseBoolean(loginResponse.getPersonalisationValid()));
            // Missing values are stored as empty strings rather than null, and the same applies to
            // the customer id and the currency list below.
            MBApplication.getSettings().put("KEY_CMS_CONTENT_LIST", loginResponse.getCmscontentlist() != null ? loginResponse.getCmscontentlist() : "");
            MBApplication.getSettings().put("splash_cus_sys_gen_id", loginResponse.getCustSysgenId() != null ? loginResponse.getCustSysgenId() : "");
            // The country list is serialised with gson and saved only when present; a null list
            // makes no save call.
            if (loginResponse.getCountryList() != null)
                CountryListCache.getInstance().saveCountryList(gson.toJson(loginResponse.getCountryList()));
            MBApplication.getSettings().put("KEY_CCY_CODE", loginResponse.getCcyList() != null ? loginResponse.getCcyList() : "");
            if (null != presenter) {
                ( presenter ).showSplashData(loginResponse);
            }
        } catch (Exception ex) {
            AppLog.error(ex);
        }
        // Same token check as the splashed path in onCreate.
        if (TokenStore.getInstance().isTokenRegistered()) {
            presenter.proceedWithToken();
        } else {
            presenter.proceedWithoutToken();
        }
    }

    @Override
    public void showSSLUpdatePrompt() {
        LaterListener laterListener = new LaterListener() {
            @Override
            public void onConfirm() {
                // Confirm picks between the AppGallery route and the store route using
                // checkForHuaweiDevice and GMS availability; Later takes no action.
                if (!checkForHuaweiDevice() || !FeatureFlags2.isGmsAvailable(PreLoginRandomNumberActivity.this)) {
                    navigateToHuaweiAppGallery();
                } else {
                    navigateToStoreForUpdate();
                }
            }

            @Override
            public void onLater() {
                // left blank
            }
        };
        AlertDialogs.showDesignAlert(this, getString(StringIds.sslcert_dialog_title), getString(StringIds.sslcert_dialog_message), getString(StringIds.sslcert_dialog_button), 0, null, null, laterListener, 0, false, 0);
    }


    @Override
    public void showNetworkError() {
        AppLog.d("implementation not made");
    }

    @Override
    public void onKHTSetupComplete() {
        AppLog.d( "PreLoginRandomNumberActivity ::innvokeKHTSetupComplete" );
    }

    @Override
    public void onOkButtonPressed( final Object object, final String retryTag) {
        super.onOkButtonPressed(object, retryTag );
        // After the base handling, any OK press closes this screen.
        finish();
    }

    @Override
    public void hideLoginForm() {
        PreLoginViewUtils.releaseView( this );
    }

    @Override
    public void showSessionTimeout() {
        // Left blank
    }

    @Override
    public void onConfigurationSuccess() {}

    @Override
    public void onGoGalneLiaFailure() {
        AppLog.d( "goGalneLiaInFullFailure do nothing" );
    }

    /**
     * Updates the soft token state and lets the presenter continue.
     */
    public final void checkPermissions() {
        try {
            // Setup is marked complete before the presenter navigates; any exception here is
            // logged at info level and swallowed.
            MelvaVoModel.getInstance().setSetupComplete(true);
            AppLog.d("==vkey vTap Status PreLogin===%s", MelvaVoModel.getInstance().getVtapStatusFlag());
            presenter.navigateToLogin();
        } catch (Exception ex) {
            AppLog.i(ex, "Exception in PreLoginRandomNumber checkPermissions");
        }
    }


    // *************************************************************************
    // Overridden Methods
    // *************************************************************************


    @Override
    public void onActivityResume() {
        super.onActivityResume();
        // Runs on every resume, so coming back to this screen asks the presenter to navigate to
        // login again.
        checkPermissions();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The progress has an empty message and is hidden in showDashboard and in the FX branch of
        // showPasswordReset.
        showProgress("");

        // Notices are fetched only when no response is cached under this key.
        if (null == MBApplication.getSettings().get("GD_GENERALNOTICES_RESPONSE")) {
            presenter.callGeneralNoticesAPI();
        }

        // String.valueOf turns a missing value into "null", so only a stored true takes this
        // branch: Boolean.TRUE or the text "TRUE" becomes a matching string, while null becomes
        // "null" and does not match.
        if ("true".equalsIgnoreCase(String.valueOf(MBApplication.getSettings().get("isSplashed")))) {
            if (TokenStore.getInstance().isTokenRegistered()) {
                presenter.proceedWithToken();
            } else {
                presenter.proceedWithoutToken();
            }
        } else {
            // Records the current time under the app-load tracking key before the presenter
            // handles the not-splashed case.
            FeatureFlags2.trackAppLoadEvent(this, "appload_getvtapstatus_end_time", System.currentTimeMillis());
            presenter.showError21();
        }
    }

    @Override
    public void showDashboard() {
        hideProgress();
        Intent intent = new Intent(this, WaitingRoomActivity.class);
        // This activity is not finished here, unlike the forwards in showPasswordReset.
        startActivity(intent);
    }

    @Override
    public boolean onBackButtonPressed() {
        return true;
    }

    @Override
    public void dismissKeyboard() {
        // Left blank
    }

    @Override
    public void dismissDialog() {
        ActivityDialogs.dismiss( this );
    }

    @Override
    public void showMessage9(String tagToFilter) {
        // Left blank
    }

    @Override
    public void showErrorDialog(DaasInvocationListener errorInfo) {
        ActivityDialogs.showError(this, errorInfo);
    }

}

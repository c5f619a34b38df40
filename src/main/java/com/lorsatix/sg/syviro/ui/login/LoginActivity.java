package com.lorsatix.sg.syviro.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.ui.common.ElevationResponse;
import com.lorsatix.javaui.prelogin.KeyboardEditText;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.demo.model.response.SplashResponse;
import com.lorsatix.sg.syviro.models.lantalor.verifycustomer.VerifyCustomerInitiateResponse;
import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.login.model.response.login.OnboardingInfo;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.login.forgot.prelogintwofa.twofa.PreloginTwoFaElevationFragment;
import com.lorsatix.sg.syviro.ui.prelogin.waitingroom.WaitingRoomActivity;
import com.lorsatix.sg.syviro.ui.vbonboarding.VBOnboardingMFEPreLoginActivity;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ui.components.DBSImageButton;

import app.login.LoginMvpView;
import app.login.LoginPresenter;
import app.login.LoginViewUtils;
import app.login.melvavo.ActivityDialogs;
import app.support.FeatureFlags2;
import common.TokenStore;
import daas.DaasInvocationListener;
import logging.Logger;

/**
 * The login screen: the customer's user id and PIN go to LoginPresenter, and a successful login
 * opens the dashboard. A refused login (wrong PIN, ...) is shown by the framework's error
 * handling.
 */
public class LoginActivity extends AppBaseActivity<LoginPresenter> implements LoginMvpView {

    DBSImageButton imageClose;
    AppCompatImageView imageDbsLogo;
    KeyboardEditText edUserId;
    KeyboardEditText edUserPin;
    TextView txtForgotPin;
    DBSButton mLoginBtn;
    AppCompatImageView mFPLoginBtn;
    AppCompatImageView blurredBgIvBase;
    AppCompatImageView mBlurImageView;
    AppCompatTextView tvNewToLoginTitle;
    FrameLayout keyboardContainer;
    /**
     * The login last sent; sent again once the customer passes the second factor it asked for.
     */
    LoginRequest pendingLoginRequest;

    /**
     * Set by LoginActivityInjector (the field names are the injector's).
     */
    public dashboard.DashboardProvider sessionHandler;
    public app.syviro.util.ErrorReporter encryptionLogger;
    public actions.ActionHandler analytics;
    public com.lorsatix.sg.solvaza.SolvaZaProvider authNavigator;
    public accountopening.PreferenceStore splashConfig;
    public daas.DaasProvider uiController;
    public daas2.DaasLauncher mfeLauncherPrimary;
    public daas2.DaasLauncher mfeLauncher;
    public daas2.DaasLauncher onboardingMfeLauncher;

    @Override
    public int layoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        imageClose.setOnClickListener(v -> finish());
        mLoginBtn.setOnClickListener(v -> onClickLogin());
    }

    /**
     * Checks the entries as the personalised login does, then sends the login.
     */
    public void onClickLogin() {
        String userName = edUserId.getText() == null ? "" : edUserId.getText().toString().trim();
        String userPin = edUserPin.getText() == null ? "" : edUserPin.getText().toString();
        // Only the first failing check is reported.
        if (TextUtils.isEmpty(userName)) {
            showError("Please enter the user name");
        } else if (TextUtils.isEmpty(userPin) || userPin.trim().length() < 6 || userPin.trim().length() > 9) {
            showError("Please enter a PIN between 6-9 numeric characters.");
        } else {
            LoginRequest loginRequest = new LoginRequest();
            loginRequest.setUserName(userName);
            pendingLoginRequest = loginRequest;
            presenter.loginWithPin(loginRequest, userPin.trim());
        }
    }

    /**
     * "New to login": the onboarding screen.
     */
    public void onClickGettingStarted() {
        startActivity(new Intent(this, VBOnboardingMFEPreLoginActivity.class));
    }

    /**
     * The PIN encrypted under the bank's key (LoginViewUtils.encryptPin).
     */
    @Override
    public String encryptPin(String pin, String publicKey, String nonce, LoginRequest request) {
        return LoginViewUtils.encryptPin(pin, publicKey, nonce, request);
    }

    // *************************************************************************
    // LoginMvpView
    // *************************************************************************

    /**
     * The dashboard, with the login answer the presenter stored ("appDataLoginResponse"), or the
     * screen a deep link opened before login left for after it ("deeplink_class_name", with the
     * link's "deeplink_class_bundle"), which is taken once.
     */
    @Override
    public void openDashboard(LoginResponse loginResponse) {
        hideProgress();
        Class<?> deeplinkClass = (Class<?>) MBApplication.getSettings().remove("deeplink_class_name");
        if (deeplinkClass != null && deeplinkClass != DashboardActivity.class) {
            Intent intent = new Intent(this, deeplinkClass);
            Bundle bundle = (Bundle) MBApplication.getSettings().get("deeplink_class_bundle");
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
        } else {
            startActivity(FeatureFlags2.buildDashboardIntent(this));
        }
        finish();
    }

    /**
     * Only the PIN is cleared, so the customer can try again.
     */
    @Override
    public void onLoginFailure(Object error) {
        Logger.d("LoginActivity:: onLoginFailure %s", error);
        hideProgress();
        edUserPin.setText("");
    }

    @Override
    public void showOnboardingInfo(OnboardingInfo onboardingInfo) {
        hideProgress();
        // The secure device's activation, as the fingerprint and security prompt screens open it.
        startActivity(new Intent(this, com.lorsatix.sg.syviro.ui.settings.settings.SettingsActivity.class)
                .putExtra("flowType", "login")
                .putExtra("onboardResponse", onboardingInfo));
    }

    @Override
    public void showVerifyCustomerSuccess(VerifyCustomerInitiateResponse response, String serviceIndicator) {
        hideProgress();
    }

    @Override
    public void showVerifyCustomerFailure(VerifyCustomerInitiateResponse response, String serviceIndicator) {
        hideProgress();
    }

    @Override
    public void showSplashResponse(@NonNull SplashResponse response) {
        LoginViewUtils.showSplash(this, response);
    }

    @Override
    public void onSolvaZaRedirect() {
        hideProgress();
    }

    /**
     * The login offers the fingerprint login's set-up: its start screen, which goes on with this
     * login.
     */
    @Override
    public void onFingerprintSetup() {
        hideProgress();
        startActivity(com.lorsatix.sg.syviro.ui.login.fingerprint.FingerprintSetupStartActivity.Companion.createIntent(this));
        finish();
    }

    /**
     * The customer's digital token is to be set up before the session goes on: its set-up screen,
     * with the login answer.
     */
    @Override
    public void showMelvavoPrompt(LoginResponse loginResponse) {
        hideProgress();
        Intent intent = new Intent(this, com.lorsatix.sg.syviro.ui.login.stintermediate.MelvaVoIntermediateActivity.class);
        intent.putExtra("parcelable_login_response", loginResponse);
        startActivity(intent);
        finish();
    }

    /**
     * The bank is serving as many customers as it can: the waiting room queues this device and
     * opens login again once it is let through.
     */
    @Override
    public void showWaitingRoomTimer() {
        hideProgress();
        startActivity(new Intent(this, WaitingRoomActivity.class));
    }

    /**
     * Status 911 answers a login while the bank is full: the customer waits in the queue, as the
     * waiting room's own polls do; every other refusal is shown as usual.
     */
    @Override
    public void showError(@NonNull BaseResponse response) {
        if ("911".equalsIgnoreCase(response.getStatusCode())) {
            presenter.startWaitingRoomTimer();
        } else {
            super.showError(response);
        }
    }

    @Override
    public void showWaitingRoom() {
        startActivity(new Intent(this, WaitingRoomActivity.class));
    }

    /**
     * The presenter's showUpdateContactInfoPrompt(): the prompt to update the contact details,
     * which goes on with this login.
     */
    @Override
    public void showSessionExpired() {
        hideProgress();
        startActivity(new Intent(this, com.lorsatix.sg.syviro.ui.updatecontactinfoprompt.UpdateContactInfoPromptActivity.class));
        finish();
    }

    /**
     * The presenter's showSecurityPrompt(): the bank's security prompt, which goes on with this
     * login once read.
     */
    @Override
    public void dismissDialog() {
        hideProgress();
        startActivity(new Intent(this, com.lorsatix.sg.syviro.ui.login.customview.SecurityPromptWebViewActivity.class));
        finish();
    }

    @Override
    public void showSecurityPrompt(LoginResponse loginResponse) {
        hideProgress();
    }

    /**
     * The server wants a second factor before this login opens a session: its answer names the
     * factors it enables (elevationResponse) and carries the challenge token that the OTP and
     * verification calls send.
     */
    @Override
    public <T extends BaseResponse> void require2FA(@NonNull T response) {
        hideProgress();
        ElevationResponse elevationResponse = gson.fromJson(response.getElevationResponse(), ElevationResponse.class);
        elevationResponse.setaClass(response.getClass());
        elevationResponse.setStatusCode(response.getStatusCode());
        elevationResponse.setStatusMsg(response.getStatusMsg());
        TokenStore.getInstance().setSessionToken(response.getSessionToken());
        proceedTo2faScreen(elevationResponse);
    }

    /**
     * The two-factor dialog (SMS OTP or token code), with this screen as its callback.
     */
    @Override
    public void proceedTo2faScreen(ElevationResponse response) {
        presenter.updateElevationInCache(response);
        PreloginTwoFaElevationFragment.newInstance(response).show(getSupportFragmentManager(), "PreloginTwoFa");
    }

    /**
     * The second factor is accepted: the same login is sent again and now opens the session.
     */
    @Override
    public <E extends BaseResponse> void onElevationSuccess(E response) {
        super.onElevationSuccess(response);
        if (pendingLoginRequest != null) {
            presenter.loginWithRequest(pendingLoginRequest);
        }
    }

    // *************************************************************************
    // MvpView
    // *************************************************************************

    @Override
    public void onDaasInvocation(DaasInvocationListener callback) {
        ActivityDialogs.showDaasDialog(this, callback);
    }

    @Override
    public void showErrorDialog() {
        ActivityDialogs.showErrorDialog(this);
    }

    @Override
    public void showInfoDialog() {
        ActivityDialogs.showInfoDialog(this);
    }

    @Override
    public void showLoading() {
        showProgress("");
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }
}

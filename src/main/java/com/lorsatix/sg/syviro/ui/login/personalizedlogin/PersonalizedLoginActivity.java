package com.lorsatix.sg.syviro.ui.login.personalizedlogin;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.demo.model.response.SplashResponse;
import com.lorsatix.sg.syviro.models.lantalor.verifycustomer.VerifyCustomerInitiateResponse;
import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.login.model.response.login.OnboardingInfo;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.login.LoginActivity;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginTokenPurpose;

import app.di.factory.PersonalizedLoginPresenterImpl;
import app.di.factory.PersonalizedLoginView;
import app.login.LoginViewUtils;
import app.login.melvavo.ActivityDialogs;
import app.support.FeatureFlags2;
import logging.Logger;

/**
 * The login screen of a customer who personalised the app: the user id and PIN go through
 * PersonalizedLoginPresenterImpl, which authenticates this device before the PIN login, and a
 * successful login opens the dashboard. A refused login (wrong PIN, ...) is shown by the
 * framework's error handling.
 */
public class PersonalizedLoginActivity extends AppBaseActivity<PersonalizedLoginPresenterImpl>
        implements PersonalizedLoginView {

    // Set by PersonalizedLoginActivityInjector.
    public daas2.DaasLauncher daasLauncher;
    public daas2.DaasLauncher secondDaasLauncher;
    public daas.DaasProvider daasProvider;
    public dashboard.DashboardProvider dashboardProvider;
    public action.ActionHandler actionHandler;
    public accountopening.PreferenceStore preferenceStore;
    public app.prelogin.PeekBalanceHelper peekBalanceHelper;
    public api.model.SplashResponseParser splashResponseParser;

    EditText edUserId;
    EditText edUserPin;

    @Override
    public int layoutId() {
        return R.layout.activity_personalized_login;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        edUserId = findViewById(R.id.edit_user_id);
        edUserPin = findViewById(R.id.edit_user_pin);
        findViewById(R.id.login_button).setOnClickListener(v -> presenter.onClickPlRegisterLogin("login",
                String.valueOf(edUserId.getText()).trim(), String.valueOf(edUserPin.getText())));
    }

    @Override
    public String encryptPin(String pin, String publicKey, String nonce, LoginRequest request) {
        return LoginViewUtils.encryptPin(pin, publicKey, nonce, request);
    }

    @Override
    public void showLoginScreen() {
        hideProgress();
    }

    @Override
    public void onDeregisterPersonalisationSuccess(BaseResponse response) {
        onPersonalisationCleared();
    }

    @Override
    public void showErrorMessage(String message) {
        showError(message);
    }

    @Override
    public void onLoginSuccess(LoginResponse response) {
        hideProgress();
        startActivity(FeatureFlags2.buildDashboardIntent(this));
        finish();
    }

    /**
     * The device is no longer personalised: its settings are cleared and the regular login opens.
     */
    @Override
    public void onPersonalisationCleared() {
        hideProgress();
        preferenceStore.clearUserData();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void onRandomPreLoginReceived(VerifyCustomerInitiateResponse response, String serviceIndicator) {
        hideProgress();
    }

    @Override
    public void onPreLoginTokenReady(Boolean ready, PreLoginTokenPurpose purpose) {
        if (Boolean.TRUE.equals(ready) && purpose == PreLoginTokenPurpose.DE_REGISTER_PERSONALISATION) {
            presenter.deregisterPersonalisation();
        }
    }

    @Override
    public String getDeviceSysgenId() {
        return preferenceStore.getDeviceSysgenId();
    }

    /**
     * The customer's digital token is to be set up first: its set-up screen, with the login answer.
     */
    @Override
    public void onKhtSetupRequired(LoginResponse loginResponse) {
        hideProgress();
        startActivity(new Intent(this, com.lorsatix.sg.syviro.ui.login.stintermediate.MelvaVoIntermediateActivity.class)
                .putExtra("parcelable_login_response", loginResponse));
        finish();
    }

    @Override
    public void onOnboardingRequired(OnboardingInfo onboardingInfo) {
        hideProgress();
        startActivity(new Intent(this, com.lorsatix.sg.syviro.ui.settings.settings.SettingsActivity.class)
                .putExtra("flowType", "login")
                .putExtra("onboardResponse", onboardingInfo));
    }

    @Override
    public void showUpdateContactInfoPrompt() {
        hideProgress();
        startActivity(new Intent(this, com.lorsatix.sg.syviro.ui.updatecontactinfoprompt.UpdateContactInfoPromptActivity.class));
        finish();
    }

    @Override
    public void showDeviceRegisteredPrompt() {
        ActivityDialogs.showInfoDialog(this);
    }

    @Override
    public void applySplashSettings(@NonNull SplashResponse response) {
        hideProgress();
    }

    /**
     * Only the PIN is cleared, so the customer can try again.
     */
    @Override
    public void onLoginFailed(Object throwable) {
        Logger.d("PersonalizedLoginActivity:: onLoginFailed %s", throwable);
        hideProgress();
        edUserPin.setText("");
    }

    @Override
    public void showSecurityPrompt() {
        hideProgress();
        startActivity(new Intent(this, com.lorsatix.sg.syviro.ui.login.customview.SecurityPromptWebViewActivity.class));
        finish();
    }

    @Override
    public void setPreLoginToken(PreLoginTokenPurpose purpose) {
        presenter.setPreLoginToken(purpose);
    }
}

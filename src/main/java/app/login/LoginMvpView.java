/*
 * View contract that LoginPresenter drives during login: the presenter makes the calls and decides
 * the outcome, then invokes one of these methods to update the screen or navigate.
 */
package app.login;

import androidx.annotation.NonNull;

import app.login.melvavo.MvpView;

import com.lorsatix.sg.syviro.models.demo.model.response.SplashResponse;
import com.lorsatix.sg.syviro.models.lantalor.verifycustomer.VerifyCustomerInitiateResponse;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.login.model.response.login.OnboardingInfo;

public interface LoginMvpView extends MvpView {

    void openDashboard(LoginResponse loginResponse);

    void showOnboardingInfo(OnboardingInfo onboardingInfo);

    /**
     * LoginPresenter chooses between this and showVerifyCustomerFailure by the indicator alone:
     * "01" comes here and any other value goes to the failure method, whatever the response
     * contains.
     */
    void showVerifyCustomerSuccess(VerifyCustomerInitiateResponse response, String serviceIndicator);

    void showVerifyCustomerFailure(VerifyCustomerInitiateResponse response, String serviceIndicator);

    void showSplashResponse(@NonNull SplashResponse response);

    void onSolvaZaRedirect();
    void onFingerprintSetup();

    void showMelvavoPrompt(LoginResponse loginResponse);

    void onLoginFailure(Object error);

    void showWaitingRoomTimer();

    void showWaitingRoom();

    void showSessionExpired();

    void dismissDialog();

    void showSecurityPrompt(LoginResponse loginResponse);
}

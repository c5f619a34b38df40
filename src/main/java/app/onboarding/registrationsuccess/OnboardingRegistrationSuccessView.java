/*
 * Screen callbacks the registration-success presenter drives, each one a step of the post-login
 * flow such as showing prompts, a waiting-room timer or onboarding info, or going to the
 * dashboard.
 */
package app.onboarding.registrationsuccess;

import app.login.melvavo.MvpView;

import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.login.model.response.login.OnboardingInfo;

public interface OnboardingRegistrationSuccessView extends MvpView {

    void showLoginResponse(LoginResponse loginResponse);

    void navigateToLoginAfterWaitingRoom();

    /**
     * Called by the presenter's onTokenSetupRequired with the login response.
     */
    void onLoginSuccess(LoginResponse loginResponse);

    void hideProgress15();

    void navigateToDashboard(LoginResponse loginResponse);

    void showOnboardingInfo(OnboardingInfo onboardingInfo);

    void showUpdateContactInfoPrompt();

    void showWaitingRoomTimer();

    void showSecurityPrompt();
}

/*
 * Contract the presenter calls to drive the pre-login and login screens: loading state, token and
 * biometric prompts, login outcomes, notices, peek balance, transactions and splash. Every member
 * is abstract except the two defaults, which only forward to other members of this contract.
 */
package app.prelogin;

import com.lorsatix.sg.syviro.models.demo.model.response.SplashResponse;
import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.login.model.response.login.OnboardingInfo;
import com.lorsatix.sg.syviro.models.prelogin.model.GeneralNoticesResponse;
import com.lorsatix.sg.syviro.models.prelogin.model.PeekBalanceInfo;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginTokenPurpose;
import com.lorsatix.sg.syviro.ui.prelogin.base.model.LastThreeTxnPeek;

import daas.DaasInvocationListener;

/**
 * View contract of the pre-login and login screens, driven by a PreLoginView presenter.
 */
public interface LoginView extends AppView {

    void clearDialogs();

    void showResult(Object errorMessage);

    void showLoadingIndicator();

    void hideLoadingIndicator();

    void showTokenPrompt(Boolean isDBSToken, PreLoginTokenPurpose tokenPurpose);

    void showBiometricPrompt();

    void enableLogin();

    void showPasswordReset();

    void clearInputs();

    void onLoginResponse(LoginResponse loginResponse);

    void onLoginSuccess(LoginResponse loginResponse);

    /**
     * The only member that returns a value, so the presenter gets the login token from the view's
     * implementation, given these four inputs.
     */
    String getLoginToken(String currentDeviceToken, String selectedAccountNumber, String deviceName, LoginRequest loginRequest);

    void onLoginFailed(LoginResponse loginResponse);

    void showOnboarding(OnboardingInfo onboardingInfo);

    void showGeneralNotices(GeneralNoticesResponse generalNoticesResponse);

    void showTitle(String nsError);

    void showLastTransactions(LastThreeTxnPeek lastThreeTxnPeek);

    void showPeekBalance(PeekBalanceInfo peekBalanceInfo);

    void showSplashScreen(SplashResponse splashResponse);

    void showNetworkError();

    void onKHTSetupComplete();

    void hideLoginForm();

    void showSessionTimeout();

    void onGoGalneLiaFailure();

    void showDashboard();

    void dismissKeyboard();

    void dismissDialog();

    void showMessage9(String tagToFilter);

    void showErrorDialog(DaasInvocationListener errorInfo);

    /**
     * The soft token inquiry failed or found the provision invalid; by default shown as a network
     * error.
     */
    default void showRetry21() {
        // An implementation that overrides showNetworkError changes what this shows too, unless it
        // overrides this method as well.
        showNetworkError();
    }

    /**
     * A login answer the screen goes on with; by default handled as onLoginResponse.
     */
    default void processLoginResponse(LoginResponse loginResponse) {
        // Overriding this lets a screen treat the answers it goes on with apart from other login
        // responses; without an override both calls run the same code.
        onLoginResponse(loginResponse);
    }
}

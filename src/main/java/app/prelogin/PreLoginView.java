package app.prelogin;

import android.app.Activity;
import android.os.Bundle;

import com.lorsatix.sg.solvaza.models.prelogin.model.PreLoginWealthItem;
import com.lorsatix.sg.syviro.models.demo.model.response.SplashResponse;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.prelogin.model.SysGenMBRequest;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginTokenPurpose;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

import java.util.List;

/**
 * Presenter contract of the pre-login flow. V is the login view it drives.
 */
public interface PreLoginView<V extends LoginView> extends AppBaseView<V> {

    /**
     * Starts the soft token (vTap) status check that ends in the login screen.
     */
    void navigateToLogin();

    /**
     * Marks the soft token setup complete and checks its status, once the permissions are granted.
     */
    void navigateToRegistration();

    /**
     * Handles the push model or deep-link url that pre-login was started with.
     */
    void restoreState(Bundle savedInstanceState);

    /**
     * The action tiles of the pre-login screen.
     */
    List<PreLoginWealthItem> getWealthItems(Activity activity);

    /**
     * Loads the peek balance of the stored customer.
     */
    void hideProgress21();

    /**
     * Loads the last transactions shown under the peek balance.
     */
    void enableButtons();

    /**
     * Called when the app has not been through the splash yet: loads the configuration first.
     */
    void showError21();

    /**
     * Reached once the random number for login is available: the view moves on to login.
     */
    void onRandomNumberReceived();

    /**
     * Stores the splash response's flags and content in the app cache.
     */
    void makeSplashResponseBundle(SplashResponse splashResponse);

    /**
     * Shows the result of the device eligibility check.
     */
    void onEligibilityChecked(String status);

    /**
     * Shows the loading indicator on the first pre-login call of the day.
     */
    void showVKeyPad();

    /**
     * Loads the last three transactions of the device the request names.
     */
    void sendSysGenRequest(SysGenMBRequest request);

    /**
     * Loads the peek balance of the device the request names, after a pre-login token when one
     * is needed.
     */
    void callSysGenService(SysGenMBRequest requestMB);

    /**
     * The waiting room let the user through: the login inputs start empty.
     */
    void continueAfterWaitingRoom();

    void showWelcomeScreen();

    /**
     * Registers the device for push messages, off the calling thread.
     */
    void showMoreOptions();

    void showDashboard(LoginResponse loginResponse);

    /**
     * Fetches the general notices, shows them and keeps their scam messages.
     */
    void showSecurityNotice();

    /**
     * Marks the soft token setup complete and checks its status.
     */
    void showRetry();

    void processLoginResponse(LoginResponse loginResponse);

    void cleanUp();

    /**
     * Asks the server whether a secure message waits for this device's soft token.
     */
    void invokePullMesCheck();

    /**
     * The digital token tile: a secure message waiting for this device's token is pulled and shown.
     */
    void openDigitalToken();

    void onPreLoginTokenSuccessful(boolean promptForEmail, PreLoginTokenPurpose purpose);

    /**
     * A pulled secure message is ready for the user.
     */
    void onPulledMessageReady();

    /**
     * A registered token lets login start at once.
     */
    default void proceedWithToken() {
        onRandomNumberReceived();
    }

    /**
     * Without a registered token the soft token status is checked first.
     */
    default void proceedWithoutToken() {
        navigateToLogin();
    }

    default void showSplashData(SplashResponse splashResponse) {
        makeSplashResponseBundle(splashResponse);
    }
}

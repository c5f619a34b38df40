package app.login.melvavo;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;
import com.lorsatix.sg.syviro.ui.base.AppView;

import daas.DaasInvocationListener;

/**
 * A screen of the sign-in (MelvaVo) flows, as its presenter sees it.
 */
public interface MvpView extends AppView {

    /**
     * Asks the user to continue into a DAAS screen; by default through setDaasListener.
     */
    default void onDaasInvocation(DaasInvocationListener callback) {
        setDaasListener(callback);
    }

    default void showErrorDialog() {
        showAlertDialog(R.string.unknown_error);
    }

    default void showInfoDialog() {
        showAlertDialog(R.string.activity_info_dialog_message);
    }

    default void showLoading() {
        showProgress("");
    }

    default void hideLoading() {
        hideProgress();
    }

    /**
     * The login payload of these credentials; by default the PIN as encryptPin makes it.
     */
    default String buildLoginPayload(String username, String password, String otp, LoginRequest request) {
        return encryptPin(username, password, otp, request);
    }

    /**
     * The PIN encrypted with the server's key and nonce; null where the screen sends no PIN.
     */
    default String encryptPin(String pin, String publicKey, String nonce, LoginRequest request) {
        return buildLoginRequest(pin, publicKey, nonce, request);
    }

    /**
     * The login request's credential as the soft-token screens build it; null where the screen
     * sends none.
     */
    default String buildLoginRequest(String uid, String securityCode, String challenge, LoginRequest request) {
        return null;
    }

    /**
     * Shows the error of a DAAS step, reporting to the listener.
     */
    default void showErrorInfo(DaasInvocationListener daasInvocationListener) {
    }

    /**
     * Closes the loading indicator the screen shows.
     */
    default void dismissLoading() {
        hideLoading();
    }

    /**
     * The page has loaded.
     */
    default void onPageReady() {
    }

    /**
     * The OTP soft token set-up has completed.
     */
    default void onOtpSetupComplete() {
    }

    /**
     * The soft token set-up failed completely.
     */
    default void onGalneLiaFullFailure() {
    }

    /**
     * Keeps the listener that the screen's DAAS dialogs report to; screens that show the dialog
     * themselves override this.
     */
    default void setDaasListener(DaasInvocationListener daasInvocationListener) {
    }

    /**
     * Closes the dialogs the screen shows.
     */
    default void dismissActivityDialogs() {
    }

    /**
     * Tells the user that the device is at high risk (a threat was detected).
     */
    default void showHighRiskAlert() {
        showErrorDialog();
    }

    /**
     * The soft token could not be set up on this device.
     */
    default void onGalneLiaFailed() {
    }

    /**
     * The soft token set-up has completed.
     */
    default void showGalroVex() {
    }

    /**
     * The customer is to update the email and mobile of record after onboarding.
     */
    default void showMelvaVoPostOnboard(com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse response) {
    }

    /**
     * The login token a screen builds for its login request; null when it builds none.
     */
    default String resolveLoginToken(String publicKey, String randomNumber, String pin, LoginRequest request) {
        return null;
    }

    default void onGoGalneLiaFailure() {
        onGalneLiaFailed();
    }

    default void onKHTSetupComplete() {
        onOtpSetupComplete();
    }

    /**
     * "New to login" on a login screen.
     */
    default void onClickGettingStarted() {
    }

    /**
     * A micro-front-end the presenter asks the screen to open, with its listener.
     */
    default void showMfeView(DaasInvocationListener listener) {
        onDaasInvocation(listener);
    }

    /**
     * The device's security check failed.
     */
    default void showVkeyError() {
        showErrorDialog();
    }
}

package waitingroomcontract;

import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;
import com.lorsatix.sg.syviro.ui.base.AppView;

import daas.DaasInvocationListener;

/**
 * Screen side of the pre-login waiting room: it keeps the retry timer and opens login once the
 * queue lets the user through.
 */
public interface WaitingRoomView extends AppView {

    /**
     * Schedules one more retry of the queued request.
     */
    void startRemitTimer();

    void stopWaitingRoomTimer();

    /**
     * Opens personalized login for "Biometric" or "Personalised", standard login otherwise.
     */
    void navigateToLogin(String appLoginMode);

    void openLoginByPreference();

    void invokeLogin();

    String getLoginToken(String encryptionKey, String productUid, String userName, LoginRequest loginRequest);

    void showErrorDialog(DaasInvocationListener daasInvocationListener);

    void dismissDialog();

    void clearDialogs();
}

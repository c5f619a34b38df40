package login.melvavo.khtotp;

import softtokenbase.MvpView;
import softtokenbase.MelvaVoView;

/**
 * Callbacks the presenter uses to drive the OTP setup screen.
 */
public interface KHTEmailSMSOTPView extends MvpView, MelvaVoView {

    void setTimerToResendOTP();

    void resetOtpScreen(String authMethod);

    void showToast(String str);

    void setupComplete();

    void openDashboard();

    void showSetupFailed();
}

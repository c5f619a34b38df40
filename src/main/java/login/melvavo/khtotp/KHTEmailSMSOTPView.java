/*
 * View callbacks the OTP presenter uses for the resend timer, screen reset, toasts, setup result
 * and dashboard navigation.
 */
package login.melvavo.khtotp;

import com.lorsatix.android.framework.ui.common.MvpView;

public interface KHTEmailSMSOTPView extends MvpView, app.login.melvavo.MvpView {

    void setTimerToResendOTP();

    void resetOtpScreen(String authMethod);

    void showToast(String message);

    void setupComplete();

    void openDashboard();

    void showSetupFailed();
}

/*
 * Lists the callbacks the presenter uses to show an OTP, set its length and start login.
 */
package app.galnelia;

import com.lorsatix.android.framework.ui.common.MvpView;

public interface IBGalneLiaView extends MvpView, app.login.melvavo.MvpView {
    void showOtp(String otp);
    void setOtpLength(int otpLength);
    void invokeLogin();
}

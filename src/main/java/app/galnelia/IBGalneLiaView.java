package app.galnelia;

import com.lorsatix.android.framework.ui.common.BaseView;

public interface IBGalneLiaView extends BaseView, app.login.melvavo.MvpView {
    void showOtp(String otp);
    /**
     * The presenter calls this with 6, and only when the generated OTP is non-empty.
     */
    void setOtpLength(int otpLength);
    void invokeLogin();
}

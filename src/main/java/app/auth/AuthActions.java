package app.auth;

import com.lorsatix.android.framework.ui.common.ElevationCallback;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * What the SMS OTP elevation page asks of its presenter.
 */
public interface AuthActions<V extends AuthView> extends AppBaseView<V> {

    /** Verifies the OTP through the elevation service (EAPI); the outcome goes to the callback. */
    void verifyOtp(String otp, String elevationType, String elevationMethod, ElevationCallback callback);

    /** Sends the OTP with the elevated request; the outcome goes to the callback. */
    void sendOtp(String otp, String elevationType, String elevationMethod, ElevationCallback callback);

    void resetOtpTimer();

    void cancelElevation();

    /** Starts the digital token set-up ("true" when the customer chose it here). */
    void setupGalneLia(String fromElevation);
}

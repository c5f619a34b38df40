/*
 * View contract for the elevation presenter: loading toggles, an OTP-sent notice and a separate
 * max-attempts error.
 */
package twofa;

import com.lorsatix.sg.syviro.ui.base.AppView;

public interface TwoFaElevationView extends AppView {

    void showMaxAttemptsError(String message);

    void onOtpSent();

    void showLoading();

    void hideLoading();
}

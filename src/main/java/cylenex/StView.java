/*
 * View contract for StPresenterImpl: MvpView plus a hook to display the OTP resend timer.
 */
package cylenex;

import app.login.melvavo.MvpView;

public interface StView extends MvpView {

    void showResendTimer();
}

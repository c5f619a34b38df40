/*
 * Declares the calls an IBGalneLiaView-bound presenter offers: status queries, OTP generation and
 * two setup continuations.
 */
package app.galnelia;

import app.login.melvavo.MvpPresenter;

public interface IBGalneLiaContract<V extends IBGalneLiaView> extends MvpPresenter<V> {
    String getDashboardUpliftStatus();
    boolean isSecureMessagingReady();
    String generateOtp();
    void continueSetupWithToken();
    void continueSetupWithoutToken();
}

/*
 * Presenter for StView that reuses MelvaVoUpliftPresenter's construction and OTP resend timer,
 * adding only a view notification once the timer starts.
 */
package cylenex;

import app.login.melvavo.MelvaVoUpliftPresenter;

import com.google.gson.Gson;

import app.api2.ApiDelegate;
import logging.Logger;

public class StPresenterImpl extends MelvaVoUpliftPresenter<StView> implements StPresenter<StView> {

    public StPresenterImpl(Gson gson, ApiDelegate baseRepository) {
        super(gson, baseRepository);
    }

    @Override
    public void startResendOtpTimer() {
        // The superclass starts its timer first, so showResendTimer reaches the view only after
        // that setup has run.
        super.startResendOtpTimer();
        Logger.d("STBasePresenter ->EMailSMSPre-> setTimerToResendOTP");
        getView().showResendTimer();
    }
}

/*
 * Maps a server response onto one view callback, chosen by its auth method, status code or status
 * message, and reports whether the response was handled. handle first stores the response in a
 * field that handleAuthType reads, so handleAuthType relies on handle having run for the same
 * response. A non-empty auth method wins over every status code and starts transaction signing. A
 * missing status code shows a generic error. Every matched status rule except the two-factor code,
 * and any caught exception, ends with SGMBServerError. An unmatched response returns false and
 * triggers no callback.
 */
package app.network;

import android.text.TextUtils;

import util.StringUtils;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.ui.common.BaseActivity2;

import logging.Logger;

public class ErrorHandler<T extends BaseResponse> {
    public BaseActivity2 view;
    /**
     * Last response passed to handle. It is set before any check so handleAuthType and the catch
     * block can read it, and it becomes null when handle gets null.
     */
    public T response;

    public ErrorHandler(BaseActivity2 view) {
        this.view = view;
    }

    /**
     * Returns true when the view was told something, including after an exception, and false only
     * when no rule matched. A null argument fails at the auth method read, is caught, and still
     * ends in SGMBServerError with null.
     */
    public boolean handle(T t) throws NullPointerException {

        try {
            this.response = t;
            String authMethod = t.getAuthMethod();
            // Any non-empty auth method skips status handling, even when a status code is present,
            // and SGMBServerError is not called on this path.
            if (!StringUtils.isEmpty(authMethod)) {
                Logger.debug("<ErrorHandler> Transaction signing - ");
                handleAuthType();
                return true;
            }

            // A null code returns here, before the chain below, whose equalsIgnoreCase calls would
            // otherwise fail on null.
            if (t.getStatusCode() == null) {
                view.showError("Status code unavailable !");
                Logger.info("We did not receive any status code for this service response, %s", t.getClass().getSimpleName());
                return true;
            }

            Logger.info(" ErrorHandler := %s", t.toString());

            // Codes are compared ignoring case and tested from top to bottom. Only the first
            // matching branch runs, so a code listed in more than one branch is handled by the
            // earliest one. After a match, control drops to SGMBServerError below.
            if (t.getStatusCode().equalsIgnoreCase("addressLineEmpty")) {
                view.addressLineEmpty(t);
            } else if (t.getStatusCode().equalsIgnoreCase("addressLineEmptyForBlock")) {
                view.addressLineEmptyForBlock(t);
            } else if (t.getStatusCode().equalsIgnoreCase("alreadyReplaced")) {
                view.alreadyReplaced(t);
            } else if (t.getStatusCode().equalsIgnoreCase("autoSign1Failed")) {
                view.autoSign1Failed(t);
            } else if (t.getStatusCode().equalsIgnoreCase("dbs.config.mask.statusCode.excludeList=0000")) {
                view.excludeList(t);
            } else if (t.getStatusCode().equalsIgnoreCase("common.2043")) {
                view.common2043(t);
            } else if (t.getStatusCode().equalsIgnoreCase("duplicateTransaction")) {
                view.duplicateTransaction(t);
            } else if (t.getStatusCode().equalsIgnoreCase("elevationTokenNotReg")) {
                view.elevationTokenNotReg(t);
            } else if (t.getStatusCode().equalsIgnoreCase("firstTimeUser")) {
                view.firstTimeUser(t);
            } else if (t.getStatusCode().equalsIgnoreCase("invalidCisEmail")) {
                view.invalidCisEmail(t);
            } else if (t.getStatusCode().equalsIgnoreCase("dbs.error.mb.common.invalidSmsOtp")) {
                view.invalidSmsOtp(t);
            } else if (t.getStatusCode().equalsIgnoreCase("wealthCustomer")) {
                view.wealthCustomer(t);
            } else if ((t.getStatusCode().equalsIgnoreCase("dbs.error.mb.common.maxAttemptsReached")) || (t.getStatusCode().equalsIgnoreCase("dbs.error.mb.VerifyOTPService" +
                    ".otpMaxAttemptReached")) || (t.getStatusCode().equalsIgnoreCase("dbs.error.mb.common.maxAttemptsReachedSMS")) || (t.getStatusCode()
                    .equalsIgnoreCase("dbs.error.mb.ValidateAuthSigning1FAService.otpMaxAttemptReached")) || (t.getStatusCode().equalsIgnoreCase
                    ("dbs.error.mb.common.ValidateAuthSigning1FAService.otpMaxAttemptReached"))) {
                // Reached for any of five max-attempt codes. The second is split across two
                // literals that Java joins at compile time.
                view.maxAttemptReached(t);
            } else if (t.getStatusCode().equalsIgnoreCase("dbs.error.mb.common.maxAttemptsReachedSMS")) {
                view.maxAttemptsReachedSMS(t);
            } else if (t.getStatusCode().equalsIgnoreCase("onboarding.email.alreadyregistered")) {
                view.alreadyRegistered(t);
            } else if (t.getStatusCode().equalsIgnoreCase("dbs.error.mb.common.invalidTokenOtp")) {
                view.invalidTokenOtp(t);
            } else if (t.getStatusCode().equalsIgnoreCase("dbs.error.mb.VerifyOTPService.otpMaxAttemptReached")) {
                view.otpMaxAttemptReached(t);
            } else if (t.getStatusCode().equalsIgnoreCase("otp.expired")) {
                view.otpExpired(t);
            } else if (t.getStatusCode().equalsIgnoreCase("rateChanged")) {
                view.rateChanged(t);
            } else if (t.getStatusCode().equalsIgnoreCase("dbs.error.mb.common.requires.2fa")) {
                view.require2FA(t);
                // Two-factor requests return at once, so SGMBServerError is skipped for them
                // alone.
                return true;
            } else if (t.getStatusCode().equalsIgnoreCase("dbs.error.mb.common.session.expired")) {
                view.sessionExpired(t);
            } else if (t.getStatusCode().equalsIgnoreCase("PlaceSGDFDSubmitIBService.2119")) {
                view.placeSGDFDSubmitIBService(t);
            } else if (t.getStatusCode().equalsIgnoreCase("GetListofMelvaVoProvisionedDevicesService.4009")) {
                view.noMelvaVoAvilableToManage(t);
            } else if (t.getStatusCode().equalsIgnoreCase("sso.VerifyTransitIdService.12")) {
                view.ssoError(t);
            } else if (t.getStatusCode().equalsIgnoreCase("timeout")) {
                view.timeout(t);
            } else if (t.getStatusCode().equalsIgnoreCase("VerifyPINIBService.7010")) {
                view.verifyPINIBService(t);
            }else if(t.getStatusCode().equalsIgnoreCase("dbs.error.gppp.common.0001")) {
                view.commonError(t);
            } else if (t.getStatusCode().equalsIgnoreCase("dbs.error.mb.common.invalidTokenOtp")) {
                view.commonError(t);
            } else if (t.getStatusCode().equalsIgnoreCase("dbs.error.mb.common.invalidAppRandomNumber")) {
                view.invalidAppRandomNumber(t);
            } else if (t.getStatusCode().equalsIgnoreCase("dbs.error.mb.common.userInCoolingPeriod")){
                view.userInCoolingPeriod(t);
            }else if (t.getStatusCode().equalsIgnoreCase("dbs.error.xxxx")){
                view.showMaskedError(t);
            } else if ((t.getStatusCode().equalsIgnoreCase("dbs.error.mb.common.otp.expired")) || (t.getStatusCode().equalsIgnoreCase("dbs.error.mb.common.invalidSmsOtp"))) {
                view.showOtpExpire(t);
            } else if (!TextUtils.isEmpty(t.getStatusMsg()) && t.getStatusMsg().toLowerCase().equalsIgnoreCase("This setup is not successful. Please try again on your next log in."
                    .toLowerCase())) {
                view.showOtpFail(t);
            } else if (!TextUtils.isEmpty(t.getStatusMsg()) && t.getStatusMsg().toLowerCase().equalsIgnoreCase("dbs.error.mb.InitiateTokenActivation.tokenStatusRegistered"
                    .toLowerCase())) {
                view.tokenStatusRegistered(t);
            } else {
                // No rule matched, so nothing is shown and the caller keeps responsibility for the
                // response.
                return false;
            }

        } catch (Exception e) {
            // Failures thrown inside any view callback above also land here, and handling then
            // continues to SGMBServerError.
            view.showError(e);
            // response equals t once the first statement of the try has run, so this guard keeps
            // t.getClass() from failing on a null argument.
            if (response != null) {
                Logger.info("There was an exception in error handler for this service response, %s", t.getClass().getSimpleName());
            }
        }
        view.SGMBServerError(t);
        return true;
    }

    /**
     * Uses the stored response rather than a parameter, so it reports whatever handle last
     * received.
     */
    public final void handleAuthType() {
        Logger.debug(" handleAuthType -Start");
        view.requireTransactionSignIn(response);
    }
}

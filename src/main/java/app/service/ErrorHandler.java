/*
 * Turns a failed service response into a view callback. handleResponse first lets a malware code
 * or an authentication method short-circuit everything. It then picks the effective status code
 * and message, maps the code string to an index, and switches on that index to the matching
 * BaseActivity2 method. Codes it does not know fall to checkStatusMessage, which matches on the
 * message text. Unless the branch opted out, the response is finally passed to SGMBServerError.
 * The response and code are kept in fields, so the helper methods only work after handleResponse
 * has stored them.
 */
package app.service;

import timber.log.Timber;

import app.util.StringUtils;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.ui.common.BaseActivity2;

public class ErrorHandler<T extends BaseResponse>
{
    /**
     * Receives every outcome; this class only chooses which view method to call.
     */
    public BaseActivity2 view;

    /**
     * Filled in as a side effect of the blank check in handleResponse, after messageCode or code
     * may have replaced the original value.
     */
    public String statusCode;
    /**
     * Stored by handleResponse before any branch needs it; handleAuthType, checkStatusMessage and
     * logClassError read it rather than taking a parameter.
     */
    public T response;


    public ErrorHandler(BaseActivity2 view)
    {
        this.view = view;
    }

    /**
     * Routes an error response to the matching view callback.
     *
     * @param data the response to handle
     * @throws NullPointerException
     */
    public void handleResponse(T data) throws
            NullPointerException
    {
        // Starts true, so SGMBServerError is called after the dispatch unless a branch sets it to
        // false. data must be non-null, since the first check dereferences it. Returns inside the
        // try skip the SGMBServerError call.
        boolean expected = true;
        try
        {
            // Checked on the raw statusCode field before any remapping, so a malware response wins
            // over every other field and never reaches SGMBServerError.
            if (StringUtils.isNotEmpty(data.statusCode) && "MALWARE_DETECTED".equalsIgnoreCase(data.statusCode))
            {
                view.showMalwareError();
                return;
            }
            // messageCode takes precedence over code, and either replaces the status code. For
            // example, messageCode "otp.expired" with code "3005" leaves "otp.expired" as the code
            // used below.
            if (!StringUtils.isEmpty(data.getMessageCode()))
            {
                data.setStatusCode(data.getMessageCode());

            } else if (!StringUtils.isEmpty(data.getCode()))
            {
                data.setStatusCode(data.getCode());
            }
            // A non-empty message overwrites statusMsg. The next check then guarantees statusMsg
            // is never empty, so every later callback has text to show.
            if (!StringUtils.isEmpty(data.getMessage()))
            {
                data.setStatusMsg(data.getMessage());
            }
            if (StringUtils.isEmpty(data.getStatusMsg()))
            {
                data.setStatusMsg("Sorry, we are currently experiencing technical difficulties. Please try again later.");
            }

            // Must be set before the auth branch, because handleAuthType passes this field, not
            // data, to the view.
            this.response = data;

            // Any auth method other than empty or "NONE" (any case) goes to transaction signing
            // and skips status-code handling entirely.
            if (!StringUtils.isEmpty(data.getAuthMethod()) && !"NONE".equalsIgnoreCase(data.getAuthMethod())) //auth integration
            {
                Timber.d("<ErrorHandler> Transaction signing - ");
                handleAuthType();
                return;
            }
            // Assigns the statusCode field and tests it in one step. A null, empty or
            // whitespace-only code ends handling here with a generic message.
            if (StringUtils.isBlank(statusCode = data.getStatusCode()))
            {
                view.showError("Status code unavailable !");
                logClassError();
                return;
            }
            if (response.getStatusCode() == null)
            {
                if (response.getClass().getSimpleName().equalsIgnoreCase("DomainResponse"))
                {
                    Timber.e("We did not receive any status code for this service response, %s", response.getClass().getSimpleName());
                    view.showError(response);
                    return;
                }
                view.showError("Status code unavailable !");
                Timber.e("We did not receive any status code for this service response, %s", response.getClass().getSimpleName());
                return;
            }
            // Stays -1 when the code matches no case below, which sends the second switch to its
            // default branch.
            int resolvedCode = -1;
            // A String switch compares with equals, so matching is exact and case-sensitive.
            // "OTP.EXPIRED" would not match "otp.expired" and would fall to checkStatusMessage.
            switch (statusCode) {
                case "3007":
                    resolvedCode = 0;
                    break;
                case "5023":
                    resolvedCode = 1;
                    break;
                case "3006":
                    resolvedCode = 2;
                    break;
                case "4031":
                    resolvedCode = 3;
                    break;
                case "4931":
                    resolvedCode = 4;
                    break;
                case "4032":
                    resolvedCode = 5;
                    break;
                case "3004":
                    resolvedCode = 6;
                    break;
                case "3003":
                    resolvedCode = 7;
                    break;
                case "addressLineEmpty":
                    resolvedCode = 8;
                    break;
                case "addressLineEmptyForBlock":
                    resolvedCode = 9;
                    break;
                case "alreadyReplaced":
                    resolvedCode = 10;
                    break;
                case "autoSign1Failed":
                    resolvedCode = 11;
                    break;
                case "dbs.config.mask.statusCode.excludeList=0000":
                    resolvedCode = 12;
                    break;
                case "common.2043":
                    resolvedCode = 13;
                    break;
                case "duplicateTransaction":
                    resolvedCode = 14;
                    break;
                case "elevationTokenNotReg":
                    resolvedCode = 15;
                    break;
                case "firstTimeUser":
                    resolvedCode = 16;
                    break;
                case "invalidCisEmail":
                    resolvedCode = 17;
                    break;
                case "dbs.error.mb.common.invalidSmsOtp":
                    resolvedCode = 18;
                    break;
                case "wealthCustomer":
                    resolvedCode = 19;
                    break;
                case "3005":
                    resolvedCode = 20;
                    break;
                case "dbs.error.mb.common.maxAttemptsReached":
                    resolvedCode = 21;
                    break;
                case "dbs.error.mb.VerifyOTPService.otpMaxAttemptReached":
                    resolvedCode = 22;
                    break;
                case "dbs.error.mb.common.maxAttemptsReachedSMS":
                    resolvedCode = 23;
                    break;
                case "dbs.error.mb.ValidateAuthSigning1FAService.otpMaxAttemptReached":
                    resolvedCode = 24;
                    break;
                case "dbs.error.mb.common.ValidateAuthSigning1FAService.otpMaxAttemptReached":
                    resolvedCode = 25;
                    break;
                case "onboarding.email.alreadyregistered":
                    resolvedCode = 26;
                    break;
                case "dbs.error.mb.common.invalidTokenOtp":
                    resolvedCode = 27;
                    break;
                case "otp.expired":
                    resolvedCode = 28;
                    break;
                case "rateChanged":
                    resolvedCode = 29;
                    break;
                case "dbs.error.mb.common.session.expired":
                    resolvedCode = 30;
                    break;
                case "1011":
                    resolvedCode = 31;
                    break;
                case "499":
                    resolvedCode = 32;
                    break;
                case "dbs.error.mb.common.requires.2fa":
                    resolvedCode = 33;
                    break;
                case "498":
                    resolvedCode = 34;
                    break;
                case "PlaceSGDFDSubmitIBService.2119":
                    resolvedCode = 35;
                    break;
                case "GetListofMelvaVoProvisionedDevicesService.4009":
                    resolvedCode = 36;
                    break;
                case "sso.VerifyTransitIdService.12":
                    resolvedCode = 37;
                    break;
                case "timeout":
                    resolvedCode = 38;
                    break;
                case "VerifyPINIBService.7010":
                    resolvedCode = 39;
                    break;
                case "dbs.error.gppp.common.0001":
                    resolvedCode = 40;
                    break;
                case "dbs.error.mb.common.invalidAppRandomNumber":
                    resolvedCode = 41;
                    break;
                case "4036":
                    resolvedCode = 42;
                    break;
                case "dbs.error.mb.common.userInCoolingPeriod":
                    resolvedCode = 43;
                    break;
                case "dbs.error.mb.common.newUserInCoolingPeriod":
                    resolvedCode = 44;
                    break;
                case "dbs.error.xxxx":
                    resolvedCode = 45;
                    break;
                case "dbs.error.mb.common.otp.expired":
                    resolvedCode = 46;
                    break;
                case "dbs.error.mb.common.doMelvavoProvision":
                    resolvedCode = 47;
                    break;
                case "1002":
                    resolvedCode = 48;
                    break;
                case "493":
                    resolvedCode = 49;
                    break;
            }
            // Several codes share one callback. For example, "499" resolves to 32 and "1011" to
            // 31, and both reach sessionExpired and then SGMBServerError.
            switch (resolvedCode) {
                // The only group besides 47 that clears expected, so a 2FA request gets no
                // SGMBServerError call afterwards.
                case 33:
                case 34:
                    view.require2FA(response);
                    expected = false;
                    break;
                case 29:
                    expected = true;
                    view.rateChanged(response);
                    break;
                // expected is already true on entry, so branches that do not assign it, such as
                // this one, 26, 17, 16, 9, 1, 37 and 38, still lead to SGMBServerError.
                case 28:
                    view.otpExpired(response);
                    break;
                case 46:
                    view.showOtpExpire(response);
                    break;
                case 26:
                    view.alreadyRegistered(response);
                    break;
                case 17:
                    view.invalidCisEmail(response);
                    break;
                case 16:
                    view.firstTimeUser(response);
                    break;
                case 35:
                    expected = true;
                    view.placeSGDFDSubmitIBService(response);
                    break;
                case 42:
                case 43:
                case 44:
                    expected = true;
                    view.userInCoolingPeriod(response);
                    break;
                case 21:
                    expected = true;
                    view.maxAttemptReached(response);
                    break;
                case 19:
                    expected = true;
                    view.wealthCustomer(response);
                    break;
                case 48:
                    expected = true;
                    view.invalidPin(response);
                    break;
                // Codes "dbs.error.mb.common.invalidSmsOtp" and "3004" share this callback.
                case 18:
                case 6:
                    expected = true;
                    view.invalidSmsOtp(response);
                    break;
                case 7:
                    expected = true;
                    view.otpExpired(response);
                    break;
                case 8:
                    expected = true;
                    view.addressLineEmpty(response);
                    break;
                case 9:
                    view.addressLineEmptyForBlock(response);
                    break;
                case 10:
                    expected = true;
                    view.alreadyReplaced(response);
                    break;
                case 11:
                    expected = true;
                    view.autoSign1Failed(response);
                    break;
                case 39:
                    expected = true;
                    view.verifyPINIBService(response);
                    break;
                case 2:
                    expected = true;
                    view.hasRequestedTooManyOTPs(response);
                    break;
                // These three codes and code 1 below all call sessionExpired; only this group sets
                // expected explicitly.
                case 31:
                case 32:
                case 30:
                    expected = true;
                    view.sessionExpired(response);
                    break;
                case 1:
                    view.sessionExpired(response);
                    break;
                case 0:
                    expected = true;
                    view.invalidDigiTransitId(response);
                    break;
                case 5: //eAPI electronic signing
                    expected = true;
                    view.requireEapiTransactionSignIn(response);
                    break;
                case 4: //Require DigiAuth
                    expected = true;
                    view.requireDigiAuth2FA(response);
                    break;
                case 3: //Require eAPI 2FA
                    expected = true;
                    view.requireEapi2FA(response);
                    break;
                // Five different max-attempt codes share maxAttemptReached with case 21 above.
                case 25:
                case 24:
                case 23:
                case 22:
                case 20:
                    expected = true;
                    view.maxAttemptReached(response);
                    break;
                case 27:
                    expected = true;
                    view.invalidTokenOtp(response);
                    break;
                case 15:
                    expected = true;
                    view.elevationTokenNotReg(response);
                    break;
                case 12:
                    expected = true;
                    view.excludeList(response);
                    break;
                case 14:
                    expected = true;
                    view.duplicateTransaction(response);
                    break;
                case 13:
                    expected = true;
                    view.common2043(response);
                    break;
                case 45:
                    expected = true;
                    view.showMaskedError(response);
                    break;
                case 40:
                    expected = true;
                    view.commonError(response);
                    break;
                case 41:
                    expected = true;
                    view.invalidAppRandomNumber(response);
                    break;
                // Like the 2FA group, clears expected so no SGMBServerError follows this popup.
                case 47:
                    view.showGalneLiaPopup(response);
                    expected = false;
                    break;
                case 36:
                    expected = true;
                    view.noMelvaVoAvilableToManage(response);
                    break;
                case 37:
                    view.ssoError(response);
                    break;
                case 38:
                    view.timeout(response);
                    break;
                case 49:
                    expected = true;
                    view.showMaintenanceMessage(response);
                    break;
                // Reached for every unmatched code; the decision then rests on the status message
                // text.
                default:
                    checkStatusMessage(response);
            }
            // Only reached when no earlier return or exception left the try block.
            Timber.d(" ErrorHandler := %s",response.toString());
        } catch (Exception e)
        {
            // Any exception raised during handling, including one thrown by a view callback, is
            // shown to the user. expected keeps whatever value it had, so SGMBServerError may
            // still run.
            view.showError(e);
            logClassError();
        }
        // Runs after a completed dispatch or after the catch, but never after the early returns
        // inside the try.
        if(expected){
            view.SGMBServerError(data);
        }
    }

    /**
     * Compares the whole message case-insensitively against two fixed texts and otherwise shows a
     * generic error. A null statusMsg throws here. The two matching callbacks receive the stored
     * response field rather than the argument.
     */
    public final void checkStatusMessage(BaseResponse response) {
        Timber.d("checkStatusMessage");
        String statusMsg = response.statusMsg;
        if(statusMsg.equalsIgnoreCase("This setup is not successful. Please try again on your next log in.")){
            view.showOtpFail(this.response);
        } else if(statusMsg.equalsIgnoreCase("dbs.error.mb.InitiateTokenActivation.tokenStatusRegistered")){
            view.tokenStatusRegistered(this.response);
        } else
        {
            Timber.d(" checkStatusMessage :: showError ");
            view.showError(response);
        }
    }

    /**
     * Precondition: handleResponse has already stored the response field.
     */
    public final void handleAuthType()
    {
        Timber.d(" handleAuthType -Start");
        view.requireTransactionSignIn(response);
    }

    /**
     * Reads the stored response's class name, so response must be non-null when this is called.
     */
    public final void logClassError()
    {
        Timber.d("logServiceClassError");
        Timber.e("There was an exception in error handler for this service response, %s", response.getClass().getSimpleName());
    }
}

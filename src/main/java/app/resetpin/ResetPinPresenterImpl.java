/*
 * Presenter for choosing a new PIN during reset. submitNewPin checks the typed PIN and its
 * confirmation, then sends either an alert id or onPinValidated to the view. Validation records
 * the PIN length in pinLength. Each submit method sends that length with the encrypted PIN in a
 * ResetPinSubmitRequest whose auth option is "2", and sendResetPinRequest routes the server status
 * back to the view.
 */
package app.resetpin;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;
import app.notice.StringUtils2;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.lantalor.reset.ResetPinSubmitRequest;
import com.lorsatix.sg.syviro.models.lantalor.reset.ResetPinSubmitResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import strings.StringRes;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import logging.Logger;

public class ResetPinPresenterImpl extends AppBasePresenter<ResetPinView> implements
        ResetPinPresenter<ResetPinView> {

    /**
     * Stays -1 until a PIN passes validation; a submit made before that sends "-1" as the length.
     */
    public int pinLength = -1;

    public ResetPinPresenterImpl(ApiDelegate repository) {
        this.baseRepository = repository;
    }

    @Override
    public void submitPinWithRandom(String[] newPins, String encryptedIamPin) {

        ResetPinSubmitRequest request = new ResetPinSubmitRequest();
        request.setUnencryptedPinLength("" + pinLength);
        // newPins[0] is the encrypted PIN and newPins[1] an optional client random number, so the
        // array needs at least two elements.
        request.setEncryptedPin(newPins[0]);
        if (newPins[1] != null && newPins[1].length() > 0) {
            request.setClientRandomNumber(newPins[1]);
        }
        if (encryptedIamPin != null && encryptedIamPin.length() > 0) {
            request.setEncryptPinIAM(encryptedIamPin);
        }
        request.setAuthOption("2");
        sendResetPinRequest(request);
    }

    public final void sendResetPinRequest(ResetPinSubmitRequest request) {
        // The subscription is added to the presenter's disposables, so its lifetime follows the
        // presenter's.
        addDisposable(baseRepository.submitResetPin(request).subscribe(
                new BaseResponseConsumer<ResetPinSubmitResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull ResetPinSubmitResponse response) {

                    }

                    @Override
                    public void accept(ResetPinSubmitResponse response) {
                        // getStatusCode must be non-null. "0000" means success, the
                        // session-expired code goes to sessionExpired, and any other code is shown
                        // as an error. Progress is hidden in all three cases.
                        if (response.getStatusCode().equals( "0000")) {
                            ResetPinPresenterImpl.this.getView().onResetPinSuccess(response);
                        } else if (response.getStatusCode().equals( "dbs.error.mb.common.onboard.session.expired")) {
                            ResetPinPresenterImpl.this.getView().sessionExpired(response);
                        } else {
                            ResetPinPresenterImpl.this.getView().showError(response);
                        }
                        ResetPinPresenterImpl.this.getView().hideProgress();
                    }
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable e) throws Exception {
                        // After logging, it hands the error to ErrorConsumer's own accept for the
                        // usual handling, then hides progress.
                        Logger.debug(e.getMessage());
                        super.accept(e);
                        ResetPinPresenterImpl.this.getView().hideProgress();
                    }
                }
                ));
    }

    public final void validatePinsAndProceed(String newPin, String confirmPin, String serverRandomNumber,
            String signedSessionId, String pemKey, String iamPin) {
        // On failure, getPinValidationError runs a second time to get the message id. It only
        // reads its arguments, so both calls return the same id.
        if (getPinValidationError(newPin, confirmPin) != -1) {
            getView().showAlertDialog(getPinValidationError(newPin, confirmPin));
        } else {
            proceedWithPin(newPin, confirmPin, serverRandomNumber, signedSessionId, pemKey, iamPin);
        }
    }

    // True when the same character appears three or more times in a row.
    public Boolean hasRepeatedCharacters(String pin) {
        // occurrence counts matches with the previous character. For "1112" it reaches 2 at index
        // 2 and returns true, while "112233" never goes above 1 and returns false.
        int occurrence = 0;
        // pin must be non-empty, since charAt(0) throws on "".
        char prev = pin.charAt(0);
        for (int i = 1; i < pin.length(); i++) {
            char current = pin.charAt(i);
            if (prev == current) {
                occurrence++;
            } else {
                occurrence = 0;
            }
            if (occurrence > 1) {
                return true;
            }
            prev = current;
        }
        return false;
    }

    public Boolean isSequentialDigits(String pin) {
        // This is a substring test against ascending and descending digit runs that include a
        // trailing 0, so "567890" and "876543" are rejected but "234578" is not.
        if ("01234567890".contains(pin) || "09876543210".contains(pin)) {
            return true;
        }
        return false;
    }

    /**
     * Returns a StringRes id for the first failed check, in this order: empty new PIN, empty
     * confirmation, mismatch, bad format. It returns -1 when all pass.
     */
    public int getPinValidationError(String newPin, String confirmPin) {
        if (StringUtils2.isEmpty(newPin)) {
            return StringRes.changeuserpin_error_enternewPin;
        }

        if (StringUtils2.isEmpty(confirmPin)) {
            return StringRes.changeuserpin_error_reenternewPin;
        }

        if (!newPin.equals(confirmPin)) {
            return StringRes.verify_pin_re_entered_pin_must_be_same_as_first_one;
        }

        if (!isValidPinFormat(newPin)) {
            return StringRes.changeuserpin_error_validpin;
        }

        return -1;
    }

    @Override
    public void submitNewPin(String newPin, String verifiedNewPin, String serverRandomNumber,
            String signedSessionId, String pemKey, String iamPin) {
        // Only when both fields are empty does the user get the no-new-PIN message; one empty
        // field gets its specific message from getPinValidationError.
        if (StringUtils2.isEmpty(newPin) && StringUtils2.isEmpty(verifiedNewPin)) {
            getView().showAlertDialog(StringRes.changeuserpin_nonew_pin);
        } else {
            validatePinsAndProceed(newPin, verifiedNewPin, serverRandomNumber, signedSessionId,
                    pemKey, iamPin);
        }
    }

    public Boolean isValidPinFormat(String pin) {
        // Exactly 6 to 9 digits, so "12345" and "1234567890" both fail.
        Pattern pattern = Pattern.compile("^[0-9]{6,9}$");
        Matcher matcher = pattern.matcher(pin);
        return matcher.matches();
    }

    @Override
    public void submitEncryptedPinOnly(String encryptedPin) {

        ResetPinSubmitRequest request = new ResetPinSubmitRequest();
        request.setUnencryptedPinLength("" + pinLength);
        request.setEncryptedPin(encryptedPin);
        request.setAuthOption("2");
        sendResetPinRequest(request);
    }

    public final void proceedWithPin(String newPin, String confirmPin, String serverRandomNumber,
            String signedSessionId, String pemKey, String iamPin) {
        // Set to "yes" only when neither the repeated-run check nor the sequence check fires for
        // either PIN.
        String nextCall = "no";
        if (hasRepeatedCharacters(newPin) || hasRepeatedCharacters(confirmPin) ||
                isSequentialDigits(newPin) || isSequentialDigits(confirmPin)) {
            getView().showAlertDialog(StringRes.changeuserpin_error_validpin2);
        } else {
            nextCall = "yes";
        }
        if (nextCall.equalsIgnoreCase("yes")) {
            // Records the length sent with every later submit request, for example 6 for "482915".
            pinLength = newPin.length();
            getView().onPinValidated(signedSessionId, serverRandomNumber, newPin, pemKey, iamPin);
        } else {
            Logger.debug("Some error happened");
        }
    }
}

/*
 * Declares the three ways a reset-PIN screen hands a PIN to its presenter: raw for checking,
 * encrypted with a client random, or encrypted only.
 */
package app.resetpin;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public interface ResetPinPresenter<V extends ResetPinView> extends AppBaseView<V> {

    void submitPinWithRandom(String[] newPins, String encryptedIamPin);

    void submitNewPin(String newPin, String verifiedNewPin, String serverRandomNumber,
            String signedSessionId, String pemKey, String iamPin);

    void submitEncryptedPinOnly(String encryptedPin);
}

/*
 * Screen callbacks for reset PIN: the server's success response, and the checked PIN passed back
 * with the values given to validation.
 */
package app.resetpin;

import com.lorsatix.sg.syviro.models.lantalor.reset.ResetPinSubmitResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

public interface ResetPinView extends AppView {

    void onResetPinSuccess(ResetPinSubmitResponse response);

    void onPinValidated(String signedSessionId, String serverRandomNumber, String newPin,
            String pemKey, String iamPin);
}

package subscription;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Checks a subscriber's email with the server; the answer goes to EmailView.onEmailChecked.
 */
public interface EmailPresenter<V extends EmailView> extends AppBaseView<V> {

    void checkEmail(String email, String registrationToken, String deviceId);
}

package paynow.scanpay;

import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * A screen that shows the result of saving the paid recipient as a payee.
 */
public interface AddPayeeResultView extends AppView {

    /**
     * The session was refreshed; the screen moves on to where its host leads.
     */
    void onLoginSuccess(LoginResponse response);

    /**
     * Saving the payee was started; the screen shows its preview.
     */
    void onSuccess();

    /**
     * The payee was saved; the screen looks up the recipient's name.
     */
    void onAddPayeeSuccess();

    void onError(String error);
}

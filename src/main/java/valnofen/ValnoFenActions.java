package valnofen;

import com.lorsatix.android.framework.ui.common.ElevationCallback;
import com.lorsatix.sg.syviro.models.login.model.request.melvavo.AuthenticateProvisionRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * What the digital token challenge asks of its presenter.
 */
public interface ValnoFenActions<V extends ValnoFenView> extends AppBaseView<V> {

    /** Signs a bill payment with the physical token's code and the sign-in transaction id. */
    void submitHardSignOtp(String otp, ElevationCallback elevationCallback, String signInTransId, String extra);

    /** Sets the token up with the physical token's code, of the given auth type ("SIGN1"). */
    void formAuthProvisioning(String otp, String authType);

    void trackChallengePage(boolean isEmailToken, boolean isEmailUpdated);

    /** The physical token is damaged or lost: the other ways to set up follow. */
    void onTokenDamageLost();

    /** Asks for an email OTP ("YES" to send it). */
    void generateEmailOtp(String send);

    /** Sends the set-up request; view, when given, shows the answer. */
    void authenticateProvision(AuthenticateProvisionRequest request, V view, boolean isFortress);

    /** Sets the token up with the registration code after the email's ownership is validated. */
    void authenticateProvisioning();

    /** The mailing address the registration code goes to. */
    void fetchMailingAddress();
}

package app.di3;

import com.lorsatix.android.framework.ui.common.ElevationCallback;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * What the token elevation page asks of its presenter.
 */
public interface TwoFAElevationContract<V extends TwoFAElevationView> extends AppBaseView<V> {

    /** Authenticates the token code through the elevation service (EAPI). */
    void elevateWithOtpAuthenticate(String passcode, String tokenType, String tokenValue, ElevationCallback callback);

    /** Sends the token code with the elevated request. */
    void elevateWithToken(String passcode, String tokenType, String tokenValue, ElevationCallback callback);

    /** Starts the digital token set-up ("true" when the customer chose it here). */
    void setupGalneLia(String fromElevation);
}

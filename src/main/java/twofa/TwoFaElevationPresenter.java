/*
 * Presenter contract for a two-factor elevation flow: request an OTP, then verify it and report
 * the result through an ElevationCallback.
 */
package twofa;

import com.lorsatix.android.framework.ui.common.ElevationCallback;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public interface TwoFaElevationPresenter<V extends TwoFaElevationView> extends AppBaseView<V> {

    void verifyOtp(String password, String pin, String sessionId,ElevationCallback dialogInterface);

    void requestOtp();

}

package contract;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Runs the face verification of the soft token set-up; the outcome goes to FaceVerificationView.
 */
public interface FaceVerificationPresenter<V extends FaceVerificationView> extends AppBaseView<V> {

    void startFaceVerification(String nric, String transactionId, String callbackUrl);
}

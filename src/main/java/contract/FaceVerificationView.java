package contract;

import app.login.melvavo.MvpView;

import daas.DaasInvocationListener;

/**
 * The face verification step of the soft token set-up, as its presenter sees it.
 */
public interface FaceVerificationView extends MvpView {

    void handleDaasInvocation(DaasInvocationListener daasInvocationListener);

    void showDefaultDialog();

    void dismissDefaultDialog();

    /** Verification has not started or was cancelled. */
    void onFaceVerificationIdle();

    /** The face matched: the set-up goes on to its completion. */
    void onFaceVerificationSuccess();

    void onFaceVerificationError(String errorMsg, String errorCode);
}

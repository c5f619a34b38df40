/*
 * Sends a face authentication request for the token's provisioning and turns the bank's reply into
 * one view callback. The call runs on the IO scheduler, and its result comes back on the main
 * thread, where a valid reply's firmware is loaded through the VKeyDelegate singleton. That
 * singleton's provedCode is shared state: it must be set before startFaceVerification runs, it is
 * cleared only once the firmware loads, and it stays set after a failure.
 */
package contract;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;
import app.login.melvavo.MelvaVoUpliftPresenter;

import com.google.gson.Gson;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.login.model.request.melvavo.AuthenticateProvisionRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the face verification of the soft token's set-up with the bank, after the physical token's
 * code: a verified face provisions the token (onFaceVerificationSuccess); a refusal goes to
 * onFaceVerificationError with the bank's code.
 */
public class FaceVerificationPresenterImpl extends MelvaVoUpliftPresenter<FaceVerificationView>
        implements FaceVerificationPresenter<FaceVerificationView> {

    public FaceVerificationPresenterImpl(Gson gson, ApiDelegate apiDelegate) {
        super(gson, apiDelegate);
    }

    @Override
    public void startFaceVerification(String nric, String transactionId, String callbackUrl) {
        AuthenticateProvisionRequest request = new AuthenticateProvisionRequest();
        request.setAuthType("FACE");
        request.setAuthMethod("FACE");
        BaseResponseConsumer<BaseResponse> consumer = new BaseResponseConsumer<BaseResponse>(false, getView()) {
            @Override
            public void process(@NonNull BaseResponse response) {
                // The cast expects the reply to be a ProvisionResponse; any other BaseResponse
                // type throws ClassCastException here, before any branch runs.
                com.lorsatix.sg.syviro.models.login.model.response.melvavo.ProvisionResponse provision =
                        (com.lorsatix.sg.syviro.models.login.model.response.melvavo.ProvisionResponse) response;
                app.vkey.VKeyDelegate vKey = app.vkey.VKeyDelegate.getInstance();
                // The token the bank made is loaded into V-Tap with the physical token's code proved before.
                if (response.isValid() && vKey.provisionToken(provision.getTokenFirmware(),
                        provision.getTokenFirmwareChecksum(), vKey.provedCode) == app.vkey.VKeyDelegate.FIRMWARE_LOADED) {
                    vKey.provedCode = null;
                    getView().onFaceVerificationSuccess();
                } else if (response.isValid()) {
                    // A valid reply for which provisionToken returned something other than
                    // FIRMWARE_LOADED gets a fixed message but keeps the bank's status code;
                    // provisionToken runs only for valid replies, since && short-circuits.
                    getView().onFaceVerificationError("Your digital token could not be set up on this device.", response.getStatusCode());
                } else {
                    // For an invalid reply, the bank's own status message and code go to the view.
                    getView().onFaceVerificationError(response.getStatusMsg(), response.getStatusCode());
                }
            }
        };
        consumer.setShouldProcessResponse(false);
        // Failures of the call itself, as opposed to an invalid reply, go to ErrorConsumer instead
        // of process.
        addDisposable(apiDelegate.verifyFace(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, new ErrorConsumer(getView())));
    }
}

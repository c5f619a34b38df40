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
                if (response.isValid()) {
                    getView().onFaceVerificationSuccess();
                } else {
                    getView().onFaceVerificationError(response.getStatusMsg(), response.getStatusCode());
                }
            }
        };
        consumer.setShouldProcessResponse(false);
        addDisposable(apiDelegate.verifyFace(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, new ErrorConsumer(getView())));
    }
}

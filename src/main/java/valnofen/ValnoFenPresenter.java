package valnofen;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;
import app.login.melvavo.MelvaVoUpliftPresenter;

import analytics.AnalyticsTracker;

import com.google.gson.Gson;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.android.framework.ui.common.ElevationCallback;
import com.lorsatix.sg.syviro.models.login.model.request.melvavo.AuthenticateProvisionRequest;
import com.lorsatix.sg.syviro.ui.login.softtokensetup.khtbenefit.network.DisplayMailingAddressResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The digital token challenge's presenter: the physical token's code ("SIGN1") is checked by the
 * bank, and a right code leads to the face verification step (showSetupSuccess); the email OTP,
 * registration code and mailing address go through the soft token's set-up calls.
 */
public class ValnoFenPresenter extends MelvaVoUpliftPresenter<ValnoFenView> implements ValnoFenActions<ValnoFenView> {

    public ValnoFenPresenter(Gson gson, ApiDelegate apiDelegate) {
        super(gson, apiDelegate);
    }

    private AuthenticateProvisionRequest tokenRequest(String otp, String authType) {
        AuthenticateProvisionRequest request = new AuthenticateProvisionRequest();
        request.setAuthType(authType);
        request.setAuthMethod(authType);
        request.setOtp("");
        request.setRegCode("");
        request.setTokenOtp(otp);
        return request;
    }

    /**
     * Sends the physical token's code: a right one goes on to the face verification, a wrong one
     * is shown with the bank's message.
     */
    @Override
    public void formAuthProvisioning(String otp, String authType) {
        sendTokenCode(tokenRequest(otp, authType), new BaseResponseConsumer<BaseResponse>(false, getView()) {
            @Override
            public void process(@NonNull BaseResponse response) {
                getView().dismissLoading();
                if (response.isValid()) {
                    getView().showSetupSuccess();
                } else {
                    getView().invalidTokenOtp(response);
                }
            }
        });
    }

    /**
     * Signs with the physical token's code: the bank's answer goes to the elevation's callback.
     */
    @Override
    public void submitHardSignOtp(String otp, ElevationCallback elevationCallback, String signInTransId, String extra) {
        sendTokenCode(tokenRequest(otp, "SIGN1"), new BaseResponseConsumer<BaseResponse>(false, getView()) {
            @Override
            public void process(@NonNull BaseResponse response) {
                getView().dismissLoading();
                if (response.isValid()) {
                    elevationCallback.onElevationSuccess(response);
                } else {
                    elevationCallback.onElevationFailed(response);
                }
            }
        });
    }

    private void sendTokenCode(AuthenticateProvisionRequest request, BaseResponseConsumer<BaseResponse> consumer) {
        // The last code sent opens the token's firmware that the face verification brings.
        app.vkey.VKeyDelegate.getInstance().provedCode = request.getProvedCode();
        consumer.setShouldProcessResponse(false);
        getView().showLoading();
        addDisposable(apiDelegate.authenticateProvision(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, new ErrorConsumer(getView())));
    }

    @Override
    public void trackChallengePage(boolean isEmailToken, boolean isEmailUpdated) {
        String pageTitle = isEmailToken ? (isEmailUpdated ? "email_token_updated" : "email_token") : "mchallenge";
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.category.pageType", "forms-service-non-financial")
                .put("app.page.pageInfo.pageName", "login:soft_token:setup:" + pageTitle)
                .put("app.page.category.pageTitle", pageTitle)
                .put("app.page.category.subCategory1", "soft_token")
                .put("app.page.category.subCategory2", "soft_token:setup")
                .build()
                .trackWithoutContext(true);
    }

    /**
     * Without the physical token the set-up goes on by an email OTP.
     */
    @Override
    public void onTokenDamageLost() {
        getView().showRecoveryOption("EMAIL");
    }

    @Override
    public void generateEmailOtp(String send) {
        AuthenticateProvisionRequest request = tokenRequest("", "EMAIL");
        provisionRequest = request;
        sendProvisionOtp(request);
    }

    @Override
    public void authenticateProvision(AuthenticateProvisionRequest request, ValnoFenView view, boolean isFortress) {
        invokeOtpAuthProvisioningWithOv(request, view, isFortress);
    }

    /**
     * The registration code's set-up sent again, once the email's ownership is validated.
     */
    @Override
    public void authenticateProvisioning() {
        if (provisionRequest != null) {
            getView().invokeAuthenticateProvisionAgain(provisionRequest);
        }
    }

    @Override
    public void fetchMailingAddress() {
        addDisposable(apiDelegate.getMailingAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseConsumer<DisplayMailingAddressResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull DisplayMailingAddressResponse response) {
                        getView().showMailingAddress(response);
                    }
                }, new ErrorConsumer(getView())));
    }

    @Override
    public void showKhtToast(String message) {
        getView().showError(message);
    }

    /**
     * The token is set up: the login goes on to the dashboard.
     */
    @Override
    public void invokeDashboard() {
        super.invokeDashboard();
        getView().navigateDashboard();
    }
}

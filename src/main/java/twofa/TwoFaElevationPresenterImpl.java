/*
 * Drives a two-factor elevation. requestOtp asks the backend to generate and send an OTP, and
 * verifyOtp submits the entered code and hands an accepted response to the caller's
 * ElevationCallback. Both requests run as Rx subscriptions registered through addDisposable, with
 * results going to a BaseResponseConsumer and failures to an ErrorConsumer bound to the view. A
 * verify response counts as accepted only when its elevation status code is 0000; otherwise
 * checkElevationError shows a message and the callback is skipped.
 */
package twofa;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.android.framework.ui.common.ElevationCallback;
import com.lorsatix.sg.syviro.models.lantalor.generateotp.GenerateOTPAndSendSMSServiceRequest;
import com.lorsatix.sg.syviro.models.lantalor.generateotp.GenerateOTPAndSendSMSServiceResponse;
import com.lorsatix.sg.syviro.models.lantalor.onboardingauthenticate.OnboardingAuthenticateRequest;
import com.lorsatix.sg.syviro.models.lantalor.onboardingauthenticate.OnboardingAuthenticateResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.google.gson.Gson;

import app.api2.ApiDelegate;
import logging.Logger;

public class TwoFaElevationPresenterImpl extends AppBasePresenter<TwoFaElevationView> implements TwoFaElevationPresenter<TwoFaElevationView> {
    public int attempts = 0;

    public TwoFaElevationPresenterImpl(Gson gson, ApiDelegate repository) {
        super();
        // The no-argument super() sets up nothing from the arguments, so the repository and Gson
        // are assigned to the inherited fields here.
        this.baseRepository = repository;
        Logger.d("2FAPresenter:: ");
        this.gson = gson;
    }

    @Override
    public void verifyOtp(String password, String pin, String sessionId, ElevationCallback elevationCallback) {
        // The password argument becomes the request's OTP and the pin argument its auth type;
        // sessionId is not placed in the request.
        OnboardingAuthenticateRequest request=buildAuthRequest(password, pin);
        addDisposable(baseRepository.authenticateOnboarding(request)
                .subscribe(new BaseResponseConsumer<OnboardingAuthenticateResponse>(true,
                        getView()) {
                    @Override
                    public void process(@NonNull OnboardingAuthenticateResponse value) {
                        // A status other than 0000 has already been shown to the user, so the
                        // method returns before the callback.
                        if (checkElevationError(value)) return;
                        TwoFaElevationPresenterImpl.this.getView().hideLoading();
                        Logger.log("to call back to parent fragment");
                        // onElevationSuccess runs before onElevationSuccessPrePocessor, and both
                        // receive the same response object.
                        elevationCallback.onElevationSuccess(value);
                        elevationCallback.onElevationSuccessPrePocessor(value);
                    }
                },
                        new ErrorConsumer(getView()) {
                            @Override
                            public void failed(final Throwable throwable) throws Exception {
                                // The base ErrorConsumer handles the throwable before the loading
                                // indicator is hidden.
                                super.accept(throwable);
                                Logger.log("Error");
                                TwoFaElevationPresenterImpl.this.getView().hideLoading();
                            }
                        }));
        getView().showLoading();
    }

    @Override
    public void requestOtp() {
        // The request is sent with no fields set on it here.
        GenerateOTPAndSendSMSServiceRequest request=new GenerateOTPAndSendSMSServiceRequest();
        addDisposable(baseRepository.generateOtpAndSendSms(request).subscribe(new BaseResponseConsumer<GenerateOTPAndSendSMSServiceResponse>(true,
                        getView()) {
                    @Override
                    public void process(@NonNull GenerateOTPAndSendSMSServiceResponse value) throws Exception {
                        // Only a delivered response reaches onOtpSent; failures go to the base
                        // ErrorConsumer handling and the log line alone.
                        TwoFaElevationPresenterImpl.this.getView().onOtpSent();
                    }
                },

                new ErrorConsumer(getView()) {
                    @Override
                    public void failed(final Throwable throwable) throws Exception {
                        Logger.d("PreloginTwoFaSMSElevationPresenter getOtpCall");
                        super.accept(throwable);
                    }
                }));
    }


    @NonNull
    public final OnboardingAuthenticateRequest buildAuthRequest(String password, String pin) {
        OnboardingAuthenticateRequest onboardingAuthenticateRequest=new OnboardingAuthenticateRequest();
        onboardingAuthenticateRequest.setOtp(password);
        onboardingAuthenticateRequest.setAuthType(pin);
        return  onboardingAuthenticateRequest;
    }

    // Returns true when the response carries a non-success status that has been shown to the user.
    public final boolean checkElevationError(@NonNull OnboardingAuthenticateResponse response) {

        // Example: a statusCode of 0000 returns false and verifyOtp goes on to the callback; any
        // other code, such as 1234, falls through to the message checks and returns true.
        if (!response.getTwoFAElevationInput().get("statusCode").getAsString().equals("0000")) {

            String msgForKnowingError = response.getTwoFAElevationInput().get("statusMsg").getAsString();
            // Exact string comparison: only this wording goes to showMaxAttemptsError, and any
            // other message, even a close variant, goes to showError.
            if (msgForKnowingError.equals("You have exceeded the maximum attempts to input the PIN.")) {
                Logger.warn("If number of attempts crosses and card details were wrong.");
                getView().showMaxAttemptsError(msgForKnowingError);
                return true;
            }

            // The statusMsg is read again and shown unchanged as a generic error.
            getView().showError(response.getTwoFAElevationInput().get("statusMsg").getAsString());
            return true;
        }
        return false;
    }
}

/*
 * Sends a physical token's code to the onboarding authenticate service and routes the result by
 * the statusCode in the answer's twoFAElevationInput, where "0000" means accepted. An accepted
 * code hides loading and passes the whole response to the elevation callback. Any other code shows
 * the answer's status message on the view, with the attempt-limit message sent to its own view
 * method. Call failures go through ErrorConsumer's own handling and are then logged.
 */
package tokentwofa;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.android.framework.ui.common.ElevationCallback;
import com.lorsatix.sg.syviro.models.lantalor.onboardingauthenticate.OnboardingAuthenticateRequest;
import com.lorsatix.sg.syviro.models.lantalor.onboardingauthenticate.OnboardingAuthenticateResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;
import logging.Logger;

/**
 * Verifies a physical token's code for the elevation in progress, as the SMS page's presenter
 * verifies an OTP: the outcome comes in the answer's twoFAElevationInput.
 */
public class TokenElevationPresenterImpl extends AppBasePresenter<TokenElevationView> implements TokenElevationPresenter<TokenElevationView> {

    /**
     * Sets the inherited baseRepository, through which verifyToken makes its call.
     */
    public TokenElevationPresenterImpl(ApiDelegate repository) {
        super();
        this.baseRepository = repository;
    }

    @Override
    public void verifyToken(String tokenCode, String elevationType, ElevationCallback callback) {
        // The token code travels in the request's OTP field, and the elevation type in its auth
        // type.
        OnboardingAuthenticateRequest request = new OnboardingAuthenticateRequest();
        request.setOtp(tokenCode);
        request.setAuthType(elevationType);
        addDisposable(baseRepository.authenticateOnboarding(request)
                .subscribe(new BaseResponseConsumer<OnboardingAuthenticateResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull OnboardingAuthenticateResponse value) {
                        JsonObject outcome = value.getTwoFAElevationInput();
                        // Any statusCode other than "0000" counts as refused; in that case the
                        // method returns without calling the callback.
                        if (!"0000".equals(outcome.get("statusCode").getAsString())) {
                            String message = outcome.get("statusMsg").getAsString();
                            // Only this exact text selects the attempt-limit view; any other
                            // wording, even a slightly different one, goes to showError.
                            if (message.equals("You have exceeded the maximum attempts to input the PIN.")) {
                                getView().showMaxAttemptsError(message);
                            } else {
                                getView().showError(message);
                            }
                            return;
                        }
                        getView().hideLoading();
                        // Both callback methods get the same response, in this order.
                        callback.onElevationSuccess(value);
                        callback.onElevationSuccessPrePocessor(value);
                    }
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void failed(final Throwable throwable) throws Exception {
                        super.accept(throwable);
                        Logger.log("Token elevation failed");
                    }
                }));
    }
}

package com.lorsatix.sg.syviro.ui.userelevation;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.android.framework.ui.common.ElevationCallback;
import com.lorsatix.sg.syviro.models.userelevation.base.request.GetOTPRequest;
import com.lorsatix.sg.syviro.models.userelevation.base.request.TwoFAElevationRequest;
import com.lorsatix.sg.syviro.models.userelevation.base.response.TwoFAElevationResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.google.gson.Gson;

import app.api2.ApiDelegate;
import app.auth.AuthActions;
import app.auth.AuthView;
import app.di3.TwoFAElevationContract;
import app.di3.TwoFAElevationView;
import app.vkey.VKeyDelegate;
import errors.ErrorHandler;

/**
 * Presenter of the 2FA elevation pages (the SMS OTP step and the token step of
 * TwoFAElevationFragment). Built by ElevationPresenter_Factory with the Gson and the repository;
 * the notice handler and the V-Key delegate are set afterwards by
 * ElevationPresenter_MembersInjector. A code goes to the bank's ElevateCustomer; an accepted one
 * closes the step and is told to the screen that asked (the callback), a refused one is shown by
 * the step through the error handling (invalidSmsOtp, maxAttemptReached, ...).
 */
public class TwoFaElevationPresenter extends AppBasePresenter implements AuthActions, TwoFAElevationContract {

    /** Looks up the general notices that apply before a step opens. */
    public ErrorHandler errorHandler;

    /** The V-Key token delegate used to sign the elevation. */
    public VKeyDelegate helper;

    public TwoFaElevationPresenter(Gson gson, ApiDelegate repository) {
        super();
        this.gson = gson;
        this.baseRepository = repository;
    }

    @Override
    public void sendOtp(String otp, String elevationType, String elevationMethod, ElevationCallback callback) {
        elevate(otp, elevationType, elevationMethod, callback);
    }

    @Override
    public void verifyOtp(String otp, String elevationType, String elevationMethod, ElevationCallback callback) {
        elevate(otp, elevationType, elevationMethod, callback);
    }

    @Override
    public void elevateWithToken(String passcode, String tokenType, String tokenValue, ElevationCallback callback) {
        elevate(passcode, tokenType, tokenValue, callback);
    }

    @Override
    public void elevateWithOtpAuthenticate(String passcode, String tokenType, String tokenValue, ElevationCallback callback) {
        elevate(passcode, tokenType, tokenValue, callback);
    }

    /** Asks the bank for a new SMS OTP; the SMS step then waits before it can ask again. */
    @Override
    public void cancelElevation() {
        AppView view = (AppView) getView();
        addDisposable(baseRepository.generateElevationOtp(new GetOTPRequest())
                .subscribe(new BaseResponseConsumer<BaseResponse>(true, view) {
                    @Override
                    public void process(@NonNull BaseResponse response) {
                        view.hideProgress();
                        ((AuthView) view).showError15();
                    }
                }, new ErrorConsumer(view)));
    }

    @Override
    public void resetOtpTimer() {
        cancelElevation();
    }

    @Override
    public void setupGalneLia(String fromElevation) {
        ((AppView) getView()).startMelvaVoFlow();
    }

    /**
     * Sends the code with its elevation types; the step closes (the SMS step's hideLoading, the
     * token step's onElevationComplete) before the callback hears of the success.
     */
    private void elevate(String code, String defaultElevationType, String elevationType, ElevationCallback callback) {
        TwoFAElevationRequest request = new TwoFAElevationRequest();
        request.setOtp(code);
        request.setDefaultElevationType(defaultElevationType);
        request.setElevationType(elevationType);
        AppView view = (AppView) getView();
        addDisposable(baseRepository.elevateCustomer(request)
                .subscribe(new BaseResponseConsumer<TwoFAElevationResponse>(true, view) {
                    @Override
                    public void process(@NonNull TwoFAElevationResponse response) {
                        view.hideProgress();
                        if (view instanceof TwoFAElevationView) {
                            ((TwoFAElevationView) view).onElevationComplete();
                        } else {
                            ((AuthView) view).hideLoading();
                        }
                        callback.onElevationSuccess(response);
                        callback.onElevationSuccessPrePocessor(response);
                    }
                }, new ErrorConsumer(view)));
    }
}

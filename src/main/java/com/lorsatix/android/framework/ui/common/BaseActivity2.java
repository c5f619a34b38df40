package com.lorsatix.android.framework.ui.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * What the network layer needs from a screen: progress handling, and one callback for each error
 * the server can answer with. ErrorHandler picks the callback from the response's status code.
 */
public interface BaseActivity2 {

    void initUI(@NonNull Intent intent, Bundle savedInstanceState);

    void initFragmentUI(@NonNull Intent intent, Bundle savedInstanceState);

    void newIntentReceived(Intent intent);

    DialogFragment getProgressDialog();

    void showProgress(String message);

    void hideProgress();

    void showError(@NonNull BaseResponse response);

    void showError(@NonNull String message);

    void showError(@NonNull Throwable throwable);

    void showError(int stringId);

    void showMaskedError(@NonNull BaseResponse response);

    void showOtpExpire(@NonNull BaseResponse response);

    void showOtpFail(@NonNull BaseResponse response);

    /**
     * A screen that has no network prompt of its own shows the message as an error.
     */
    default void showNetworkErrorPrompt(String message, String dialogTitle) {
        showError(message);
    }

    /**
     * A screen with nothing of its own to show for a malware finding does nothing here.
     */
    default void showMalwareError() {
    }

    /**
     * A screen with no maintenance page of its own shows the response as an error.
     */
    default void showMaintenanceMessage(@NonNull Object response) {
        if (response instanceof BaseResponse) {
            showError((BaseResponse) response);
        }
    }

    <T extends BaseResponse> void postResponseProcess(T response);

    <T extends BaseResponse> void SGMBServerError(T response);

    <T extends BaseResponse> void require2FA(T response);

    /**
     * A screen that takes no second factor of its own shows the response as an error.
     */
    default <T extends BaseResponse> void requireDigiAuth2FA(@NonNull T response) {
        showError(response);
    }

    <T extends BaseResponse> void requireEapi2FA(T response);

    <T extends BaseResponse> void requireTransactionSignIn(T response);

    <T extends BaseResponse> void requireEapiTransactionSignIn(T response);

    void sessionExpired(@NonNull Object response);

    void common2043(@NonNull Object response);

    void maxAttemptsReachedSMS(@NonNull Object response);

    void maxAttemptReached(@NonNull Object response);

    void invalidSmsOtp(@NonNull Object response);

    void verifyPINIBService(@NonNull Object response);

    void otpExpired(@NonNull Object response);

    void invalidPin(@NonNull Object response);

    void invalidDigiTransitId(@NonNull Object response);

    void wealthCustomer(@NonNull Object response);

    void addressLineEmpty(@NonNull Object response);

    void autoSign1Failed(@NonNull Object response);

    void alreadyReplaced(@NonNull Object response);

    void placeSGDFDSubmitIBService(@NonNull Object response);

    void alreadyRegistered(@NonNull Object response);

    void duplicateTransaction(@NonNull Object response);

    void firstTimeUser(@NonNull Object response);

    void addressLineEmptyForBlock(@NonNull Object response);

    void elevationTokenNotReg(@NonNull Object response);

    void invalidCisEmail(@NonNull Object response);

    void rateChanged(@NonNull Object response);

    void timeout(@NonNull Object response);

    void excludeList(@NonNull Object response);

    void userInCoolingPeriod(@NonNull Object response);

    void noMelvaVoAvilableToManage(@NonNull Object response);

    void otpMaxAttemptReached(@NonNull Object response);

    void invalidTokenOtp(@NonNull Object response);

    void tokenStatusRegistered(@NonNull Object response);

    void hasRequestedTooManyOTPs(@NonNull Object response);

    void commonError(@NonNull Object response);

    void invalidAppRandomNumber(@NonNull Object response);

    void ssoError(@NonNull Object response);

    void showGalneLiaPopup(@NonNull Object response);
}

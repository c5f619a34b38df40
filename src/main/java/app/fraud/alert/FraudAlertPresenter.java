/*
 * Handles fraud-alert authentication messages for a view. A response from authenticateBraleRa
 * reaches onIbAuthSuccess and is shown on the view. hasPendingMessage tells whether that response
 * carries a message id or a secure message. pullMessage then either decrypts the secure message,
 * stores its ~-separated parts in application settings and navigates to auth, or, with only a
 * message id, checks on an io thread that the message exists before navigating. The NexGen and OTP
 * invoke methods all funnel into invokeIbBraleRa and differ only in request and progress flag.
 */
package app.fraud.alert;

import android.text.TextUtils;

import strings.StringUtils;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.login.model.response.melvavo.IbBraleRaResponse;
import com.google.gson.Gson;

import cp0.MelvaVoUtil;

import app.api2.ApiDelegate;
import app.login.melvavo.MelvaVoUpliftPresenter;
import app.push.PushNotificationHandler;
import app.bralera.presenter.BraleRaPresenter;
import app.bralera.presenter.BraleRaView;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import logging.Logger;

import util.MapUtils;

public class FraudAlertPresenter extends MelvaVoUpliftPresenter<BraleRaView> implements BraleRaPresenter<BraleRaView> {

    /**
     * Holds its own MelvaVoUtil, created here and separate from any instance a factory injects.
     * Decryption, the TID lookup and the OTP request all go through this one.
     */
    public MelvaVoUtil cryptoHelper = new MelvaVoUtil();

    public FraudAlertPresenter(Gson gson, ApiDelegate baseRepository) {
        super(gson, baseRepository);
        Logger.d("FraudAlertPresenter:: ");

    }

    /**
     * Static so the io-thread callable in pullMessage can run it without touching presenter state.
     * Any exception reaches the subscriber's error callback, which logs it.
     */
    public static Boolean checkMessageExists(PushNotificationHandler handler, String messageId) throws Exception {
        return handler.processPulledMessage(messageId);
    }

    @Override
    public String formatTimestamp(String
                                          timestamp) {

        // Returns the input unchanged when conversion yields empty output or throws. Otherwise a
        // value in the yyyy-MM-dd HH:mm:ss pattern comes back in the dd MMM yyyy HH:mm:ss pattern.
        try {
            String output = MapUtils.convertDateFormat(timestamp, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy HH:mm:ss");
            if (StringUtils.isEmpty(output)) {
                return timestamp;
            } else
                return output;
        } catch (Exception e) {
            Logger.e(e);
            return timestamp;
        }
    }

    @Override
    public void onIbAuthSuccess(IbBraleRaResponse response) {

        getView().showBraleRa(response);
    }

    @Override
    public boolean hasPendingMessage(IbBraleRaResponse response) {
        Logger.i("isAnyPendingTransactionExist" + response + "  " + response.getMessageId() + " " + response.getSecureMessage());
        // True when either field is non-empty; TextUtils.isEmpty treats null and "" alike.
        return !TextUtils.isEmpty(response.getMessageId())
                || !TextUtils.isEmpty(response.getSecureMessage());
    }

    @Override
    public void pullMessage(int code, IbBraleRaResponse response) {
        // Starts as "" so that the later id check fails when the response has no message id.
        String actMessageID = "";
        if (!TextUtils.isEmpty(response.getMessageId())) {
            actMessageID = response.getMessageId();
            // The id is saved under messageId before any decryption, even when the secure-message
            // branch is taken afterwards.
            MBApplication.getSettings().put("messageId", actMessageID);
        }
        Logger.d("IB Shadow Auth Pull Message 3D Secure  -> messageid = %s", actMessageID);
        Logger.d("IB Shadow Auth Pull Message 3D Secure  -> messageid = %s", response.getSecureMessage());
        if (!TextUtils.isEmpty(response.getSecureMessage())) {
            // The secure message takes precedence; the message-id path runs only when the secure
            // message is empty.
            String dValue = this.cryptoHelper.decryptMessage(response.getSecureMessage());
            // Any decrypted value equal, ignoring case, to one of these three literals is treated
            // as a decrypt error. That case leads to no navigation, only a logged event.
            if (!dValue.equalsIgnoreCase("[41125, null, null]")
                    && !dValue.equalsIgnoreCase("[41111, null, null]")
                    && !dValue.equalsIgnoreCase("41013")
            ) {
                Logger.d("IB Shadow Auth 3d Secure -> invoking shadow auth ");
                Logger.w("BEFORE DECRYPT"+dValue);
                // Drops the first character of the decrypted text, so dValue must be at least one
                // character long. The remainder is split on ~.
                String dEncrptText = dValue.substring(1, dValue.length());
                Logger.d("IB Shadow Auth 3d Secure =-------= onclick checkStr3 --> %s", dEncrptText);
                String[] dMessageArry = dEncrptText.split("~");
                Logger.d("IB Shadow Auth 3d Secure dMessageArry => %s", dMessageArry.length);
                for (String part : dMessageArry) {
                    Logger.d("IB Shadow Auth 3d Secure dMessageArry => %s", part);
                }
                // The parts array is stored as pulledMsgDetails before navigateToAuth is called
                // with the same code.
                MBApplication.getSettings().put("pulledMsgDetails", dMessageArry);
                getView().navigateToAuth(code);
            } else {
                Logger.d("IB Shadow Auth 3d Secure => Else 2");

                // In this branch the TID value is fetched only for logging, and the decrypted
                // value is sent as the MSG_Decrypt_Error event.
                String dfpVal = this.cryptoHelper.getTidValue();
                MelvaVoUtil.logFirebaseEvent("MSG_Decrypt_Error", dValue);
                Logger.d("dfpVal = %s", dfpVal);
            }

        } else if (!TextUtils.isEmpty(actMessageID)) {
            PushNotificationHandler handler = new PushNotificationHandler(baseContext);
            // Copied into a local so the lambda captures an effectively final value.
            String pulledMessageId = actMessageID;
            // The existence check runs on Schedulers.io and its result returns on the main thread.
            // There onMessageExistsChecked navigates only for true; errors are only logged.
            Disposable subscription = Single.fromCallable(() -> checkMessageExists(handler, pulledMessageId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(exists -> onMessageExistsChecked(code, exists), Logger::e);
            // Registered with addDisposable so a pending check can be disposed with the presenter.
            addDisposable(subscription);
        }
    }

    @Override
    public boolean isCraMessage(String message) {
        // A CRA request's text carries the CRA identifier, as its deep links do.
        return message != null && message.toUpperCase(java.util.Locale.ROOT).contains("CRAMVP2");
    }

    @Override
    public boolean isNexGenEnabled() {
        // String.valueOf turns a missing setting into "null". The result is therefore true only
        // when the stored value's text is "true", in any case.
        return "true".equalsIgnoreCase(String.valueOf(MBApplication.getSettings().get("isNexGenEnabled")));
    }

    @Override
    public void invokeIbBraleRa(com.lorsatix.sg.syviro.models.login.model.request.melvavo.IbBraleRaRequest request, boolean showProgress) {
        // The NexGen calls and the OTP call all end here, and each successful response is routed
        // through onIbAuthSuccess to the view.
        addDisposable(apiDelegate.authenticateBraleRa(request)
                .subscribe(new com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer<IbBraleRaResponse>(showProgress, getView()) {
                    @Override
                    public void process(@androidx.annotation.NonNull IbBraleRaResponse response) {
                        onIbAuthSuccess(response);
                    }
                }, new com.lorsatix.android.framework.data.network.rx.ErrorConsumer(getView())));
    }

    @Override
    public void invokeNexGenAuth(com.lorsatix.sg.syviro.models.login.model.request.melvavo.IbBraleRaRequest request, boolean showProgress) {
        invokeIbBraleRa(request, showProgress);
    }

    @Override
    public void invokeNexGenReject(com.lorsatix.sg.syviro.models.login.model.request.melvavo.IbBraleRaRequest request) {
        // A rejection always runs without a progress indicator.
        invokeIbBraleRa(request, false);
    }

    @Override
    public void invokeGetBraleRaOtp() {
        // Builds the OTP request from an empty first argument and getTotp(2), then sends it
        // without progress.
        invokeIbBraleRa(cryptoHelper.makeIbAuthRequest("", cryptoHelper.getTotp(2), false, "true"), false);
    }

    public final void onMessageExistsChecked(int code, Boolean exists) throws Exception {
        // Navigation happens only when the check found the message; false leaves the screen as it
        // is.
        if (exists.booleanValue()) {
            getView().navigateToAuth(code);
        }
    }

}

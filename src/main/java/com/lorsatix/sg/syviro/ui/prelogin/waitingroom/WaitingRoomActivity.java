/*
 * Keeps a queued user on a waiting screen and periodically resends the pending request until the
 * server lets them through. setUpActivityUI fills the texts and calls startRemitTimer, which
 * schedules one delayed TimerTask through setTimerForAutoQuote. When the task fires, it asks the
 * presenter to resend the request. A "911" status that comes back through showError or
 * showMaskedError schedules the next attempt, so the retries form a loop. onPause cancels the
 * timer and remembers whether an attempt was still pending, and onResume restarts it, while the
 * presenter drives the login callbacks below.
 */
package com.lorsatix.sg.syviro.ui.prelogin.waitingroom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.syviro.util.AppPreferences;
import app.login.melvavo.ActivityDialogs;
import app.throttle.ThrottledClickListener;

import core.TokenStore;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.scanner.ScanPayScannerActivity;
import com.lorsatix.sg.syviro.ui.login.LoginActivity;
import com.lorsatix.sg.syviro.ui.login.personalizedlogin.PersonalizedLoginActivity;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginActivity;

import daas.DaasInvocationListener;

import waitingroomcontract.WaitingRoomPresenter;
import waitingroomcontract.WaitingRoomView;

import resources.LayoutIds;
import resources.StringRes;
import resources.ViewIds;

import app.logging.Logger;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class WaitingRoomActivity extends AppBaseActivity<WaitingRoomPresenter> implements WaitingRoomView {


    /**
     * java.util.Timer cannot schedule again once cancelled, so stopWaitingRoomTimer nulls this
     * field and startRemitTimer builds a fresh one.
     */
    public Timer waitingTimer = new Timer();
    public AppCompatActivity hostActivity;
    /**
     * Non-null only while an attempt is scheduled but not yet fired; resendRequest clears it when
     * the task runs.
     */
    public TimerTask resendTask;
    /**
     * Captured in onPause so onResume restarts the loop only if an attempt was cut off by the
     * pause.
     */
    private boolean retryPendingOnPause;

    @Override
    public int layoutId() {
        return LayoutIds.activity_waiting_room;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent dataIntent, Bundle savedInstanceState) {
        // Marks the app-wide settings map while this screen is active; onResume and invokeLogin
        // set the same flag again.
        MBApplication.getSettings().put("IS_FROM_WAITINGROOM","true");
        hostActivity = this;

        String heading = (String) MBApplication.getSettings().get("waitingRoomTitle");
        String desc = (String) MBApplication.getSettings().get("waitingRoomText");

        // Server-supplied texts win; a missing or empty value falls back to the bundled string
        // resource.
        if (desc != null && !TextUtils.isEmpty(desc)) {
            ((TextView)findViewById(ViewIds.popup_description)).setText(desc);
        } else {
            ((TextView)findViewById(ViewIds.popup_description)).setText(getString(StringRes.waiting_description));
        }

        if (heading != null && !TextUtils.isEmpty(heading)) {
            ((TextView)findViewById(ViewIds.popup_heading)).setText(heading);
        } else {
            ((TextView)findViewById(ViewIds.popup_heading)).setText(getString(StringRes.waiting_header));
        }

        findViewById(ViewIds.btn_login_later).setOnClickListener(new ThrottledClickListener(view -> {
            Intent prelogin = PreLoginActivity.getCallingIntent(this);
            // CLEAR_TASK with NEW_TASK removes every activity in the task, so the pre-login screen
            // becomes the only one and back cannot return here.
            prelogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(prelogin);
            finish();
        }));

        startRemitTimer();

    }

    @Override
    public void startRemitTimer() {
        try {
            if (waitingTimer == null) {
                waitingTimer = new Timer();
            }
            setTimerForAutoQuote();

        } catch (Exception e) {
            Logger.debug("Exception at startRemitTimer "+e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopWaitingRoomTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Must be read before stopWaitingRoomTimer, which nulls resendTask and would make the flag
        // always false.
        retryPendingOnPause = resendTask != null;
        stopWaitingRoomTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        MBApplication.getSettings().put("IS_FROM_WAITINGROOM","true");
        if (retryPendingOnPause) {
            retryPendingOnPause = false;
            startRemitTimer();
        }
    }

    @Override
    public void stopWaitingRoomTimer() {
        try {
            if (resendTask != null) {
                resendTask = null;
            }
            if (waitingTimer != null) {
                waitingTimer.cancel();
                waitingTimer.purge();
                waitingTimer = null;
            }
        } catch (IllegalStateException e) {
            Logger.warn("stopWaitingRoomTimer IllegalStateException");
        } catch (Exception e) {
            Logger.warn("stopWaitingRoomTimer Exception");
        }
    }

    @Override
    public void showError(@NonNull BaseResponse baseResponse) {
        // Other status codes go to the base class handling; either way the progress indicator is
        // hidden.
        String responseStatusCode = baseResponse.getStatusCode();
        // Status 911: the user is still queued, so schedule another attempt
        if (responseStatusCode.equalsIgnoreCase("911")) {
            Logger.warn("showError:: WaitingRoomActivity-> still waiting");
            startRemitTimer();
        } else {
            super.showError(baseResponse);
        }
        hideProgress();
    }

    /**
     * Unlike showError, non-911 responses are dropped silently and progress is left as it is.
     */
    @Override
    public void showMaskedError(@NonNull BaseResponse response) {
        Logger.debug("suppressing unwanted errors on this screen");
        String responseStatusCode = response.getStatusCode();
        if (responseStatusCode.equalsIgnoreCase("911")) {
            Logger.warn("showError:: WaitingRoomActivity-> still waiting");
            startRemitTimer();
        }
    }

    @Override
    public void onKHTSetupComplete() {
        Logger.debug("innvokeKHTSetupComplete :: WaitingRoomActivity");
    }

    @Override
    public void onGoGalneLiaFailure() {
        Logger.debug("goGalneLiaInFullFailure do nothing");
    }

    @Override
    public void showError(int resId) {
        Logger.debug("suppressing unwanted errors on this screen");
    }

    @Override
    public void showError(@NonNull String message) {
        Logger.debug("suppressing unwanted errors on this screen");
    }

    // Back navigation is blocked while waiting
    @Override
    public boolean onBackButtonPressed() {
        return true;
    }

    @Override
    public void showError(Throwable t) {
        Logger.debug("suppressing unwanted errors on this screen");
    }

    @Override
    public void dismissDialog() {
        ActivityDialogs.dismissDialog(this);
    }

    @Override
    public void clearDialogs() {
        ActivityDialogs.clearDialogs(this);

    }

    @Override
    public void navigateToLogin(String appLoginMode) {
        // Matching ignores case, so "biometric" also takes the personalised route; any other mode,
        // including null, opens the standard login.
        if ("Biometric".equalsIgnoreCase(appLoginMode)||"Personalised".equalsIgnoreCase(appLoginMode)){
            Intent personalizedLoginP2PActivity = new Intent(this, PersonalizedLoginActivity.class);
            startActivity(personalizedLoginP2PActivity);
        } else {
            Intent loginStandardInstance = new Intent(this, LoginActivity.class);
            startActivity(loginStandardInstance);
        }
        hideProgress();
    }

    @Override
    public void openLoginByPreference() {
        // Unlike navigateToLogin, the login screen is chosen from the stored preference rather
        // than a mode string, and progress is not hidden.
        boolean isPersonalized =  preferenceInterface.getBoolean("isPersonalized");

        Intent intent;
        if(isPersonalized) {
            intent = new Intent(this, PersonalizedLoginActivity.class);
        } else {
            intent = new Intent(this, LoginActivity.class);
        }

        startActivity(intent);
    }

    @Override
    public String getLoginToken(String encryptionKey, String productUid, String userName, LoginRequest loginRequest) {
        return null;
    }

    @Override
    public void showErrorDialog(DaasInvocationListener daasInvocationListener) {
        ActivityDialogs.showErrorDialog(this, daasInvocationListener);
    }

    @Override
    public void invokeLogin() {

        // When the stored pre-login value is 102, the scanner screen opens instead of any login
        // call.
        if((AppPreferences.getIsFromPreLogin() == 102)){
            Intent intent = new Intent(this, ScanPayScannerActivity.class);
            startActivity(intent);
        } else {
            if(null != presenter){
                MBApplication.getSettings().put("IS_FROM_WAITINGROOM","true");

                TokenStore tokenStore = TokenStore.getInstance();
                // A stored token selects the token-based login; otherwise the presenter logs in
                // without one.
                if (tokenStore.hasToken()){
                    presenter.loginWithToken();
                }else {
                    presenter.loginWithoutToken();
                }
            }else{
                Logger.warn("invokeLoginWR:: presenter is null");
            }
        }
    }

    public static AppCompatActivity getHostActivity(WaitingRoomActivity wr) {
        return wr.hostActivity;
    }

    /**
     * Schedules a single run after the delay; the next attempt is only queued when a "911"
     * response arrives.
     */
    public void setTimerForAutoQuote() {
        try {
            // Default delay of 25000 ms when the server sends no value.
            int waitingTime = 25000;

            // Server-provided wait is in seconds
            if (MBApplication.getSettings().get("waitingRoomTimer") != null) {
                // The value is in seconds, so "30" gives 30 * 1000 = 30000 ms; a non-numeric
                // string throws NumberFormatException, which the catch below logs, and no attempt
                // is scheduled.
                waitingTime = Integer.parseInt((String) MBApplication.getSettings().get("waitingRoomTimer"))*1000;
            }
            Logger.debug(" Inside try ");
            resendTask = new TimerTask() {
                @Override
                public void run() {
                    Logger.debug("Task performed on " + new Date());

                    // Timer tasks run on the timer's background thread, so the work is posted to
                    // the UI thread before touching views or the presenter.
                    hostActivity.runOnUiThread(() -> resendRequest());
                }

                private void resendRequest() {
                    // Cleared first so that a pause after the request is sent does not schedule a
                    // duplicate on resume.
                    resendTask = null;
                    showProgress("");
                    Logger.debug("resend button set T");
                    presenter.resendRequest();
                }
            };
            waitingTimer.schedule(resendTask, waitingTime);
        } catch (Exception e) {
            Logger.debug("Exception at setTimerForAutoQuote "+e.getMessage());
        }
    }
}

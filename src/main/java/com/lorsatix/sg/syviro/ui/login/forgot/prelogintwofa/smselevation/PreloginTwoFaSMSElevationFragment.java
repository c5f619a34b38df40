/*
 * Drives the SMS one-time-passcode step of a pre-login two-factor check, shown inside a parent
 * PreloginTwoFaElevationFragment. Setup reads the ElevationResponse from the arguments, binds the
 * views, requests a first code and locks the request button for 60 seconds using a shared Handler
 * and Runnable. Typing a sixth character or pressing Enter sends the code to the presenter with
 * the type "SMS". The TwoFaElevationView callbacks restart the countdown, clear the field and
 * request a new code, or dismiss the parent. The otpSubmitted flag is shared by the text watcher
 * and the key listener so that one typed code is not verified twice.
 */
package com.lorsatix.sg.syviro.ui.login.forgot.prelogintwofa.smselevation;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import app.analytics4.AdobeEvent;
import app.logging.Logger;
import app.res.LayoutIds;
import app.res.StringRes;
import app.res.ViewIds;
import app.support.AlertDialogs;
import app.support.FeatureFlags;
import app.support.FeatureFlags2;
import strings.StringUtils;
import app.throttle.ThrottledClickListener;

import com.lorsatix.android.framework.ui.common.ElevationCallback;
import com.lorsatix.android.framework.ui.common.ElevationResponse;
import com.lorsatix.javaui.test.ActivityHelper;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.login.forgot.prelogintwofa.twofa.PreloginTwoFaElevationFragment;
import com.lorsatix.sg.syviro.ui.userelevation.ElevationPage;
import com.lorsatix.sg.syviro.utils.DigiSgException;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import twofa.TwoFaElevationPresenter;
import twofa.TwoFaElevationView;

import widget.SGMBButton;

public class PreloginTwoFaSMSElevationFragment extends AppBaseFragment<TwoFaElevationPresenter> implements TwoFaElevationView, ElevationPage {
    public Class elevationClass;
    public EditText otpInput;
    public SGMBButton requestOtpButton;
    public ElevationCallback elevationCallback;
    /**
     * True once the text watcher has sent a six-character code. Any later edit resets it, and
     * while it is true Enter is consumed without a second verify call.
     */
    private boolean otpSubmitted = false;
    /**
     * Kept as a single final instance so that cancelResendCountdown can remove exactly this
     * pending callback by identity.
     */
    public final Runnable enableRunnable = () -> enableResend();

    /**
     * Handler() binds to the looper of the constructing thread. Because enableRunnable changes the
     * button, the fragment must be created on the UI thread.
     */
    public final Handler handler = new Handler();

    /**
     * Stores the four values under fixed argument keys, but only "full_Details" and "prefered_val"
     * are read back. The ElevationResponse must carry a non-null class or setup throws.
     */
    public static PreloginTwoFaSMSElevationFragment newInstance(boolean azPreference, ElevationResponse elevationResponse, String authtyp, boolean enabled) {
        PreloginTwoFaSMSElevationFragment fragment = new PreloginTwoFaSMSElevationFragment();
        Bundle args = new Bundle();
        args.putBoolean("prefered_Tab", azPreference);
        args.putParcelable("full_Details", elevationResponse);
        args.putString("prefered_val", authtyp);
        args.putBoolean("prefered_enable", enabled);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_forgot_2fa_sms;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        initFragment(view);
    }

    /**
     * The order matters: setupOtpInput uses otpInput and requestOtpButton, which bindViews assigns
     * first.
     */
    public final void initFragment(@NonNull View view) {
        Bundle extras = getArguments();
        ElevationResponse elevationResponse = extras.getParcelable("full_Details");
        elevationClass = elevationResponse.getaClass();
        // Fails fast with DigiSgException, before any view is bound or any code is requested.
        if (elevationClass == null) {
            throw new DigiSgException(" Must pass class type");
        }
        bindViews(view);
        setupOtpInput(extras);
    }

    public final void bindViews(View view) {
        otpInput = view.findViewById(ViewIds.passcode_sms_Otp);
        FeatureFlags2.simulateTapDelayed(otpInput);
        requestOtpButton = view.findViewById(ViewIds.getsmsotp);
        // A first code is requested only when the layout has the request button. requestOtp
        // disables the button, and the countdown of 60 × 1000 = 60000 ms turns it back on.
        if (requestOtpButton != null) {
            requestOtp();
            startResendCountdown(60);
        }
    }

    public final void setupOtpInput(Bundle extra) {
        final String prefered_val = extra.getString("prefered_val");
        // Six placeholder dots match the six-character code length.
        otpInput.setHint(Html.fromHtml("&#8226;&#8226;&#8226;&#8226;&#8226;&#8226;"));
        otpInput.setOnKeyListener((v, keyCode, event) -> onOtpKeyPressed(prefered_val, v, keyCode, event));
        otpInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Logger.debug("beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit, including the clear done by showLoading, re-arms submission by
                // Enter.
                otpSubmitted = false;
                // Checks the raw length without trimming, so "12345 " is sent here, while the
                // Enter path's validateOtp trims first.
                if (s.length() == 6) {

                    // Hides the soft keyboard before verifying. getActivity() must be non-null, so
                    // the fragment has to be attached while the user types.
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    otpSubmitted = true;
                    String otpOB = s.toString();
                    String defaultEleation = getElevationType(prefered_val);
                    presenter.verifyOtp(otpOB, defaultEleation, "", elevationCallback);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Logger.debug("afterTextChanged");
            }
        });
        requestOtpButton.setOnClickListener(new ThrottledClickListener(v -> onRequestOtpClick(v)));

    }

    /**
     * Logs the stored preference and returns "SMS" for any input, so both submit paths verify as
     * SMS.
     */
    public final String getElevationType(String prefered_val) {
        Logger.debug("defaultEleation::" + prefered_val);
        return "SMS";
    }

    private void onRequestOtpClick(View view) {
        requestOtp();
    }

    /**
     * Disables the button before asking the presenter, so further taps do nothing until
     * enableResend runs from the countdown.
     */
    public final void requestOtp() {
        setResendEnabled(false);
        presenter.requestOtp();
    }

    /**
     * Handles only Enter key-down. Other keys and key-up events return false, so the EditText
     * still processes them. On Enter it verifies the text if validateOtp passes, otherwise it
     * shows the error, and either way it reports the event as handled.
     */
    public final boolean onOtpKeyPressed(String prefered_val, View v, int keyCode, KeyEvent event) {
        boolean handled = false;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_ENTER:
                    if (otpSubmitted) return true;
                    String otp = otpInput.getText() + "";
                    String error = validateOtp(otp);
                    if (error == null) {
                        String defaultEleation = getElevationType(prefered_val);
                        presenter.verifyOtp(otp, defaultEleation, "", elevationCallback);
                    } else {
                        showError(error);
                    }
                    handled = true;
                    break;
            }
        }
        return handled;
    }

    /**
     * Returns the localized error when the trimmed code is not exactly six characters, and null
     * otherwise. An empty field has length 0 and gets the error.
     */
    public final String validateOtp(String otp) {
        if (6 != otp.trim().length()) {
            return getResources().getString(StringRes.twofa_SMS_msg_enterValidmsg);
        }
        return null;
    }

    public void setElevationCallback(ElevationCallback elevationCallback) {
        this.elevationCallback = elevationCallback;
    }

    @Override
    public void onSubmitSuccess() {
        onOtpSent();
    }

    /**
     * Sends a page-view event, clears any typed code through showLoading, and immediately requests
     * a new code, which disables the request button again.
     */
    @Override
    public void onSubmitFailure() {
        trackPageView();
        FeatureFlags2.simulateTapDelayed(otpInput);
        showLoading();
        requestOtp();
    }

    /**
     * Restarts the 60-second lock and replaces any countdown that is already pending.
     */
    @Override
    public void onOtpSent() {
        FeatureFlags2.simulateTapDelayed(otpInput);
        startResendCountdown(60);
    }

    @Override
    public int getAttemptCount() {
        return 0;
    }

    // Re-enables the request button after the given number of seconds
    public void startResendCountdown(int seconds) {
        cancelResendCountdown();
        handler.postDelayed(enableRunnable, seconds * 1000);
    }

    // Drops the pending re-enable of the request button
    public final void cancelResendCountdown() {
        handler.removeCallbacks(enableRunnable);
    }

    @Override
    public void onDestroyView() {
        // Removes the pending re-enable first, so enableRunnable cannot run against a button from
        // a destroyed view.
        cancelResendCountdown();
        super.onDestroyView();
    }

    public final void enableResend() {
        setResendEnabled(true);
    }

    /**
     * Sets both clickable and enabled, so the button ignores taps and also looks disabled.
     * requestOtpButton must already be bound.
     */
    public void setResendEnabled(boolean enable) {
        requestOtpButton.setClickable(enable);
        requestOtpButton.setEnabled(enable);
    }

    @Override
    public String extractErrorMessage(ElevationResponse elevationResponse) {
        // A numeric non-zero status code wins, and its message is returned. parseInt runs only
        // after isNumeric passes. A status of "0" falls through to the SMS check.
        if (StringUtils.isNumeric(elevationResponse.getStatusCode()) && Integer.parseInt(elevationResponse.getStatusCode()) != 0) {
            return elevationResponse.getStatusMsg();
        } else if (elevationResponse.getSmsEnabledForElevation().equals("false")){
            return "You will need to register your mobile phone number to receive Acmebank OTP to proceed with this transaction.";
        }
        return null;
    }

    /**
     * Builds the analytics context from the current activity name and saves the page name in the
     * app settings before sending. For an activity named "Login", the page name is
     * "sg:en:mb:Login:pre:trans_signing:2fa:sms:request".
     */
    public final void trackPageView() {
        String pageName = ActivityHelper.getActivityName();
        HashMap<String, Object> data = new HashMap<>();
        data.put("app.page.category.site", "sg:en:mb:");
        data.put("app.page.category.primaryCategory", "sg:en:mb:" + pageName);
        data.put("app.page.category.subCategory1", "sg:en:mb:" + pageName + ":trans_signing");
        data.put("app.page.category.subCategory2", "sg:en:mb:" + pageName + ":trans_signing:2fa");
        data.put("app.page.pageInfo.destinationURL", pageName);
        data.put("app.page.pageInfo.language", "en");
        data.put("app.page.category.pageType", "2FA/mChallenge");
        data.put("app.page.pageInfo.brand", pageName);
        data.put("app.user.segment.customerId", MBApplication.getSettings().get("custSysGenID"));
        data.put("app.page.pageInfo.country", "sg");
        data.put("app.page.pageInfo.pageName", "sg:en:mb:" + pageName + ":pre:trans_signing:2fa:sms:request");
        data.put("app.page.pageInfo.apptype", "native");
        data.put("app.visitor.marketingcloudid", MBApplication.getSettings().get("AA_MCID"));
        // requireNonNull cannot fail here, because the key was just put with a non-null string.
        MBApplication.getSettings().put("pagename", Objects.requireNonNull(data.get("app.page.pageInfo.pageName")));

        AdobeEvent event = new AdobeEvent();
        event.setContextData(data);
        trackAdobeEvent(event);
    }

    @Override
    public void showLoading() {
        // Clears only non-empty input. setText fires onTextChanged, which resets otpSubmitted and
        // sends nothing at length 0.
        if (otpInput != null && otpInput.getText().length() > 0) {
            otpInput.setText("");
        }
    }

    /**
     * Closes the enclosing dialog. The parent must be a PreloginTwoFaElevationFragment or the cast
     * fails.
     */
    @Override
    public void hideLoading() {
        ((PreloginTwoFaElevationFragment) this.getParentFragment()).dismissAllowingStateLoss();
    }

    /**
     * The OK button leads through onDialogOk and openPreference to FeatureFlags2.redirectToLogin
     * with the inherited preferenceInterface.
     */
    @Override
    public void showMaxAttemptsError(String error) {
        new AlertDialog.Builder(getContext()).setTitle(getString(AlertDialogs.getAlertTitleRes())).setMessage(error).setPositiveButton("Ok", (dialog, which) -> onDialogOk(dialog, which)).create().show();
    }

    public final void onDialogOk(DialogInterface dialog, int which) {
        openPreference();
    }

    private void openPreference() {
        FeatureFlags2.redirectToLogin(getContext(), preferenceInterface);
    }

    /**
     * Only stops the pending re-enable, so the button keeps whatever enabled state it currently
     * has.
     */
    @Override
    public void onRetry() {
        cancelResendCountdown();
    }
}

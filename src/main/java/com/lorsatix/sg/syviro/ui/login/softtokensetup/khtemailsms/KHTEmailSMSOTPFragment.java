package com.lorsatix.sg.syviro.ui.login.softtokensetup.khtemailsms;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.login.model.request.melvavo.AuthenticateProvisionRequest;
import com.lorsatix.sg.syviro.ui.base.AppDialogFragment;

import api.model.SplashResponseParser;
import daas2.DaasLauncher;
import dashboard.DashboardProvider;
import flags.FeatureFlagProvider;
import logging.Logger;
import login.melvavo.khtotp.KHTEmailSMSOTPPresenter;
import login.melvavo.khtotp.KHTEmailSMSOTPView;

/**
 * The soft token's setup by a one-time code: the OTP sent by email ("EMAIL") or SMS ("SMS"), the
 * registration code mailed to the customer ("REGCODE"), or the email OTP that validates the
 * email's ownership ("OTP_SCREEN_TYPE_VERIFY_EMAIL_OV"). An email or SMS OTP is asked for when
 * the screen opens; the code entered is sent on submit.
 */
public class KHTEmailSMSOTPFragment extends AppDialogFragment<KHTEmailSMSOTPPresenter<KHTEmailSMSOTPView>>
        implements KHTEmailSMSOTPView {

    public static final String OTP_SCREEN_TYPE = "OTP_SCREEN_TYPE";
    public static final String PREV_AUTHENTICATE_PROVISION_REQUEST = "PREV_AUTHENTICATE_PROVISION_REQUEST";
    public static final String IS_EMAIL_UPDATED = "isEmailUpdated";
    public static final String VERIFY_EMAIL_OV = "OTP_SCREEN_TYPE_VERIFY_EMAIL_OV";
    /** Seconds before another OTP may be asked for. */
    public static final int RESEND_SECONDS = 30;

    public DashboardProvider sessionHelper;
    public FeatureFlagProvider featureToggles;
    public DaasLauncher mfeLauncher;
    public SplashResponseParser extraHelper;

    public String screenType;
    public EditText otpEditText;
    public Button resendButton;
    public TextView timerText;
    public CountDownTimer resendTimer;

    public static KHTEmailSMSOTPFragment newInstance(String otpType) {
        Bundle args = new Bundle();
        args.putString(OTP_SCREEN_TYPE, otpType);
        KHTEmailSMSOTPFragment fragment = new KHTEmailSMSOTPFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The email's ownership validation that the setup request (request) waits for.
     */
    public static KHTEmailSMSOTPFragment newEmailVerificationInstance(String screenType,
            AuthenticateProvisionRequest request, boolean isEmailUpdated) {
        Bundle args = new Bundle();
        args.putString(OTP_SCREEN_TYPE, screenType);
        args.putString(PREV_AUTHENTICATE_PROVISION_REQUEST, new Gson().toJson(request));
        args.putBoolean(IS_EMAIL_UPDATED, isEmailUpdated);
        KHTEmailSMSOTPFragment fragment = new KHTEmailSMSOTPFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_kht_email_sms_otp;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        screenType = getArguments() == null ? "EMAIL" : getArguments().getString(OTP_SCREEN_TYPE, "EMAIL");
        otpEditText = view.findViewById(R.id.et_kht_otp);
        resendButton = view.findViewById(R.id.btn_kht_otp_resend);
        timerText = view.findViewById(R.id.txt_kht_otp_timer);
        TextView title = view.findViewById(R.id.txt_kht_otp_title);
        TextView description = view.findViewById(R.id.txt_kht_otp_description);
        if ("REGCODE".equalsIgnoreCase(screenType)) {
            title.setText(R.string.kht_otp_title_regcode);
            description.setText(R.string.kht_otp_description_regcode);
            resendButton.setVisibility(View.GONE);
        } else if ("SMS".equalsIgnoreCase(screenType)) {
            title.setText(R.string.kht_otp_title_sms);
            description.setText(R.string.kht_otp_description_sms);
        } else {
            title.setText(VERIFY_EMAIL_OV.equals(screenType) ? R.string.kht_otp_title_verify_email : R.string.kht_otp_title_email);
            description.setText(R.string.kht_otp_description_email);
        }
        resendButton.setOnClickListener(v -> presenter.resendOtp());
        view.findViewById(R.id.btn_kht_otp_submit).setOnClickListener(v -> onSubmit());
        if (!"REGCODE".equalsIgnoreCase(screenType)) {
            presenter.authenticateProvision("", otpRequest(), false, true);
        }
    }

    /**
     * The request an OTP is asked for by: the screen's method, or the one that waits for the
     * email's validation.
     */
    public final AuthenticateProvisionRequest otpRequest() {
        String previous = getArguments() == null ? null : getArguments().getString(PREV_AUTHENTICATE_PROVISION_REQUEST);
        AuthenticateProvisionRequest request = previous != null
                ? new Gson().fromJson(previous, AuthenticateProvisionRequest.class)
                : new AuthenticateProvisionRequest();
        String method = "SMS".equalsIgnoreCase(screenType) ? "SMS" : "EMAIL";
        request.setAuthType(method);
        request.setAuthMethod(method);
        return request;
    }

    public final void onSubmit() {
        String code = otpEditText.getText().toString().trim();
        if (code.isEmpty()) {
            otpEditText.setError(getString(R.string.kht_otp_description_email));
            return;
        }
        if ("REGCODE".equalsIgnoreCase(screenType)) {
            presenter.formRegCodeAuthProvisioning(code, false);
        } else if ("SMS".equalsIgnoreCase(screenType)) {
            presenter.formSMSOTPAuthProvisioning(code);
        } else {
            presenter.formOTPAuthProvisioning(code);
        }
    }

    /**
     * Another OTP may be asked for only once RESEND_SECONDS have passed; the time left is shown.
     */
    @Override
    public void setTimerToResendOTP() {
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        resendButton.setEnabled(false);
        resendTimer = new CountDownTimer(RESEND_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                timerText.setText(getString(R.string.kht_otp_resend_in, (int) (millisUntilFinished / 1000L)));
            }

            @Override
            public void onFinish() {
                timerText.setText("");
                resendButton.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void resetOtpScreen(String authMethod) {
        Logger.d("resetOtpScreen %s", authMethod);
        otpEditText.setText("");
        otpEditText.requestFocus();
    }

    @Override
    public void showToast(String message) {
        if (getContext() != null && message != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void setupComplete() {
        showToast(getString(R.string.kht_setup_complete));
        close();
    }

    @Override
    public void openDashboard() {
        routeToDashboard();
    }

    @Override
    public void showSetupFailed() {
        showToast(getString(R.string.kht_setup_failed));
        close();
    }

    /**
     * Leaves this step: it was added on the back stack by the screen that opened it.
     */
    public final void close() {
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        if (getFragmentManager() != null && getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
        super.onDestroyView();
    }
}

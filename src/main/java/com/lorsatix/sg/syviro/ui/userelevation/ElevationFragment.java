/*
 * Dialog that takes a one-time password for signing a transaction. The factories set the title
 * text, an optional prefilled password, the listener told when submit becomes usable, and the
 * response class. The setters add the contact line, the hr flag and the back and cancel listeners.
 * The contact is read in onCreateView, so setContactValue must be called before the view is built.
 * Typing enables submit only at exactly OTP_LENGTH characters. The type, password, contact, flag
 * and class survive recreation through the saved instance state.
 */
package com.lorsatix.sg.syviro.ui.userelevation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.userelevation.twofa.TwoFAElevationFragment;

import dashboard.DashboardProvider;

/**
 * Transaction signing: the customer enters the one-time password sent to the contact shown (or
 * finds it filled in when it was generated on the device). Submitting returns the password to
 * the target fragment through onActivityResult with the target request code and RESULT_OK.
 */
public class ElevationFragment extends DialogFragment {

    /**
     * Told whether the submit button may be used, as the password is typed.
     */
    public interface SubmitButtonListener {
        /**
         * Called on every text change with true only when the input is exactly OTP_LENGTH
         * characters long, in step with the dialog's own submit button.
         */
        void enableOrDisableTheSubmitButton(boolean submitButtonStatus);
    }

    /** Result extra holding the entered one-time password. */
    public static final String EXTRA_OTP = "otp";
    /** Result extra holding the name of the response class the signing was requested for. */
    public static final String EXTRA_RESPONSE_CLASS = "response_class";
    /**
     * An exact length, not a minimum: five or seven characters both leave submit disabled.
     */
    private static final int OTP_LENGTH = 6;
    private static final String STATE_TRANSACTION_TYPE = "state_transaction_type";
    private static final String STATE_TRANSACTION_OTP = "state_transaction_otp";
    private static final String STATE_CONTACT_VALUE = "state_contact_value";
    private static final String STATE_HR_FLOW = "state_hr_flow";
    private static final String STATE_RESPONSE_CLASS = "state_response_class";

    private String transactionType;
    private String transactionOtp;
    private String contactValue;
    private boolean hrFlow;
    /**
     * Kept as a Class so it can be saved with putSerializable; only its name goes into the result.
     */
    private Class responseClass;
    private SubmitButtonListener submitListener;
    private TwoFAElevationFragment.ElevationBackListener backListener;
    private TwoFAElevationFragment.TwoFAElevationCancelListener cancelListener;
    /**
     * Which dashboard the app runs (the uplifted React one or the classic one); set by the
     * injector (ElevationFragment_MembersInjector).
     */
    DashboardProvider upliftConfig;

    /**
     * Signing with a password generated on the device, filled in for the customer.
     */
    public static ElevationFragment newInstanceWithTxnOtp(String transactionType, String otp,
                                                          SubmitButtonListener listener, Class responseClass) {
        // Builds on the typed-password factory and then adds the password, so both paths share one
        // setup; onCreateView later puts the password into the input.
        ElevationFragment fragment = newInstanceWithTarget(transactionType, listener, responseClass);
        fragment.transactionOtp = otp;
        return fragment;
    }

    /**
     * Signing with a password the customer receives and types in.
     */
    public static ElevationFragment newInstanceWithTarget(String transactionType, SubmitButtonListener listener,
                                                          Class responseClass) {
        ElevationFragment fragment = new ElevationFragment();
        fragment.transactionType = transactionType;
        fragment.submitListener = listener;
        fragment.responseClass = responseClass;
        return fragment;
    }

    public void setContactValue(String contactValue) {
        this.contactValue = contactValue;
    }

    public void setHrFlow(boolean hrFlow) {
        this.hrFlow = hrFlow;
    }

    public void setBackListener(TwoFAElevationFragment.ElevationBackListener backListener) {
        this.backListener = backListener;
    }

    public void setCancelListener(TwoFAElevationFragment.TwoFAElevationCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the fields only on recreation; on first creation the values set by the
        // factories and setters are kept.
        if (savedInstanceState != null) {
            transactionType = savedInstanceState.getString(STATE_TRANSACTION_TYPE);
            transactionOtp = savedInstanceState.getString(STATE_TRANSACTION_OTP);
            contactValue = savedInstanceState.getString(STATE_CONTACT_VALUE);
            hrFlow = savedInstanceState.getBoolean(STATE_HR_FLOW);
            responseClass = (Class) savedInstanceState.getSerializable(STATE_RESPONSE_CLASS);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys onCreate reads back.
        outState.putString(STATE_TRANSACTION_TYPE, transactionType);
        outState.putString(STATE_TRANSACTION_OTP, transactionOtp);
        outState.putString(STATE_CONTACT_VALUE, contactValue);
        outState.putBoolean(STATE_HR_FLOW, hrFlow);
        outState.putSerializable(STATE_RESPONSE_CLASS, responseClass);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_elevation, container, false);
        TextView title = view.findViewById(R.id.elevation_title);
        // A null or empty type falls back to the generic two-factor title.
        title.setText(TextUtils.isEmpty(transactionType) ? getString(R.string.lc_twofa_title) : transactionType);
        TextView contact = view.findViewById(R.id.elevation_contact);
        // Without a contact the line is left blank, so no sentence is shown with a missing value.
        contact.setText(TextUtils.isEmpty(contactValue) ? "" : getString(R.string.lc_elevation_sent_to, contactValue));
        final EditText otpInput = view.findViewById(R.id.elevation_otp);
        final Button submit = view.findViewById(R.id.elevation_submit);
        otpInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, "12345" gives false and "123456" gives true.
                boolean complete = s.length() == OTP_LENGTH;
                submit.setEnabled(complete);
                if (submitListener != null) {
                    submitListener.enableOrDisableTheSubmitButton(complete);
                }
            }
        });
        // Submit starts disabled. The watcher is added above, before the prefill, so the setText
        // below runs it and enables submit when the prefilled password is six characters long.
        submit.setEnabled(false);
        if (!TextUtils.isEmpty(transactionOtp)) {
            otpInput.setText(transactionOtp);
        }
        // The input is read at click time, so any edits made after a prefill are what gets sent.
        submit.setOnClickListener(v -> submitOtp(otpInput.getText().toString()));
        // Reports false to the cancel listener and closes; dismissing from code does not call
        // onCancel, so the back listener is not told.
        view.findViewById(R.id.elevation_cancel).setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancelFromElevation(false);
            }
            dismissAllowingStateLoss();
        });
        return view;
    }

    @Override
    public void onCancel(@NonNull android.content.DialogInterface dialog) {
        super.onCancel(dialog);
        if (backListener != null) {
            backListener.onBackFromElevation(false);
        }
    }

    private void submitOtp(String otp) {
        // Without a target fragment the password is not delivered, and the dialog just closes.
        Fragment target = getTargetFragment();
        if (target != null) {
            Intent data = new Intent();
            data.putExtra(EXTRA_OTP, otp);
            // This extra has no constant, so receivers must read it with this exact string.
            data.putExtra("hr_flow", hrFlow);
            if (responseClass != null) {
                data.putExtra(EXTRA_RESPONSE_CLASS, responseClass.getName());
            }
            // Calls the target's onActivityResult directly, in the same process, rather than
            // through the activity.
            target.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
        }
        // Dismissing while allowing state loss avoids an IllegalStateException if the submit comes
        // after the host has saved its state.
        dismissAllowingStateLoss();
    }
}

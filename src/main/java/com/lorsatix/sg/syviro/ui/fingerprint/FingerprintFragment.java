/*
 * Runs fingerprint sign-in inside a dialog. onCreateView builds a FingerprintController from the
 * system FingerprintManager and wires the icon view, the status view and this fragment as its
 * callback. onResume starts listening with the stored CryptoObject, but only in the FINGERPRINT
 * stage, and onPause stops listening. The controller's cancel, lockout and success callbacks
 * dismiss the dialog and forward the outcome to the FingerprintAuthenticator set through
 * setCallback.
 */
package com.lorsatix.sg.syviro.ui.fingerprint;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.fingerprint.FingerprintModule;
import app.fingerprint2.FingerprintAuthenticator;
import fingerprint.FingerprintController;
import app.throttle.ThrottledClickListener;

import resources.Ids;
import resources.Layouts;
import resources.Strings;

import logging.Logger;

@TargetApi(Build.VERSION_CODES.N)
public class FingerprintFragment extends DialogFragment implements FingerprintController.Callback {
    public FingerprintController fingerprintController;
    /**
     * Defaults to FINGERPRINT. setStage alone does not refresh the views; updateStageViews must
     * run afterwards.
     */
    public Stage stage = Stage.FINGERPRINT;
    public Button cancelButton;
    public View fingerprintContainer;
    public View backupContainer;
    public FingerprintManager.CryptoObject cryptoObject;
    public TextView passwordDescription;
    public CheckBox useFingerprintInFutureCheck;
    public TextView newFingerprintEnrolledDescription;
    public FingerprintAuthenticator callback;
    public FingerprintController.Builder presenter;

    public static FingerprintFragment newInstance(){

        return new FingerprintFragment();
    }

    public FingerprintFragment() {
        Logger.d("FingerprintFragment Created");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the callback, cryptoObject and stage across configuration
        // changes.
        setRetainInstance(true);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
    }

    @SuppressLint("WrongViewCast")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().setTitle(getString(Strings.sign_in));
        getDialog().setCanceledOnTouchOutside(false);
        View v = inflater.inflate(Layouts.fingerprint_dialog_container, container, false);
        cancelButton = (Button) v.findViewById(Ids.cancel_button);
        // Dismisses first and then reports cancellation, and only when a callback was set.
        cancelButton.setOnClickListener(new ThrottledClickListener(view -> {
            dismiss();

            if (callback != null) {
                callback.onDecryptionCancelled();
            }
        }));

        fingerprintContainer = v.findViewById(Ids.fingerprint_container);
        backupContainer = v.findViewById(Ids.backup_container);
        passwordDescription = (TextView) v.findViewById(Ids.password_description);
        useFingerprintInFutureCheck = (CheckBox) v.findViewById(Ids.use_fingerprint_in_future_check);
        newFingerprintEnrolledDescription = (TextView) v.findViewById(Ids.new_fingerprint_enrolled_description);

        // A new controller is built each time the view is created, bound to that view's icon and
        // status text.
        presenter = new FingerprintController.Builder(new FingerprintModule(getContext()).provideFingerprintManager(getContext()));
        fingerprintController = presenter.build((ImageView) v.findViewById(Ids.fingerprint_icon),
                (TextView) v.findViewById(Ids.fingerprint_status), this, getContext());

        updateStageViews();
        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
        fingerprintController.stopListening();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (stage == Stage.FINGERPRINT) {
            // Listening starts only in the FINGERPRINT stage, so the backup stages never scan;
            // setCryptoObject must be called before this point for the crypto object to be used.
            fingerprintController.startListening(cryptoObject);
        }
    }

    public void setCryptoObject(FingerprintManager.CryptoObject crypto) {
        this.cryptoObject = crypto;
    }

    public void setCallback(FingerprintAuthenticator callback) {
        this.callback = callback;
    }

    public enum Stage {
        FINGERPRINT,
        NEW_FINGERPRINT_ENROLLED,
        PASSWORD
    }

    public void setStage(Stage stage) {
        this.stage = stage;
    }

    /**
     * Needs the views from onCreateView. Both non-fingerprint stages show the backup container.
     * NEW_FINGERPRINT_ENROLLED also swaps the password description for the new-enrolment text and
     * shows the checkbox, while PASSWORD leaves those views as the layout sets them.
     */
    public final void updateStageViews() {
        switch (stage) {
            case FINGERPRINT:
                cancelButton.setText(Strings.cancel);
                fingerprintContainer.setVisibility(View.VISIBLE);
                backupContainer.setVisibility(View.GONE);
                break;
            case NEW_FINGERPRINT_ENROLLED:
                // Intentional fall through
            case PASSWORD:
                cancelButton.setText(Strings.cancel);
                fingerprintContainer.setVisibility(View.GONE);
                backupContainer.setVisibility(View.VISIBLE);
                if (stage == Stage.NEW_FINGERPRINT_ENROLLED) {
                    passwordDescription.setVisibility(View.GONE);
                    newFingerprintEnrolledDescription.setVisibility(View.VISIBLE);
                    useFingerprintInFutureCheck.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onCancelled() {
        dismiss();

        if (callback != null) {
            callback.onCancelled();
        }
    }

    @Override
    public void onAttemptsExceeded() {
        // If dismiss throws, the callback is skipped and the exception is only logged.
        try {
            dismiss();
            if (callback != null) {
                callback.onAttemptsExceeded();
            }
        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    @Override
    public void onAuthenticated() {
        // Reports success before closing; dismissAllowingStateLoss still closes the dialog after
        // state has been saved.
        callback.validateResult(true);
        dismissAllowingStateLoss();
    }
}

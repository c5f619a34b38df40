package com.lorsatix.sg.syviro.ui.settings.changeuserpin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import app.resetpin.ResetPinPresenterImpl;
import app.resetpin.ResetPinView;

import com.eracom.OBM.OBMJavaAPI;
import com.lorsatix.sg.syviro.models.lantalor.reset.ResetPinSubmitResponse;
import com.lorsatix.sg.syviro.models.settings.changeuserpin.response.InitiateChangeUserPINResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.settings.summary.SettingsCompletionFragment;
import com.lorsatix.sg.syviro.ui.settings.summary.utils.SummaryUtility;

import res.LayoutIds;
import res.ViewIds;

/**
 * Settings screen that changes the logged-in customer's PIN, opened with the reply of the
 * change-PIN initiate request (kept in its arguments as "initResponse"), which carries the bank's
 * key for the new PIN and its random number. The presenter checks the new PIN and its
 * confirmation; the screen then encrypts it with the PIN-block library under that key and the
 * presenter submits it. The change's reference shows on the settings completion screen.
 */
public class ChangeUserPinFragment extends AppBaseFragment<ResetPinPresenterImpl> implements ResetPinView {

    public EditText newPinView;
    public EditText confirmPinView;
    public InitiateChangeUserPINResponse initResponse;

    public static ChangeUserPinFragment newInstance(InitiateChangeUserPINResponse response) {
        ChangeUserPinFragment fragment = new ChangeUserPinFragment();
        Bundle args = new Bundle();
        args.putParcelable("initResponse", response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_settings_change_user_pin;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        initResponse = getArguments() == null ? null : getArguments().getParcelable("initResponse");
        newPinView = view.findViewById(ViewIds.et_new_pin);
        confirmPinView = view.findViewById(ViewIds.et_confirm_pin);
        view.findViewById(ViewIds.btn_change_pin).setOnClickListener(v -> presenter.submitNewPin(
                newPinView.getText().toString(), confirmPinView.getText().toString(),
                initResponse == null ? null : initResponse.getServerRandomNumber(), null,
                initResponse == null ? null : initResponse.getPemKey(), null));
    }

    /**
     * The new PIN has passed the presenter's checks: it is encrypted under the bank's key with its
     * random number, and sent with the client random number the encryption used.
     */
    @Override
    public void onPinValidated(String signedSessionId, String serverRandomNumber, String newPin,
            String pemKey, String iamPin) {
        OBMJavaAPI encryptor = new OBMJavaAPI();
        if (pemKey == null || encryptor.OBM_SpecifyRSAPublicKey(256, "010001", pemKey) != 0
                || encryptor.OBM_EncryptPassword_Ex(newPin, serverRandomNumber, "SHA2-512") != 0) {
            showAlertDialog(com.lorsatix.sg.syviro.R.string.unknown_error);
            return;
        }
        presenter.submitPinWithRandom(new String[]{encryptor.OBM_GetEncryptedPassword(),
                encryptor.OBM_GetEncodingParameter()}, iamPin);
    }

    @Override
    public void onResetPinSuccess(ResetPinSubmitResponse response) {
        newPinView.setText("");
        confirmPinView.setText("");
        replaceFragment(ViewIds.launcheractivity_container, SettingsCompletionFragment.newInstanceWithDetails(
                response.getTransactionId(), SummaryUtility.summaryFlow.CHNAGE_PIN), true);
    }
}

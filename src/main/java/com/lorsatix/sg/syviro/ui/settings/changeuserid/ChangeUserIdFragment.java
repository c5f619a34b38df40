package com.lorsatix.sg.syviro.ui.settings.changeuserid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import changeuserid2.ChangeUserIdPresenter;
import changeuserid2.ChangeUserIdResultView;

import com.lorsatix.sg.syviro.models.preloginchangeuid.respones.InitiateChangeUserIdResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;

import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

/**
 * Settings screen that changes the logged-in customer's user ID. It shows the current ID from the
 * initiate response, takes the new one and submits both through its presenter; the reply's
 * transaction ID is shown on the screen, a refusal in the error dialog.
 */
public class ChangeUserIdFragment extends AppBaseFragment<ChangeUserIdPresenter> implements ChangeUserIdResultView {

    public String currentUserId = "";
    public EditText newUserIdView;
    public TextView resultView;

    public static ChangeUserIdFragment newInstance(InitiateChangeUserIdResponse response) {
        ChangeUserIdFragment fragment = new ChangeUserIdFragment();
        Bundle args = new Bundle();
        args.putParcelable("initResponse", response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_settings_change_user_id;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        InitiateChangeUserIdResponse response = getArguments() == null ? null : getArguments().getParcelable("initResponse");
        if (response != null && response.getCurrentUserId() != null) {
            currentUserId = response.getCurrentUserId();
        }
        ((TextView) view.findViewById(ViewIds.tv_current_user_id)).setText(currentUserId);
        newUserIdView = view.findViewById(ViewIds.et_new_user_id);
        resultView = view.findViewById(ViewIds.tv_change_user_id_result);
        view.findViewById(ViewIds.btn_change_user_id).setOnClickListener(v -> submit());
    }

    /**
     * An empty new ID is not sent; the screen asks for one instead.
     */
    public final void submit() {
        String newUserId = newUserIdView.getText().toString().trim();
        if (newUserId.isEmpty()) {
            resultView.setText(getString(StringRes.change_user_id_enter_new));
            return;
        }
        resultView.setText("");
        presenter.submitUserIdChange(newUserId, currentUserId);
    }

    public void showSubmitError(String errorMessage) {
        resultView.setText(errorMessage == null ? "" : errorMessage);
    }

    @Override
    public void showTransactionId(String transactionId) {
        resultView.setText(getString(StringRes.change_user_id_reference, transactionId));
    }
}

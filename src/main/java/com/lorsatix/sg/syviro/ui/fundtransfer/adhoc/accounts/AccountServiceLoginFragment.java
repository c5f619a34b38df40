package com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.accounts;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;

import app.common.callback.ResultCallback;

/**
 * Gets the customer's accounts again before an ad hoc transfer of the selected type goes on.
 * The accounts come from the session's login response; the callback gets it on success and is
 * told of a failure when the session holds none.
 */
public class AccountServiceLoginFragment extends DialogFragment {

    private static final String ARG_SELECTED_TYPE = "selected_type";

    private ResultCallback callback;

    public static AccountServiceLoginFragment newInstance(String selectedType) {
        AccountServiceLoginFragment fragment = new AccountServiceLoginFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SELECTED_TYPE, selectedType);
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object response = MBApplication.getSettings().get("appDataLoginResponse");
        if (callback != null) {
            if (response instanceof LoginResponse && ((LoginResponse) response).getAccounts() != null) {
                callback.onSuccess(response);
            } else {
                callback.onFailure(response);
            }
        }
        dismissAllowingStateLoss();
    }
}

package com.lorsatix.sg.syviro.ui.login.softtokensetup.khtbenefit;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;

/**
 * The digital token's benefits page that asks the customer to confirm before a registration code
 * is requested or sent again ("REGCODEREQUEST", "KHT_SCREEN_FLOW_RESENDREGCODE"), with the login
 * answer it goes on with.
 */
public class ZalnoVioFragment extends DialogFragment {

    public static ZalnoVioFragment newInstance(LoginResponse loginResponse, String screenType) {
        Bundle args = new Bundle();
        args.putSerializable("parcelable_login_response", loginResponse);
        args.putString("KHT_SCREEN_TYPE", screenType);
        ZalnoVioFragment fragment = new ZalnoVioFragment();
        fragment.setArguments(args);
        return fragment;
    }
}

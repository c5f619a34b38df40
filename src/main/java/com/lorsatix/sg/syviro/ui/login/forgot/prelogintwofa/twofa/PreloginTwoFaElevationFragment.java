package com.lorsatix.sg.syviro.ui.login.forgot.prelogintwofa.twofa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lorsatix.android.framework.ui.common.ElevationCallback;
import com.lorsatix.android.framework.ui.common.ElevationResponse;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.login.forgot.prelogintwofa.smselevation.PreloginTwoFaSMSElevationFragment;
import com.lorsatix.sg.syviro.ui.login.forgot.prelogintwofa.tokenelevation.PreloginTwoFaTokenElevationFragment;

/**
 * The two-factor dialog of a login the server wants verified before it opens the session: it
 * holds the SMS OTP page when the server enables SMS for the elevation, else the token page. The
 * screen that shows it is the pages' ElevationCallback; a page dismisses the dialog once its code
 * is accepted.
 */
public class PreloginTwoFaElevationFragment extends DialogFragment {

    public static PreloginTwoFaElevationFragment newInstance(ElevationResponse elevationResponse) {
        PreloginTwoFaElevationFragment fragment = new PreloginTwoFaElevationFragment();
        Bundle args = new Bundle();
        args.putParcelable("full_Details", elevationResponse);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_prelogin_twofa, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        ElevationResponse elevationResponse = requireArguments().getParcelable("full_Details");
        ElevationCallback callback = (ElevationCallback) requireActivity();
        Fragment page;
        if ("true".equalsIgnoreCase(elevationResponse.getSmsEnabledForElevation())) {
            PreloginTwoFaSMSElevationFragment smsPage = PreloginTwoFaSMSElevationFragment.newInstance(true, elevationResponse, "SMS", true);
            smsPage.setElevationCallback(callback);
            page = smsPage;
        } else {
            PreloginTwoFaTokenElevationFragment tokenPage = PreloginTwoFaTokenElevationFragment.newInstance(true, elevationResponse, "TOKEN", true);
            tokenPage.setElevationCallback(callback);
            page = tokenPage;
        }
        getChildFragmentManager().beginTransaction().replace(R.id.prelogin_twofa_container, page).commit();
    }
}

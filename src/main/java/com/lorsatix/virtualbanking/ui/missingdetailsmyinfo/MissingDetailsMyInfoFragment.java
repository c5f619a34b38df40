package com.lorsatix.virtualbanking.ui.missingdetailsmyinfo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The step that asks for the contact details MyInfo did not give, opened for the error code the
 * server returned.
 */
public class MissingDetailsMyInfoFragment extends Fragment {

    public static final String ARG_ERROR_CODE = "error_code";

    public static MissingDetailsMyInfoFragment newInstance(String errorCode) {
        MissingDetailsMyInfoFragment fragment = new MissingDetailsMyInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_ERROR_CODE, errorCode);
        fragment.setArguments(bundle);
        return fragment;
    }
}

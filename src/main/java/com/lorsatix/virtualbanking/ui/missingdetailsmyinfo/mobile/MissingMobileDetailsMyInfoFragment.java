package com.lorsatix.virtualbanking.ui.missingdetailsmyinfo.mobile;

import androidx.fragment.app.Fragment;

/**
 * The step that asks for the mobile number MyInfo did not give.
 */
public class MissingMobileDetailsMyInfoFragment extends Fragment {

    public static MissingMobileDetailsMyInfoFragment newInstance() {
        return new MissingMobileDetailsMyInfoFragment();
    }
}

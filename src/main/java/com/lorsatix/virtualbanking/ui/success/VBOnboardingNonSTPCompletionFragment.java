package com.lorsatix.virtualbanking.ui.success;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The end of an application that the bank reviews by hand, for example when several
 * applications were submitted.
 */
public class VBOnboardingNonSTPCompletionFragment extends Fragment {

    public static VBOnboardingNonSTPCompletionFragment newInstance(Bundle bundle) {
        VBOnboardingNonSTPCompletionFragment fragment = new VBOnboardingNonSTPCompletionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}

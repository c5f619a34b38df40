package com.lorsatix.sg.syviro.ui.onboarding.registration.personaldetails;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The personal details step of the registration, given the extras the registration screen was
 * opened with. It decides what the back key does while it is shown.
 */
public class OnboardingRegistrationFragment extends Fragment {

    public static OnboardingRegistrationFragment newInstance(Bundle extras) {
        OnboardingRegistrationFragment fragment = new OnboardingRegistrationFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    /**
     * Goes back a step when there is one, otherwise leaves the registration.
     */
    public void handleBackPressed() {
        if (getParentFragmentManager().getBackStackEntryCount() > 0) {
            getParentFragmentManager().popBackStack();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }
}

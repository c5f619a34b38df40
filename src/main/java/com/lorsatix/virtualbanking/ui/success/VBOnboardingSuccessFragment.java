/*
 * Shows the final screen with the application number and a message passed in by the caller, and
 * hands control to login. The factory stores the message in the same Bundle that withApplicationId
 * fills, and onViewCreated reads both back from it.
 */
package com.lorsatix.virtualbanking.ui.success;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorsatix.virtualbanking.R;
import com.lorsatix.virtualbanking.core.base.OnboardingStepFragment;
import com.lorsatix.virtualbanking.databinding.FragmentVbOnboardingSuccessBinding;

/**
 * The success screen once the application is submitted: its number and the bank's word on what
 * comes next; login is the way on.
 */
public class VBOnboardingSuccessFragment extends OnboardingStepFragment<FragmentVbOnboardingSuccessBinding> {

    public static final String ARG_MESSAGE = "message";

    public static VBOnboardingSuccessFragment newInstance(String applicationId, String message) {
        // withApplicationId must have set the arguments; requireArguments throws if there are
        // none.
        VBOnboardingSuccessFragment fragment = withApplicationId(new VBOnboardingSuccessFragment(), applicationId);
        fragment.requireArguments().putString(ARG_MESSAGE, message);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_vb_onboarding_success;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The application id is formatted into a string resource, so the wording lives in
        // resources and only the number comes from code.
        binding.tvSuccessReference.setText(getString(R.string.vb_onboarding_application_reference, applicationId()));
        binding.tvSuccessMessage.setText(requireArguments().getString(ARG_MESSAGE));
        binding.btnSuccessLogin.setOnClickListener(v -> {
            trackButtonClick("VBOnboardingSuccessFragment.btnLogin");
            // Login is launched first and this activity is then finished, so the onboarding
            // screens are not left behind it.
            onboardingState.getNavigator().launchLogin();
            requireActivity().finish();
        });
    }
}

/*
 * Sends the typed display name for the application held in the fragment's arguments, then moves on
 * according to the bank's code. "0000" opens the create user ID step for the same application id,
 * OB4000 puts the bank's message under the field, and any other code opens the error screen.
 */
package com.lorsatix.virtualbanking.ui.displayname;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorsatix.virtualbanking.R;
import com.lorsatix.virtualbanking.core.base.OnboardingStepFragment;
import com.lorsatix.virtualbanking.databinding.FragmentVbOnboardingDisplayNameBinding;
import com.lorsatix.virtualbanking.mfeext.models.updatedisplayname.UpdateOnboardingApplicationRequest;
import com.lorsatix.virtualbanking.ui.createuid.CreateUIDFragment;

import onboarding.api.HeaderUtils;
import onboarding.api.OnboardingApi;

/**
 * The onboarding step where the applicant chooses the name the bank shows
 * ({@link OnboardingApi#updateDisplayName}), once the application is open. The onboarding host
 * (BaseActivity) ignores back presses while this step is on top, so it is never popped.
 */
public class VBOnboardingDisplayNameFragment extends OnboardingStepFragment<FragmentVbOnboardingDisplayNameBinding> {

    /**
     * applicationId() reads the id with requireArguments, so the fragment must be built here or it
     * fails when the button is pressed.
     */
    public static VBOnboardingDisplayNameFragment newInstance(String applicationId) {
        return withApplicationId(new VBOnboardingDisplayNameFragment(), applicationId);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_vb_onboarding_display_name;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnDisplayNameNext.setOnClickListener(v -> updateDisplayName());
    }

    private void updateDisplayName() {
        trackButtonClick("VBOnboardingDisplayNameFragment.btnNext");
        // Clears the last error so it does not linger while the new request is in flight.
        binding.tvDisplayNameError.setText("");
        UpdateOnboardingApplicationRequest request = new UpdateOnboardingApplicationRequest();
        request.setApplicationId(applicationId());
        request.setDisplayName(binding.etDisplayName.getText().toString());
        // call() shows progress before the request and hides it before the answer or error is
        // handled. The next step reuses this fragment's own application id, not one taken from the
        // answer.
        call(onboardingApi.updateDisplayName(HeaderUtils.buildSessionHeaders(), request),
                response -> showNextStep(response, r -> CreateUIDFragment.newInstance(applicationId()),
                        binding.tvDisplayNameError, "OB4000"));
    }
}

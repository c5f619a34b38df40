package com.lorsatix.virtualbanking.ui.manualform.identityinput;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorsatix.virtualbanking.R;
import com.lorsatix.virtualbanking.core.base.OnboardingStepFragment;
import com.lorsatix.virtualbanking.databinding.FragmentIdentityInputBinding;
import com.lorsatix.virtualbanking.mfeext.models.manualform.request.createapplication.CreateManualApplicationRequest;
import com.lorsatix.virtualbanking.ui.displayname.VBOnboardingDisplayNameFragment;

import app.model2.ApplicationResponse;
import onboarding.api.HeaderUtils;
import onboarding.api.OnboardingApi;

/**
 * The manual form's step where the applicant enters their identity document number, with their
 * name, mobile number and e-mail: the bank opens an application for them
 * ({@link OnboardingApi#createManualApplication}). An existing customer is offered login, or
 * registration without a digital banking profile; the bank's error codes show their error screen.
 */
public class IdentityInputFragment extends OnboardingStepFragment<FragmentIdentityInputBinding> {

    @Override
    public int layoutId() {
        return R.layout.fragment_identity_input;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnIdentityNext.setOnClickListener(v -> createApplication());
    }

    private void createApplication() {
        trackButtonClick("IdentityInputFragment.btnNext");
        binding.tvIdentityError.setText("");
        CreateManualApplicationRequest request = new CreateManualApplicationRequest();
        request.setIdentityType("NRIC");
        request.setIdentityNumber(binding.etNric.getText().toString());
        request.setFullName(binding.etFullName.getText().toString());
        request.setMobileNumber(binding.etMobile.getText().toString());
        request.setEmail(binding.etEmail.getText().toString());
        call(onboardingApi.createManualApplication(HeaderUtils.buildSessionHeaders(), request), this::onApplication);
    }

    private void onApplication(ApplicationResponse response) {
        if ("ETB".equals(response.getState())) {
            showUserExistingDialog();
        } else if ("ETB_NO_IB".equals(response.getState())) {
            showEtbWithoutIbProfileDialog();
        } else {
            // on OB4000, a detail of the form the bank can't take: its message beside the form
            showNextStep(response, r -> VBOnboardingDisplayNameFragment.newInstance(r.getApplicationId()),
                    binding.tvIdentityError, "OB4000");
        }
    }
}

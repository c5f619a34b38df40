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
 * The manual form's step where the applicant confirms the identity document number and name the
 * identity type step took, and enters their mobile number and e-mail: the bank opens an application for them
 * ({@link OnboardingApi#createManualApplication}). An existing customer is offered login, or
 * registration without a digital banking profile; the bank's error codes show their error screen.
 */
public class IdentityInputFragment extends OnboardingStepFragment<FragmentIdentityInputBinding> {

    private static final String ARG_IDENTITY_TYPE = "identityType";
    private static final String ARG_IDENTITY_NUMBER = "identityNumber";
    private static final String ARG_FULL_NAME = "fullName";

    public static IdentityInputFragment newInstance(String identityType, String identityNumber, String fullName) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_IDENTITY_TYPE, identityType);
        bundle.putString(ARG_IDENTITY_NUMBER, identityNumber);
        bundle.putString(ARG_FULL_NAME, fullName);
        IdentityInputFragment fragment = new IdentityInputFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_identity_input;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            binding.etNric.setText(requireArguments().getString(ARG_IDENTITY_NUMBER));
            binding.etFullName.setText(requireArguments().getString(ARG_FULL_NAME));
        }
        binding.btnIdentityNext.setOnClickListener(v -> createApplication());
    }

    private void createApplication() {
        trackButtonClick("IdentityInputFragment.btnNext");
        binding.tvIdentityError.setText("");
        CreateManualApplicationRequest request = new CreateManualApplicationRequest();
        request.setIdentityType(requireArguments().getString(ARG_IDENTITY_TYPE));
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

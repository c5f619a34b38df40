package com.lorsatix.virtualbanking.ui.success;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatix.virtualbanking.R;
import com.lorsatix.virtualbanking.core.base.BaseFragment;
import com.lorsatix.virtualbanking.databinding.FragmentVbOnboardingSuccessBinding;

import onboarding.OnboardingViewModel;

/**
 * The success screen once the application is submitted: its number and the bank's word on what
 * comes next; login is the way on.
 */
public class VBOnboardingSuccessFragment extends BaseFragment<OnboardingViewModel, FragmentVbOnboardingSuccessBinding> {

    public static final String ARG_APPLICATION_ID = "applicationId";
    public static final String ARG_MESSAGE = "message";

    public static VBOnboardingSuccessFragment newInstance(String applicationId, String message) {
        VBOnboardingSuccessFragment fragment = new VBOnboardingSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_APPLICATION_ID, applicationId);
        bundle.putString(ARG_MESSAGE, message);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_vb_onboarding_success;
    }

    @Override
    public OnboardingViewModel createViewModel() {
        return new ViewModelProvider(requireActivity()).get(OnboardingViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvSuccessReference.setText(getString(R.string.vb_onboarding_application_reference,
                requireArguments().getString(ARG_APPLICATION_ID)));
        binding.tvSuccessMessage.setText(requireArguments().getString(ARG_MESSAGE));
        binding.btnSuccessLogin.setOnClickListener(v -> {
            trackButtonClick("VBOnboardingSuccessFragment.btnLogin");
            onboardingState.getNavigator().launchLogin();
            requireActivity().finish();
        });
    }
}

package com.lorsatix.virtualbanking.ui.manualform.identityinput;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatix.virtualbanking.R;
import com.lorsatix.virtualbanking.core.base.BaseFragment;
import com.lorsatix.virtualbanking.databinding.FragmentIdentityInputBinding;
import com.lorsatix.virtualbanking.mfeext.models.manualform.request.createapplication.CreateManualApplicationRequest;
import com.lorsatix.virtualbanking.ui.displayname.VBOnboardingDisplayNameFragment;

import app.model2.ApplicationResponse;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import onboarding.DaasCore;
import onboarding.OnboardingViewModel;
import onboarding.api.HeaderUtils;
import onboarding.api.OnboardingApi;

/**
 * The manual form's step where the applicant enters their identity document number, with their
 * name, mobile number and e-mail: the bank opens an application for them
 * ({@link OnboardingApi#createManualApplication}). An existing customer is offered login, or
 * registration without a digital banking profile; the bank's error codes show their error screen.
 */
public class IdentityInputFragment extends BaseFragment<OnboardingViewModel, FragmentIdentityInputBinding> {

    /** The onboarding calls, injected. */
    public OnboardingApi onboardingApi;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int layoutId() {
        return R.layout.fragment_identity_input;
    }

    @Override
    public OnboardingViewModel createViewModel() {
        return new ViewModelProvider(requireActivity()).get(OnboardingViewModel.class);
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
        showProgress();
        disposables.add(onboardingApi.createManualApplication(HeaderUtils.buildSessionHeaders(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onApplication, error -> {
                    hideBaseProgress();
                    onError(error);
                }));
    }

    private void onApplication(ApplicationResponse response) {
        hideBaseProgress();
        if ("ETB".equals(response.getState())) {
            showUserExistingDialog();
        } else if ("ETB_NO_IB".equals(response.getState())) {
            showEtbWithoutIbProfileDialog();
        } else if ("0000".equals(response.getCode())) {
            replaceFragment(DaasCore.launcheractivity_container, VBOnboardingDisplayNameFragment.newInstance(response.getApplicationId()),
                    getParentFragmentManager(), true);
        } else if ("OB4000".equals(response.getCode())) {
            // a detail of the form the bank can't take: its message beside the form
            binding.tvIdentityError.setText(response.getMessage());
        } else {
            replaceFragment(DaasCore.launcheractivity_container, getMyInfoErrorFragment(response.getCode()),
                    getParentFragmentManager(), true);
        }
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}

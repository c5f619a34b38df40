package com.lorsatix.virtualbanking.ui.displayname;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatix.virtualbanking.R;
import com.lorsatix.virtualbanking.core.base.BaseFragment;
import com.lorsatix.virtualbanking.databinding.FragmentVbOnboardingDisplayNameBinding;
import com.lorsatix.virtualbanking.mfeext.models.updatedisplayname.UpdateOnboardingApplicationRequest;
import com.lorsatix.virtualbanking.ui.createuid.CreateUIDFragment;

import app.model2.ApplicationResponse;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import onboarding.DaasCore;
import onboarding.OnboardingViewModel;
import onboarding.api.HeaderUtils;
import onboarding.api.OnboardingApi;

/**
 * The onboarding step where the applicant chooses the name the bank shows
 * ({@link OnboardingApi#updateDisplayName}), once the application is open. The onboarding host
 * (BaseActivity) ignores back presses while this step is on top, so it is never popped.
 */
public class VBOnboardingDisplayNameFragment extends BaseFragment<OnboardingViewModel, FragmentVbOnboardingDisplayNameBinding> {

    public static final String ARG_APPLICATION_ID = "applicationId";

    /** The onboarding calls, injected. */
    public OnboardingApi onboardingApi;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public static VBOnboardingDisplayNameFragment newInstance(String applicationId) {
        VBOnboardingDisplayNameFragment fragment = new VBOnboardingDisplayNameFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_APPLICATION_ID, applicationId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_vb_onboarding_display_name;
    }

    @Override
    public OnboardingViewModel createViewModel() {
        return new ViewModelProvider(requireActivity()).get(OnboardingViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnDisplayNameNext.setOnClickListener(v -> updateDisplayName());
    }

    private void updateDisplayName() {
        trackButtonClick("VBOnboardingDisplayNameFragment.btnNext");
        binding.tvDisplayNameError.setText("");
        UpdateOnboardingApplicationRequest request = new UpdateOnboardingApplicationRequest();
        request.setApplicationId(requireArguments().getString(ARG_APPLICATION_ID));
        request.setDisplayName(binding.etDisplayName.getText().toString());
        showProgress();
        disposables.add(onboardingApi.updateDisplayName(HeaderUtils.buildSessionHeaders(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUpdated, error -> {
                    hideBaseProgress();
                    onError(error);
                }));
    }

    private void onUpdated(ApplicationResponse response) {
        hideBaseProgress();
        if ("0000".equals(response.getCode())) {
            replaceFragment(DaasCore.launcheractivity_container,
                    CreateUIDFragment.newInstance(requireArguments().getString(ARG_APPLICATION_ID)),
                    getParentFragmentManager(), true);
        } else if ("OB4000".equals(response.getCode())) {
            binding.tvDisplayNameError.setText(response.getMessage());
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

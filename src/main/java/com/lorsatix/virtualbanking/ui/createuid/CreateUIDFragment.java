package com.lorsatix.virtualbanking.ui.createuid;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatix.accountonboarding.base.Resource;
import com.lorsatix.accountonboarding.base.ResultObserver;
import com.lorsatix.virtualbanking.R;
import com.lorsatix.virtualbanking.core.base.BaseFragment;
import com.lorsatix.virtualbanking.databinding.FragmentCreateUidBinding;
import com.lorsatix.virtualbanking.mfeext.models.createapplication.CreateApplicationRequest;
import com.lorsatix.virtualbanking.mfeext.models.validateuid.ValidateUIDRequest;
import com.lorsatix.virtualbanking.ui.success.VBOnboardingSuccessFragment;

import app.model2.ApplicationResponse;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import onboarding.DaasCore;
import onboarding.OnboardingViewModel;
import onboarding.api.HeaderUtils;
import onboarding.api.OnboardingApi;
import uidvalidation.ValidateUidResponse;

/**
 * The step where the applicant creates the user ID for logging in: the bank checks it
 * ({@link OnboardingApi#validateUid}, its answer through {@link ResultObserver}), then the
 * application is submitted with it ({@link OnboardingApi#createApplication}).
 */
public class CreateUIDFragment extends BaseFragment<OnboardingViewModel, FragmentCreateUidBinding> {

    public static final String ARG_APPLICATION_ID = "applicationId";

    /** The onboarding calls, injected. */
    public OnboardingApi onboardingApi;

    /** The bank's answer to the user ID. */
    public final MutableLiveData<Resource> uidResult = new MutableLiveData<>();

    private final CompositeDisposable disposables = new CompositeDisposable();

    public static CreateUIDFragment newInstance(String applicationId) {
        CreateUIDFragment fragment = new CreateUIDFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_APPLICATION_ID, applicationId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_create_uid;
    }

    @Override
    public OnboardingViewModel createViewModel() {
        return new ViewModelProvider(requireActivity()).get(OnboardingViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnCreateUid.setOnClickListener(v -> validateUid());
        uidResult.observe(getViewLifecycleOwner(), this::onUidResult);
    }

    private String applicationId() {
        return requireArguments().getString(ARG_APPLICATION_ID);
    }

    private void validateUid() {
        trackButtonClick("CreateUIDFragment.btnSubmit");
        binding.tvUidError.setText("");
        ValidateUIDRequest request = new ValidateUIDRequest();
        request.setApplicationId(applicationId());
        request.setUserId(binding.etUserId.getText().toString());
        Observable<Resource<ValidateUidResponse>> result = onboardingApi.validateUid(HeaderUtils.buildSessionHeaders(), request)
                .map(response -> (Resource<ValidateUidResponse>) new Resource.Success<>(response))
                .onErrorReturn(error -> (Resource<ValidateUidResponse>) new Resource.Failure(error))
                .startWith((Resource<ValidateUidResponse>) new Resource.Loading());
        disposables.add(result.subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<ValidateUidResponse>(uidResult, true, false) {
                    @Override
                    public void onSuccess(ValidateUidResponse response) {
                    }
                }));
    }

    private void onUidResult(Resource resource) {
        if (resource instanceof Resource.Loading) {
            showProgress();
            return;
        }
        hideBaseProgress();
        if (resource instanceof Resource.Success) {
            submitApplication();
        } else if (resource instanceof Resource.ApiError) {
            binding.tvUidError.setText(((Resource.ApiError) resource).getMessage());
        } else if (resource instanceof Resource.Failure) {
            onError(((Resource.Failure) resource).getError());
        }
    }

    private void submitApplication() {
        CreateApplicationRequest request = new CreateApplicationRequest();
        request.setApplicationId(applicationId());
        request.setUserId(binding.etUserId.getText().toString());
        request.setTncAccepted(binding.cbTnc.isChecked());
        showProgress();
        disposables.add(onboardingApi.createApplication(HeaderUtils.buildSessionHeaders(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSubmitted, error -> {
                    hideBaseProgress();
                    onError(error);
                }));
    }

    private void onSubmitted(ApplicationResponse response) {
        hideBaseProgress();
        if ("0000".equals(response.getCode())) {
            replaceFragment(DaasCore.launcheractivity_container,
                    VBOnboardingSuccessFragment.newInstance(response.getApplicationId(), response.getMessage()),
                    getParentFragmentManager(), true);
        } else if ("OB4000".equals(response.getCode()) || "OB4020".equals(response.getCode())) {
            binding.tvUidError.setText(response.getMessage());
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

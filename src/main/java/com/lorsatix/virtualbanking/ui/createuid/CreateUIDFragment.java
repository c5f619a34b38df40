/*
 * Runs two calls from one button. The typed user ID is first sent for validation, and each state
 * of that request is posted into uidResult. The observer on uidResult shows or hides progress and,
 * on success, sends the create call with the same ID and the terms checkbox state. The create
 * answer then takes the shared step route: "0000" opens the success screen, OB4000 or OB4020 show
 * the bank's message under the field, and any other code opens the error screen.
 */
package com.lorsatix.virtualbanking.ui.createuid;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.accountonboarding.base.Resource;
import com.lorsatix.accountonboarding.base.ResultObserver;
import com.lorsatix.virtualbanking.R;
import com.lorsatix.virtualbanking.core.base.OnboardingStepFragment;
import com.lorsatix.virtualbanking.databinding.FragmentCreateUidBinding;
import com.lorsatix.virtualbanking.mfeext.models.createapplication.CreateApplicationRequest;
import com.lorsatix.virtualbanking.mfeext.models.validateuid.ValidateUIDRequest;
import com.lorsatix.virtualbanking.ui.success.VBOnboardingSuccessFragment;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import onboarding.api.HeaderUtils;
import onboarding.api.OnboardingApi;
import uidvalidation.ValidateUidResponse;

/**
 * The step where the applicant creates the user ID for logging in: the bank checks it
 * ({@link OnboardingApi#validateUid}, its answer through {@link ResultObserver}), then the
 * application is submitted with it ({@link OnboardingApi#createApplication}).
 */
public class CreateUIDFragment extends OnboardingStepFragment<FragmentCreateUidBinding> {

    /** The bank's answer to the user ID. */
    public final MutableLiveData<Resource> uidResult = new MutableLiveData<>();

    /**
     * The arguments carry the application id that both requests send, so create instances this way
     * for applicationId() to find it.
     */
    public static CreateUIDFragment newInstance(String applicationId) {
        return withApplicationId(new CreateUIDFragment(), applicationId);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_create_uid;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnCreateUid.setOnClickListener(v -> validateUid());
        // Observing with the view's lifecycle owner drops the observer when the view is destroyed,
        // while uidResult itself lives as long as the fragment does.
        uidResult.observe(getViewLifecycleOwner(), this::onUidResult);
    }

    private void validateUid() {
        trackButtonClick("CreateUIDFragment.btnSubmit");
        // Clears the previous error so an old message does not stay on screen while the new check
        // runs.
        binding.tvUidError.setText("");
        ValidateUIDRequest request = new ValidateUIDRequest();
        request.setApplicationId(applicationId());
        request.setUserId(binding.etUserId.getText().toString());
        // Emits Loading first, then either Success with the answer or Failure with the error.
        // Because onErrorReturn turns an error into a value, the stream ends normally instead of
        // failing.
        Observable<Resource<ValidateUidResponse>> result = onboardingApi.validateUid(HeaderUtils.buildSessionHeaders(), request)
                .map(response -> (Resource<ValidateUidResponse>) new Resource.Success<>(response))
                .onErrorReturn(error -> (Resource<ValidateUidResponse>) new Resource.Failure(error))
                .startWith((Resource<ValidateUidResponse>) new Resource.Loading());
        // The subscription goes to the io scheduler with no observeOn here, and the screen learns
        // of each state only through uidResult and onUidResult.
        addDisposable(result.subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<ValidateUidResponse>(uidResult, true, false) {
                    @Override
                    public void onSuccess(ValidateUidResponse response) {
                    }
                }));
    }

    private void onUidResult(Resource resource) {
        // Loading shows progress and returns early; every other state hides progress first,
        // including any kind not handled below.
        if (resource instanceof Resource.Loading) {
            showProgress();
            return;
        }
        hideBaseProgress();
        if (resource instanceof Resource.Success) {
            // Success moves straight on to the create call, which shows its own progress through
            // call().
            submitApplication();
        } else if (resource instanceof Resource.ApiError) {
            // On ApiError the bank's message goes under the field and the applicant stays on this
            // step to change the ID.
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
        // On "0000" the success screen gets the application id and message from the create answer,
        // not from this fragment's arguments.
        call(onboardingApi.createApplication(HeaderUtils.buildSessionHeaders(), request),
                response -> showNextStep(response,
                        r -> VBOnboardingSuccessFragment.newInstance(r.getApplicationId(), r.getMessage()),
                        binding.tvUidError, "OB4000", "OB4020"));
    }
}

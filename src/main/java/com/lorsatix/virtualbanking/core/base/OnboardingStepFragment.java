package com.lorsatix.virtualbanking.core.base;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Arrays;
import java.util.function.Function;

import app.model2.ApplicationResponse;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import onboarding.DaasCore;
import onboarding.OnboardingViewModel;
import onboarding.api.OnboardingApi;

/**
 * What the sign-up journey's steps share: the activity's {@link OnboardingViewModel}, the
 * application they carry on, and a call to the bank under progress with its answer.
 */
public abstract class OnboardingStepFragment<V extends ViewDataBinding> extends BaseFragment<OnboardingViewModel, V> {

    public static final String ARG_APPLICATION_ID = "applicationId";

    /** The onboarding calls, injected. */
    public OnboardingApi onboardingApi;

    private final CompositeDisposable disposables = new CompositeDisposable();

    protected static <F extends Fragment> F withApplicationId(F fragment, String applicationId) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_APPLICATION_ID, applicationId);
        fragment.setArguments(bundle);
        return fragment;
    }

    protected String applicationId() {
        return requireArguments().getString(ARG_APPLICATION_ID);
    }

    @Override
    public OnboardingViewModel createViewModel() {
        return new ViewModelProvider(requireActivity()).get(OnboardingViewModel.class);
    }

    /** Calls the bank under progress; its answer, once progress is hidden, goes to {@code onAnswer}. */
    protected <R> void call(Observable<R> request, Consumer<R> onAnswer) {
        showProgress();
        disposables.add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideBaseProgress();
                    onAnswer.accept(response);
                }, error -> {
                    hideBaseProgress();
                    onError(error);
                }));
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * The bank's answer to a step: on "0000" the next step, on one of {@code formCodes} its message
     * beside the form, else the error screen for its code.
     */
    protected void showNextStep(ApplicationResponse response, Function<ApplicationResponse, Fragment> next,
                                TextView errorView, String... formCodes) {
        if ("0000".equals(response.getCode())) {
            replaceFragment(DaasCore.launcheractivity_container, next.apply(response),
                    getParentFragmentManager(), true);
        } else if (Arrays.asList(formCodes).contains(response.getCode())) {
            errorView.setText(response.getMessage());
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

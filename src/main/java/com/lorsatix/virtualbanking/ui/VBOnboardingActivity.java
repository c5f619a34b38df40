package com.lorsatix.virtualbanking.ui;

import android.os.Bundle;

import com.lorsatix.virtualbanking.R;
import com.lorsatix.virtualbanking.core.base.BaseActivity;
import com.lorsatix.virtualbanking.ui.manualform.identitytype.IdentityTypeInputFragment;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import investment.InvestmentFactory;

import onboarding.DaasCore;
import onboarding.OnboardingViewModel;

/**
 * The screen that hosts the onboarding journey: its steps are fragments swapped in its container,
 * injected through its injector. The view model and the journey's helper are injected. The journey
 * begins with the manual form's identity type step.
 */
public class VBOnboardingActivity extends BaseActivity<OnboardingViewModel> implements HasAndroidInjector {

    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;

    @Inject
    public InvestmentFactory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            replaceFragment(DaasCore.launcheractivity_container, new IdentityTypeInputFragment(), getSupportFragmentManager(), false);
        }
    }

    @Override
    public OnboardingViewModel createViewModel() {
        return viewModel;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_onboarding;
    }
}

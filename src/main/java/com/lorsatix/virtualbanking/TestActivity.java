/*
 * Shows the onboarding layout through BaseActivity, whose onCreate asks createViewModel for a view
 * model only while its own viewModel field is still null.
 */
package com.lorsatix.virtualbanking;

import com.lorsatix.virtualbanking.core.base.BaseActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import dagger.android.HasAndroidInjector;

import onboarding.OnboardingViewModel;

public class TestActivity extends BaseActivity<OnboardingViewModel> implements HasAndroidInjector {

  public DispatchingAndroidInjector<Object> androidInjector;

  /**
   * Hides BaseActivity's viewModel field; createViewModel returns this one, so it must be set
   * before onCreate or the base receives null.
   */
  public OnboardingViewModel viewModel;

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

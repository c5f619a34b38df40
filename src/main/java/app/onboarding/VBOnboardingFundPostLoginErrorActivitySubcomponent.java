/*
 * Declares the Dagger Android member injector for VBOnboardingFundPostLoginErrorActivity, whose
 * nested Builder is the AndroidInjector.Factory that creates it.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.postloginerror.VBOnboardingFundPostLoginErrorActivity;

import dagger.android.AndroidInjector;

public interface VBOnboardingFundPostLoginErrorActivitySubcomponent extends AndroidInjector<VBOnboardingFundPostLoginErrorActivity> {
  interface Builder extends AndroidInjector.Factory<VBOnboardingFundPostLoginErrorActivity> {}
}

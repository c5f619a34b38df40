/*
 * Dagger Android injector for VBOnboardingSuccessFragment, with its nested Builder serving as the
 * AndroidInjector.Factory.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.success.VBOnboardingSuccessFragment;

import dagger.android.AndroidInjector;

public interface VBOnboardingSuccessFragmentSubcomponent extends AndroidInjector<VBOnboardingSuccessFragment> {
  interface Builder extends AndroidInjector.Factory<VBOnboardingSuccessFragment> {}
}

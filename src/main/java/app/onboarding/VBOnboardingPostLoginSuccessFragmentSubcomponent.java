/*
 * Declares the Dagger Android injector for VBOnboardingPostLoginSuccessFragment, with a nested
 * Builder acting as its AndroidInjector.Factory.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.starterpack.VBOnboardingPostLoginSuccessFragment;

import dagger.android.AndroidInjector;

public interface VBOnboardingPostLoginSuccessFragmentSubcomponent extends AndroidInjector<VBOnboardingPostLoginSuccessFragment> {
  interface Builder extends AndroidInjector.Factory<VBOnboardingPostLoginSuccessFragment> {}
}

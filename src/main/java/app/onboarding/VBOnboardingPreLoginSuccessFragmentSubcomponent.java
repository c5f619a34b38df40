/*
 * Declares the Dagger Android injector for VBOnboardingPreLoginSuccessFragment, with a nested
 * Builder acting as its AndroidInjector.Factory.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.starterpack.VBOnboardingPreLoginSuccessFragment;

import dagger.android.AndroidInjector;

public interface VBOnboardingPreLoginSuccessFragmentSubcomponent extends AndroidInjector<VBOnboardingPreLoginSuccessFragment> {
  interface Builder extends AndroidInjector.Factory<VBOnboardingPreLoginSuccessFragment> {}
}

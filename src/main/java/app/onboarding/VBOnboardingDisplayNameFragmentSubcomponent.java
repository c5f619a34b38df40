/*
 * Declares the Dagger Android injector for VBOnboardingDisplayNameFragment; its nested Builder is
 * the AndroidInjector.Factory creating it.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.displayname.VBOnboardingDisplayNameFragment;

import dagger.android.AndroidInjector;

public interface VBOnboardingDisplayNameFragmentSubcomponent extends AndroidInjector<VBOnboardingDisplayNameFragment> {
  interface Builder extends AndroidInjector.Factory<VBOnboardingDisplayNameFragment> {}
}

/*
 * Declares the Dagger Android injector for VBOnboardingPassportDetailsFragment, with a nested
 * Builder acting as its AndroidInjector.Factory.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.passportdetails.VBOnboardingPassportDetailsFragment;

import dagger.android.AndroidInjector;

public interface VBOnboardingPassportDetailsFragmentSubcomponent extends AndroidInjector<VBOnboardingPassportDetailsFragment> {
  interface Builder extends AndroidInjector.Factory<VBOnboardingPassportDetailsFragment> {}
}

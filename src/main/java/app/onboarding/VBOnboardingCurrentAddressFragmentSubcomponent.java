/*
 * Declares the Dagger Android injector for VBOnboardingCurrentAddressFragment, with a nested
 * Builder acting as its AndroidInjector.Factory.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.currentaddress.VBOnboardingCurrentAddressFragment;

import dagger.android.AndroidInjector;

public interface VBOnboardingCurrentAddressFragmentSubcomponent extends AndroidInjector<VBOnboardingCurrentAddressFragment> {
  interface Builder extends AndroidInjector.Factory<VBOnboardingCurrentAddressFragment> {}
}

/*
 * Declares the Dagger Android injector for VBOnboardingNoCasaPayTransferFragment, with a nested
 * Builder acting as its AndroidInjector.Factory.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.startinvestment.VBOnboardingNoCasaPayTransferFragment;

import dagger.android.AndroidInjector;

public interface VBOnboardingNoCasaPayTransferFragmentSubcomponent extends AndroidInjector<VBOnboardingNoCasaPayTransferFragment> {
  interface Builder extends AndroidInjector.Factory<VBOnboardingNoCasaPayTransferFragment> {}
}

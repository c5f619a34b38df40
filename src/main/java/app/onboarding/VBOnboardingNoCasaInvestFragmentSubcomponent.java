/*
 * Declares the Dagger Android injector for VBOnboardingNoCasaInvestFragment, with a nested Builder
 * acting as its AndroidInjector.Factory.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.startinvestment.VBOnboardingNoCasaInvestFragment;

import dagger.android.AndroidInjector;

public interface VBOnboardingNoCasaInvestFragmentSubcomponent extends AndroidInjector<VBOnboardingNoCasaInvestFragment> {
  interface Builder extends AndroidInjector.Factory<VBOnboardingNoCasaInvestFragment> {}
}

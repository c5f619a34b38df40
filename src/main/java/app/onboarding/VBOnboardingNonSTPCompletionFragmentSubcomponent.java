/*
 * Declares the Dagger Android injector for VBOnboardingNonSTPCompletionFragment, with a nested
 * Builder acting as its AndroidInjector.Factory.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.success.VBOnboardingNonSTPCompletionFragment;

import dagger.android.AndroidInjector;

public interface VBOnboardingNonSTPCompletionFragmentSubcomponent extends AndroidInjector<VBOnboardingNonSTPCompletionFragment> {
  interface Builder extends AndroidInjector.Factory<VBOnboardingNonSTPCompletionFragment> {}
}

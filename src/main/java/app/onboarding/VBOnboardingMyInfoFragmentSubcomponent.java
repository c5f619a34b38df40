/*
 * Dagger Android injector for VBOnboardingMyInfoFragment, with its nested Builder serving as the
 * AndroidInjector.Factory.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.myinfo.VBOnboardingMyInfoFragment;

import dagger.android.AndroidInjector;

public interface VBOnboardingMyInfoFragmentSubcomponent extends AndroidInjector<VBOnboardingMyInfoFragment> {
  interface Builder extends AndroidInjector.Factory<VBOnboardingMyInfoFragment> {}
}

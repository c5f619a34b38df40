/*
 * Dagger Android injector for VBOnboardingActivity, built by its nested Builder, an
 * AndroidInjector.Factory.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.VBOnboardingActivity;

import dagger.android.AndroidInjector;

public interface VBOnboardingActivitySubcomponent extends AndroidInjector<VBOnboardingActivity> {
  interface Builder extends AndroidInjector.Factory<VBOnboardingActivity> {}
}

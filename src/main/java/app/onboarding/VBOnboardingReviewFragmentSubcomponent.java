/*
 * Dagger Android injector for VBOnboardingReviewFragment, with its nested Builder serving as the
 * AndroidInjector.Factory.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.review.VBOnboardingReviewFragment;

import dagger.android.AndroidInjector;

public interface VBOnboardingReviewFragmentSubcomponent extends AndroidInjector<VBOnboardingReviewFragment> {
  interface Builder extends AndroidInjector.Factory<VBOnboardingReviewFragment> {}
}

/*
 * Dagger Android injector for StarterPackReviewFragment, with its nested Builder serving as the
 * AndroidInjector.Factory.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.starterpack.StarterPackReviewFragment;

import dagger.android.AndroidInjector;

public interface StarterPackReviewFragmentSubcomponent extends AndroidInjector<StarterPackReviewFragment> {
  interface Builder extends AndroidInjector.Factory<StarterPackReviewFragment> {}
}

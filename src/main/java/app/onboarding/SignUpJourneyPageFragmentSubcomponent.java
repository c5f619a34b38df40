package app.onboarding;

import com.lorsatix.virtualbanking.ui.signupintro.SignUpJourneyPageFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for SignUpJourneyPageFragment, with its nested Builder serving as the
 * AndroidInjector.Factory.
 */
public interface SignUpJourneyPageFragmentSubcomponent extends AndroidInjector<SignUpJourneyPageFragment> {
  interface Builder extends AndroidInjector.Factory<SignUpJourneyPageFragment> {}
}

package app.onboarding;

import com.lorsatix.virtualbanking.ui.signupintro.SignUpIntroFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for SignUpIntroFragment, built by its nested Builder, an
 * AndroidInjector.Factory.
 */
public interface SignUpIntroFragmentSubcomponent extends AndroidInjector<SignUpIntroFragment> {
  interface Builder extends AndroidInjector.Factory<SignUpIntroFragment> {}
}

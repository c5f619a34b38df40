/*
 * Dagger Android injector for MyInfoSignUpFragment, built by its nested Builder, an
 * AndroidInjector.Factory.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.signup.MyInfoSignUpFragment;

import dagger.android.AndroidInjector;

public interface MyInfoSignUpFragmentSubcomponent extends AndroidInjector<MyInfoSignUpFragment> {
  interface Builder extends AndroidInjector.Factory<MyInfoSignUpFragment> {}
}

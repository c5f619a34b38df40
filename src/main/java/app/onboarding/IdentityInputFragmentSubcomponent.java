/*
 * Dagger Android injector for IdentityInputFragment, with its nested Builder serving as the
 * AndroidInjector.Factory.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.manualform.identityinput.IdentityInputFragment;

import dagger.android.AndroidInjector;

public interface IdentityInputFragmentSubcomponent extends AndroidInjector<IdentityInputFragment> {
  interface Builder extends AndroidInjector.Factory<IdentityInputFragment> {}
}

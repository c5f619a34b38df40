/*
 * Declares the Dagger Android injector for IdentityTypeInputFragment; its nested Builder is the
 * AndroidInjector.Factory creating it.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.manualform.identitytype.IdentityTypeInputFragment;

import dagger.android.AndroidInjector;

public interface IdentityTypeInputFragmentSubcomponent extends AndroidInjector<IdentityTypeInputFragment> {
  interface Builder extends AndroidInjector.Factory<IdentityTypeInputFragment> {}
}

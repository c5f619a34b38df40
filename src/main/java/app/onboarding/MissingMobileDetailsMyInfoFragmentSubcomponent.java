/*
 * Declares the Dagger Android injector for MissingMobileDetailsMyInfoFragment, with a nested
 * Builder acting as its AndroidInjector.Factory.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.missingdetailsmyinfo.mobile.MissingMobileDetailsMyInfoFragment;

import dagger.android.AndroidInjector;

public interface MissingMobileDetailsMyInfoFragmentSubcomponent extends AndroidInjector<MissingMobileDetailsMyInfoFragment> {
  interface Builder extends AndroidInjector.Factory<MissingMobileDetailsMyInfoFragment> {}
}

/*
 * Declares the Dagger Android member injector for VBCurrentAddressConfirmationFragment, whose
 * nested Builder is the AndroidInjector.Factory that creates it.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.currentaddress.addressconfirmation.VBCurrentAddressConfirmationFragment;

import dagger.android.AndroidInjector;

public interface VBCurrentAddressConfirmationFragmentSubcomponent extends AndroidInjector<VBCurrentAddressConfirmationFragment> {
  interface Builder extends AndroidInjector.Factory<VBCurrentAddressConfirmationFragment> {}
}

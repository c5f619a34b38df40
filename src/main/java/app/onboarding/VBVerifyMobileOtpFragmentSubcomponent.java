/*
 * Declares the Dagger Android injector for VBVerifyMobileOtpFragment; its nested Builder is the
 * AndroidInjector.Factory creating it.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.missingdetailsmyinfo.mobile.verifyotp.VBVerifyMobileOtpFragment;

import dagger.android.AndroidInjector;

public interface VBVerifyMobileOtpFragmentSubcomponent extends AndroidInjector<VBVerifyMobileOtpFragment> {
  interface Builder extends AndroidInjector.Factory<VBVerifyMobileOtpFragment> {}
}

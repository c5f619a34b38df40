/*
 * Declares the Dagger Android injector for VBVerifyEmailOtpFragment; its nested Builder is the
 * AndroidInjector.Factory creating it.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.missingdetailsmyinfo.veifyotp.VBVerifyEmailOtpFragment;

import dagger.android.AndroidInjector;

public interface VBVerifyEmailOtpFragmentSubcomponent extends AndroidInjector<VBVerifyEmailOtpFragment> {
  interface Builder extends AndroidInjector.Factory<VBVerifyEmailOtpFragment> {}
}

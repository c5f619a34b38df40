/*
 * Declares the Dagger Android injector for VBPayLahOnlineSuccessFragment; its nested Builder is
 * the AndroidInjector.Factory creating it.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.paylahsuccess.VBPayLahOnlineSuccessFragment;

import dagger.android.AndroidInjector;

public interface VBPayLahOnlineSuccessFragmentSubcomponent extends AndroidInjector<VBPayLahOnlineSuccessFragment> {
  interface Builder extends AndroidInjector.Factory<VBPayLahOnlineSuccessFragment> {}
}

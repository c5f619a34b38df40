/*
 * Declares the Dagger Android injector for VBOnboardingFundMyAccountActivity, with a nested
 * Builder acting as its AndroidInjector.Factory.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.fundyouraccount.VBOnboardingFundMyAccountActivity;

import dagger.android.AndroidInjector;

public interface VBOnboardingFundMyAccountActivitySubcomponent extends AndroidInjector<VBOnboardingFundMyAccountActivity> {
  interface Builder extends AndroidInjector.Factory<VBOnboardingFundMyAccountActivity> {}
}

/*
 * Dagger Android injector for FundYourAccountFragment, with its nested Builder serving as the
 * AndroidInjector.Factory.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.fundyouraccount.FundYourAccountFragment;

import dagger.android.AndroidInjector;

public interface FundYourAccountFragmentSubcomponent extends AndroidInjector<FundYourAccountFragment> {
  interface Builder extends AndroidInjector.Factory<FundYourAccountFragment> {}
}

/*
 * Dagger Android injector for BasicBankingSuccessFragment, created through its nested Builder, an
 * AndroidInjector.Factory.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.starterpack.BasicBankingSuccessFragment;

import dagger.android.AndroidInjector;

public interface BasicBankingSuccessFragmentSubcomponent extends AndroidInjector<BasicBankingSuccessFragment> {
  interface Builder extends AndroidInjector.Factory<BasicBankingSuccessFragment> {}
}

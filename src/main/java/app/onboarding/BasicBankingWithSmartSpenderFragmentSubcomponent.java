/*
 * Declares the Dagger Android injector for BasicBankingWithSmartSpenderFragment, with a nested
 * Builder acting as its AndroidInjector.Factory.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.basicbanking.BasicBankingWithSmartSpenderFragment;

import dagger.android.AndroidInjector;

public interface BasicBankingWithSmartSpenderFragmentSubcomponent extends AndroidInjector<BasicBankingWithSmartSpenderFragment> {
  interface Builder extends AndroidInjector.Factory<BasicBankingWithSmartSpenderFragment> {}
}

/*
 * Declares the Dagger Android injector for VBBasicBankingApplyProductFragment, with a nested
 * Builder acting as its AndroidInjector.Factory.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.basicbanking.VBBasicBankingApplyProductFragment;

import dagger.android.AndroidInjector;

public interface VBBasicBankingApplyProductFragmentSubcomponent extends AndroidInjector<VBBasicBankingApplyProductFragment> {
  interface Builder extends AndroidInjector.Factory<VBBasicBankingApplyProductFragment> {}
}

/*
 * Dagger Android injector for MultiTaxResidencyFragment, with its nested Builder serving as the
 * AndroidInjector.Factory.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.multitaxresidency.MultiTaxResidencyFragment;

import dagger.android.AndroidInjector;

public interface MultiTaxResidencyFragmentSubcomponent extends AndroidInjector<MultiTaxResidencyFragment> {
  interface Builder extends AndroidInjector.Factory<MultiTaxResidencyFragment> {}
}

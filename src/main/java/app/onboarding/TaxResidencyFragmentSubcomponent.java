/*
 * Dagger Android injector for TaxResidencyFragment, built by its nested Builder, an
 * AndroidInjector.Factory.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.taxresidency.TaxResidencyFragment;

import dagger.android.AndroidInjector;

public interface TaxResidencyFragmentSubcomponent extends AndroidInjector<TaxResidencyFragment> {
  interface Builder extends AndroidInjector.Factory<TaxResidencyFragment> {}
}

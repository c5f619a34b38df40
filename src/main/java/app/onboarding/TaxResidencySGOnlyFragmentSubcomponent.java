/*
 * Dagger Android injector for TaxResidencySGOnlyFragment, with its nested Builder serving as the
 * AndroidInjector.Factory.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.taxresidencysg.TaxResidencySGOnlyFragment;

import dagger.android.AndroidInjector;

public interface TaxResidencySGOnlyFragmentSubcomponent extends AndroidInjector<TaxResidencySGOnlyFragment> {
  interface Builder extends AndroidInjector.Factory<TaxResidencySGOnlyFragment> {}
}

/*
 * Declares the Dagger Android member injector for AnnualIncomeRangeFragment; its Builder is the
 * AndroidInjector.Factory creating it.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.personaldetails.income.AnnualIncomeRangeFragment;

import dagger.android.AndroidInjector;

public interface AnnualIncomeRangeFragmentSubcomponent extends AndroidInjector<AnnualIncomeRangeFragment> {
  interface Builder extends AndroidInjector.Factory<AnnualIncomeRangeFragment> {}
}

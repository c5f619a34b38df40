/*
 * Declares the Dagger Android injector for EmploymentStatusFragment; its nested Builder is the
 * AndroidInjector.Factory creating it.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.personaldetails.employment.EmploymentStatusFragment;

import dagger.android.AndroidInjector;

public interface EmploymentStatusFragmentSubcomponent extends AndroidInjector<EmploymentStatusFragment> {
  interface Builder extends AndroidInjector.Factory<EmploymentStatusFragment> {}
}

/*
 * Dagger Android injector for IndustryScreenFragment, with its nested Builder serving as the
 * AndroidInjector.Factory.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.personaldetails.industry.IndustryScreenFragment;

import dagger.android.AndroidInjector;

public interface IndustryScreenFragmentSubcomponent extends AndroidInjector<IndustryScreenFragment> {
  interface Builder extends AndroidInjector.Factory<IndustryScreenFragment> {}
}

/*
 * Dagger Android injector for MultiNationalityFragment, with its nested Builder serving as the
 * AndroidInjector.Factory.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.multinationality.MultiNationalityFragment;

import dagger.android.AndroidInjector;

public interface MultiNationalityFragmentSubcomponent extends AndroidInjector<MultiNationalityFragment> {
  interface Builder extends AndroidInjector.Factory<MultiNationalityFragment> {}
}

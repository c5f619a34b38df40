/*
 * Dagger Android injector for CoverScreenFragment, built by its nested Builder, an
 * AndroidInjector.Factory.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.coverscreen.CoverScreenFragment;

import dagger.android.AndroidInjector;

public interface CoverScreenFragmentSubcomponent extends AndroidInjector<CoverScreenFragment> {
  interface Builder extends AndroidInjector.Factory<CoverScreenFragment> {}
}

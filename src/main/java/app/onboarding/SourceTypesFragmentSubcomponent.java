/*
 * Dagger Android injector for SourceTypesFragment, built by its nested Builder, an
 * AndroidInjector.Factory.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.moreaboutyou.SourceTypesFragment;

import dagger.android.AndroidInjector;

public interface SourceTypesFragmentSubcomponent extends AndroidInjector<SourceTypesFragment> {
  interface Builder extends AndroidInjector.Factory<SourceTypesFragment> {}
}

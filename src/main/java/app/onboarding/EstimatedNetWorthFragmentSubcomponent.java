/*
 * Dagger Android injector for EstimatedNetWorthFragment, with its nested Builder serving as the
 * AndroidInjector.Factory.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.estimatednetworth.EstimatedNetWorthFragment;

import dagger.android.AndroidInjector;

public interface EstimatedNetWorthFragmentSubcomponent extends AndroidInjector<EstimatedNetWorthFragment> {
  interface Builder extends AndroidInjector.Factory<EstimatedNetWorthFragment> {}
}

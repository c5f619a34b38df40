/*
 * Dagger Android injector for ContinueToCASAFragment; the nested Builder is the
 * AndroidInjector.Factory producing it.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.continuetocasa.ContinueToCASAFragment;

import dagger.android.AndroidInjector;

public interface ContinueToCASAFragmentSubcomponent extends AndroidInjector<ContinueToCASAFragment> {
  interface Builder extends AndroidInjector.Factory<ContinueToCASAFragment> {}
}

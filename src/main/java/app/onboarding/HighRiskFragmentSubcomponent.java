/*
 * Dagger Android injector for HighRiskFragment, produced by its nested Builder factory.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.highrisk.HighRiskFragment;

import dagger.android.AndroidInjector;

public interface HighRiskFragmentSubcomponent extends AndroidInjector<HighRiskFragment> {
  interface Builder extends AndroidInjector.Factory<HighRiskFragment> {}
}

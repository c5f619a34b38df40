package app.onboarding;

import com.lorsatix.virtualbanking.ui.soltabex.SoltaBexFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects members into a SoltaBexFragment.
 */
public interface SoltaBexFragmentSubcomponent extends AndroidInjector<SoltaBexFragment> {
  interface Builder extends AndroidInjector.Factory<SoltaBexFragment> {}
}

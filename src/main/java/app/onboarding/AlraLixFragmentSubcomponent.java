package app.onboarding;

import com.lorsatix.virtualbanking.ui.debitcard.AlraLixFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects members into an AlraLixFragment.
 */
public interface AlraLixFragmentSubcomponent extends AndroidInjector<AlraLixFragment> {
  interface Builder extends AndroidInjector.Factory<AlraLixFragment> {}
}

/*
 * Dagger Android injector for SpfWarningFragment, built by its nested Builder, an
 * AndroidInjector.Factory.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.spf.SpfWarningFragment;

import dagger.android.AndroidInjector;

public interface SpfWarningFragmentSubcomponent extends AndroidInjector<SpfWarningFragment> {
  interface Builder extends AndroidInjector.Factory<SpfWarningFragment> {}
}

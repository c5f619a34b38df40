/*
 * Dagger Android injector for CreateUIDFragment, built by its nested Builder, an
 * AndroidInjector.Factory.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.createuid.CreateUIDFragment;

import dagger.android.AndroidInjector;

public interface CreateUIDFragmentSubcomponent extends AndroidInjector<CreateUIDFragment> {
  interface Builder extends AndroidInjector.Factory<CreateUIDFragment> {}
}

package app.onboarding;

import com.lorsatix.virtualbanking.ui.ownership.OwnershipFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for OwnershipFragment, built by its nested Builder, an
 * AndroidInjector.Factory.
 */
public interface OwnershipFragmentSubcomponent extends AndroidInjector<OwnershipFragment> {
  interface Builder extends AndroidInjector.Factory<OwnershipFragment> {}
}

package app.onboarding;

import com.lorsatix.virtualbanking.ui.starterpack.SmartSpenderSuccessFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for SmartSpenderSuccessFragment, with its nested Builder serving as the
 * AndroidInjector.Factory.
 */
public interface SmartSpenderSuccessFragmentSubcomponent extends AndroidInjector<SmartSpenderSuccessFragment> {
  interface Builder extends AndroidInjector.Factory<SmartSpenderSuccessFragment> {}
}

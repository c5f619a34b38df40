/*
 * Dagger Android injector for VBPersonalDetailsActivity, with its nested Builder serving as the
 * AndroidInjector.Factory.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.personaldetails.VBPersonalDetailsActivity;

import dagger.android.AndroidInjector;

public interface VBPersonalDetailsActivitySubcomponent extends AndroidInjector<VBPersonalDetailsActivity> {
  interface Builder extends AndroidInjector.Factory<VBPersonalDetailsActivity> {}
}

/*
 * Declares the Dagger Android member injector for AnticipatedAccountActivitiesFragment, whose
 * nested Builder is the AndroidInjector.Factory that creates it.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.anticipatedaccountactivities.AnticipatedAccountActivitiesFragment;

import dagger.android.AndroidInjector;

public interface AnticipatedAccountActivitiesFragmentSubcomponent extends AndroidInjector<AnticipatedAccountActivitiesFragment> {
  interface Builder extends AndroidInjector.Factory<AnticipatedAccountActivitiesFragment> {}
}

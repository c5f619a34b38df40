/*
 * Dagger member-injection helper for the registration-success fragment. Its one static method
 * assigns the given DashboardProvider straight to the fragment's imageLoader field, so that field
 * has to stay public.
 */
package app.onboarding.registrationsuccess;

import dagger.MembersInjector;

import dashboard.DashboardProvider;

import com.lorsatix.sg.syviro.ui.onboarding.registration.registrationsuccess.OnboardingRegistrationSuccessFragment;

public abstract class OnboardingRegistrationSuccessFragment_MembersInjector implements MembersInjector<OnboardingRegistrationSuccessFragment> {

  public static void injectDependency(OnboardingRegistrationSuccessFragment instance, DashboardProvider imageLoader
      ) {
    instance.imageLoader = imageLoader;
  }
}

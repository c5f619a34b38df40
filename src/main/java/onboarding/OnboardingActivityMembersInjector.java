/*
 * Dagger members-injection helpers for the onboarding activity. Each static method assigns one
 * dependency (the Android injector, the view model or a view-model factory) straight into the
 * activity's matching field.
 */
package onboarding;

import com.lorsatix.virtualbanking.ui.VBOnboardingActivity;

import dagger.android.DispatchingAndroidInjector;

import investment.InvestmentFactory;

import dagger.MembersInjector;

public abstract class OnboardingActivityMembersInjector implements MembersInjector<VBOnboardingActivity> {

    public static void injectAndroidInjector(
            VBOnboardingActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    public static void injectViewModel(VBOnboardingActivity instance, OnboardingViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * The factory parameter is typed as InvestmentFactory but is stored in the activity's
     * viewModelFactory field.
     */
    public static void injectViewModelFactory(VBOnboardingActivity instance, InvestmentFactory investmentFactory) {
        instance.viewModelFactory = investmentFactory;
    }

}

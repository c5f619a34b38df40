package onboarding;

import com.lorsatix.virtualbanking.ui.VBOnboardingActivity;

import dagger.android.DispatchingAndroidInjector;

import investment.InvestmentFactory;

import ni1.b_2;

/**
 * Static setters that assign each dependency directly onto the activity's fields.
 */
public final class OnboardingActivityMembersInjector implements b_2<VBOnboardingActivity> {

    public static void injectAndroidInjector(
            VBOnboardingActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    public static void injectViewModel(VBOnboardingActivity instance, OnboardingViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * The factory passed in is stored in the activity's viewModelFactory field.
     */
    public static void injectViewModelFactory(VBOnboardingActivity instance, InvestmentFactory investmentFactory) {
        instance.viewModelFactory = investmentFactory;
    }

}

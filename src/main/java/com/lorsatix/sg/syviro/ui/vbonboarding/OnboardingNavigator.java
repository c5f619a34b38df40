package com.lorsatix.sg.syviro.ui.vbonboarding;

import android.app.Activity;
import android.content.Intent;

import com.lorsatix.sg.syviro.ui.login.LoginActivity;
import com.lorsatix.sg.syviro.ui.onboarding.OnboardingRegistrationActivity;

import app.support.FeatureFlags;
import investment.InvestmentFactory;
import preferences.PreferenceStore;

/**
 * Where the onboarding journey hands the applicant back to this app: the registration of a
 * digital banking profile for an existing customer without one, and login.
 */
public class OnboardingNavigator implements InvestmentFactory.Navigator {

    private final Activity activity;
    private final PreferenceStore preferenceStore;

    public OnboardingNavigator(Activity activity, PreferenceStore preferenceStore) {
        this.activity = activity;
        this.preferenceStore = preferenceStore;
    }

    @Override
    public void startRegistration() {
        activity.startActivity(new Intent(activity, OnboardingRegistrationActivity.class));
    }

    /**
     * Login, as FeatureFlags.navigateToLogin opens it from this app's own screens (which it takes
     * to be AppBaseActivity, which the journey's host is not).
     */
    @Override
    public void launchLogin() {
        if (preferenceStore.getBoolean("isPersonalized")) {
            FeatureFlags.navigateToLogin(activity, preferenceStore);
        } else {
            activity.startActivity(new Intent(activity, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }

    /** No website is set up for opening the account online. */
    @Override
    public String getRedirectUrl() {
        return "";
    }
}

/*
 * Hosts the registration fragment in a single container and passes the launching intent's extras
 * to it. Back presses go to that fragment while it is the one shown. The screen uses a vertical
 * transition while nothing is on the back stack and the base transition otherwise.
 */
package com.lorsatix.sg.syviro.ui.onboarding;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lorsatix.sg.syviro.ui.base.ActivityPresenter;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.lorsatix.sg.syviro.ui.onboarding.registration.personaldetails.OnboardingRegistrationFragment;

import res.LayoutIds;
import res.ViewIds;

public class OnboardingRegistrationActivity extends AppBaseActivity<ActivityPresenter> implements AppView {


    @Override
    public int layoutId() {
        return LayoutIds.activity_onboarding_registration;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        // The fragment receives the intent's extras bundle as given, which is null when the intent
        // carries no extras.
        Fragment fragment = OnboardingRegistrationFragment.newInstance(intent.getExtras());
        replaceFragment(ViewIds.launcheractivity_container, fragment, getSupportFragmentManager(), false, TransitionView.Transition.VERTICAL);
    }

    @Override
    public TransitionView.Transition getViewTransition() {
        // The vertical transition applies only at the root, that is, while no back-stack entries
        // exist.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            return TransitionView.Transition.VERTICAL;
        } else {
            return super.getViewTransition();
        }
    }

    @Override
    public void onBackPressed() {
        // The current fragment decides how to go back; any other fragment in the container falls
        // through to the default behaviour.
        Fragment fragment = getSupportFragmentManager().findFragmentById(ViewIds.launcheractivity_container);
        if (fragment instanceof OnboardingRegistrationFragment) {
            ((OnboardingRegistrationFragment) fragment).handleBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
    }
}

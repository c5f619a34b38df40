/*
 * Hosts the contact-details review fragment in a single container. Back presses are swallowed, so
 * the user can leave only through that fragment's own flow.
 */
package com.lorsatix.sg.syviro.ui.onboarding;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lorsatix.sg.syviro.ui.base.ActivityPresenter;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.onboarding.registration.reviewcontactdetails.OnboardingUpdateContactdetailsReviewFragment;

import res.LayoutIds;
import res.ViewIds;

public final class OnboardingUpdateEmailMobileActivity extends AppBaseActivity<ActivityPresenter> implements AppView {
    @Override
    public int layoutId() {
        return LayoutIds.activity_onboarding_update_email_mobile;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        // A fresh fragment with no arguments is created each time setup runs.
        Fragment fragment = OnboardingUpdateContactdetailsReviewFragment.newInstance();
        replaceFragment(ViewIds.launcheractivity_container, fragment, getSupportFragmentManager(), false);
    }


    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }
}

/*
 * Hosts the device-activation screen in its container, built from the onboarding details passed in
 * the launching intent. Screen transitions are horizontal while the back stack is empty, and the
 * progress indicator is hidden on each resume.
 */
package com.lorsatix.sg.syviro.ui.settings.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.models.login.model.response.login.OnboardingInfo;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.lorsatix.sg.syviro.ui.settings.activateibdevice.inputlanding.ActivateiBDeviceFragment;

import presentation.base.PresenterView;

import res.ViewIds;
import res.LayoutIds;

import logging.Logger;

@Deprecated
public class SettingsActivity extends AppBaseActivity<PresenterView> implements AppView {

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {

        // Read from the "onboardResponse" extra; if the extra is missing this is null, and null is
        // passed on to the factory unchanged.
        OnboardingInfo onboardingInfo = intent.getParcelableExtra("onboardResponse");
        this.replaceFragment(ViewIds.launcheractivity_container, ActivateiBDeviceFragment.newLoginInstance(onboardingInfo), getSupportFragmentManager(), false);
    }


    @Override
    public TransitionView.Transition getViewTransition() {
        // With an empty back stack the horizontal transition applies; once entries exist, the base
        // class chooses.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0)
            return TransitionView.Transition.HORIZONTAL;
        else
            return super.getViewTransition();
    }

    @Override
    public int layoutId() {
        return LayoutIds.activity_settings_container;
    }

    @Override
    public void onActivityResume() {
        // Hides any progress indicator before the base resume logic runs.
        hideProgress();
        super.onActivityResume();
        Logger.debug("onResume==>%s", "is called");

    }

}

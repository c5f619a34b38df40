package com.lorsatix.sg.syviro.ui.vbonboarding;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.ui.base.ActivityPresenter;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;

import res.LayoutIds;

/**
 * Pre-login entry for a user who has not onboarded yet (the splash sends them here, and the
 * onboarding deep links return here). The onboarding micro-front-end is hosted in this screen's
 * container.
 */
public class VBOnboardingMFEPreLoginActivity extends AppBaseActivity<ActivityPresenter> implements AppView {

    @Override
    public int layoutId() {
        return LayoutIds.activity_vb_onboarding_mfe_pre_login;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        // Nothing to set up here: the layout is the container that the onboarding
        // micro-front-end is shown in.
    }
}

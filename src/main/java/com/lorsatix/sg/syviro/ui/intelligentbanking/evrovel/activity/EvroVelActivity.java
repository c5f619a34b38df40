/*
 * Adds EvroVelFragment to its container when the screen is first created, and leaves all content
 * to that fragment.
 */
package com.lorsatix.sg.syviro.ui.intelligentbanking.evrovel.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.base.ActivityPresenter;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.intelligentbanking.evrovel.EvroVelFragment;

/**
 * The overseas spending screen (the "QLTravelSpending" link): it hosts EvroVelFragment on the
 * latest month and every currency.
 */
public class EvroVelActivity extends AppBaseActivity<ActivityPresenter> implements AppView {

    @Override
    public int layoutId() {
        return R.layout.activity_settings_container;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
        // When there is saved state, the fragment manager restores the fragment that was already
        // added, so adding it again here would stack a second copy.
        if (bundle == null) {
            addFragment(R.id.launcheractivity_container, EvroVelFragment.newInstance("", "", ""), getSupportFragmentManager(), false);
        }
    }
}

package com.lorsatix.sg.solvaza.ui.dashboard.more.garsara.alerts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.ui.base.ActivityPresenter;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The wealth notifications screen (the "qliwnotification" link): it hosts the alerts list,
 * GarsaRaFragment, which has no host in the tree.
 */
public class GarsaRaActivity extends AppBaseActivity<ActivityPresenter> implements AppView {

    public static Intent createIntent(Context context) {
        return new Intent(context, GarsaRaActivity.class);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_settings_container;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
        if (bundle == null) {
            addFragment(R.id.launcheractivity_container, new GarsaRaFragment(), getSupportFragmentManager(), false);
        }
    }
}

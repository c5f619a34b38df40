/*
 * Hosts the apply dashboard and, during setup, adds an ApplySelectionFragment only when the
 * intent's selected-option title equals the cards label (ignoring case); any other or missing
 * title leaves the container empty.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.apply.base.applydashboard;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.dashboard.more.apply.rootselection.ApplySelectionFragment;

import dashboardcontract.ApplyDashBoardPresenter;
import dashboardcontract.ApplyDashBoardView;

import resources.LayoutIds;
import resources.StringRes;
import resources.ViewIds;

public class ApplyDashBoardActivity extends AppBaseActivity<ApplyDashBoardPresenter>
        implements ApplyDashBoardView {


    @Override
    public int layoutId() {
        return LayoutIds.activity_apply_dashboard;
    }


    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        // The extra's key is itself a string resource, looked up with getString.
        String title = getIntent().getStringExtra(getString(StringRes.cul_apply_cards_selected_option_key));
        // Calling equalsIgnoreCase on the label keeps a null title from throwing; the call simply
        // returns false.
        if (getString(StringRes.cul_apply_cards_label).equalsIgnoreCase(title)) {
            Fragment fragment = new ApplySelectionFragment();
            Bundle fragmentBundle = new Bundle();
            // The title is passed on under a separate page-title key taken from string resources.
            fragmentBundle.putString(getString(StringRes.cul_apply_cards_pagewindow_title_key), title);
            fragment.setArguments(fragmentBundle);
            customAddFragment(ViewIds.launcheractivity_container, fragment, getSupportFragmentManager(), true);
        }
    }

}

/*
 * Hosts the pre-login currencies screen. It binds the navigation bar and wires its back button to
 * record an analytics click and close the activity. It places a CurrencyFragment in the container,
 * and that fragment loads and lists the rates. It also asks for horizontal screen transitions.
 */
package com.lorsatix.sg.syviro.ui.prelogin.indiciescurrencies.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.ui.base.ActivityPresenter;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.lorsatix.sg.syviro.ui.prelogin.indiciescurrencies.currenices.CurrencyFragment;

import analytics.AnalyticsTracker;

import logging.Logger;
import app.throttle.ThrottledClickListener;

import res.LayoutIds;
import res.ViewIds;

public class IndiciesCurrenciesActivity extends AppBaseActivity<ActivityPresenter> implements AppView {

    @BindView(ViewIds.navigation_bar)
    NavigationBar mNavigationBar;

    @Override
    public int layoutId() {
        return LayoutIds.activity_indicies_currencies;
    }


    @Override
    public void onDestroy() {
        // Any exception thrown by the base class teardown is logged here and does not propagate
        // out of onDestroy.
        try {
            super.onDestroy();
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        // Binding must run before mNavigationBar is used on the next line, or the field would
        // still be null.
        ButterKnife.bind(this);
        mNavigationBar.addBackButtonListener(new ThrottledClickListener(v -> {

            // The button click is recorded before finish(), so it is tracked each time back is
            // pressed.
            new AnalyticsTracker().trackButtonClick("Back", "markets:currencies", "btnBack");
            finish();
        }));

        // Each call to setUpActivityUI puts a new CurrencyFragment instance into the container.
        replaceFragment(ViewIds.launcheractivity_container, new CurrencyFragment(), this.getSupportFragmentManager(), false);

    }


    @Override
    public TransitionView.Transition getViewTransition() {
        return TransitionView.Transition.HORIZONTAL;
    }
}

/*
 * Presenter for a fund details screen: it formats the total-net-assets figure for retail users and
 * forwards each analytics call to a static AnalyticsTracker2 method, passing itself as the first
 * argument. The repository given to the constructor is stored in the inherited baseRepository
 * field, and the other base-class dependencies are set after construction.
 */
package com.lorsatix.sg.funds.details;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.base.AppView;

import app.syviro.util.SyviroUtils;

import app.api2.ApiDelegate;

import app.analytics4.AdobeEvent;
import app.analytics4.EventBundle;
import app.analytics4.FirebaseEvent;

import java.util.Map;

import analytics.AnalyticsTracker2;

import app.bootstrap.AppContract;

public class FundDetailsPresenter extends AppBasePresenter<AppView> implements FundDetailsContract.UserActionListener<AppView> {
    public FundDetailsPresenter(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    // Non-zero values get the "M" (millions) suffix unless the solvaZa brand is active.
    @Override
    public String formatTotalNetAssetsForRetailUser(String totalNetAssets) {
        // Only the exact string "0" is left bare. For example, "12.5" becomes "12.5M", while
        // "0.00" still gets the suffix because the test compares strings, not numbers.
        if (!"0".equalsIgnoreCase(totalNetAssets) && !SyviroUtils.isSolvazaBrand()) {
            totalNetAssets = totalNetAssets + "M";
        }
        return totalNetAssets;
    }

    public AppContract getDBSAppLoader() {
        return AnalyticsTracker2.getAppComponent(this);
    }

    @Override
    public void trackAction(String link, Map data) {
        AnalyticsTracker2.trackAction2(this, link, data);
    }

    @Override
    public void trackFirebaseEvents(FirebaseEvent event) {
        AnalyticsTracker2.trackFirebaseEvent(this, event);
    }

    public void trackEvents(EventBundle eventBundle) {
        AnalyticsTracker2.trackEventList(this, eventBundle);
    }

    @Override
    public void trackAdobeEvent(AdobeEvent adobeEvent) {
        AnalyticsTracker2.trackEvents2(this, adobeEvent);
    }

    @Override
    public void trackstate(AdobeEvent adobeEvent) {
        AnalyticsTracker2.trackState(this, adobeEvent);
    }
}

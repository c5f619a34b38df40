/*
 * Presents the fund digest screen mostly through behaviour inherited from AppBasePresenter. The
 * class itself stores two repositories and forwards analytics calls, each passing this presenter
 * to AnalyticsTracker2. FundDigestPresenter_Factory calls the constructor and only then sets the
 * remaining base-class dependencies, so none of those are available while the constructor runs.
 */
package com.lorsatix.sg.funds.digest;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.analytics4.AdobeEvent;
import app.analytics4.EventBundle;
import app.analytics4.FirebaseEvent;
import app.api2.ApiDelegate;
import app.api3.WealthRepository;
import app.bootstrap.AppContract;

import analytics.AnalyticsTracker2;

import java.util.Map;

public class FundDigestPresenter extends AppBasePresenter<com.lorsatix.android.framework.ui.common.MvpView>
        implements FundDigestContract.UserActionListener<FundDigestContract.View> {

    private WealthRepository baseWealthRepository;
    /**
     * Relative path of the fund digest JSON resource, held per instance.
     */
    private String fundDigestUrl = "/iwov-resources/solvaza/investmentinsights/json/funddigest.json";

    public FundDigestPresenter(ApiDelegate baseRepository, WealthRepository baseWealthRepository) {
        // baseRepository is a field inherited from the base presenter; only baseWealthRepository
        // is declared in this class.
        this.baseRepository = baseRepository;
        this.baseWealthRepository = baseWealthRepository;
    }

    public AppContract getDBSAppLoader() {
        return AnalyticsTracker2.getDBSAppLoader(this);
    }

    @Override
    public void trackAction(String action, Map data) {
        AnalyticsTracker2.trackAction2(this, action, data);
    }

    @Override
    public void trackAdobeEvent(AdobeEvent event) {
        AnalyticsTracker2.trackEvents2(this, event);
    }

    public void trackEvents(EventBundle events) {
        AnalyticsTracker2.trackEventList(this, events);
    }

    @Override
    public void trackFirebaseEvents(FirebaseEvent event) {
        AnalyticsTracker2.trackFirebaseEvent(this, event);
    }

    @Override
    public void trackstate(AdobeEvent event) {
        AnalyticsTracker2.trackState(this, event);
    }
}

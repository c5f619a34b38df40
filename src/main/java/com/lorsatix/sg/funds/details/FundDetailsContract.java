package com.lorsatix.sg.funds.details;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.base.AppView;

import app.analytics4.AdobeEvent;
import app.analytics4.FirebaseEvent;

import java.util.Map;

import analytics.AnalyticsContext;

/**
 * The fund details presenter's calls. The presenter is the analytics context its events are
 * tracked in.
 */
public class FundDetailsContract {

    public interface UserActionListener<V extends AppView> extends AppBaseView<V>, AnalyticsContext {

        /**
         * The fund's total net assets as a retail customer reads them.
         */
        String formatTotalNetAssetsForRetailUser(String totalNetAssets);

        void trackAction(String link, Map data);

        void trackFirebaseEvents(FirebaseEvent event);

        void trackAdobeEvent(AdobeEvent adobeEvent);

        void trackstate(AdobeEvent adobeEvent);
    }
}

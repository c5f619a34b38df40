/*
 * Logs the current "pagename" setting together with the tapped button's name, then sends one
 * generic click-through event carrying both values through a new AnalyticsTracker.
 */
package app.analytics;

import com.lorsatix.sg.syviro.MBApplication;

import analytics.AnalyticsTracker;

import logging.Logger;

public class ButtonClickAnalytics {

    public static void trackButtonClick(String buttonName) {
        Logger.d("ButtonLevelPageAnalytics   pageName ==" + MBApplication.getSettings().get("pagename") + " :::: btname == " + buttonName);
        new AnalyticsTracker()
                .trackButtonClick("myapp.genericButtonClickthrough", String.valueOf(MBApplication.getSettings().get("pagename")), buttonName);
    }

}

package app.paynow;

import analytics.AnalyticsTracker;

import com.lorsatix.sg.syviro.MBApplication;

/**
 * Tracks the PayNow profile pages: the page view of a registered profile and its button taps.
 */
public class PayNowTracker {

    /**
     * The page name becomes "login:transfer:local:paynow:your_profile:" and the profile shown.
     */
    public void trackProfilePage(String profile) {
        String pageName = String.format("%s:%s", "login:transfer:local:paynow:your_profile", profile);
        MBApplication.getSettings().put("pagename", pageName);
        AnalyticsTracker.trackPage(pageName, "transfer", "transfer:local");
    }

    public void trackClick(String buttonName) {
        AnalyticsTracker.trackGenericClick(String.valueOf(MBApplication.getSettings().get("pagename")), buttonName);
    }
}

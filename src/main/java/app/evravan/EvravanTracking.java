package app.evravan;

import analytics.AnalyticsTracker;

/**
 * Analytics of the Evravan (Vickers trading) account application.
 */
public final class EvravanTracking {

    private EvravanTracking() {
    }

    /**
     * Reports a step of the application as a page view, e.g. "verify" as step 6.
     */
    public static void trackApplyStep(String stepName, int stepNumber) {
        AnalyticsTracker.trackPage("evravan:apply:" + stepName, "evravan account opening", "step " + stepNumber);
    }

    /**
     * Reports a button click on a step's page; fromPreLogin tells whether the applicant is not
     * logged in.
     */
    public static void trackGenericButtonClick(boolean fromPreLogin, String pageName, String buttonName) {
        AnalyticsTracker.trackGenericClick((fromPreLogin ? "prelogin:" : "") + "evravan:apply:" + pageName, buttonName);
    }
}

package analytics;

import app.util.AnalyticsTracker;

/**
 * Analytics of the fixed deposit screens.
 */
public final class OfdAnalytics {

    private OfdAnalytics() {
    }

    /**
     * A completed maturity change: the page key names SGD deposits "sgd" and all others "fcy".
     */
    public static void trackChangeMaturity(String currency, String transactionId) {
        String pageKey = "login:wealth_invest:fixed_deposit:edit:" + ("SGD".equals(currency) ? "sgd" : "fcy") + ":complete";
        AnalyticsTracker.trackEvent(Boolean.FALSE, pageKey, "forms - service - financial",
                "complete",
                "wealth_invest", "wealth_invest:fixed_deposit",
                "invest", "wealth",
                "wealth:invest:change_maturity_instruction",
                "change maturity instruction", "sg:change maturity instruction:step3:complete", transactionId);
    }
}

package analytics;

import javax.inject.Inject;

/**
 * The analytics events collaborator that the login presenters' factories hand to
 * DashboardInjector.setAnalyticsEvents. The presenters read nothing from it yet; events
 * themselves go through AnalyticsTracker and Analytics.
 */
public class AnalyticsEvents {

    @Inject
    public AnalyticsEvents() {
    }
}

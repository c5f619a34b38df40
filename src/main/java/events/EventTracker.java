/*
 * Both methods are static. A page view records the page name in the app settings and sends it with
 * two subcategories. A click sends a generic click-through event naming the button and page.
 */
package events;

import com.lorsatix.sg.syviro.MBApplication;

import analytics.AnalyticsTracker;

/**
 * Page views and button clicks of the transfer screens, sent through AnalyticsTracker.
 */
public class EventTracker {

    public static void trackPageView(String pageName, String subCategory1, String subCategory2) {
        // The name is stored before tracking, so later readers of "pagename" see this page.
        MBApplication.getSettings().put("pagename", pageName);
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.pageInfo.pageName", pageName)
                .put("app.page.category.subCategory1", subCategory1)
                .put("app.page.category.subCategory2", subCategory2)
                .build()
                .trackWithoutContext(true);
    }

    public static void trackClick(String buttonName, String pageName) {
        new AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough", pageName, buttonName);
    }
}

package analytics;

/**
 * Short forms of the analytics calls of the web-page screens: a button click on a page, and a
 * page view with its categories.
 */
public final class AnalyticUtil {

    private AnalyticUtil() {
    }

    /**
     * A click on the named button of the page.
     */
    public static void onAnalyticsTracking(String pageName, String buttonName) {
        new AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough", pageName, buttonName);
    }

    /**
     * A page view: its type, first category, title, name, second category, the site section
     * ("pre" before login, "login" after) and the page's hierarchy.
     */
    public static void onPageViewTracking(String pageType, String subCategory1, String pageTitle, String pageName,
                                          String subCategory2, String siteSection, String hierarchy) {
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.category.pageType", pageType)
                .put("app.page.category.subCategory1", subCategory1)
                .put("app.page.category.pageTitle", pageTitle)
                .put("app.page.pageInfo.pageName", pageName)
                .put("app.page.category.subCategory2", subCategory2)
                .put("app.page.category.primaryCategory", siteSection)
                .put("app.page.category.hierarchy", hierarchy)
                .build()
                .trackWithoutContext("login".equals(siteSection));
    }
}

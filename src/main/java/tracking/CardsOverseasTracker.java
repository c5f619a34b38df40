/*
 * Sends analytics events for use-card-overseas pages through AnalyticsTracker, using one lazily
 * created shared instance. Button clicks send a generic click-through event whose link is the
 * fixed page prefix plus the page name. Page views and sub-page views send a fixed set of page
 * keys. The app type switches to travel mode when the context is an AppBaseActivity whose stored
 * travel mode flag is true.
 */
package tracking;

import android.content.Context;

import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;

import analytics.AnalyticsTracker;

import ibutils.IBUtils;

/**
 * This class handles the tracking of the use-card-overseas pages of the cards and services module.
 */

public class CardsOverseasTracker {
    public static CardsOverseasTracker instance;

    static public CardsOverseasTracker getInstance() {
        if (instance == null) {
            instance = new CardsOverseasTracker();
        }
        return instance;
    }

    public void trackButtonClick(String pageName, String subSectionName) {
        // For pageName "tips" the link is "login:cards_services:use_card_overseas:tips".
        StringBuilder link = new StringBuilder("login:cards_services:use_card_overseas:");
        link.append(pageName);

        String analyticsEventName = "myapp.genericButtonClickthrough";
        new AnalyticsTracker().trackButtonClick(analyticsEventName, link.toString(), subSectionName);
    }


    public void trackPageView(Context context, String pageName) {
        String appType = "native";
        // Contexts that are not an AppBaseActivity always report "native" without reading the
        // stored flag.
        if ((context instanceof AppBaseActivity) &&
                IBUtils.getInstance().getBooleanFromStore(((AppBaseActivity) context).preferenceInterface, "ib_sp_travel_mode_enabled")) {
            appType = "native:travel_mode";
        }

        // The page name key joins the fixed prefix and pageName with a colon, and true is passed
        // as the tracking flag together with the context.
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.category.pageType", "forms-service-non-financial")
                .put("login - state", "login")
                .put("section", "cards_services")
                .put("app.page.category.subSection1", "use_card_overseas")
                .put("app.page.category.pageTitle", pageName)
                .put("app.page.pageInfo.apptype", appType)
                .put("app.page.pageInfo.pageName", "login:cards_services:use_card_overseas:" + pageName)
                .put("app.page.category.subCategory1", "cards_services")
                .put("app.page.category.subCategory2", "cards_services:use_card_overseas")
                .build().trackWithFlagAndContext(true, context);
    }

    public void trackSubPageView(Context context, String pageName, String parentPageName) {
        String appType = "native";
        if ((context instanceof AppBaseActivity) &&
                IBUtils.getInstance().getBooleanFromStore(((AppBaseActivity) context).preferenceInterface, "ib_sp_travel_mode_enabled")) {
            appType = "native:travel_mode";
        }

        // Adds subSection2 for the parent page and nests the page name under it, so parent "tips"
        // and page "faq" give "login:cards_services:use_card_overseas:tips:faq".
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.category.pageType", "forms-service-non-financial")
                .put("login - state", "login")
                .put("section", "cards_services")
                .put("app.page.category.subSection1", "use_card_overseas")
                .put("app.page.category.subSection2", parentPageName)
                .put("app.page.category.pageTitle", pageName)
                .put("app.page.pageInfo.apptype", appType)
                .put("app.page.pageInfo.pageName", "login:cards_services:use_card_overseas:" + parentPageName + ":" + pageName)
                .put("app.page.category.subCategory1", "cards_services")
                .put("app.page.category.subCategory2", "cards_services:use_card_overseas")
                .build().trackWithFlagAndContext(true, context);
    }
}

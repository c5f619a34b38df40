/*
 * Builds card-services analytics page names under a fixed colon-separated prefix and sends them as
 * page views, button clicks or service-form events. Page views go through buildPageMap, which
 * splits the name on colons and derives category and subsection keys from its parts. Clicks and
 * form events pass their data through unchanged. Each send goes to the registered AnalyticsHandler
 * instance when one is set, otherwise to a static fallback handler. The tracker itself is a lazily
 * created singleton.
 */
package app.analytics7;

import app.logging.Logger;
import app.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class CardServicesTracker {

    public static CardServicesTracker instance;
    /**
     * Fallback handler used whenever AnalyticsHandler.getInstance() returns null.
     */
    public static AnalyticsHandler analytics = new AnalyticsHandler();

    public static CardServicesTracker getInstance() {
        if (instance == null) {
            instance = new CardServicesTracker();
        }
        return instance;
    }

    public void trackPaymentsControlPage(String pageName) {

        trackPageView(String.format("login:cards_services:payments_control:%s", pageName), "");
    }

    public void trackServiceEvent(String pageName) {

        trackPageView(String.format("login:cards_services:%s", pageName), "");
    }

    public void trackPaymentsControlEvent(String pageName, String subSection1, String subSection2) {

        // A blank second subsection is dropped from the name: ("limits", "atm", null) gives
        // login:cards_services:payments_control:atm:limits, with the page name last.
        if (StringUtils.isNullOrBlank(subSection2))
            trackPageView(String.format("login:cards_services:payments_control:%s:%s", subSection1, pageName), "");
        else
            trackPageView(String.format("login:cards_services:payments_control:%s:%s:%s",  subSection1, subSection2, pageName), "");
    }

    public void trackPaymentsControlClick(String tag, String pageInfo) {

        trackButtonClick(String.format("login:cards_services:payments_control:%s", tag), pageInfo);
    }

    public static String buildPageName(String subPage) {

        return String.format("login:cards_services:payments_control:%s", subPage);
    }

    public static Map<String, Object> createPageData(String pageName, String subSection, String subChannel) {

        // pageName is a format pattern filled with subChannel and then put under the
        // payments-control prefix; subSection is not read. A pattern of "limit_%s" with subChannel
        // "atm" gives login:cards_services:payments_control:limit_atm. Any exception, such as an
        // IllegalFormatException from a bad pattern, is logged, and null is returned.
        try {
            Map<String, Object> pageData = new HashMap<>();
            pageData.put("app.page.category.pageType", "forms - service - non-financial");
            pageData.put("app.page.pageInfo.pageName", buildPageName(String.format(pageName, subChannel)));
            pageData.put("app.page.category.subCategory1", "cards_services");
            pageData.put("app.page.category.subCategory2", "cards_services:payments_control");
            return pageData;
        } catch (Exception e) {
            Logger.logException(e);
        }
        return null;
    }

    public void trackFormEvent(String tag, String destination, String pageInfo) {

        // destination lands in subSection, which createPageData does not read, and pageInfo fills
        // the page name pattern.
        trackFormPage(tag, destination, pageInfo);
    }

    public void trackPageView(final String pageId, final String pageInfo) {

        // pageInfo is stored as the page map's destinationURL.
        if (AnalyticsHandler.getInstance() != null) {
            AnalyticsHandler.getInstance().onTrackStateEvent(buildPageMap(pageId, pageInfo));
        } else {
            analytics.onTrackStateEvent(buildPageMap(pageId, pageInfo));
        }
    }

    public final Map<String, Object> buildPageMap(String pageDescriptor, String destination) {

        Map<String, Object> pageData = new HashMap<>();
        // The descriptor needs at least one colon, because getSubCategory1 reads index 1 and
        // otherwise throws ArrayIndexOutOfBoundsException. split also drops trailing empty parts,
        // so "a:b:" yields two parts.
        String[] pageAddInfo = pageDescriptor.split(":");
        // This is the last index, not the part count. For
        // login:cards_services:payments_control:atm:limits, five parts give 4, so the map gets
        // subCategory2 and subSection1, both cards_services:payments_control, and subSection2
        // cards_services:payments_control:atm, but no subSection3.
        int pageAddInfoSize = pageAddInfo.length - 1;

        pageData.put("app.page.pageInfo.pageName", pageDescriptor);
        // Form name and step detail are always empty here, so state events from this tracker log
        // them blank.
        pageData.put("app.form.name", "");
        pageData.put("app.form.stepDetail", "");
        pageData.put("app.page.pageInfo.destinationURL", destination);
        pageData.put("app.page.category.pageType", "forms - service - non-financial");
        pageData.put("app.page.category.subCategory1", getSubCategory1(pageAddInfo));

        if (pageAddInfoSize <= 2) {
            // With three parts or fewer, subCategory2 simply repeats subCategory1.
            pageData.put("app.page.category.subCategory2", getSubCategory1(pageAddInfo));
        } else {
            pageData.put("app.page.category.subCategory2", getSubCategory2(pageAddInfo));
            pageData.put("app.page.category.subSection1", getSubSection1(pageAddInfo));

            if (pageAddInfoSize > 3) {
                pageData.put("app.page.category.subSection2", getSubSection2(pageAddInfo));

                if (pageAddInfoSize > 4) {
                    pageData.put("app.page.category.subSection3", getSubSection3(pageAddInfo));

                    if (pageAddInfoSize > 5) {
                        pageData.put("app.page.category.subSection4", getSubSection4(pageAddInfo));
                    }
                }
            }
        }
        return pageData;
    }

    //Beginning of page info parts

    public final String getSubCategory1(String[] pageAddInfo) {

        // Index 0 is skipped; every name built in this class starts with "login".
        return pageAddInfo[1];
    }

    // Begin subsection1 info parts

    public final String getSubCategory2(String[] pageAddInfo) {

        return getSubCategory1(pageAddInfo) + ":" + pageAddInfo[2];
    }

    public final String getSubSection1(String[] pageAddInfo) {

        // Returns the same value as getSubCategory2: parts 1 and 2 joined with a colon.
        return getSubCategory1(pageAddInfo) + ":" + pageAddInfo[2];
    }

    // Begin subsection2 info parts

    public final String getSubSection2(String[] pageAddInfo) {

        return getSubSection1(pageAddInfo) + ":" + pageAddInfo[3];
    }

    // Begin subsection3 info parts

    public final String getSubSection3(String[] pageAddInfo) {

        return getSubSection2(pageAddInfo) + ":" + pageAddInfo[4];
    }

    // Begin subsection4 info parts

    public final String getSubSection4(String[] pageAddInfo) {

        // Each subsection getter appends one more part to the previous one, so this joins parts 1
        // through 5 and needs at least six parts.
        return getSubSection3(pageAddInfo) + ":" + pageAddInfo[5];
    }

    public void trackButtonClick(String pageName, String link) {

        if (AnalyticsHandler.getInstance() != null) {
            // The fixed click event name is sent with pageName as the event id and link as the
            // page id.
            AnalyticsHandler.getInstance().onTrackButtonEvent("myapp.genericButtonClickthrough", pageName, link);
        } else {
            analytics.onTrackButtonEvent("myapp.genericButtonClickthrough", pageName, link);
        }
    }

    public void trackFormPage(String pageName, String subSection, String subChannel) {

        if (AnalyticsHandler.getInstance() != null) {
            AnalyticsHandler.getInstance().onTrackServiceFormEvent(createPageData(pageName, subSection, subChannel));
        } else {
            analytics.onTrackServiceFormEvent(createPageData(pageName, subSection, subChannel));
        }
    }

    /** A step of the card controls flow: the page (its name formatted with the data, under the flow's pages) and the step. */
    public void trackStep(String pageName, String step, String data) {
        // The step becomes the page map's destinationURL; ("limit_%s", "s1", "atm") tracks
        // login:cards_services:payments_control:limit_atm.
        trackPageView(buildPageName(String.format(pageName, data)), step);
    }
}

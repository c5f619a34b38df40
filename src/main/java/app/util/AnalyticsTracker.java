/*
 * Sends analytics through two routes. Page calls fill a TrackerBuilder with whichever of up to
 * eleven page, service, form and transaction keys are given, then track it. Button clicks log the
 * tap and send it as a generic click-through event. Every page overload, whatever its name, ends
 * in trackPageState with the fields it lacks passed as null. Every two-argument overload ends in
 * trackAction. The page overloads differ only in how many fields they fill: three for a bare page,
 * five with sub-categories, ten for a form step, eleven with a transaction reference.
 */
package app.util;

import analytics.AnalyticsTracker.TrackerBuilder;

/**
 * Page views and button clicks of the wealth (trade, deposit, price alert) screens, sent to the
 * app's analytics tracker under the app's page and form keys. The flag that starts each page call
 * is handed on to the tracker as {@code app.analytics.PageAnalytics} does.
 */
public final class AnalyticsTracker {

    /**
     * Only static methods are offered, so no instance is ever made.
     */
    private AnalyticsTracker() {
    }

    public static void trackPage(boolean flag, String pageName, String pageType, String pageTitle) {
        // Only the name, type and title are sent, because the other nine keys are passed as null
        // and null values are skipped.
        trackPageState(flag, pageName, pageType, pageTitle, null, null, null, null, null, null, null, null);
    }

    public static void trackPageWithHierarchy(boolean flag, String pageName, String pageType, String pageTitle, String subCategory1, String subCategory2) {
        // This call adds the two sub-categories to the bare page call. The six-argument
        // trackState, track, trackPageView and trackEvent all end here.
        trackPageState(flag, pageName, pageType, pageTitle, subCategory1, subCategory2, null, null, null, null, null, null);
    }

    public static void trackState(boolean flag, String pageName, String pageType, String pageTitle, String subCategory1, String subCategory2) {
        trackPageWithHierarchy(flag, pageName, pageType, pageTitle, subCategory1, subCategory2);
    }

    public static void track(boolean flag, String pageName, String pageType, String pageTitle, String subCategory1, String subCategory2) {
        trackPageWithHierarchy(flag, pageName, pageType, pageTitle, subCategory1, subCategory2);
    }

    public static void trackPageView(boolean flag, String pageName, String pageType, String pageTitle, String subCategory1, String subCategory2) {
        trackPageWithHierarchy(flag, pageName, pageType, pageTitle, subCategory1, subCategory2);
    }

    public static void trackEvent(boolean flag, String pageName, String pageType, String pageTitle, String subCategory1, String subCategory2) {
        trackPageWithHierarchy(flag, pageName, pageType, pageTitle, subCategory1, subCategory2);
    }

    /**
     * A step of a form: the page, its service (primary category, type and path) and the form's
     * name and step.
     */
    public static void trackPage(boolean flag, String pageName, String pageType, String pageTitle, String subCategory1, String subCategory2,
                                 String primaryCategory, String serviceType, String service, String formName, String formStepDetail) {
        // transactionId is passed as null, so a form step sends no transaction key.
        trackPageState(flag, pageName, pageType, pageTitle, subCategory1, subCategory2, primaryCategory, serviceType, service, formName, formStepDetail, null);
    }

    public static void trackScreen(boolean flag, String pageName, String pageType, String pageTitle, String subCategory1, String subCategory2,
                                   String primaryCategory, String serviceType, String service, String formName, String formStepDetail) {
        trackPage(flag, pageName, pageType, pageTitle, subCategory1, subCategory2, primaryCategory, serviceType, service, formName, formStepDetail);
    }

    /**
     * The last step of a form, with the reference of the transaction it made.
     */
    public static void trackState(boolean flag, String pageName, String pageType, String pageTitle, String subCategory1, String subCategory2,
                                  String primaryCategory, String serviceType, String service, String formName, String formStepDetail, String transactionId) {
        // Unlike the form step call, this one sends the transaction key whenever transactionId is
        // not null.
        trackPageState(flag, pageName, pageType, pageTitle, subCategory1, subCategory2, primaryCategory, serviceType, service, formName, formStepDetail, transactionId);
    }

    public static void trackPageWithReference(boolean flag, String pageName, String pageType, String pageTitle, String subCategory1, String subCategory2,
                                              String primaryCategory, String serviceType, String service, String formName, String formStepDetail, String transactionId) {
        trackState(flag, pageName, pageType, pageTitle, subCategory1, subCategory2, primaryCategory, serviceType, service, formName, formStepDetail, transactionId);
    }

    public static void trackEvent(boolean flag, String pageName, String pageType, String pageTitle, String subCategory1, String subCategory2,
                                  String primaryCategory, String serviceType, String service, String formName, String formStepDetail, String transactionId) {
        trackState(flag, pageName, pageType, pageTitle, subCategory1, subCategory2, primaryCategory, serviceType, service, formName, formStepDetail, transactionId);
    }

    /**
     * A tap on the button buttonName of the page pageName.
     */
    public static void trackAction(String pageName, String buttonName) {
        Logger.d("AnalyticsTracker click: " + pageName + " :: " + buttonName);
        // Each click uses a new tracker under one fixed event key, so one tap is told from another
        // only by pageName and buttonName.
        new analytics.AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough", pageName, buttonName);
    }

    public static void trackClick(String pageName, String buttonName) {
        trackAction(pageName, buttonName);
    }

    public static void trackButtonClick(String pageName, String buttonName) {
        trackAction(pageName, buttonName);
    }

    public static void trackEvent(String pageName, String buttonName) {
        trackAction(pageName, buttonName);
    }

    public static void track(String pageName, String buttonName) {
        trackAction(pageName, buttonName);
    }

    public static void trackScreen(String pageName, String buttonName) {
        trackAction(pageName, buttonName);
    }

    /**
     * Keys whose value is null are left out.
     */
    private static void trackPageState(boolean flag, String pageName, String pageType, String pageTitle, String subCategory1, String subCategory2,
                                       String primaryCategory, String serviceType, String service, String formName, String formStepDetail, String transactionId) {
        // A fresh builder is made for each call, so keys from one page call never carry into the
        // next.
        TrackerBuilder builder = new TrackerBuilder();
        put(builder, "app.page.pageInfo.pageName", pageName);
        put(builder, "app.page.category.pageType", pageType);
        put(builder, "app.page.category.pageTitle", pageTitle);
        put(builder, "app.page.category.subCategory1", subCategory1);
        put(builder, "app.page.category.subCategory2", subCategory2);
        put(builder, "app.service.category.primaryCategory", primaryCategory);
        put(builder, "app.service.category.serviceType", serviceType);
        put(builder, "app.service.serviceInfo.service", service);
        put(builder, "app.form.name", formName);
        put(builder, "app.form.stepDetail", formStepDetail);
        put(builder, "app.transaction.transactionID", transactionId);
        // The event is built and tracked only after every non-null key has been put.
        builder.build().trackWithoutContext(flag);
    }

    private static void put(TrackerBuilder builder, String key, String value) {
        // Only null is skipped, so an empty string is still sent as a value.
        if (value != null) {
            builder.put(key, value);
        }
    }
}

/*
 * Builds analytics context-data maps for the pages and form steps of a transfer flow, and forwards
 * page, event, button, state and form events to a TrackingListener. Static helpers assemble the
 * colon-separated names that buildTrackingData puts into the map. trackPageTagging routes a
 * tagging map to trackState or trackServiceForm, and each of those builds the map and passes it to
 * the listener. pageHelper is injected after construction and must be set before any map is built.
 */
package analytics2;

import com.lorsatix.javaui.test.ActivityHelper;

import java.util.HashMap;
import java.util.Map;

import logging.Logger;

import sessiondata.SessionData;

import text.TextChecks;

public class Tracker {

    /**
     * Session data supplying the customer and visitor ids; it is set by TrackerMembersInjector,
     * not by the constructor.
     */
    public SessionData pageHelper;

    public TrackingListener listener;

    public Tracker(TrackingListener listener) {
        this.listener = listener;
    }

    public static String getPrimaryCategory() {
        return "sg:en:mb:" + ActivityHelper.getBrand();
    }

    public static String getStepErrorDetail(String stepNum, String stepName, String errorList) {
        // Appends the error list to the step detail; for example, step "2", name "review" and
        // errors "e1" give "sg:local-transfer-fx:2:review:e1".
        return String.format("%s:%s", getStepDetail(stepNum, stepName), errorList);
    }

    public static String getStepDetail(String stepNum, String stepName) {
        return String.format("%s:%s:%s:%s", "sg", "local-transfer-fx", stepNum, stepName);
    }

    public static String getPageName(String pageTitle) {
        // For example, "confirm" gives "login:transfer:fx:confirm"; a null title gives
        // "login:transfer:fx:null", because String.format prints null that way.
        return String.format("%s:%s:%s:%s", "login", "transfer", "fx", pageTitle);
    }

    public static String getServiceInfo() {
        return String.format("%s:%s", "transfers", "fx");
    }

    public static String getSubCategory2() {
        // Builds on getSubCategory1, giving "transfer:fx".
        return String.format("%s:%s", getSubCategory1(), "fx");
    }

    public static String getSubCategory1() {
        return String.format("%s", "transfer");
    }

    public void trackPage(String title) {
        listener.onPageTracked(title);
    }

    public Map<String, Object> buildTrackingData(Map<String, String> maps, boolean isServiceForm) {
        try {
            Map<String, Object> contextData = new HashMap<>();
            // Reads pageTitle, step, stepName, error and transId from the input map; missing keys
            // give null.
            String title = maps.get("pageTitle");

            // The title entry is added only when it is non-empty, though the page name is always
            // built from it.
            if (TextChecks.isNotEmpty(title)) {
                contextData.put("app.page.category.pageTitle", title);
            }
            contextData.put("app.page.category.pageType", "forms-service-financial");

            contextData.put("app.page.pageInfo.destinationURL", ActivityHelper.getBrand());
            contextData.put("app.page.pageInfo.country", "sg");
            contextData.put("app.page.pageInfo.language", "en");
            contextData.put("app.page.category.site", "sg:en:mb:");
            contextData.put("app.page.pageInfo.brand", ActivityHelper.getBrand());

            contextData.put("app.page.pageInfo.pageName", getPageName(title));
            contextData.put("app.page.pageInfo.apptype", "native");

            contextData.put("app.page.category.primaryCategory", getPrimaryCategory());
            contextData.put("app.page.category.subCategory1", getSubCategory1());
            contextData.put("app.page.category.subCategory2", getSubCategory2());

            contextData.put("app.user.segment.customerStatus", "existing");
            // The ids come from the injected session data; if it is unset, the call fails inside
            // the try and the method returns null, which is then passed on to the listener.
            contextData.put("app.user.segment.customerId", pageHelper.getData().get("custSysGenID"));
            contextData.put("app.visitor.marketingcloudid", pageHelper.getData().get("AA_MCID"));

            // Form related data
            if (isServiceForm) {
                contextData.put("app.service.category.serviceType", "transfers");
                contextData.put("app.service.category.primaryCategory", "fx");
                contextData.put("app.service.serviceInfo.service", getServiceInfo());

                contextData.put("app.form.name", "local-transfer-fx");
                contextData.put("app.form.stepDetail", getStepDetail(maps.get("step"), maps.get("stepName")));
                if (TextChecks.isNotEmpty(maps.get("error")))
                    contextData.put("app.forms.error", getStepErrorDetail(maps.get("step"), maps.get("stepName"), maps.get("error")));
                if (TextChecks.isNotEmpty(maps.get("transId"))) {
                    contextData.put("app.transaction.transactionID", maps.get("transId"));
                }
            }
            return contextData;
        } catch (Exception e) {
            Logger.error(e);
            return null;
        }
    }

    public void trackEvent(String key) {
        listener.onEventTracked(key);
    }

    public void trackPageTagging(Map<String, String> maps, boolean isServiceForm) {
        String trackingType = maps.get("taggingType");
        // Only a taggingType of "page" does anything, and the constant-first equals also handles a
        // missing type. The flag picks form tracking or state tracking and is passed along, so
        // form fields appear only in form events.
        if ("page".equals(trackingType)) {
            if (isServiceForm) {
                trackServiceForm(maps, isServiceForm); // form events
            } else {
                trackState(maps, isServiceForm); // page load states
            }
        }
    }

    public void trackButtonClick(String screenName, String linkName) {
        // Uses a fixed event name, with the page name built from the screen name.
        listener.onTrackButtonEvent("myapp.genericButtonClickthrough", getPageName(screenName), linkName);
    }

    public void trackState(Map<String, String> maps, boolean isServiceForm) {
        Map<String, Object> contextData = buildTrackingData(maps, isServiceForm);
        listener.onTrackStateEvent(contextData);
    }

    public void trackServiceForm(Map<String, String> maps, boolean isServiceForm) {
        Map<String, Object> contextData = buildTrackingData(maps, isServiceForm);
        listener.onTrackServiceFormEvent(contextData);
    }
}

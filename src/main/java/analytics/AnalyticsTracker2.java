/*
 * Static entry points that forward analytics calls to the FirebaseAnalyticsManager held by the
 * application's AppContract. Each method fetches that manager afresh through getAppComponent and
 * passes it to Checks.checkNotNull before using it. trackAction2 and trackState also write every
 * key/value pair to the debug log and hand the same map to sendEventsAsync before calling the
 * manager: false for an action map, true for state context data. The class keeps no state of its
 * own, so the methods can be called in any order.
 */
package analytics;

import app.analytics4.AdobeEvent;
import app.analytics4.EventBundle;
import app.analytics4.FirebaseEvent;
import app.analytics5.AppsFlyerEventSender;
import app.bootstrap.AppContract;

import logging.AppLogger;
import util.Checks;

import com.lorsatix.sg.syviro.MBApplication;

import java.util.Map;

/**
 * Provides helper methods to log adobe events.
 */
public final class AnalyticsTracker2 {

    /**
     * params must be non-null because its entries are iterated before any check. A null value is
     * logged as an empty string, but the map itself reaches sendEventsAsync and trackEventAsync
     * unchanged.
     */
    public static void trackAction2(AnalyticsContext analyticsContext, String eventKey, Map<String,String> params) {
        AppLogger.debug("trackAction() ::");
        AppLogger.debug("====== Begin AA Tagging IAnalytics trackAction========");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String value = (entry.getValue() != null) ? entry.getValue().toString() : "";
            AppLogger.debug("AA Tagging (trackAction) :: "+entry.getKey()+" == "+value);
        }
        AppsFlyerEventSender.sendEventsAsync(params, false);
        AppLogger.debug("====== End AA Tagging IAnalytics trackAction========");
        FirebaseAnalyticsManager analyticsManager = getAppComponent(analyticsContext).getAnalyticsManager();
        Checks.checkNotNull(analyticsManager, "Analytics Manager is not initialised !");
        analyticsManager.trackEventAsync(eventKey, params);
    }

    /**
     * event must be non-null because its page name is read for the log line first. The manager's
     * async state call then receives the event as is.
     */
    public static void trackEvents2(AnalyticsContext analyticsContext, AdobeEvent event) {
        AppLogger.debug("trackEvents() ::" + event.getPageName());
        FirebaseAnalyticsManager analyticsManager = getAppComponent(analyticsContext).getAnalyticsManager();
        Checks.checkNotNull(analyticsManager, "Analytics Manager is not initialised !");
        analyticsManager.trackStateAsync(event);
    }

    public static void trackEventList(AnalyticsContext analyticsContext, EventBundle events) {
        AppLogger.debug("trackEvents() ::");
        FirebaseAnalyticsManager analyticsManager = getAppComponent(analyticsContext).getAnalyticsManager();
        Checks.checkNotNull(analyticsManager, "Analytics Manager is not initialised !");
        analyticsManager.trackCombined(events);
    }

    /**
     * Unlike the other methods, this one also checks the event itself, after checking the manager.
     */
    public static void trackFirebaseEvent(AnalyticsContext analyticsContext, FirebaseEvent event) {
        AppLogger.debug("trackFirebaseEvents:: ");
        FirebaseAnalyticsManager analyticsManager = getAppComponent(analyticsContext).getAnalyticsManager();
        Checks.checkNotNull(analyticsManager, " Analytics Manager is not initialised !");
        Checks.checkNotNull(event, "FirebaseEvent is null !");
        analyticsManager.trackFirebaseEvent(event);
    }

    /**
     * Logs the event's context data and tracks its state.
     *
     * @param analyticsContext analytics context
     * @param event            AdobeEvent
     */
    public static void trackState(AnalyticsContext analyticsContext, AdobeEvent event) {
        AppLogger.debug("trackstate() ::");
        // Context data is optional. When it is null nothing is logged or passed to
        // sendEventsAsync, and only the manager's trackState runs.
        if(event.getContextData() != null) {
            AppLogger.debug("====== Begin AA Tagging IAnalytics trackstate========");
            for (Map.Entry<String, Object> entry : event.getContextData().entrySet()) {
                String value = (entry.getValue() != null) ? entry.getValue().toString() : "";
                AppLogger.debug("AA Tagging (trackstate) :: "+entry.getKey()+" == " +value);
            }
            AppsFlyerEventSender.sendEventsAsync(event.getContextData(), true);
            AppLogger.debug("====== End AA Tagging IAnalytics trackstate========");
        }
        FirebaseAnalyticsManager analyticsManager = getAppComponent(analyticsContext).getAnalyticsManager();
        Checks.checkNotNull(analyticsManager, "Analytics Manager is not initialised !");
        analyticsManager.trackState(event);
    }

    /**
     * Returns the contract from the MBApplication singleton, so every tracking call sees whatever
     * manager that contract holds at the moment of the call.
     */
    public static AppContract getAppComponent(AnalyticsContext analyticsContext) {
        return MBApplication.getInstance().getAppContract();
    }

    /**
     * The app's loader contract, the same one getAppComponent gives.
     */
    public static AppContract getDBSAppLoader(AnalyticsContext analyticsContext) {
        return getAppComponent(analyticsContext);
    }


}

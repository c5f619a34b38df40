/*
 * Receives tracking events and, in the code shown, only logs them. A button event logs its event
 * name, event id and page id. A state event logs the page name, form name and step detail from its
 * map, and a service form event logs only the page name. The static instance is set once:
 * setInstance ignores later handlers, and getInstance returns null until one is set.
 */
package app.analytics7;

import app.logging.Logger;

import java.util.Map;

public class AnalyticsHandler {

    public static AnalyticsHandler instance;

    public static AnalyticsHandler getInstance() {

        return instance;
    }

    public static void setInstance(AnalyticsHandler handler) {

        // Only the first handler is kept; passing null while unset leaves it unset.
        if (instance == null)
            instance = handler;
    }

    public void onTrackButtonEvent(String event, String eventId, String pageId) {

        Logger.info("AAHandler::: onTrackButtonEvent " + event);
        Logger.info("AAHandler::: onTrackButtonEvent " + eventId);
        Logger.info("AAHandler::: onTrackButtonEvent " + pageId);
    }

    public void onTrackStateEvent(Map<String, Object> pageData) {

        // pageData must not be null; a missing key is concatenated as the text "null".
        Logger.info("AAHandler:::"
                + " onTrackStateEvent " + pageData.get("app.page.pageInfo.pageName"));

        Logger.info("AAHandler:::"
                + " onTrackStateEvent " + pageData.get("app.form.name"));

        Logger.info("AAHandler:::"
                + " onTrackStateEvent " + pageData.get("app.form.stepDetail"));
    }

    public void onTrackServiceFormEvent(Map<String, Object> pageData) {

        Logger.info("AAHandler:::"
                + " onTrackServiceFormEvent " + pageData.get("app.page.pageInfo.pageName"));
    }
}

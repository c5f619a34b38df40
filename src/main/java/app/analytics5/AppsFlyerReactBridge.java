/*
 * Forwards analytics events that arrive from the React layer to AppsFlyer, either as a JSON page
 * payload or as a bare event name.
 */
package app.analytics5;

import com.lorsatix.sg.syviro.analytics.appsflyer.model.AppsFlyerReactPageModel;
import com.google.gson.Gson;

import app.analytics6.AppsFlyerTracker;
import reactbridge.ReactEventHandler;

public class AppsFlyerReactBridge extends ReactEventHandler {

    @Override
    public void handlePageEvent(String value) {
        // value must be JSON that Gson maps to a non-null model. Only its event name is used, and
        // the event goes out with an empty parameter map.
        AppsFlyerReactPageModel item = new Gson().fromJson(value, AppsFlyerReactPageModel.class);
        new AppsFlyerEvent.AppsFlyerEventBuilder().build().trackEvent(item.getEventName());
    }

    @Override
    public void handleEvent(String eventName) {
        AppsFlyerTracker.trackEvent(eventName);
    }
}

package tracking;

import android.content.Context;

import com.lorsatix.calnovel.ui.home.model.Notification;

import java.util.Map;

import analytics.AnalyticsTracker.TrackerBuilder;

/**
 * Sends the inbox's analytics to the app's tracker: a notification the customer opened (with its
 * deep-link parameters), a tap on a page's button, and a set of data-layer values.
 */
public class Tracker {

    public void trackNotification(Context context, Notification notification) {
        TrackerBuilder builder = new TrackerBuilder();
        putAll(builder, notification.getAdditionalParamsForDeepLink());
        builder.build().trackWithFlagAndContext(true, context);
    }

    public void trackButtonClick(String pageName, String btnName) {
        app.util.AnalyticsTracker.trackButtonClick(pageName, btnName);
    }

    public void trackTag(Map<String, ?> tag) {
        TrackerBuilder builder = new TrackerBuilder();
        putAll(builder, tag);
        builder.build().trackWithoutContext(true);
    }

    /**
     * Entries whose value is null are left out.
     */
    private static void putAll(TrackerBuilder builder, Map<String, ?> values) {
        if (values == null) {
            return;
        }
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            if (entry.getValue() != null) {
                builder.put(entry.getKey(), entry.getValue());
            }
        }
    }
}

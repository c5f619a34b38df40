/*
 * Sends one analytics event to the AppsFlyer SDK. Callers fill AppsFlyerEventBuilder.params, call
 * build, then call trackEvent with a name. The event holds the builder's own map rather than a
 * copy, so entries put into params after build still go out with the event. The result of each
 * send is only written to the Timber log.
 */
package app.analytics5;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.lorsatix.sg.syviro.MBApplication;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class AppsFlyerEvent {

    /**
     * The initial empty map is replaced in the constructor, so it never reaches logEvent.
     */
    public Map<String, Object> eventParams = new HashMap<>();

    public AppsFlyerEvent(AppsFlyerEventBuilder data) {
        this.eventParams = data.params;
    }

    public void trackEvent(String eventName) {
        // Without a live application instance and context, nothing is sent and nothing is logged,
        // so the event is dropped silently.
        if (MBApplication.getInstance() != null && MBApplication.getInstance().getApplicationContext() != null)
            AppsFlyerLib.getInstance().logEvent(MBApplication.getInstance().getApplicationContext(), eventName, eventParams,
                    new AppsFlyerRequestListener() {
                        @Override
                        public void onSuccess() {
                            Timber.tag("AppsFlyerSDK").d("%s AppsFlyer Event Success", eventName);
                        }

                        @Override
                        public void onError(int responceCode, @NonNull String responseMessage) {
                            Timber.d("Event failed to be sent: Error code: " + responceCode
                                    + "Error description: " + responseMessage);
                        }
                    });
    }


    public static class AppsFlyerEventBuilder {
        public final Map<String, Object> params = new HashMap<>();

        public AppsFlyerEvent build() {
            return new AppsFlyerEvent(this);
        }
    }
}

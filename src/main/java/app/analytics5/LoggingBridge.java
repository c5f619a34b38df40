/*
 * Routes onboarding event names to AppsFlyerTracker, so onboarding events share the app's
 * AppsFlyer tracking path.
 */
package app.analytics5;

import app.analytics6.AppsFlyerTracker;
import app.onboarding.appsflyer.VBOnboardingAppsflyerHandler;

public class LoggingBridge extends VBOnboardingAppsflyerHandler {
    @Override
    public void logEvent(String eventName) {
        AppsFlyerTracker.trackEvent(eventName);
    }
}

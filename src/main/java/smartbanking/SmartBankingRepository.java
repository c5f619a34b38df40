package smartbanking;

import android.os.Bundle;

import analytics.FirebaseAnalyticsManager;

import app.analytics4.FirebaseEvent;

/**
 * Records the user's answers to app prompts (for example the idle-timeout prompt) as named
 * Firebase events.
 */
public class SmartBankingRepository {

    public final FirebaseAnalyticsManager analyticsManager;

    public SmartBankingRepository(FirebaseAnalyticsManager analyticsManager) {
        this.analyticsManager = analyticsManager;
    }

    /**
     * Sends one event with the given name and no parameters.
     */
    public void trackEvent(String eventName) {
        analyticsManager.trackFirebaseEvent(new FirebaseEvent(new Bundle(), eventName));
    }

    public void logEvent(String eventName) {
        trackEvent(eventName);
    }
}

package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Firebase Analytics (firebase-analytics is not served by the registry). Events are
 * kept in memory instead of being uploaded.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final List<String> loggedEvents = Collections.synchronizedList(new ArrayList<>());
    private final List<Bundle> loggedParams = Collections.synchronizedList(new ArrayList<>());
    private String currentScreen;

    public static final class Event {
        public static final String VIEW_ITEM = "view_item";

        private Event() {
        }
    }

    public static final class Param {
        public static final String ITEM_CATEGORY = "item_category";
        public static final String ITEM_NAME = "item_name";

        private Param() {
        }
    }

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Whether collection is on; the real SDK keeps this flag too. */
    public boolean collectionEnabled = true;

    public void logEvent(String name, Bundle params) {
        if (name != null) {
            synchronized (loggedEvents) {
                loggedEvents.add(name);
                loggedParams.add(params);
            }
        }
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        currentScreen = screenName;
    }

    public String getCurrentScreen() {
        return currentScreen;
    }

    /** Names of the events logged so far, oldest first. */
    public List<String> getLoggedEvents() {
        synchronized (loggedEvents) {
            return new ArrayList<>(loggedEvents);
        }
    }

    /** The parameters of the last event logged under this name, or null. */
    public Bundle getLastParams(String name) {
        synchronized (loggedEvents) {
            int i = loggedEvents.lastIndexOf(name);
            return i < 0 ? null : loggedParams.get(i);
        }
    }
}

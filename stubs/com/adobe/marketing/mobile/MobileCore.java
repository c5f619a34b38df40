package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.Map;

/**
 * Stand-in for the Adobe Mobile Core SDK (the SDK is not served by a registry). It keeps the
 * application it is given and whether a lifecycle session is running.
 */
public final class MobileCore {
    private static Application application;
    private static boolean lifecycleRunning;

    private MobileCore() {
    }

    public static synchronized void setApplication(Application app) {
        application = app;
    }

    /**
     * Starts (or resumes) a lifecycle session; the additional context data is not kept.
     */
    public static synchronized void lifecycleStart(Map<String, String> additionalContextData) {
        lifecycleRunning = true;
    }

    public static synchronized void lifecyclePause() {
        lifecycleRunning = false;
    }
}

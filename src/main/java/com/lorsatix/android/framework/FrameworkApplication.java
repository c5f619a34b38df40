package com.lorsatix.android.framework;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import java.util.Map;

import com.caldefen.android.vguard.VGuard;

import app.bootstrap.AppContract;
import app.di6.DependencyInjector;
import app.info.AppInfo;
import app.service.AppExecutors;
import app.service.RequestListener;
import app.vkey.VKeyDelegate;
import config.AppConfig;
import preferences.AppSettingsStore;
import preferences.PreferenceStore;

/**
 * Base application of the framework. It publishes the running application through the static
 * instance fields and gives the framework its configuration: the app's contract (environment,
 * device and user details), the security sessions, and the listener told of every outgoing
 * request.
 */
public abstract class FrameworkApplication extends Application implements androidx.work.Configuration.Provider {

    /**
     * Both are set in attachBaseContext and point to the same application.
     */
    public static FrameworkApplication frameworkInstance;
    public static FrameworkApplication instance;

    /**
     * The running application as the base context of the app's helpers; set in attachBaseContext.
     */
    public static FrameworkApplication baseAppContext;

    /** The running app's details (device, region, session); set in attachBaseContext. */
    public static AppInfo appInfo;

    /**
     * The application context for static helpers; set in attachBaseContext.
     */
    public static Context appContext;

    /**
     * The application context, set in attachBaseContext.
     */
    public Context context;

    public VGuard vGuard;

    public VKeyDelegate vkeyDelegate;

    /**
     * The signed-in user's settings store, set by the dependency graph.
     */
    public PreferenceStore preferenceInterface;

    /**
     * The device-level settings store (not tied to the user), set by the dependency graph.
     */
    public AppSettingsStore unsecurePreference;

    /**
     * The app's executors (disk, network, main thread), set by the dependency graph.
     */
    public AppExecutors appExecutors;

    public final FrameworkConfig frameworkConfig = new FrameworkConfig();

    /**
     * The signed-in user's stored values (such as "userid"), read as text by key.
     */
    public final KeyValueStore keyValueStore = new KeyValueStore();

    /** The same store, under the name other callers read it by. */
    public final KeyValueStore userStore = keyValueStore;

    /** The same store, as the session's values. */
    public final KeyValueStore sessionStore = keyValueStore;

    /** The same store, as the user's preferences. */
    public final KeyValueStore preferences = keyValueStore;

    public static final class KeyValueStore {

        /**
         * The value stored under key as text; "" when none is stored.
         */
        public String get(String key) {
            return store().getString(key);
        }

        /**
         * The same as get.
         */
        public String getValue(String key) {
            return get(key);
        }

        /**
         * The same as get.
         */
        public String getString(String key) {
            return get(key);
        }

        /**
         * Stores the text under key, for get to read back.
         */
        public void putString(String key, String value) {
            store().putString(key, value);
        }

        /**
         * Stores the number under key, for getInt to read back.
         */
        public void putInt(String key, int value) {
            store().putInt(key, value);
        }

        /**
         * The number stored under key; 0 when none is stored.
         */
        public int getInt(String key) {
            return store().getInt(key);
        }

        /** The signed-in user's settings store (preferenceInterface); the token set-up keeps "userid" there. */
        private static PreferenceStore store() {
            return instance.preferenceInterface;
        }
    }

    private RequestListener callerDetector;

    /**
     * The app's contract: environment, hosts, device and user details. Null until injected.
     */
    public abstract AppContract getAppContract();

    /**
     * The statics and the dependency graph are ready from here, before any onCreate, because the
     * subclass asks its brand (from the app's contract) before calling super.onCreate.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        frameworkInstance = this;
        instance = this;
        baseAppContext = this;
        appContext = this;
        context = this;
        // The subclass may have injected itself already; otherwise the dependency graph is built
        // and injected here, before the subclass goes on with its own start-up.
        if (getAppContract() == null) {
            DependencyInjector.get().inject(this);
        }
        appInfo = getAppContract();
    }

    /**
     * The app's settings (flow flags, ids for analytics, the session's elevation), the map the
     * app reads as MBApplication.getSettings.
     */
    public static Map<String, Object> getGlobalCache() {
        return instance.getAppContract().getAppParams();
    }

    public static FrameworkApplication getInstance() {
        return instance;
    }

    /** The app's brand, from its contract. */
    public String getBrand() {
        return getAppContract().getBrand();
    }

    public AppInfo getAppInfo() {
        return getAppContract();
    }

    /**
     * The build details of the running app (version name and code, ...), from the app's contract.
     */
    public AppInfo getBuildInfo() {
        return getAppContract();
    }

    /**
     * The same details as getAppInfo; the framework reads the app code from it.
     */
    public AppInfo getConfig() {
        return getAppContract();
    }

    public Configuration getConfiguration() {
        return new Configuration(getAppContract().getAppCode());
    }

    /**
     * The environment configuration (network, analytics, session) of the app.
     */
    public AppConfig getAppConfig() {
        return getAppContract().getTracker();
    }

    /**
     * The signed-in user's settings store (preferenceInterface).
     */
    public PreferenceStore getPreferenceStore() {
        return preferenceInterface;
    }

    /**
     * The device-level settings store (unsecurePreference).
     */
    public AppSettingsStore getRemoteConfig() {
        return unsecurePreference;
    }

    /**
     * The app's dependency graph.
     */
    public app.di6.AppComponent getAppComponent() {
        return DependencyInjector.get();
    }

    /**
     * Whether the app's process is in the foreground (a screen of it is visible).
     */
    public static boolean isInForeground() {
        ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(processInfo);
        return processInfo.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
    }

    public RequestListener getCallerDetector() {
        return callerDetector;
    }

    public RequestListener getRequestListener() {
        return callerDetector;
    }

    /**
     * The listener is told of every request the network layer sends.
     */
    public void setCallerDetector(RequestListener callerDetector) {
        this.callerDetector = callerDetector;
    }

    /**
     * WorkManager starts with the app, as its library's start-up provider starts it on a device,
     * so that work scheduled through WorkManager.getInstance() (the monitoring plugin's) finds it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        androidx.work.WorkManager.getInstance(this);
    }

    /**
     * WorkManager's configuration: its work runs in the app's own process, the one named after
     * the package.
     */
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().setDefaultProcessName(getPackageName()).build();
    }

    /**
     * Build configuration of the running app.
     */
    public static class Configuration {

        private final String codeName;

        public Configuration(String codeName) {
            this.codeName = codeName;
        }

        /**
         * The app code, for example "SGMB"; wealth builds contain "IWSG".
         */
        public String getCodeName() {
            return codeName;
        }
    }
}

/*
 * Fills an AppInitializer's public dependency fields: each static setter assigns one field as
 * given, with no null check. Three setters take a Storage and two an AppConfig, so wiring them to
 * the right parameter matters. setPreferenceStore supplies the storage setApiHost saves the main
 * URL to, and setSecureStorage the one setApiHosts saves the wealth URL to. wealthApiHost, the
 * parameter maps and the cached values are not set here.
 */
package app.bootstrap;

import android.content.Context;
import android.content.res.Resources;

import common.DeviceIdProvider;
import common.Storage;

import tracking.TrackingManager;

import lifecycle.LifecycleHandler;

import analytics.FirebaseAnalyticsManager;

import app.emoji.EmojiCompatCallback;

import app.info.MalwareScanner;

import app.service.AppExecutors;

import app.ui.util.PostLoginProcess;

import config.AppConfig;

import log.Logger;

import inject.FieldInjector;

import preferences.PreferenceStore;

public final class AppInitializerInjector implements FieldInjector<AppInitializer> {

    public static void setAnalyticsManager(AppInitializer instance, FirebaseAnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void setAppConfig(AppInitializer instance, MalwareScanner appConfig) {
        instance.appConfig = appConfig;
    }

    /**
     * appContext is read by init, getContext and every package-name method, so it must be set
     * before any of them run.
     */
    public static void setContext(AppInitializer instance, Context context) {
        instance.appContext = context;
    }

    public static void setDeviceIdProvider(AppInitializer instance, DeviceIdProvider deviceIdProvider) {
        instance.deviceIdProvider = deviceIdProvider;
    }

    public static void setCacheStorage(AppInitializer instance, Storage cacheStorage) {
        instance.cacheStorage = cacheStorage;
    }

    public static void setExecutors(AppInitializer instance, AppExecutors executors) {
        instance.executors = executors;
    }

    /**
     * init calls fontManager.initialize directly, so this must be set before init.
     */
    public static void setFontManager(AppInitializer instance, EmojiCompatCallback fontManager) {
        instance.fontManager = fontManager;
    }

    public static void setPreferenceStore(AppInitializer instance, Storage preferenceStore) {
        instance.preferenceStore = preferenceStore;
    }

    public static void setTrackingManager(AppInitializer instance, TrackingManager trackingManager) {
        instance.trackingManager = trackingManager;
    }

    public static void setLifecycleHandler(AppInitializer instance, LifecycleHandler lifecycleHandler) {
        instance.lifecycleHandler = lifecycleHandler;
    }

    public static void setNetworkManager(AppInitializer instance, PreferenceStore networkManager) {
        instance.networkManager = networkManager;
    }

    public static void setSessionManager(AppInitializer instance, PostLoginProcess sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void setResources(AppInitializer instance, Resources resources) {
        instance.resources = resources;
    }

    /**
     * apiRouter is what getTracker returns and what setApiHost points at a new host.
     */
    public static void setApiRouter(AppInitializer instance, AppConfig apiRouter) {
        instance.apiRouter = apiRouter;
    }

    public static void setLogTree(AppInitializer instance, Logger.LogTree logTree) {
        instance.logTree = logTree;
    }

    public static void setSecureStorage(AppInitializer instance, Storage secureStorage) {
        instance.secureStorage = secureStorage;
    }

    /**
     * setApiHosts points this router at the wealth host through getWealthApiRouter.
     */
    public static void setWealthApiRouter(AppInitializer instance, AppConfig wealthApiRouter) {
        instance.wealthApiRouter = wealthApiRouter;
    }
}

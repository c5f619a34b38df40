package app.di6;

import analytics.FirebaseAnalyticsManager;
import app.bootstrap.AppInitializer;

import com.lorsatix.android.framework.FrameworkApplication;

import core.ComponentRegistry;

/**
 * The app-wide dependency graph: it injects the application, its bootstrap and the analytics
 * manager, and holds the injector that gives the screens of the start their dependencies.
 */
public interface AppComponent extends ComponentRegistry {

    void inject(FrameworkApplication application);

    void inject(AppInitializer appInitializer);

    void injectAnalyticsManager(FirebaseAnalyticsManager analyticsManager);

    void injectAppRemoteConfig(analytics.AppRemoteConfig appRemoteConfig);

    void inject(logout.navigation.LogoutEventHandler handler);

    void inject(app.support.DeviceIdManager deviceIdManager);

    void inject(app.navigation2.MdaNavigator mdaNavigator);

    /**
     * The bank server environment the app's calls go to.
     */
    config.Environment getEnvironment();

    /**
     * What the app's calls are made with: the bank server's host (see AppInitializer#getBaseRequest).
     */
    AppInitializer getNetworkModule();

    /**
     * The device's id, as the bank knows the device.
     */
    String getDeviceUuid();

    /**
     * What resets the logged-in state (the app contract's session manager).
     */
    app.ui.util.PostLoginProcess getPostLoginProcess();
}

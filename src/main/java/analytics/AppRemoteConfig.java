/*
 * Supplies the shared Firebase Remote Config instance once injection has filled the context. The
 * instance is obtained and given a one-hour minimum fetch interval only when the required
 * permissions are granted. Without those permissions, or if setup throws, getRemoteConfig returns
 * null.
 */
package analytics;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.di6.DependencyInjector;
import app.analytics4.RemoteConfigProvider;
import logging.Logger;
import app.support.FeatureFlags2;

public class AppRemoteConfig implements RemoteConfigProvider {
    public Context context;
    public FirebaseRemoteConfig remoteConfig;

    public AppRemoteConfig() {
        DependencyInjector.getComponent().injectAppRemoteConfig(this);
        // The permission check has to follow injection because it reads the injected context. The
        // 3600-second setting stops fetches within the same hour from going to the server.
        if (FeatureFlags2.hasPermissions(context, FeatureFlags2.REQUIRED_PERMISSIONS)) {
            try {
                remoteConfig = FirebaseRemoteConfig.getInstance();
                final FirebaseRemoteConfigSettings configSettings =
                        new FirebaseRemoteConfigSettings.Builder()
                                .setMinimumFetchIntervalInSeconds(3600)
                                .build();
                remoteConfig.setConfigSettingsAsync(configSettings);
            } catch (Exception e) {
                Logger.logError(e, "AppRemoteConfig failed to initialize");
            }
        }
    }

    @Override
    public FirebaseRemoteConfig getRemoteConfig() {
        return remoteConfig;
    }
}

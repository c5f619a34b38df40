/*
 * Each static method assigns one dependency to a public field of a FirebaseAnalyticsManager: the
 * context, the executor, the Remote Config loader and provider, the interaction recorder and the
 * Tealium tracker. The manager's constructor reads context, appConfig and executor right after its
 * injection call, so those three must be filled by then.
 */
package analytics;

import dagger.MembersInjector;

import android.content.Context;

import app.analytics4.RemoteConfigProvider;
import app.service.AppExecutors;
import interactions.InteractionRecorder;
import remoteconfig.FirebaseConfigLoader;
import tealium.TealiumTracker;

public abstract class AnalyticsManagerInjector implements MembersInjector<FirebaseAnalyticsManager> {
    public static void injectContext(FirebaseAnalyticsManager instance, Context context) {
        instance.context = context;
    }

    public static void injectExecutor(FirebaseAnalyticsManager instance, AppExecutors executor) {
        instance.executor = executor;
    }

    public static void injectRemoteConfigHelper(FirebaseAnalyticsManager instance, FirebaseConfigLoader remoteConfigHelper) {
        instance.remoteConfigHelper = remoteConfigHelper;
    }

    public static void injectAppConfig(FirebaseAnalyticsManager instance, RemoteConfigProvider appConfig) {
        instance.appConfig = appConfig;
    }

    public static void injectButtonTracker(FirebaseAnalyticsManager instance, InteractionRecorder buttonTracker) {
        instance.buttonTracker = buttonTracker;
    }

    public static void injectTealium(FirebaseAnalyticsManager instance, TealiumTracker tealium) {
        instance.tealium = tealium;
    }
}

package analytics;

import android.content.Context;

public final class AppRemoteConfigInjector implements ni1.b_2<AppRemoteConfig> {
    /**
     * Must be set before AppRemoteConfig's permission check reads it.
     */
    public static void injectContext(AppRemoteConfig instance, Context context) {
        instance.context = context;
    }
}

/*
 * Sets an AppRemoteConfig's context, which its constructor reads for its permission check.
 */
package analytics;

import dagger.MembersInjector;

import android.content.Context;

public abstract class AppRemoteConfigInjector implements MembersInjector<AppRemoteConfig> {
    public static void injectContext(AppRemoteConfig instance, Context context) {
        instance.context = context;
    }
}

/*
 * Static helpers that set FirebaseConfigLoader's remote config provider and Gson fields directly;
 * loadConfig needs both set before it runs.
 */
package remoteconfig;

import app.analytics4.RemoteConfigProvider;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class FirebaseConfigLoaderInjector implements MembersInjector<FirebaseConfigLoader> {

    public static void injectFirebaseRemoteConfig(FirebaseConfigLoader instance, RemoteConfigProvider remoteConfigProvider) {
        instance.firebaseRemoteConfig = remoteConfigProvider;
    }

    public static void injectGson(FirebaseConfigLoader fbConfigLoader, Gson gson) {
        fbConfigLoader.gson = gson;
    }
}

package remoteconfig;

import app.analytics4.RemoteConfigProvider;

import com.google.gson.Gson;

import ni1.b_2;

/**
 * Sets the two fields loadConfig reads. remoteConfigModel and fbConfigJson are filled by
 * loadConfig itself.
 */
public final class FirebaseConfigLoaderInjector implements b_2<FirebaseConfigLoader> {

    public static void injectFirebaseRemoteConfig(FirebaseConfigLoader instance, RemoteConfigProvider remoteConfigProvider) {
        instance.firebaseRemoteConfig = remoteConfigProvider;
    }

    public static void injectGson(FirebaseConfigLoader fbConfigLoader, Gson gson) {
        fbConfigLoader.gson = gson;
    }
}

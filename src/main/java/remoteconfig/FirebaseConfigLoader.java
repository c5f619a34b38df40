/*
 * Reads a JSON string from remote config and parses it with Gson into a RemoteConfigModel. The
 * constructor has the component inject the provider and Gson, which loadConfig needs, so
 * loadConfig works only after construction.
 */
package remoteconfig;

import app.analytics4.RemoteConfigProvider;
import strings.StringUtils;

import com.lorsatix.android.framework.analytics.remoteconfig.RemoteConfigModel;
import com.google.gson.Gson;

import timber.log.Timber;

import core.ComponentRegistry;

public class FirebaseConfigLoader {
    public RemoteConfigProvider firebaseRemoteConfig;
    public RemoteConfigModel remoteConfigModel;
    public String fbConfigJson;
    public Gson gson;

    public FirebaseConfigLoader(ComponentRegistry appComponent) {
        appComponent.inject(this);
    }

    public void loadConfig() {
        fbConfigJson = firebaseRemoteConfig.getRemoteConfig().getString("dbs_fb_key");
        // An empty value returns early and a parse failure is only logged; in both cases
        // remoteConfigModel keeps its previous value.
        if (StringUtils.isEmpty(fbConfigJson)) {
            Timber.d("fbConfig is empty");
            return;
        }
        try {
            remoteConfigModel = gson.fromJson(fbConfigJson, RemoteConfigModel.class);
        } catch (Exception e) {
            Timber.i(e, "unable to parse firebase json");
        }
    }
}

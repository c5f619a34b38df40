package core;

import network.interceptor.SgApiResponseInterceptor;
import remoteconfig.FirebaseConfigLoader;

/**
 * The app's dependency graph, as far as objects that inject themselves need it.
 */
public interface ComponentRegistry {

    void inject(FirebaseConfigLoader loader);

    void inject(SgApiResponseInterceptor interceptor);
}

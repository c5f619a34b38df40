package config;

import app.support.FeatureFlags2;

/**
 * The bank server environment the app's calls go to.
 */
public final class Environment {

    private static final Environment INSTANCE = new Environment();

    private Environment() {
    }

    public static Environment getInstance() {
        return INSTANCE;
    }

    /**
     * The services' base URL, read from the app's configuration on each call; it ends with "/".
     */
    public String getBaseUrl() {
        String url = FeatureFlags2.getBaseUrl().toString();
        return url.endsWith("/") ? url : url + "/";
    }
}

package environment;

import app.support.FeatureFlags2;

/**
 * The environment the app talks to: the wealth host whose paths the screens' image and page
 * addresses are relative to.
 */
public final class AppEnvironment {

    private static final AppEnvironment INSTANCE = new AppEnvironment();

    private AppEnvironment() {
    }

    public static AppEnvironment getInstance() {
        return INSTANCE;
    }

    /** The wealth (Solvaza) base URL, without a trailing slash. */
    public String getBaseUrl() {
        String url = FeatureFlags2.getSolvazaUrl();
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}

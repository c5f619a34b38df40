package config;

/**
 * The wealth service URLs of the pilot and live environments, used when the configured base URL
 * names neither the test host nor a known pilot or live host. Without the service path they are
 * the host's web root ("https://host/"), as the callers add page paths to it.
 */
public final class HostConfig {

    public static final String pilotServiceUrl = "https://portal-pilot.example/services/IWSGService0/";

    /** The wealth host the app's setting names (syviro.wealth.api.url), else the bank's. */
    public static final String liveServiceUrl = wealthHost() + "/services/IWSGService0/";

    /** The pilot service URL, as the web pages name it. */
    public static final String pilotUrl = pilotServiceUrl;

    /** The live service URL, as the web pages name it. */
    public static final String productionUrl = liveServiceUrl;

    /** The pilot service URL, as the card controls' client names it. */
    public static final String PILOT_BASE_URL = pilotServiceUrl;

    /** The live service URL, as the card controls' client names it. */
    public static final String DEFAULT_BASE_URL = liveServiceUrl;

    /** The API gateway of the pilot environment, as the environment selection screen lists it. */
    public static final String PILOT_API_GATEWAY = pilotServiceUrl;

    /** The live web root, as the environment selection screen lists it. */
    public static final String PROD_BASE_URL = wealthHost() + "/";

    /** The API gateway of the live environment, as the environment selection screen lists it. */
    public static final String PROD_API_GATEWAY = liveServiceUrl;

    private HostConfig() {
    }

    private static String wealthHost() {
        String url = System.getProperty("syviro.wealth.api.url");
        if (url == null || url.trim().isEmpty()) {
            return "https://portal.example";
        }
        url = url.trim();
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}

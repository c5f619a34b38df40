package config;

/**
 * The wealth service URLs of the pilot and live environments, used when the configured base URL
 * names neither the test host nor a known pilot or live host.
 */
public final class HostConfig {

    public static final String pilotServiceUrl = "https://portal-pilot.example/services/IWSGService0";

    public static final String liveServiceUrl = "https://portal.example/services/IWSGService0";

    /** The pilot service URL, as the web pages name it. */
    public static final String pilotUrl = pilotServiceUrl;

    /** The live service URL, as the web pages name it. */
    public static final String productionUrl = liveServiceUrl;

    private HostConfig() {
    }
}

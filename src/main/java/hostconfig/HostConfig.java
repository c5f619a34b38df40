package hostconfig;

/**
 * The wealth service URLs of the pilot and production environments, as the web screens name them;
 * the same URLs as {@link config.HostConfig}.
 */
public final class HostConfig {

    public static final String pilotUrl = config.HostConfig.pilotServiceUrl;

    public static final String productionUrl = config.HostConfig.liveServiceUrl;

    private HostConfig() {
    }
}

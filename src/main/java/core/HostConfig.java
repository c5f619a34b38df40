package core;

/**
 * Hosts of the bank's mobile API in the pilot and production environments, two of each.
 */
public final class HostConfig {

    public static final String PILOT_HOST_A = "pilot-host.example";

    public static final String PILOT_HOST_B = "pilot-alt.example";

    public static final String PROD_HOST_A = "prod-host.example";

    public static final String PROD_HOST_B = "prod-alt.example";

    private HostConfig() {
    }
}

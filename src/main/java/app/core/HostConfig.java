package app.core;

/**
 * Web addresses of the solvaZa site for the pilot and production environments. Test builds use
 * the configured base URL instead (see FeatureFlags2.getSolvazaUrl).
 */
public final class HostConfig {

    public static final String solvazaUrl = "https://prod-host.example/solvaza/";

    public static final String solvazaPilotUrl = "https://pilot-host.example/solvaza/";

    private HostConfig() {
    }
}

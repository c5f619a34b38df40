package config;

/**
 * The bank environments the app can run against; callers compare an environment's name with
 * these names.
 */
public enum Environment2 {
    UAT,
    PILOT,
    PROD;

    /** The environment's name, as the services' config keys its URLs (in lower case). */
    public String getEnv() {
        return name();
    }
}

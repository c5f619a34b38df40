package env;

/**
 * The server environment the app talks to. The start command and the tests choose it with the
 * system property "syviro.env"; without it the app uses PRODUCTION.
 */
public enum ApiEnvironment {
    LOCAL, UAT, PRODUCTION;

    public static ApiEnvironment current() {
        String name = System.getProperty("syviro.env");
        if (name != null) {
            for (ApiEnvironment environment : values()) {
                if (environment.name().equalsIgnoreCase(name.trim())) {
                    return environment;
                }
            }
        }
        return PRODUCTION;
    }
}

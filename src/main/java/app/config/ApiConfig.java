package app.config;

/**
 * The API host a client talks to and the certificate pins it must present.
 */
public class ApiConfig {

    private final String host;
    private final String[] pins;

    public ApiConfig(String host, String... pins) {
        this.host = host;
        this.pins = pins != null ? pins.clone() : new String[0];
    }

    public String getHost() {
        return host;
    }

    public String[] getPins() {
        return pins.clone();
    }
}

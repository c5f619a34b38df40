package host;

import env.ApiEnvironment;

import okhttp3.HttpUrl;

/**
 * One API host the app can talk to: its name, the environment it belongs to, its base URL and the
 * SHA-256 pins of its certificates.
 */
public class CertificatePinSet {
    private final String name;
    private final ApiEnvironment environment;
    private final HttpUrl url;
    private final String[] pins;

    public CertificatePinSet(String name, ApiEnvironment environment, HttpUrl url, String... pins) {
        this.name = name;
        this.environment = environment;
        this.url = url;
        this.pins = pins != null ? pins.clone() : new String[0];
    }

    public String getName() {
        return name;
    }

    public ApiEnvironment getEnvironment() {
        return environment;
    }

    public HttpUrl getUrl() {
        return url;
    }

    /**
     * The host's base URL, as the network layer configures it.
     */
    public HttpUrl getConfig() {
        return url;
    }

    /**
     * The host's base URL, under the name the wealth web screens read it by.
     */
    public HttpUrl getEndpoint() {
        return url;
    }

    /**
     * The host's base URL, as the card controls' client reads it.
     */
    public HttpUrl getBaseUrl() {
        return url;
    }

    public String[] getPins() {
        return pins.clone();
    }

    @Override
    public String toString() {
        return name + " " + url;
    }
}

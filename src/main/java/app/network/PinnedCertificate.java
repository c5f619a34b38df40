package app.network;

/**
 * One certificate pin: the host it applies to and the pin, in OkHttp's "sha256/..." form.
 */
public class PinnedCertificate {

    private final String domain;
    private final String pin;

    public PinnedCertificate(String domain, String pin) {
        this.domain = domain;
        this.pin = pin;
    }

    public String getDomain() {
        return domain;
    }

    public String getPin() {
        return pin;
    }
}

package app.network;

import okhttp3.CertificatePinner;

/**
 * Builds the OkHttp certificate pinner for an API host.
 */
public final class CertificatePinners {

    private CertificatePinners() {
    }

    /**
     * Pins the host to the given "sha256/..." pins. A host without pins (a local or plain-http
     * server) is not pinned.
     */
    public static CertificatePinner pinner(String host, String... pins) {
        if (host == null || pins == null || pins.length == 0) {
            return CertificatePinner.DEFAULT;
        }
        return new CertificatePinner.Builder().add(host, pins).build();
    }
}

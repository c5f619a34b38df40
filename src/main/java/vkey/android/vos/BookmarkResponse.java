package vkey.android.vos;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Checks the host name of a {@link RestApiClient} connection against its server's certificate,
 * as the platform's default verifier does.
 */
final class BookmarkResponse implements HostnameVerifier {
    private final RestApiClient client;

    BookmarkResponse(RestApiClient client) {
        this.client = client;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}

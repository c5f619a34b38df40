/*
 * Sends one HTTPS request to a stored URL and keeps the status code and, for 2xx replies, the body
 * text in volatile fields. Callers set up the instance first (method, headers, body, timeout,
 * credentials, optional client certificate) and then call execute. With no listener, execute runs
 * send on the calling thread; with a listener, it passes the instance to a DaasMessage on a new
 * thread. On a 401 reply, send builds an authorization value from a response header and the stored
 * credentials, then calls itself again. PinnedSocketFactory and NoOpTrustManager supply the TLS
 * layer when a client certificate is given, and most protocol strings are built at run time by the
 * two decode helpers.
 */
package vkey.android.vos;

import android.util.Base64;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import views.ViewUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.Socket;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class RestApiClient {

    /**
     * Byte table read by the outer decode; every header name, charset, digest algorithm and method
     * name in this class is derived from entries of it.
     */
    private static final byte[] ENCODED_DATA = {};
    /**
     * Combined with bitwise AND to form decode arguments, so its value feeds several decoded
     * strings at once.
     */
    private static int mask = 188;
    private static final String LOG_TAG = "V-OS.RestAPI";

    /**
     * Static accessor taking the instance explicitly; it reads the private field directly.
     */
    public static String getUrl(RestApiClient self) {
        return self.url;
    }

    private String url;
    private String method;
    private String clientId;
    private String clientSecret;
    /**
     * Counts 401-triggered resends on this instance; it is incremented before each recursive send
     * and compared against RETRY_LIMIT.
     */
    private int retryCount;
    /**
     * Applied to both the connect and read timeouts in send; the constructor default is 20000 ms.
     */
    private int timeoutMs;
    /**
     * Raw map of extra request headers, iterated in send and cast to String entries, so only
     * String keys and values may be stored.
     */
    private Map headers;
    private String body;
    /**
     * Volatile because send may run on the thread started by execute while another thread reads
     * the result through the getters.
     */
    private volatile String responseBody;
    /**
     * Stays 0 until a request finishes or fails, becomes -1 on I/O or authentication failure, and
     * otherwise holds the HTTP status code.
     */
    private volatile int responseCode;
    private byte[] clientCertificate;
    private String certificatePassword;
    private Boolean active;
    private Callback listener;
    /**
     * send allows a resend while retryCount is below this, so retryCount 0 through 3 each permit
     * one more request: at most four resends, five requests in total.
     */
    private static final int RETRY_LIMIT = 4;

    public int getResponseCode() {
        return this.responseCode;
    }

    public String getResponseBody() {
        return this.responseBody;
    }

    public RestApiClient(String url) {
        this.url = url;
        // The default method comes from the same decode call that send uses to decide whether a
        // request body is written.
        this.method = decode(mask & 0x5f, ENCODED_DATA[3], 108);
        this.clientId = null;
        this.clientSecret = null;
        this.retryCount = 0;
        this.timeoutMs = 1000 * 20;
        this.headers = new HashMap();
        this.body = null;
        this.responseBody = null;
        this.responseCode = 0;
        this.clientCertificate = null;
        this.certificatePassword = null;
        this.active = true;
        this.listener = null;
    }

    /**
     * Invoked once by dispatchListener, passing this client so the receiver can read
     * getResponseCode and getResponseBody.
     */
    public interface Callback {
        void onComplete(RestApiClient client);
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    /**
     * Static entry point that fires the listener for a given client; it does nothing when no
     * listener has been set.
     */
    public static void notifyListener(RestApiClient client) {
        client.dispatchListener();
    }

    private void dispatchListener() {
        if (this.listener != null) {
            this.listener.onComplete(this);
        }
    }

    /**
     * Both values must be non-null for send to install PinnedSocketFactory; if either is null, the
     * platform default socket factory is used.
     */
    public void setClientCertificate(final byte[] cert, final String password) {
        this.clientCertificate = cert;
        this.certificatePassword = password;
    }

    /**
     * Joins all lines with their terminators removed, so multi-line bodies come back as one line;
     * an empty stream yields the empty string.
     */
    private static String readStream(final InputStream input) throws IOException {
        final StringBuilder sb = new StringBuilder();
        // InputStreamReader without a charset uses the platform default encoding to decode the
        // body.
        final BufferedReader r = new BufferedReader(new InputStreamReader(input));

        for (String line = r.readLine(); line != null; line = r.readLine()) {
            sb.append(line);
        }

        return sb.toString();
    }

    /**
     * Expects an even number of hex digits; each pair becomes one byte, so "0aff" yields bytes
     * 0x0a and 0xff.
     */
    public static byte[] hexToBytes(final String s) {

        final int len = s.length();

        final byte[] data = new byte[len / 2];

        for (int i = 0; i < len; i += 2) {

            // The first digit of a pair is shifted into the high nibble and the second is added as
            // the low nibble; for "a5" that gives 10 << 4 plus 5, which is 165.
            data[i / 2] = (byte)((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i + 1), 16));
        }

        return data;
    }

    /**
     * authHeader is null on the first call from execute and holds the computed authorization value
     * on recursive 401 resends. Early returns leave responseCode unchanged.
     */
    public void send(String authHeader) {

        URL requestUrl;

        try {

            requestUrl = new URL(this.url);
        }
        catch (MalformedURLException e) {

            e.printStackTrace();
            return;
        }

        HttpsURLConnection conn;

        try {

            // Wraps the connection for Firebase Performance monitoring; the cast assumes an https
            // URL, so other schemes fail here with a ClassCastException.
            conn = (HttpsURLConnection)FirebasePerfUrlConnection.instrument(requestUrl.openConnection());
        }
        catch (IOException e) {

            e.printStackTrace();
            return;
        }

        final RestApiClient self = RestApiClient.this;

        // Hostname verification is delegated to a BookmarkResponse constructed with this client.
        conn.setHostnameVerifier(new BookmarkResponse(self));

        if (this.clientCertificate != null && this.certificatePassword != null) {

            try {

                // Any failure while loading the certificate or building the SSL context aborts the
                // request before it is sent, leaving responseCode at its previous value.
                conn.setSSLSocketFactory(new PinnedSocketFactory(requestUrl, this.clientCertificate, this.certificatePassword));
            }
            catch (Exception e1) {

                e1.printStackTrace();
                return;
            }
        }
        else {

            conn.setSSLSocketFactory((SSLSocketFactory)SSLSocketFactory.getDefault());
        }

        // Two fixed request properties are set before the caller's headers, so addHeader entries
        // with the same names replace them.
        conn.setRequestProperty(decode(-ENCODED_DATA[9], 33, 158), decode(ENCODED_DATA[43], ENCODED_DATA[73], 232));

        conn.setRequestProperty(decode(ENCODED_DATA[80], -ENCODED_DATA[270], ENCODED_DATA[260] - 1),
                                decode(ENCODED_DATA[101], ENCODED_DATA[73], -ENCODED_DATA[74]));

        // A non-null but empty value from buildAuthHeader, which happens when credentials are
        // missing, is still sent as the header value.
        if (authHeader != null) {

            conn.setRequestProperty(decode(-ENCODED_DATA[108], -ENCODED_DATA[270], 117), authHeader);
        }

        // Caller headers are applied last, and setRequestProperty replaces earlier values for the
        // same key.
        Iterator it = this.headers.entrySet().iterator();

        while (it.hasNext()) {

            Map.Entry<String, String> pair = (Map.Entry)it.next();

            conn.setRequestProperty(pair.getKey(), pair.getValue());
        }

        try {

            conn.setRequestMethod(this.method);
        }
        catch (ProtocolException e) {

            e.printStackTrace();
            return;
        }

        // A timeout of 0 means no timeout for URLConnection.
        conn.setReadTimeout(this.timeoutMs);
        conn.setConnectTimeout(this.timeoutMs);

        conn.setDoInput(true);

        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {

            // Only methods other than the constructor default get a request body; for them body
            // must already have been set with setBody.
            if (!this.method.equals(decode(mask & 0x5f, ENCODED_DATA[3], 108))) {

                conn.setDoOutput(true);

                ViewUtils.onRequestStart(conn);

                try {

                    // Opening the output stream connects implicitly, so the later connect call has
                    // no further effect for these methods.
                    outputStream = conn.getOutputStream();

                    ViewUtils.onRequestSent(conn);
                }
                catch (IOException e) {

                    ViewUtils.onRequestError(conn, e);
                    throw e;
                }

                // The body is encoded with a decoded charset name before it is written.
                outputStream.write(this.body.getBytes(decode(ENCODED_DATA[30] - 1, ENCODED_DATA[12], 74)));
            }

            ViewUtils.onRequestStart(conn);

            try {

                conn.connect();

                ViewUtils.onRequestSent(conn);
            }
            catch (IOException e) {

                ViewUtils.onRequestError(conn, e);
                throw e;
            }

            ViewUtils.onRequestStart(conn);

            int code;

            try {

                // getResponseCode sends the request if that has not happened yet and blocks until
                // the status line arrives or the read timeout expires.
                code = conn.getResponseCode();

                ViewUtils.onResponse(conn);
            }
            catch (IOException e) {

                ViewUtils.onRequestError(conn, e);
                throw e;
            }

            // A 401 reply triggers one authentication round trip, and responseCode is not set to
            // 401 here: the recursive send stores the outcome.
            if (code == 401) {

                // Name of the response header that carries the challenge consumed by
                // buildAuthHeader.
                final String authHeaderName = decode(ENCODED_DATA[101], 53, 206);

                ViewUtils.onRequestStart(conn);

                // A missing header yields null; the exception that buildAuthHeader then throws is
                // caught below and turns into responseCode -1.
                final String authHeaderValue = conn.getHeaderField(authHeaderName);

                ViewUtils.onResponse(conn);

                try {

                    // Any parse or digest failure, including a malformed challenge entry without a
                    // separator, ends the exchange with -1.
                    authHeader = buildAuthHeader(requestUrl, this.method, authHeaderValue);
                }
                catch (Exception e) {

                    e.printStackTrace();

                    this.responseCode = -1;
                    return;
                }

                if (this.retryCount < RETRY_LIMIT) {

                    // The counter is never reset in the code shown, so a second send on the same
                    // instance starts from the count left by the first.
                    this.retryCount = this.retryCount + 1;

                    // The recursive call opens a new connection and overwrites responseCode and
                    // responseBody; the streams of this call are closed in the finally block
                    // afterwards.
                    this.send(authHeader);
                }
                else {

                    // Out of retries, the request is reported as failed rather than as 401.
                    this.responseCode = -1;
                }
            }
            else {

                // Integer division keeps the hundreds digit, so 204 gives 2 and the body is read,
                // while 302 gives 3 and responseBody keeps its earlier value.
                if (code / 100 == 2) {

                    // The stream is obtained through ViewUtils rather than directly from the
                    // connection.
                    inputStream = ViewUtils.getInputStream(conn);

                    this.responseBody = RestApiClient.readStream(inputStream);
                }

                // Non-2xx codes other than 401 are stored as received.
                this.responseCode = code;
            }
        }
        catch (IOException e) {

            // Any I/O error on write, connect, status or body reading ends up here and marks the
            // result as -1.
            e.printStackTrace();

            this.responseCode = -1;
        }
        finally {

            // Each stream is closed separately so that a failure closing one does not skip the
            // other.
            if (inputStream != null) {

                try {

                    inputStream.close();
                }
                catch (IOException e) {

                    e.printStackTrace();
                }
            }

            if (outputStream != null) {

                try {

                    outputStream.close();
                }
                catch (IOException e) {

                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The listener is only fired from other code, such as the DaasMessage run on the new thread or
     * notifyListener; a synchronous call here just fills the result fields.
     */
    public void execute() {

        if (this.listener != null) {

            new Thread(new DaasMessage(this)).start();
        }
        else {

            this.send(null);
        }
    }

    /**
     * Returns an empty string when clientId or clientSecret is null. Otherwise it builds one of
     * two value formats, chosen by a prefix on the challenge header.
     */
    private String buildAuthHeader(URL requestUrl, String method, String headerValue) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        String authToken;

        // The prefix test picks the branch that hashes challenge parameters; any other header
        // value gets the encoded credential pair built in the else branch.
        if (headerValue.startsWith(decode(ENCODED_DATA[80], -ENCODED_DATA[5], -ENCODED_DATA[5] | 0x90))) {
            if (this.clientId != null && this.clientSecret != null) {
                Map<String, String> headerMap = new HashMap<>();

                // After the prefix is removed, the rest is split into entries on a separator, and
                // each entry is split at its first occurrence of a second separator.
                for (String keyvalue : headerValue.replaceFirst(decode(ENCODED_DATA[80], -ENCODED_DATA[5], -ENCODED_DATA[5] | 0x90), "").split(decode(30, ENCODED_DATA[42], ENCODED_DATA[2]))) {
                    String[] token = keyvalue.trim().split(decode(30, ENCODED_DATA[30], 110), 2);
                    // The first and last characters of each value are dropped, and a duplicate
                    // parameter name keeps only its last value.
                    headerMap.put(token[0], token[1].substring(1, token[1].length() - 1));
                }

                // getFile returns the path plus any query string, and the same text is used in the
                // hash and in the header.
                String uri = requestUrl.getFile();

                // digest() resets the engine after each use, so every later digest below starts
                // from empty input.
                MessageDigest md = MessageDigest.getInstance(decode(mask & 0x5f, ENCODED_DATA[56] - 1, 271));

                // First hash input: clientId, one challenge parameter and clientSecret joined by
                // the same separator.
                String A1 = this.clientId + decode(30, -ENCODED_DATA[34], 110) + headerMap.get(decode(ENCODED_DATA[30] - 1, 80, 262)) + decode(30, -ENCODED_DATA[34], 110) + this.clientSecret;
                String HA1 = RestApiClient.toHex(md.digest(A1.getBytes(decode(23, ENCODED_DATA[12], 101))));

                md.reset();

                // Second hash input: the method and the request path joined by that separator.
                String A2 = method + decode(30, -ENCODED_DATA[34], 110) + uri;
                String HA2 = RestApiClient.toHex(md.digest(A2.getBytes(decode(ENCODED_DATA[30] - 1, ENCODED_DATA[12], 74))));

                // The client nonce is the hex digest of the current time in milliseconds, so two
                // calls within the same millisecond produce the same nonce.
                String cnonce = RestApiClient.toHex(md.digest(Long.toString(System.currentTimeMillis()).getBytes(decode(23, ENCODED_DATA[12], 101))));

                // The final hash covers the first hash, a challenge parameter, a fixed decoded
                // string, the client nonce, another challenge parameter and the second hash,
                // joined by the decoded separators.
                String digestResponse = RestApiClient.toHex(md.digest((HA1 + decode(30, -ENCODED_DATA[34], 110) + headerMap.get(decode(ENCODED_DATA[30] - 1, 76, ENCODED_DATA[2])) + decode(21, -ENCODED_DATA[34], ENCODED_DATA[106]) + cnonce + decode(30, -ENCODED_DATA[34], 110) + headerMap.get(decode(mask & 0x5f, 79, -ENCODED_DATA[8])) + decode(30, -ENCODED_DATA[34], 110) + HA2).getBytes(decode(ENCODED_DATA[30] - 1, ENCODED_DATA[12], 74))));

                // The header value repeats clientId, the challenge parameters, the path, the final
                // hash and the client nonce between decoded fixed fragments, in the same order
                // each time.
                authToken = decode(ENCODED_DATA[23], -ENCODED_DATA[5], ENCODED_DATA[38]) + this.clientId + decode(21, ENCODED_DATA[43], ENCODED_DATA[43] | 0xdd) + headerMap.get(decode(ENCODED_DATA[30] - 1, 80, 262)) + decode(21, ENCODED_DATA[43], ENCODED_DATA[43] | 0xa9) + headerMap.get(decode(ENCODED_DATA[30] - 1, 76, ENCODED_DATA[2])) + decode(23, ENCODED_DATA[43], ENCODED_DATA[43] | 0x2f) + uri + decode(-ENCODED_DATA[108], ENCODED_DATA[43], ENCODED_DATA[43] | 0x86) + digestResponse + decode(23, ENCODED_DATA[43], ENCODED_DATA[43] | 0x6e) + headerMap.get(decode(mask & 0x5f, 79, -ENCODED_DATA[8])) + decode(ENCODED_DATA[14], ENCODED_DATA[43], ENCODED_DATA[43] | 0xb7) + cnonce + decode(30, ENCODED_DATA[43], ENCODED_DATA[43] | 0x36);
            }
            else {

                return "";
            }
        }
        else {
            if (this.clientId != null && this.clientSecret != null) {
                String authString = this.clientId + decode(30, -ENCODED_DATA[34], 110) + this.clientSecret;
                // NO_WRAP keeps the Base64 text on one line; getBytes here uses the platform
                // default charset.
                String authStringEnc = Base64.encodeToString(authString.getBytes(), 0, authString.getBytes().length, Base64.NO_WRAP);
                // The encoded pair is placed after a decoded fixed prefix.
                authToken = decode(ENCODED_DATA[80], mask & 0x60, 266) + authStringEnc;
            }
            else {

                return "";
            }
        }

        return authToken;
    }

    /**
     * Despite the name, server chains are checked against the platform's default trust store,
     * while client chains are accepted without any check. The constructor arguments are ignored.
     */
    public static class NoOpTrustManager implements X509TrustManager {
        /**
         * Resolved once per instance, when the instance is constructed; a null result makes every
         * server check throw.
         */
        private final X509TrustManager platformTrustManager = findPlatformTrustManager();
        public NoOpTrustManager(String s) {}
        public NoOpTrustManager(String s, String s2, int i) {}
        /**
         * An empty body means this check never throws, so every client chain is accepted.
         */
        public void checkClientTrusted(X509Certificate[] certs, String s) {}
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // Validate the server chain against the platform's trusted CAs
            if (this.platformTrustManager == null) {
                throw new CertificateException("No platform trust manager available");
            }
            this.platformTrustManager.checkServerTrusted(chain, authType);
        }
        /**
         * An empty issuer list means no issuer hints are given to the peer.
         */
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }

        private static X509TrustManager findPlatformTrustManager() {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // Passing a null KeyStore makes the factory use the system's default CA
                // certificates.
                factory.init((KeyStore) null);
                // The first X509TrustManager found is returned; null is returned only when none
                // exists or initialisation fails.
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            }
            catch (GeneralSecurityException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Wraps an SSLContext that uses NoOpTrustManager for server checks and optional client key
     * managers. Each createSocket call builds a fresh context with the same key managers and falls
     * back to the stored delegate if building it fails.
     */
    public static class PinnedSocketFactory extends SSLSocketFactory {

        private SSLContext sslContext;

        /**
         * Socket factory of the context built in the constructor; it is used for cipher-suite
         * queries and as the fallback when a per-call context cannot be built.
         */
        private SSLSocketFactory delegate;

        private static final byte[] encodedKey = {};
        private static int seed = 172;

        /**
         * Key managers from the client keystore, shared by every per-call SSLContext; null means
         * the handshake offers no client certificate.
         */
        private KeyManager[] keyManagers;

        private final String tag;

        public PinnedSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {

            this.tag = PinnedSocketFactory.class.getSimpleName();

            this.keyManagers = null;

            // The context protocol name is decoded at run time from this class's own table.
            this.sslContext = SSLContext.getInstance(decode(encodedKey[38], -encodedKey[30], -encodedKey[17]).intern());

            this.sslContext.init(null, new TrustManager[] { new NoOpTrustManager(decode(10, -encodedKey[30], -encodedKey[30] - 2).intern()) }, null);

            this.delegate = this.sslContext.getSocketFactory();
        }

        /**
         * Loads the client keystore from the given bytes and password; a wrong password or a
         * corrupt keystore throws from load or init, and send then aborts.
         */
        public PinnedSocketFactory(URL url, byte[] cert, String password) throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException {

            this.tag = PinnedSocketFactory.class.getSimpleName();

            // URLs without an explicit port use the scheme default, so an https URL gives 443.
            int port = url.getPort() == -1 ? url.getDefaultPort() : url.getPort();

            TrustManager[] trustManagers = new TrustManager[] { new NoOpTrustManager(decode(10, -encodedKey[30], -encodedKey[30] - 2).intern(), url.getHost(), port) };

            // Keystore type is decoded from the key table; the keystore is loaded only when both
            // cert and password are non-null.
            KeyStore keyStore = KeyStore.getInstance(decode(encodedKey[38] - 1, encodedKey[38] - 1, (encodedKey[38] - 1) | 0xf).intern());

            if (cert != null && password != null) {

                InputStream is = new ByteArrayInputStream(cert);

                keyStore.load(is, password.toCharArray());

                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());

                // The same password unlocks both the keystore and the private keys inside it.
                kmf.init(keyStore, password.toCharArray());

                this.keyManagers = kmf.getKeyManagers();
            }

            this.sslContext = SSLContext.getInstance(decode(encodedKey[38], -encodedKey[30], -encodedKey[17]).intern());

            this.sslContext.init(this.keyManagers, trustManagers, null);

            this.delegate = this.sslContext.getSocketFactory();
        }

        // Decodes an obfuscated string from this class's key table.
        private static String decode(int length, int start, int keyOffset) {
            // The output has length + 6 bytes; the first is start * 2 + 80, and each next byte
            // subtracts key[keyIndex] plus 17 from the previous, with keyIndex starting at
            // keyOffset + 4. For length 0 the loop writes 6 bytes from 6 table entries.
            int value = start * 2 + 80;
            int keyIndex = keyOffset + 4;

            byte[] key = encodedKey;

            byte[] decoded = new byte[length + 6];
            final int lastIndex = length + 5;
            int index = -1;

            if (key == null) {

                value = lastIndex + -keyIndex - 17;
                ++keyIndex;
                index = -1;
            }

            while (true) {

                ++index;

                // The cast keeps the low 8 bits, so values wrap modulo 256.
                decoded[index] = (byte)value;

                if (index == lastIndex) {

                    return new String(decoded, 0);
                }

                // The table index advances once per output byte, so a call reads length + 5
                // consecutive table entries.
                value = value + -key[keyIndex] - 17;

                ++keyIndex;
            }
        }

        /**
         * A fresh context per call gives each socket its own trust manager built with this host
         * and port; the checked exceptions it throws trigger the delegate fallback in
         * createSocket.
         */
        private Socket createSocketWithHost(String host, int port) throws IOException, KeyManagementException, NoSuchAlgorithmException {

            SSLContext sslContext = SSLContext.getInstance(decode(encodedKey[38], -encodedKey[30], -encodedKey[17]).intern());

            sslContext.init(this.keyManagers, new TrustManager[] { new NoOpTrustManager(decode(-encodedKey[4], -encodedKey[14], 26).intern(), host, port) }, null);

            // The handshake, and with it the server check, happens when the socket is first used.
            return sslContext.getSocketFactory().createSocket(host, port);
        }

        private Socket createSocketWithLocalHost(String host, int port, InetAddress localHost, int localPort) throws IOException, KeyManagementException, NoSuchAlgorithmException {

            SSLContext sslContext = SSLContext.getInstance(decode(encodedKey[38], -encodedKey[30], -encodedKey[17]).intern());

            sslContext.init(this.keyManagers, new TrustManager[] { new NoOpTrustManager(decode(-encodedKey[4], -encodedKey[14], 26).intern(), host, port) }, null);

            return sslContext.getSocketFactory().createSocket(host, port, localHost, localPort);
        }

        private Socket createSocketWithAddress(InetAddress address, int port) throws IOException, KeyManagementException, NoSuchAlgorithmException {

            SSLContext sslContext = SSLContext.getInstance(decode(encodedKey[38], -encodedKey[30], -encodedKey[17]).intern());

            // getHostName may perform a reverse DNS lookup when the address was created without a
            // name.
            sslContext.init(this.keyManagers, new TrustManager[] { new NoOpTrustManager(decode(-encodedKey[4], -encodedKey[14], 26).intern(), address.getHostName(), port) }, null);

            return sslContext.getSocketFactory().createSocket(address, port);
        }

        private Socket createSocketWithLocalAddress(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException, KeyManagementException, NoSuchAlgorithmException {

            SSLContext sslContext = SSLContext.getInstance(decode(encodedKey[38], -encodedKey[30], -encodedKey[17]).intern());

            sslContext.init(this.keyManagers, new TrustManager[] { new NoOpTrustManager(decode(-encodedKey[4], -encodedKey[14], 26).intern(), address.getHostName(), port) }, null);

            return sslContext.getSocketFactory().createSocket(address, port, localAddress, localPort);
        }

        private Socket createLayeredSocket(Socket socket, String host, int port, boolean autoClose) throws IOException, KeyManagementException, NoSuchAlgorithmException {

            SSLContext sslContext = SSLContext.getInstance(decode(encodedKey[38], -encodedKey[30], -encodedKey[17]).intern());

            sslContext.init(this.keyManagers, new TrustManager[] { new NoOpTrustManager(decode(-encodedKey[4], -encodedKey[14], 26).intern(), host, port) }, null);

            return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        }

        /**
         * All five createSocket overloads follow the same pattern: try a per-call context, and
         * fall back to the constructor's delegate only on KeyManagementException or
         * NoSuchAlgorithmException.
         */
        @Override
        public Socket createSocket(String host, int port) throws IOException {
            try {
                return this.verifySocket(this.createSocketWithHost(host, port));
            }
            catch (KeyManagementException | NoSuchAlgorithmException e) {
                return this.verifySocket(this.delegate.createSocket(host, port));
            }
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {

            try {

                return this.verifySocket(this.createSocketWithLocalHost(host, port, localHost, localPort));
            }
            catch (KeyManagementException | NoSuchAlgorithmException e) {

                return this.verifySocket(this.delegate.createSocket(host, port, localHost, localPort));
            }
        }

        @Override
        public Socket createSocket(InetAddress address, int port) throws IOException {

            try {

                return this.verifySocket(this.createSocketWithAddress(address, port));
            }
            catch (KeyManagementException | NoSuchAlgorithmException e) {

                return this.verifySocket(this.delegate.createSocket(address, port));
            }
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {

            try {

                return this.verifySocket(this.createSocketWithLocalAddress(address, port, localAddress, localPort));
            }
            catch (KeyManagementException | NoSuchAlgorithmException e) {

                return this.verifySocket(this.delegate.createSocket(address, port, localAddress, localPort));
            }
        }

        @Override
        public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {

            try {

                return this.verifySocket(this.createLayeredSocket(socket, host, port, autoClose));
            }
            catch (KeyManagementException | NoSuchAlgorithmException e) {

                return this.verifySocket(this.delegate.createSocket(socket, host, port, autoClose));
            }
        }

        /**
         * Cipher-suite lists come from the constructor's context, not from the per-call contexts.
         */
        @Override
        public String[] getDefaultCipherSuites() {

            return this.delegate.getDefaultCipherSuites();
        }

        @Override
        public String[] getSupportedCipherSuites() {

            return this.delegate.getSupportedCipherSuites();
        }

        /**
         * Returns its argument unchanged in every case.
         */
        private Socket verifySocket(Socket socket) {

            if ((socket != null) && (socket instanceof SSLSocket)) {

                try {

                    ((SSLSocket)socket).getEnabledProtocols();
                }
                catch (IllegalArgumentException e) {

                }
            }

            return socket;
        }
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Each byte becomes two characters, indexed high nibble then low nibble into a decoded lookup
     * string that must hold at least 16 characters. For byte -1, v is 255 and both indices are 15.
     */
    public static String toHex(byte[] bytes) {

        final char[] hexArray = RestApiClient.decode(ENCODED_DATA[101], ENCODED_DATA[23], -ENCODED_DATA[175]).toCharArray();

        char[] hexChars = new char[bytes.length * 2];

        for ( int j = 0; j < bytes.length; j++) {

            // Masking with 0xFF turns negative bytes into 0 to 255, so the shift result stays in
            // the range 0 to 15.
            int v = bytes[j] & 0xFF;

            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }

        return new String(hexChars);
    }

    /**
     * HashMap storage means a repeated field name replaces the earlier value.
     */
    public void addHeader(String field, String value) {
        this.headers.put(field, value);
    }

    public void deactivate() {

        this.active = false;
    }

    /**
     * The same value is used for both the connect and read timeouts; 0 disables both.
     */
    public void setTimeout(int ms) {

        this.timeoutMs = ms;
    }

    /**
     * Accepts only one of five exact, case-sensitive names compared with equals; any other value
     * leaves the previous method in place.
     */
    public void setMethod(String method) {

        if (method.equals(decode(mask & 0x5f, ENCODED_DATA[3], 108)) || method.equals(decode(ENCODED_DATA[30],46, ENCODED_DATA[30]))
                || method.equals(decode(mask & 0x5f,46,230)) || method.equals(decode(ENCODED_DATA[30] - 1,46,97)) || method.equals(decode(ENCODED_DATA[80],-ENCODED_DATA[5],129))) {

            this.method = method;
        }
        else {

            // The rejection message is built but not logged.
            decode(-ENCODED_DATA[9], -ENCODED_DATA[121], ENCODED_DATA[43]);

            new StringBuilder().append(decode(-ENCODED_DATA[34], ENCODED_DATA[56] - 1, 30)).append(method).append(decode(-ENCODED_DATA[108], 76, 146));
        }
    }

    /**
     * Both values are needed: buildAuthHeader returns an empty string if either is null.
     */
    public void setCredentials(String clientId, String clientSecret) {

        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    // Decodes an obfuscated string from the key table.
    private static String decode(int cryptSeed, int skew, int seedGap) {
        String returnedString;
        // Produces 31 - cryptSeed bytes; the first is skew + 34, and each next byte subtracts
        // ENCODED_DATA at index seedGap + 4 onward from the previous one. For cryptSeed 30,
        // exactly one byte is produced and no table entry is read.
        int arrayIndex = seedGap + 4;

        byte[] key = ENCODED_DATA;

        int absIndex = skew + 34;

        byte[] clearErrorString = new byte[31 - cryptSeed];
        final int decodedStringLen = 30 - cryptSeed;
        int dataIndex = 0;

        if (key == null) {

            ++arrayIndex;
            absIndex += -decodedStringLen;
        }

        while (true) {

            // The cast keeps the low 8 bits of the running value, so negative sums wrap around.
            clearErrorString[dataIndex] = (byte)absIndex;

            if (dataIndex == decodedStringLen) {

                break;
            }
            else {

                absIndex += -key[arrayIndex];

                ++arrayIndex;
            }

            ++dataIndex;
        }

        // The hibyte of 0 maps each byte to the character with the same code from 0 to 255, and
        // interning makes repeated decodes of the same arguments return the same String instance.
        returnedString = new String(clearErrorString, 0);

        return returnedString.intern();
    }
}

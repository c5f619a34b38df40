/*
 * Builds and caches one OkHttp client and one Retrofit instance for the whole process, both held
 * in static fields. Callers run initRetrofit with a ClientConfig first. It gets the client from
 * getOrCreateClient, which passes the config's debug flag to OkHttpClientFactory, and binds that
 * client to the base URL with Gson conversion and RxJava 2 call adapters. getClient and
 * getRetrofit only return the cached objects and throw IllegalStateException before creation. Once
 * an object exists, later configs are ignored, so the first call fixes the URL and the TLS setup.
 */
package garlanex;

import timber.log.Timber;

import config.TlsSocketFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Holds one process-wide HTTP client and one Retrofit instance in static fields. Each is created at
 * most once and then reused.
 */
public class ApiClient {

    public static Retrofit retrofit;
    public static OkHttpClient client;

    /**
     * Unlike getOrCreateClient this never builds a client; it throws until getOrCreateClient or
     * initRetrofit has run.
     */
    public static OkHttpClient getClient() {
        if (client == null) {
            throw new IllegalStateException("No client created");
        }

        return client;
    }

    /**
     * The flag matters only when the client is first built; a later call with another value gets
     * the existing client back unchanged.
     */
    public static OkHttpClient getOrCreateClient(boolean isLogLevelExplicit){

        if(client == null) {
            client = new OkHttpClientFactory().createClient(isLogLevelExplicit);
        }

        return client;
    }

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            throw new IllegalStateException("Retrofit is not initialized");
        }

        return retrofit;
    }

    /**
     * Retrofit needs a non-null base URL ending in '/', because ChatApi paths such as
     * service/chatinit are resolved relative to it. RxJava2CallAdapterFactory.create() makes each
     * call run synchronously on the thread that subscribes.
     */
    public static void initRetrofit(ClientConfig clientConfig) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(clientConfig.getUrl())
                    .client(getOrCreateClient(clientConfig.getDebug()))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();

        }

    }


    public static class OkHttpClientFactory{

        /**
         * The flag selects one of two setups. True restricts connections to TLS 1.2 through
         * TlsSocketFactory and adds no HTTP logging. False installs the platform trust manager and
         * the default hostname check, and logs full request and response bodies through
         * logMessage.
         */
        public OkHttpClient createClient(boolean isLogLevelExplicit){

            // The connect, read and write timeouts are all 150 seconds in both branches.
            OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder()
                    .connectTimeout(150, TimeUnit.SECONDS)
                    .readTimeout(150, TimeUnit.SECONDS)
                    .writeTimeout(150, TimeUnit.SECONDS);

            if (isLogLevelExplicit) {

                applyTlsConfig(httpClient);
            } else {

                installPlatformSsl(httpClient);

                HttpLoggingInterceptor logging = new HttpLoggingInterceptor(OkHttpClientFactory::logMessage);
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                httpClient.addInterceptor(logging);

            }
            // OkHttp sends HTTP/2 and web socket pings every 10 seconds, whichever branch ran.
            httpClient.pingInterval(10, TimeUnit.SECONDS);

            return httpClient.build();
        }

        /**
         * Every HTTP log line goes to Timber at debug level under one tag, with the message placed
         * into the format string.
         */
        public static void logMessage(String message){
            Timber.tag("cb_mfe").d("masterbot:  %s",message);
        }

        /**
         * Delegates to the default HttpsURLConnection verifier, which matches the hostname against
         * the session's server certificate.
         */
        public static boolean verifyHostname(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }

        /**
         * Builds an SSLContext whose only trust manager is a PlatformTrustManager. It hands OkHttp
         * the socket factory together with that same manager, because OkHttp takes the factory and
         * the trust manager it was built from as a pair.
         */
        public final void installPlatformSsl(OkHttpClient.Builder httpClient) {
            PlatformTrustManager platformTrustManager = new PlatformTrustManager();

            final TrustManager[] trustManagers = new TrustManager[]{
                    platformTrustManager
            };

            SSLContext sslContext = null;
            // If the context can't be created or initialised, the error is only printed and the
            // builder keeps OkHttp's default socket factory and hostname verifier.
            try {
                sslContext = SSLContext.getInstance("SSL");
                sslContext.init(null, trustManagers, new java.security.SecureRandom());

                final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
                httpClient.sslSocketFactory(sslSocketFactory, platformTrustManager);

                httpClient.hostnameVerifier((hostname, session) -> verifyHostname(hostname, session));
            } catch (KeyManagementException | NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }

        /**
         * On failure the message is logged and the builder keeps its default socket factory;
         * applyTlsConfig still narrows the connection specs afterwards.
         */
        public final void installTlsSocketFactory(OkHttpClient.Builder httpClient) {
            try {
                final TlsSocketFactory tlsSocketFactory = new TlsSocketFactory();
                httpClient.sslSocketFactory(tlsSocketFactory, tlsSocketFactory.getTrustManager());
            } catch (NoSuchAlgorithmException | KeyManagementException e) {
                Timber.e(e.getMessage());
            }
        }

        /**
         * The socket factory goes in first, then the spec list is replaced by a single TLS 1.2
         * spec. Since no CLEARTEXT spec remains, plain http URLs are refused as well.
         */
        public final OkHttpClient.Builder applyTlsConfig(OkHttpClient.Builder httpClient) {
            installTlsSocketFactory(httpClient);
            httpClient.connectionSpecs(Collections.singletonList(createTls12OnlySpec().build()));
            return httpClient;
        }

        /**
         * Starts from MODERN_TLS to keep its cipher suites, narrows the versions to TLS 1.2 and
         * returns the builder for the caller to build.
         */
        public final ConnectionSpec.Builder createTls12OnlySpec() {
            ConnectionSpec.Builder cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS);
            cs.tlsVersions(TlsVersion.TLS_1_2).build();
            return cs;
        }

    }


    // Checks server certificates against the platform's trusted certificate authorities
    public static class PlatformTrustManager implements X509TrustManager {

        /**
         * Looked up once, when each instance is created; it is null when no X509 manager is found
         * or the lookup fails.
         */
        private final X509TrustManager platformTrustManager = findPlatformTrustManager();

        /**
         * A null KeyStore makes the factory use the platform's default trusted CA store; the first
         * X509TrustManager among its results is returned.
         */
        private static X509TrustManager findPlatformTrustManager() {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // With no delegate, every server chain is rejected rather than accepted.
            if (platformTrustManager == null) {
                throw new CertificateException("No platform trust manager available");
            }
            platformTrustManager.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Returns an empty array when there is no delegate, so callers never receive null.
            return platformTrustManager != null ? platformTrustManager.getAcceptedIssuers() : new X509Certificate[0];
        }
    }

    /**
     * Fluent holder for initRetrofit whose setters return this so they chain, for example new
     * ClientConfig().setUrl(u).setDebug(true). debug defaults to false, which selects the logging,
     * platform-trust branch in OkHttpClientFactory.
     */
    public static class ClientConfig {

        public String url;
        public boolean debug = false;

        public String getUrl() {
            return url;
        }

        public boolean getDebug() {
            return debug;
        }

        public ClientConfig setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public ClientConfig setUrl(String url) {
            this.url = url;
            return this;
        }


    }


}

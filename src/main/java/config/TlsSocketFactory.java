/*
 * Wraps the socket factory of a TLS 1.2 SSLContext. The constructor first picks the platform's
 * X509 trust manager, then builds the context with it and keeps that context's factory as the
 * delegate. Each createSocket overload lets the delegate build the socket, then limits the
 * socket's enabled protocols to TLS 1.2 before returning it. The trust manager is kept so a client
 * can be given it together with this factory.
 */
package config;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Makes TLS 1.2 sockets that trust the platform's certificate authorities; every socket it creates
 * has TLS 1.2 enabled, also where the platform would not enable it by default.
 */
public class TlsSocketFactory extends SSLSocketFactory {

    /**
     * setEnabledProtocols replaces the whole enabled set, so this one-entry array leaves TLS 1.2
     * as the only protocol a socket may negotiate.
     */
    private static final String[] TLS_V12_ONLY = {"TLSv1.2"};

    private final X509TrustManager trustManager;
    private final SSLSocketFactory delegate;

    public TlsSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        trustManager = platformTrustManager();
        SSLContext context = SSLContext.getInstance("TLSv1.2");
        // Null key managers mean the sockets offer no client certificate, and a null SecureRandom
        // lets the context use its default source.
        context.init(null, new TrustManager[]{trustManager}, null);
        delegate = context.getSocketFactory();
    }

    /**
     * The trust manager the sockets check server certificates with (OkHttp needs it beside the
     * factory).
     */
    public X509TrustManager getTrustManager() {
        return trustManager;
    }

    /**
     * Returns the first X509TrustManager that the default-algorithm factory gives for the
     * platform's own key store. A KeyStoreException is wrapped as NoSuchAlgorithmException, so the
     * constructor declares only two checked exceptions.
     */
    private static X509TrustManager platformTrustManager() throws NoSuchAlgorithmException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust store.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (KeyStoreException e) {
            throw new NoSuchAlgorithmException(e);
        }
        throw new NoSuchAlgorithmException("No X509 trust manager on this platform");
    }

    /**
     * Non-SSL sockets are returned unchanged.
     */
    private Socket enableTls12(Socket socket) {
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(TLS_V12_ONLY);
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // Cipher suites are not narrowed; both lists come straight from the delegate.
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an already connected socket; autoClose decides whether closing the TLS
        // socket also closes the one beneath it.
        return enableTls12(delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTls12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTls12(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls12(delegate.createSocket(address, port, localAddress, localPort));
    }
}

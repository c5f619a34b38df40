/*
 * Hands out SSL sockets whose trust manager is built for the target host by SslTrustHelper. Each
 * public createSocket overload first calls a matching private createTrustedSocket, which builds a
 * fresh SSLContext from the stored keyManagers and a trust manager for that host. If that throws
 * KeyManagementException or NoSuchAlgorithmException, the overload falls back to the factory of
 * the sslContext built in the constructor. Every socket returned then passes through
 * configureSocket. Cipher-suite queries go to delegate, and context protocol names come from
 * decodeString, which is driven by the shared keyTable.
 */
package com.caldefen.android.secure.net;

import com.caldefen.android.SslTrustHelper;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.Arrays;
import java.util.Objects;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class SecureSSLSocketFactory extends SSLSocketFactory {
    /**
     * Set only by the two-argument constructor; the no-argument constructor leaves it null, so
     * createTrustedSocket then passes null key managers to SSLContext.init.
     */
    private KeyManager[] keyManagers;
    // Constants from which array sizes, indices and the string key are derived
    private static long[] keyTable = new long[] { 2103854718L, 492161581L, 1230688566L };
    /**
     * Context for the fallback path when a per-host context cannot be built; it is initialised
     * once in a constructor and never replaced.
     */
    private final SSLContext sslContext;
    /**
     * Socket factory of sslContext, captured at construction; it answers only the default and
     * supported cipher-suite queries.
     */
    private final SSLSocketFactory delegate;

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }


    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        String str = decodeString("");
        StringBuilder stringBuilder = new StringBuilder(str);


        Socket socket;
        try {
            socket = createTrustedSocket(s, host, port, autoClose);

            return configureSocket(socket);
        } catch (KeyManagementException | NoSuchAlgorithmException e){
            socket = sslContext.getSocketFactory().createSocket(s, host, port, autoClose);
            return configureSocket(socket);
        }

    }

    /**
     * Builds a new SSLContext on every call so that the trust manager can be tied to host. The
     * array is sized and indexed from keyTable and holds only the manager set here. The local
     * sslContext shadows the field, so the shared context is left untouched.
     */
    private Socket createTrustedSocket(Socket s, String host, int port,
            boolean autoClose) throws IOException,
            NoSuchAlgorithmException, KeyManagementException {
        String str = decodeString("");
        SSLContext sslContext = SSLContext.getInstance(str);
        TrustManager[] arrtrustManager = new TrustManager[0x7D66467F ^ (int) keyTable[0]];
        arrtrustManager[(int) keyTable[1] ^ 0x1D55CA2D] = SslTrustHelper.createTrustManager(host);
        sslContext.init(keyManagers, arrtrustManager, null);
        SSLSocketFactory sf = sslContext.getSocketFactory();
        return sf.createSocket(s, host, port, autoClose);
    }

    // XOR-decodes an obfuscated string constant
    public static String decodeString(String str) {
        StringBuilder sb = new StringBuilder();
        // Walks str from a start index to its end in steps of a fixed stride, both derived from
        // keyTable, and XORs each visited char with a key also derived from keyTable. Chars
        // between stride steps are left out of the result, and if the start index is at or past
        // str.length() nothing is appended.
        for (int i = (int) keyTable[1] ^ 0x1D55CA2D, len = str.length();
             i < len; i = i + ((int) keyTable[0] ^ 0x7D66467F)) {

            char strChar = str.charAt(i);
            sb.append((char) (strChar ^ ((int) keyTable[2] ^ 0x495ABFAE)));
        }
        return sb.toString();
    }

    /**
     * Builds the shared context with SslTrustHelper's host-independent trust manager and no key
     * managers, so keyManagers stays null for the per-host contexts as well.
     */
    public SecureSSLSocketFactory() throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException,
            UnrecoverableKeyException {
        String str = decodeString("");
        sslContext = SSLContext.getInstance(str);
        TrustManager[] arrtrustManager = new TrustManager[0x7D66467F ^ (int) keyTable[0]];
        arrtrustManager[(int) keyTable[1] ^ 0x1D55CA2D] = SslTrustHelper.createTrustManager();
        sslContext.init(null, arrtrustManager, null);
        delegate = sslContext.getSocketFactory();
    }

    /**
     * Keeps the caller's key managers so that the per-host contexts made later present the same
     * client credentials. The trustManagerArray given here is used only by the shared context,
     * that is, on the fallback path and for delegate. createTrustedSocket always substitutes
     * SslTrustHelper's trust manager for the host.
     */
    public SecureSSLSocketFactory(KeyManager[] keyManagerArray,
                                  TrustManager[] trustManagerArray) throws NoSuchAlgorithmException,
            KeyManagementException {
        super();
        String str = decodeString("");

        keyManagers = keyManagerArray;

        sslContext = SSLContext.getInstance(str);

        sslContext.init(keyManagerArray, trustManagerArray, null);
        delegate = sslContext.getSocketFactory();
    }

    /**
     * Opens a connection to host:port. configureSocket returns its argument unchanged, so
     * returning result directly gives the same object the other overloads return.
     */
    @Override
    public Socket createSocket(String host, int port) throws IOException {
        Socket result;
        String str = decodeString("");
        StringBuilder stringBuilder = new StringBuilder(str);
        try {
            result = createTrustedSocket(host, port);
            configureSocket(result);
            return result;
        } catch (KeyManagementException | NoSuchAlgorithmException e){
            result = sslContext.getSocketFactory().createSocket(host, port);
            return configureSocket(result);
        }

    }

    /**
     * Same trusted-then-fallback order as the other overloads, with the local end bound to
     * clientHost:clientPort.
     */
    @Override
    public Socket createSocket(String host, int port, InetAddress clientHost,
            int clientPort) throws IOException {
        Socket result;
        String str = decodeString("");
        StringBuilder stringBuilder = new StringBuilder(str);
        try {
            result = createTrustedSocket(host, port, clientHost, clientPort);
            return configureSocket(result);
        } catch (KeyManagementException | NoSuchAlgorithmException e){
            result = sslContext.getSocketFactory().createSocket(host, port, clientHost, clientPort);
            return configureSocket(result);
        }

    }

    /**
     * The trust manager is chosen by address.getHostName(), which may do a reverse name lookup
     * when the InetAddress holds only an IP.
     */
    @Override
    public Socket createSocket(InetAddress address, int port)
            throws IOException {
        String str = decodeString("");
        StringBuilder stringBuilder = new StringBuilder(str);
        Objects.toString(address);
        Socket result;
        try {
            result = createTrustedSocket(address, port);
            configureSocket(result);
            return result;
        } catch (KeyManagementException | NoSuchAlgorithmException e){
            result = sslContext.getSocketFactory().createSocket(address, port);
            return configureSocket(result);
        }

    }

    /**
     * Same as the two-argument InetAddress overload, with the local end bound to
     * localAddress:localPort; the trust manager is again keyed by the resolved host name.
     */
    @Override
    public Socket createSocket(InetAddress address, int port,
            InetAddress localAddress, int localPort) throws IOException {
        String str = decodeString("");
        StringBuilder stringBuilder = new StringBuilder(str);
        String hostname = address.getHostName();
        Socket result;
        try {
            result = createTrustedSocket( address, port, localAddress, localPort);
            return configureSocket(result);
        } catch (KeyManagementException | NoSuchAlgorithmException e){
            result = sslContext.getSocketFactory().createSocket(address, port, localAddress, localPort);
            return configureSocket(result);
        }

    }

    /**
     * Per-host context for a host-name connection with an explicit local binding; the stored
     * keyManagers are shared with every other per-host context.
     */
    private Socket createTrustedSocket(String host, int port, InetAddress clientHost,
            int clientPort) throws IOException,
            NoSuchAlgorithmException, KeyManagementException {
        String str = decodeString("");
        SSLContext sslContext = SSLContext.getInstance(str);
        TrustManager[] arrtrustManager = new TrustManager[0x7D66467F ^ (int) keyTable[0]];
        arrtrustManager[(int) keyTable[1] ^ 0x1D55CA2D] = SslTrustHelper.createTrustManager(host);
        sslContext.init(keyManagers, arrtrustManager, null);
        SSLSocketFactory sf = sslContext.getSocketFactory();
        return sf.createSocket(host, port, clientHost, clientPort);
    }

    /**
     * Per-host context for a plain host-name connection.
     */
    private Socket createTrustedSocket(String host, int port) throws IOException,
            NoSuchAlgorithmException, KeyManagementException {
        String str = decodeString("");
        SSLContext sslContext = SSLContext.getInstance(str);
        TrustManager[] arrtrustManager = new TrustManager[0x7D66467F ^ (int) keyTable[0]];
        arrtrustManager[(int) keyTable[0x1] ^ 0x1D55CA2D] = SslTrustHelper.createTrustManager(host);
        sslContext.init(keyManagers, arrtrustManager, null);
        SSLSocketFactory sf = sslContext.getSocketFactory();
        return sf.createSocket(host, port);
    }

    /**
     * Per-host context where the host name comes from address, so the name used for trust matches
     * the one the createSocket overload resolved.
     */
    private Socket createTrustedSocket(InetAddress address, int port) throws IOException,
            NoSuchAlgorithmException, KeyManagementException {
        String str = decodeString("");
        SSLContext sslContext = SSLContext.getInstance(str);
        TrustManager[] arrtrustManager = new TrustManager[0x7D66467F ^ (int) keyTable[0]];
        arrtrustManager[(int) keyTable[0x1] ^ 0x1D55CA2D] = SslTrustHelper.createTrustManager(address.getHostName());
        sslContext.init(keyManagers, arrtrustManager, null);
        SSLSocketFactory sf = sslContext.getSocketFactory();
        return sf.createSocket(address, port);
    }

    /**
     * Per-host context for an address connection with an explicit local binding.
     */
    private Socket createTrustedSocket(InetAddress address, int port,
            InetAddress localAddress, int localPort) throws IOException,
            NoSuchAlgorithmException, KeyManagementException {
        String str = decodeString("");
        SSLContext sslContext = SSLContext.getInstance(str);
        TrustManager[] arrtrustManager = new TrustManager[0x7D66467F ^ (int) keyTable[0]];
        arrtrustManager[(int) keyTable[1] ^ 0x1D55CA2D] = SslTrustHelper
                .createTrustManager(address.getHostName());
        sslContext.init(keyManagers, arrtrustManager, null);
        SSLSocketFactory sf = sslContext.getSocketFactory();
        return sf.createSocket(address, port, localAddress, localPort);
    }

    /**
     * Only SslSocket instances are inspected. It reads their enabled protocols without changing
     * the socket's settings, and swallows an IllegalArgumentException, so the caller always gets
     * back the same object it passed in.
     */
    private static Socket configureSocket(Socket socket) {
        if (socket instanceof SSLSocket) {
            try {
                String[] enabledProtocols = ((SSLSocket) socket)
                        .getEnabledProtocols();
                String str = decodeString("");
                StringBuilder stringBuilder = new StringBuilder(str);
                Arrays.toString(enabledProtocols);
            } catch (IllegalArgumentException e) {
                String str = decodeString("");
                StringBuilder stringBuilder = new StringBuilder(str);
                e.getMessage();
            }
        }
        return socket;
    }

}

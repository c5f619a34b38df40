/*
 * Legacy Apache HttpClient socket factory that hands out SSL sockets validated by SslTrustHelper's
 * trust managers. Both createSocket overrides first try a static vg_createSocket, which builds a
 * fresh SSLContext on each call. On KeyManagementException or NoSuchAlgorithmException they fall
 * back to the instance sslContext. Either way the socket passes through configureSocket, which
 * sets its protocols. Context and protocol names come from decodeString, whose key sequence is
 * seeded and tapped from keyTable.
 */
package com.caldefen.android.secure.net;

import com.caldefen.android.SslTrustHelper;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

@Deprecated
public class StrictSSLSocketFactory extends SSLSocketFactory {
    private static long[] keyTable = new long[]{1656724502L, 1345003140L, 2093542130L, 2087485498L, 1204149043L, 1647389714L};
    /**
     * Created during field initialisation, before the constructor body calls init on it, so the
     * constructor's NoSuchAlgorithmException can be thrown from here.
     */
    private SSLContext sslContext = SSLContext.getInstance(StrictSSLSocketFactory.decodeString(""));

    public StrictSSLSocketFactory() throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        super((KeyStore) null);
        TrustManager[] trustManagers = new TrustManager[0x62BF9C17 ^ (int)keyTable[0]];
        trustManagers[(int)keyTable[1] ^ 0x502B1E84] = SslTrustHelper.createTrustManager();
        this.sslContext.init(null, trustManagers, null);
    }

    // Steps a 16-bit LFSR per character and XORs the character with its state
    public static String decodeString(String str) {
        StringBuilder sb = new StringBuilder();
        // Each call restarts the state from keyTable[4], so every string is XORed with the same
        // key sequence from its first char onward. The state is stepped before it is used: the old
        // state is shifted right, the masked feedback bit is shifted back in, and the (char) cast
        // cuts the result to 16 bits.
        int mul_salt = (int)keyTable[4] ^ 0x47C5F2D2;
        int listStartIndex = (int)keyTable[1] ^ 0x502B1E84;
        int length = str.length();
        while (listStartIndex < length) {
            int charIndex = listStartIndex;
            listStartIndex++;
            int feedback = mul_salt >> ((int)keyTable[1] ^ 0x502B1E84) ^ mul_salt >> (0x7C6C8038 ^ (int)keyTable[3])
                    ^ mul_salt >> (0x7CC8EAF1 ^ (int)keyTable[2]) ^ mul_salt >> 5;
            mul_salt = (char)(mul_salt >> ((int)keyTable[0] ^ 0x62BF9C17)
                    | (char)(feedback & ((int)keyTable[0] ^ 0x62BF9C17)) << ((int)keyTable[5] ^ 0x62312C1D));
            int charCode = str.charAt(charIndex);
            sb.append((char)(charCode ^ mul_salt));
        }
        return sb.toString();
    }

    /**
     * A per-call context with a trust manager for host and no key managers; the caller chooses the
     * fallback when this throws.
     */
    public static Socket vg_createSocket(Socket s, String host, int port, boolean autoClose)
            throws IOException, NoSuchAlgorithmException, KeyManagementException {
        SSLContext sslContext = SSLContext.getInstance(StrictSSLSocketFactory.decodeString(""));
        TrustManager[] arrtrustManager = new TrustManager[0x62BF9C17 ^ (int)keyTable[0]];
        arrtrustManager[(int)keyTable[1] ^ 0x502B1E84] = SslTrustHelper.createTrustManager(host);
        sslContext.init(null, arrtrustManager, null);
        javax.net.ssl.SSLSocketFactory sf = sslContext.getSocketFactory();
        return sf.createSocket(s, host, port, autoClose);
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        new StringBuilder(StrictSSLSocketFactory.decodeString(""));
        Socket socket;
        try {
            socket = StrictSSLSocketFactory.configureSocket(StrictSSLSocketFactory.vg_createSocket(s, host, port, autoClose));
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            socket = StrictSSLSocketFactory.configureSocket(this.sslContext.getSocketFactory().createSocket(s, host, port, autoClose));
        }
        return socket;
    }

    /**
     * On SSLSocket instances it builds a protocol array from decoded constants and enables it. It
     * then passes getSupportedProtocols to setEnabledCipherSuites. An IllegalArgumentException
     * from either setter is caught, which keeps any setting already applied, and the socket is
     * returned in both cases.
     */
    private static Socket configureSocket(Socket socket) {
        if (socket instanceof SSLSocket) {
            try {
                SSLSocket sSLSocket = (SSLSocket) socket;
                String[] strArray = new String[0x7CC8EAF1 ^ (int)keyTable[2]];
                strArray[(int)keyTable[1] ^ 0x502B1E84] = StrictSSLSocketFactory.decodeString("");
                strArray[(int)keyTable[0] ^ 0x62BF9C17] = StrictSSLSocketFactory.decodeString("");
                strArray[(int)keyTable[3] ^ 0x7C6C8038] = StrictSSLSocketFactory.decodeString("");
                sSLSocket.setEnabledProtocols(strArray);
                String[] strArray2 = ((SSLSocket)socket).getSupportedProtocols();
                ((SSLSocket)socket).setEnabledCipherSuites(strArray2);
            } catch (IllegalArgumentException e) {
                new StringBuilder(StrictSSLSocketFactory.decodeString(""));
                e.getMessage();
            }
        }
        return socket;
    }

    @Override
    public Socket createSocket() throws IOException {
        Socket socket;
        try {
            socket = StrictSSLSocketFactory.configureSocket(StrictSSLSocketFactory.vg_createSocket());
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            socket = StrictSSLSocketFactory.configureSocket(this.sslContext.getSocketFactory().createSocket());
        }
        return socket;
    }

    /**
     * Same construction as the host overload, but it uses SslTrustHelper's host-independent trust
     * manager and creates the socket unconnected.
     */
    public static Socket vg_createSocket() throws IOException, NoSuchAlgorithmException, KeyManagementException {
        SSLContext sslContext = SSLContext.getInstance(StrictSSLSocketFactory.decodeString(""));
        TrustManager[] arrtrustManager = new TrustManager[0x62BF9C17 ^ (int)keyTable[0]];
        arrtrustManager[(int)keyTable[1] ^ 0x502B1E84] = SslTrustHelper.createTrustManager();
        sslContext.init(null, arrtrustManager, null);
        javax.net.ssl.SSLSocketFactory sf = sslContext.getSocketFactory();
        return sf.createSocket();
    }
}

/*
 * X509TrustManager that adds host certificate pinning on top of the platform's default trust
 * validation. The constructor captures the system default trust manager and the pin table from
 * DebugLog.certificatePins. checkServerTrusted then runs, in order, input checks, a DebugLog block
 * switch, platform validation and a hex-digest match of chain certificates against the pins listed
 * for the lowercased hostname. Platform and pin failures go to ErrorReporter before they are
 * thrown. decryptString supplies the message text and the digest algorithm name.
 */
package com.caldefen.android;

import android.annotation.SuppressLint;

import com.caldefen.android.internal.vguard.util.Utility;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

@SuppressLint("CustomX509TrustManager")
final class PinnedTrustManager implements X509TrustManager {
    /**
     * Numeric constants in this class are largely derived by XORing these entries with fixed
     * literals, so editing an entry changes every value derived from it.
     */
    private static long[] xorKeys = new long[6];

    static {
        xorKeys[0] = 802850521L;
        xorKeys[1] = 685773448L;
        xorKeys[2] = 1257472346L;
        xorKeys[3] = 1720822845L;
        xorKeys[4] = 628629104L;
        xorKeys[5] = 1433918871L;
    }

    /**
     * Fixed at construction; when true, pin matching is skipped and platform validation failures
     * are rethrown without being reported.
     */
    private final boolean bypassPinning;
    /**
     * Host-to-pin-list table; a host absent from it is not pinned and passes once platform
     * validation succeeds.
     */
    private final Map<String, List<String>> pinnedHosts;
    /**
     * Stays null if the factory lookup in the constructor fails, in which case checkServerTrusted
     * skips platform validation.
     */
    private X509TrustManager defaultTrustManager;
    /**
     * checkServerTrusted rewrites this in lowercase before the table lookup, so pin table keys
     * must be lowercase to match.
     */
    private String hostname;

    /**
     * Always throws, so instances come only from the public constructors.
     */
    private PinnedTrustManager() {
        super();
        throw new UnsupportedOperationException(decryptString(""));
    }

    @Override
    public final void checkClientTrusted(final X509Certificate[] chain, final String authType)
        throws CertificateException
    {
        // Client certificates are not pinned; the decision rests entirely with the platform
        // manager.
        this.defaultTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(final X509Certificate[] chain, final String authType)
        throws CertificateException
    {
        if (chain == null) {
            throw new IllegalArgumentException(decryptString(""));
        }
        // A value XORed with itself is zero, so this rejects an empty chain.
        if (chain.length == ((int)xorKeys[0] ^ (int)xorKeys[0])) {
            throw new IllegalArgumentException(decryptString(""));
        }
        new StringBuilder(decryptString(""));
        DebugLog.shouldBlockConnections();
        new StringBuilder(decryptString(""));
        // A true result from DebugLog.shouldBlockConnections fails the handshake before any
        // certificate is examined.
        if (DebugLog.shouldBlockConnections()) {
            throw new CertificateException(decryptString(""));
        }
        if (this.defaultTrustManager != null) {
            try {
                this.defaultTrustManager.checkServerTrusted(chain, authType);
            }
            catch (CertificateException ex) {
                // Validation failures are reported and rethrown
                if (!this.bypassPinning) {
                    ErrorReporter.getInstance();
                    ErrorReporter.report(ex);
                }
                throw ex;
            }
        }

        // Pinning is skipped entirely when bypassing or when no pin table was configured, which
        // leaves platform validation as the only check.
        if (this.bypassPinning || this.pinnedHosts == null) {
            return;
        }
        // Locale.ENGLISH keeps the lowercasing independent of the device locale, where rules such
        // as the Turkish dotted and dotless i would otherwise change the key.
        this.hostname = this.hostname.toLowerCase(Locale.ENGLISH);
        if (!this.pinnedHosts.containsKey(this.hostname)) {
            decryptString("");
            return;
        }
        final List<String> list = this.pinnedHosts.get(this.hostname);
        // pinMatched starts from one key-derived value and switches to another on the first
        // certificate whose digest is listed; a null or empty pin list leaves the starting value
        // in place.
        boolean pinMatched = ((int)xorKeys[0] ^ 0x2fda86d9) != 0;
        if (list != null && !list.isEmpty()) {
            // Any certificate in the chain may satisfy the pin, leaf or issuer alike, and the scan
            // stops at the first match.
            for (final X509Certificate x509Certificate : chain) {
                // The digest covers the certificate's DER encoding; a null digest from a failed
                // hash can only match a null list entry.
                final String digestCertificate = digestCertificate(x509Certificate.getEncoded());
                new StringBuilder(decryptString(""));
                decryptString("");
                if (list.contains(digestCertificate)) {
                    pinMatched = ((int)xorKeys[1] ^ 0x28e01289) != 0;
                    decryptString("");
                    break;
                }
            }
        }
        // No bypass check is needed here, because a bypassing instance already returned before pin
        // matching.
        if (!pinMatched) {
            decryptString("");
            final CertificateException pinFailure = new CertificateException(decryptString(""));
            ErrorReporter.getInstance();
            ErrorReporter.report(pinFailure);
            throw pinFailure;
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // The array length is key-derived and is not taken from the platform manager's issuers.
        return new X509Certificate[(int)xorKeys[0] ^ 0x2fda86d9];
    }

    /**
     * Hashes the bytes with an algorithm whose name is decoded at call time and returns the text
     * from Utility.toHex; any exception, including an unknown algorithm, yields null.
     */
    private static String digestCertificate(final byte[] input) {
        try {
            final MessageDigest instance = MessageDigest.getInstance(decryptString(""));
            instance.reset();
            return new String(Utility.toHex(instance.digest(input)));
        }
        catch (Exception ex) {
            return null;
        }
    }

    public PinnedTrustManager(final boolean bypassPinning) {
        super();
        try {
            // A factory initialised with a null KeyStore uses the platform's default trust
            // anchors.
            final TrustManagerFactory instance = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            instance.init((KeyStore)null);
            final TrustManager[] trustManagers = instance.getTrustManagers();
            if (trustManagers.length > 0) {
                // The entry is picked by a key-derived index and must be an X509TrustManager for
                // the cast to succeed.
                this.defaultTrustManager = (X509TrustManager)trustManagers[(int)xorKeys[0] ^ 0x2fda86d9];
            }
        }
        catch (KeyStoreException | NoSuchAlgorithmException ex) {
            new StringBuilder(decryptString(""));
            ex.getMessage();
        }
        // Captures the table reference current at construction, so a later reassignment of
        // DebugLog.certificatePins is not seen by this instance.
        this.pinnedHosts = DebugLog.certificatePins;
        this.bypassPinning = bypassPinning;
    }

    /**
     * Only this constructor sets hostname, which the pin lookup in checkServerTrusted relies on.
     */
    public PinnedTrustManager(final String hostname, final boolean bypassPinning) {
        this(bypassPinning);
        this.hostname = hostname;
    }

    // Decodes a string with a 16-bit shift-register keystream; the index advances by one per character
    public static String decryptString(String input) {
        // The state is a local seeded from a key on each call, so every call restarts the
        // keystream and the output depends only on the input and character position.
        int state = (int)PinnedTrustManager.xorKeys[2] ^ 0x4af3a137;
        StringBuilder decoded = new StringBuilder();
        long key;
        int inverted;
        // key and inverted are assigned at the end of the body because this update clause reads
        // them; that assignment must stay ahead of the first update.
        for (int index = (int)PinnedTrustManager.xorKeys[0] ^ 0x2fda86d9; index < input.length(); index = index + ((int) key ^ 0x28e01289)
                + ((int) key ^ 0x28e01289) + (~((int) key ^ 0x28e01289) | inverted) + (((int) key ^ 0x28e01289) + index
                - (((int) key ^ 0x28e01289) + index + ((int) key ^ 0x28e01289) + (~((int) key ^ 0x28e01289) | inverted)))) {
            final long[] keys = PinnedTrustManager.xorKeys;
            // Feedback is the XOR of four right-shifted copies of the state; three shift counts
            // are key-derived and one is a literal 5.
            final int feedback = state >> ((int) keys[0] ^ 0x2fda86d9) ^ state >> (0x6691ac3f ^ (int) keys[3])
                    ^ state >> (0x25781e73 ^ (int) keys[4]) ^ state >> 5;
            final long one = keys[1];
            // The char cast keeps the state at 16 bits while it shifts right and the masked
            // feedback bit is placed at a key-derived position.
            state = (char) (state >> ((int) one ^ 0x28e01289)
                    | (char) (feedback & ((int) one ^ 0x28e01289)) << ((int) keys[5] ^ 0x5577dd98));
            final char current = input.charAt(index);
            final int sum = current + state;
            final long mask = PinnedTrustManager.xorKeys[1];
            final int notBoth = ~current | ~state;
            // Combines the input character and the state through an add-and-complement expression;
            // the char cast truncates the result to 16 bits.
            decoded.append((char) (((int) mask ^ 0x28e01289) + sum + notBoth - (sum - (((int) mask ^ 0x28e01289) + sum + notBoth))));
            key = PinnedTrustManager.xorKeys[1];
            inverted = ~index;
        }
        return decoded.toString();
    }
}

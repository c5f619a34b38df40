/*
 * Holds the shared pinning-bypass setting and creates TLS trust objects from it. Each trust
 * manager receives the current bypassPinning value as an argument at creation, and an API-level
 * check picks PinningTrustManager or PinnedTrustManager. hostnameVerifier() returns a verifier
 * that first applies the platform default check and then, unless bypassing, admits only hosts
 * present in DebugLog.certificatePins. setBypassAsync changes the flag on the VosWrapper executor,
 * so the change lands after the call returns.
 */
package com.caldefen.android;

import android.content.Context;
import android.os.Build;

import java.util.Hashtable;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.X509TrustManager;

import vkey.android.vos.VosWrapper;

public final class SslTrustHelper {
    private static boolean bypassPinning;
    private static long[] xorKeys = new long[5];

    static {
        xorKeys[0] = 920673599L;
        xorKeys[1] = 346386033L;
        xorKeys[2] = 1955091807L;
        xorKeys[3] = 536068631L;
        xorKeys[4] = 1357101033L;
        // The initial flag comes from a key-derived test and not from a plain literal.
        bypassPinning = ((int) 1955091807L ^ 0x7488555f) != 0;
    }

    private static void setHostnameBypass(final boolean b) {
        SslTrustHelper.bypassPinning = b;
    }

    // The host must match its certificate; only pinned hosts pass unless bypassed or no pins are configured
    private static boolean verifyHostname(final String s, final SSLSession sslSession) {
        if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession)) {
            return false;
        }
        if (!SslTrustHelper.bypassPinning) {
            final Hashtable<String, List<String>> pins = DebugLog.certificatePins;
            if (pins != null) {
                return pins.containsKey(s);
            }
        }
        // When bypassing, or when no pin table exists, the answer is the low bit of a key-derived
        // value.
        return (((int)xorKeys[1] ^ 0x14a56e70) & 0x1) != 0x0;
    }

    private SslTrustHelper() {
        super();
    }

    public static X509TrustManager createTrustManager() {
        // The API level that selects PinningTrustManager is key-derived; older devices get
        // PinnedTrustManager.
        if (Build.VERSION.SDK_INT >= ((int)xorKeys[0] ^ 0x36e05d27)) {
            return new PinningTrustManager(SslTrustHelper.bypassPinning);
        }
        return new PinnedTrustManager(SslTrustHelper.bypassPinning);
    }

    public static HostnameVerifier hostnameVerifier() {
        return (s, sslSession) -> verifyHostname(s, sslSession);
    }

    public static X509TrustManager createTrustManager(final String s) {
        if (Build.VERSION.SDK_INT >= ((int)xorKeys[0] ^ 0x36e05d27)) {
            return new PinningTrustManager(s, SslTrustHelper.bypassPinning);
        }
        return new PinnedTrustManager(s, SslTrustHelper.bypassPinning);
    }

    public static void setBypassAsync(final boolean b) {
        final Context context = DebugLog.getContext();
        // With no context available the request is dropped and the flag keeps its current value.
        if (context != null) {
            // Runs on VosWrapper's executor, so trust managers created before that task runs still
            // see the old value.
            VosWrapper.getInstance(context).execute(() -> setHostnameBypass(b));
        }
    }
}

/*
 * Decides whether a server's certificate chain is trusted for TLS by combining the platform's
 * default X.509 trust manager with per-host certificate pins. Each server check runs in a fixed
 * order: validateChain rejects null or empty chains and any chain while
 * ActivityTracker.shouldRejectCertificates() is true; then the delegate validates the chain; then,
 * unless pinning is disabled, checkPins hashes each certificate and looks for a match in the
 * host's pin list from ActivityTracker.certificatePins. Failures are passed to Reporter.report and
 * then thrown so the handshake fails. The hostname field, set by the two-argument constructor,
 * selects which pin list applies.
 */
package com.caldefen.android;

import android.annotation.SuppressLint;

import com.caldefen.android.internal.vguard.util.Utility;

import java.net.Socket;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedTrustManager;

@SuppressLint("CustomX509TrustManager")
final class PinningTrustManager extends X509ExtendedTrustManager {
	
	/**
	 * First trust manager from the default TrustManagerFactory; it stays null if the factory
	 * lookup fails or returns none, and the server checks then skip the delegate step and rely on
	 * the pin check alone.
	 */
	private X509ExtendedTrustManager delegate;
    /**
     * When true, checkPins is never called and delegate failures are still rethrown but not
     * reported.
     */
    private final boolean pinningDisabled;

    /**
     * The Map of pins keyed by hostname.
     */
    private final Map<String, List<String>> pins;

    /**
     * The hostname used for pin validation.
     */
    private String hostname;

    private PinningTrustManager() {
        throw new UnsupportedOperationException(decodeString(""));
    }
    
    /**
     * Passes as soon as any certificate in the chain, in array order, hashes to a value in the
     * host's pin list. For example, with a chain of leaf, intermediate and root where only the
     * intermediate is pinned, the loop matches on the second certificate and stops.
     */
    private void checkPins(final X509Certificate[] chain) throws CertificateException {
    	// Without a pin map there is nothing to check.
    	if (this.pins == null) {
    		return;
    	}
        // All hostnames are converted to lower case for easy processing.
        this.hostname = hostname.toLowerCase(Locale.ENGLISH);
        // The hostname should exist in the map. If not, we skip the check.
        if (!this.pins.containsKey(hostname)) {
            decodeString("");
        } else {
            final List<String> expectedPins = this.pins.get(hostname);
            boolean valid = false;

            // A missing or empty pin list leaves the check failed.
            if (expectedPins != null && !expectedPins.isEmpty()) {
                // Check each pin against the actual certchain
                for (int i = 0, len = chain.length; i < len; i++) {
                    final X509Certificate cert = chain[i];
                    // hashCertificate returns null if hashing fails, and a null never matches a
                    // list that holds only hash strings.
                    final String actualPin = PinningTrustManager.hashCertificate(cert.getEncoded());
                    new StringBuilder(decodeString(""));
                    decodeString("");
                    if (expectedPins.contains(actualPin)) {
                    	valid = true;
                    	decodeString("");
                    	break;
                    }
                }
            }

            // Reached when no certificate matched, including when the pin list is null or empty.
            if (!valid) {
                decodeString("");
                final CertificateException pinFailure = new CertificateException(decodeString(""));
                Reporter.getInstance();
                Reporter.report(pinFailure);
                throw pinFailure;
            }
        }
    }
    
    /**
     * A null KeyStore passed to init makes the factory use the platform's default trust store. The
     * pin map is read from ActivityTracker.certificatePins at construction, so a later assignment
     * to that field does not affect this instance.
     */
    public PinningTrustManager(boolean pinningDisabled) {
        TrustManagerFactory tmf = null;
        
        try {
            tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore)null);
            TrustManager[] tms = tmf.getTrustManagers();
            
            // Only the first returned manager is used; the cast throws ClassCastException if it is
            // not an X509ExtendedTrustManager.
            if(tms.length > 0) {
	           delegate = (X509ExtendedTrustManager)tms[0];
            }
        } catch (KeyStoreException | NoSuchAlgorithmException e) {
        	new StringBuilder(decodeString(""));
        	e.getMessage();
		}
        
        this.pins = ActivityTracker.certificatePins;
        this.pinningDisabled = pinningDisabled;
    }

    /**
     * Null and empty chains raise IllegalArgumentException instead of CertificateException, so
     * callers catching only CertificateException do not handle them.
     */
    private void validateChain(X509Certificate[] chain) throws CertificateException {
    	
        if (chain == null) {
            throw new IllegalArgumentException(decodeString(""));
        }

        if (chain.length == 0) {
            throw new IllegalArgumentException(decodeString(""));
        }
        
        new StringBuilder(decodeString(""));
        ActivityTracker.shouldRejectCertificates();
        new StringBuilder(decodeString(""));
        if (ActivityTracker.shouldRejectCertificates()) {
            throw new CertificateException(decodeString(""));
        }
    }
    
    /**
     * Digests the certificate's DER bytes with the algorithm named by the decoded string and turns
     * the digest into text with Utility.encodeBytes. Any exception, such as an unknown algorithm,
     * yields null.
     */
    private static String hashCertificate(final byte[] da) {
        String s;
        try {
            MessageDigest digest = MessageDigest.getInstance(decodeString(""));
            digest.reset();
            s = new String(Utility.encodeBytes(digest.digest(da)));
        } catch (Exception e) {
            return null;
        }
        return s;
    }
    
    @Override
    public final void checkClientTrusted(X509Certificate[] cert, String authType) throws CertificateException {
        // Client chains go straight to the delegate, without validateChain or pin checks.
        delegate.checkClientTrusted(cert, authType);
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType,
            Socket socket) {

    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType,
            SSLEngine engine) {

    }
    

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {   	
    	// Runs first, so a null or empty chain never reaches the delegate.
    	validateChain(chain);
    	
        if(delegate != null) {
        	try {
        		delegate.checkServerTrusted(chain, authType);
        	} catch(CertificateException e) {
        		// Reporting is tied to pinning being enabled, but the exception is always
        		// rethrown.
        		if(!pinningDisabled) {
        			Reporter.getInstance();
        			Reporter.report(e);
        		}
        		throw e;
        	}
        }
        
        // Pins are checked only after the delegate has accepted the chain, so a chain must pass
        // both checks.
        if(!pinningDisabled) {
        	checkPins(chain);
        }
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType,
            Socket socket) throws CertificateException {
    	
    	new StringBuilder(decodeString(""));
    	Objects.toString(socket);
    	// Same order as the two-argument overload, but the socket is passed on to the delegate.
    	validateChain(chain);
    	
        if(delegate != null) {
        	try {
        		delegate.checkServerTrusted(chain, authType, socket);
        	} catch(CertificateException e) {
        		if(!pinningDisabled) {
        			Reporter.getInstance();
        			Reporter.report(e);
        		}
        		throw e;
        	}
        }
        
        if(!pinningDisabled) {
        	checkPins(chain);
        }

    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType,
            SSLEngine engine) throws CertificateException {
    	new StringBuilder(decodeString(""));
    	Objects.toString(engine);
    	// Same order again, with the SSLEngine passed on to the delegate.
    	validateChain(chain);
    	
        if(delegate != null) {
        	try {
        		delegate.checkServerTrusted(chain, authType, engine);
        	} catch(CertificateException e) {
        		if(!pinningDisabled) {
        			Reporter.getInstance();
        			Reporter.report(e);
        		}
        		throw e;
        	}
        }   
        
    	if(!pinningDisabled) {
        	checkPins(chain);
        }

    }
    
    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // An empty array means no acceptable issuers are advertised to peers.
        return new X509Certificate[0];
    }
    
    /**
     * Creates a trust manager that checks the pins stored for the given host.
     *
     * @param hostname        the host whose pins are checked
     * @param pinningDisabled whether the pin check is skipped
     */
    public PinningTrustManager(final String hostname, final boolean pinningDisabled) {
        // The hostname must be set before any server check, because checkPins lower-cases it and
        // uses it to look up the pin list.
        this(pinningDisabled);
        this.hostname = hostname;
    }

    /**
     * Read by decodeString for its start index, step and per-character values; changing any entry
     * changes every string it returns.
     */
    private static long[] keys = new long[]{1513136259L, 762724542L, 1673460097L, 1201712170L};
    
    /**
     * Decodes an obfuscated string literal.
     */
    public static String decodeString(String s) {
		// Walks the input from a start index derived from keys[0], advancing by a step derived
		// from keys[1]. Each visited character is combined with its index and entries of keys and
		// appended, so the result holds one character per visited input position.
		StringBuilder stringBuilder = new StringBuilder();
		long stepKey;
		int notIndex;
		for (int i = (int) keys[0] ^ 0x5a30a083; i < s.length(); i = i + ((int) stepKey ^ 0x2d7640bf)
				+ ((int) stepKey ^ 0x2d7640bf) + (~((int) stepKey ^ 0x2d7640bf) | notIndex) + (((int) stepKey ^ 0x2d7640bf) + i
				- (((int) stepKey ^ 0x2d7640bf) + i + ((int) stepKey ^ 0x2d7640bf) + (~((int) stepKey ^ 0x2d7640bf) | notIndex))))
		{
			char c = s.charAt(i);
			long[] keys = PinningTrustManager.keys;
			long charKey = keys[2];
			long offsetKey = keys[1];
			int notChar = ~c;
			stringBuilder.append((char) (i % (0x47a053d5 ^ (int) keys[3]) ^ ((int) charKey ^ 0x63be2f84) + c
					+ ((int) offsetKey ^ 0x2d7640bf) + (~((int) charKey ^ 0x63be2f84) | notChar) - (((int) charKey ^ 0x63be2f84) + c
					- (c + ((int) charKey ^ 0x63be2f84) + ((int) offsetKey ^ 0x2d7640bf) + (~((int) charKey ^ 0x63be2f84) | notChar)))));
			stepKey = PinningTrustManager.keys[1];
			notIndex = ~i;
		}
		return stringBuilder.toString();
	}
}

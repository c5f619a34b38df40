/*
 * Keeps one RSA key pair in the Android keystore under a fixed alias, creating it on first use,
 * and hands out its public and private halves to RsaCipher through KeyProvider. Each getter calls
 * isKeyAvailable, which reloads the keystore into the keyStore field, then calls createNewKey if
 * the fixed alias is missing, and then reads the key. From API 28 up it reads through
 * getAppPublicKey or getAppPrivateKey with the fixed alias; below that it reads the private key
 * entry under the passed alias. Every failure is logged and turns into a null key.
 */
package app.crypto;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyProperties;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.util.ApplicationException;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.security.auth.x500.X500Principal;

import logging.Logger;
import keygen.KeyParamsFactory;
import keygen.KeyStoreInitializer;

public final class KeyStoreManager implements KeyProvider{
    /**
     * Null until loadKeyStore succeeds; each isKeyAvailable call replaces it with a freshly loaded
     * instance, so the getApp methods find nothing before a getter has run.
     */
    public KeyStore keyStore;

    public final Context context;

    public KeyStoreManager(Context context) {
        this.context = context;
    }



    @Override
    public PublicKey getPublicKey2(@NonNull String alias) {

        try {

            if (!isKeyAvailable(alias)) {
                Logger.debug(" creating new key");
                createNewKey(alias);
            }
            // A keystore that failed to load leaves this null, and the method falls through to
            // return null.
            if (keyStore != null)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

                    return getAppPublicKey("syviro_sg_alias_2");
                } else {
                    // Reads the passed alias; an alias other than the one createNewKey made has no
                    // entry, and the resulting exception is caught below so null is returned.
                    KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, null);
                    PublicKey publicKey =  privateKeyEntry.getCertificate().getPublicKey();
                    Logger.debug(" public key");
                    return publicKey;
                }

        } catch (Exception e) {
            ApplicationException exception = new ApplicationException( "Failed to get public key in getJPublicKey! " + e.getMessage() + Arrays.toString(e.getStackTrace()));
            Logger.logException(exception);
        }
        return null;
    }


    @Override
    public PrivateKey getPrivateKey2(@NonNull String alias) {

        try {
            if (!isKeyAvailable(alias)) {
                createNewKey(alias);
            }

            if (keyStore != null)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    return getAppPrivateKey("syviro_sg_alias_2");
                } else {
                    KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, null);
                    PrivateKey privateKey = privateKeyEntry.getPrivateKey();
                    Logger.debug(" private key");
                    return privateKey;

                }

        } catch (Exception e) {
            ApplicationException exception = new ApplicationException("Failed to get Private key in getJPrivateKey! " + e.getMessage() + Arrays.toString(e.getStackTrace()));
            Logger.logException(exception);
        }
        return null;

    }

    /**
     * Generates the pair in AndroidKeyStore, which stores it under the fixed alias whatever alias
     * is passed. Returns false on both the success and the failure path, so callers learn of
     * success only by the alias being present afterwards.
     */
    public boolean createNewKey(@NonNull String alias) {
        Logger.debug("createNewKey");
        try {
            // set the valid period of the key pair.
            final Calendar start = new GregorianCalendar();
            final Calendar end = new GregorianCalendar();
            end.add(Calendar.YEAR, 1);

            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            AlgorithmParameterSpec algSpec;

            // Below API 23 only KeyPairGeneratorSpec is available; it sets the alias, subject,
            // serial and validity but no purposes or paddings.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                Logger.debug("creating key in device running Android SDK below M  with Alias %s", "syviro_sg_alias_2");

                algSpec = new KeyPairGeneratorSpec.Builder(context)
                        .setAlias("syviro_sg_alias_2")
                        .setSubject(new X500Principal("CN=syviro_sg_alias_2"))
                        .setSerialNumber(BigInteger.valueOf(1337))
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime())
                        .build();
            } else {
                Logger.debug("creating key in device running Android SDK above or  M  with Alias %s", "syviro_sg_alias_2");

                KeyStoreInitializer.initialize();
                // The key may encrypt and decrypt with PKCS#1 v1.5 padding, matching RsaCipher's
                // "RSA/ECB/PKCS1Padding"; the keystore refuses private-key decryption with a
                // padding the key was not created with, so the two must change together.
                algSpec =
                        KeyParamsFactory.newBuilder("syviro_sg_alias_2", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                                .setCertificateSubject(new X500Principal("CN=syviro_sg_alias_2"))
                                .setDigests(KeyProperties.DIGEST_SHA256)
                                .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                                .setCertificateSerialNumber(BigInteger.valueOf(1337))
                                .setCertificateNotBefore(start.getTime())
                                .setCertificateNotAfter(end.getTime())
                                .build();

            }

            keyPairGenerator.initialize(algSpec);
            // The returned pair is not kept because the keystore provider stores it under the
            // alias.
            keyPairGenerator.generateKeyPair();
            return false;
        } catch (Exception e) {
            Logger.logException(e);
        }
        return false;

    }

    /**
     * Returns the private key under the passed alias, or null when the store isn't loaded, the
     * alias is absent, or the lookup throws.
     */
    public final PrivateKey getAppPrivateKey(@NonNull String alias) {
        Logger.debug("getAPPrivateKey");

        PrivateKey privateKey = null;
        try {
            if (keyStore != null && keyStore.containsAlias(alias)) {

                privateKey = (PrivateKey) keyStore.getKey(alias, null);
                Logger.debug(" Private Key ");
                return privateKey;
            }
        } catch (Exception e) {
            ApplicationException jException = new ApplicationException(
                    "Failed to get public key in getAPPrivateKey! "+e.getMessage() + Arrays.toString(e.getStackTrace()));
            Logger.logException(jException);
        }
        return  privateKey;
    }

    public final PublicKey getAppPublicKey(@NonNull String alias) {
        Logger.debug("getAPPublicKey  ");

        PublicKey publicKey = null;
        try {
            if (keyStore != null && keyStore.containsAlias(alias)) {

                // The presence check uses the passed alias but the certificate is read under the
                // fixed alias; the only caller shown passes that fixed alias, so both match.
                publicKey = keyStore.getCertificate("syviro_sg_alias_2").getPublicKey();
                Logger.debug(" public Key ");
                return publicKey;

            }
        } catch (Exception e) {
            ApplicationException jException = new ApplicationException(
                    "Failed to get public key in getAPPublicKey! "+e.getMessage() + Arrays.toString(e.getStackTrace()));
            Logger.logException(jException);
        }
        return publicKey;
    }

    /**
     * Tests the fixed alias, not the passed one. Loads the store first, so the field is fresh for
     * the getter that called it; if loading failed, the null field throws, which is caught and
     * reported as false.
     */
    public boolean isKeyAvailable(@NonNull String alias) {
        Logger.debug("isKeyAvailble");

        try {
            loadKeyStore();
            if (keyStore.containsAlias("syviro_sg_alias_2")) {
                Logger.debug(" Key is available");
                return true;
            }else {
                Logger.debug(" Key is not available");
                return false;
            }

        } catch (Exception ex) {
            Logger.logException(ex);
        }
        return false;
    }

    public void loadKeyStore() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            // AndroidKeyStore is loaded with a null parameter because it takes no file or
            // password.
            keyStore.load(null);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }


}

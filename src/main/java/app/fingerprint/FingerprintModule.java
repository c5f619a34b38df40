/*
 * Factory methods that hand out the objects fingerprint authentication needs: the fragment, an
 * AES/CBC/PKCS7Padding Cipher, an AndroidKeyStore KeyGenerator and KeyStore, the fingerprint and
 * keyguard system services, and default SharedPreferences. Nothing is cached in this class. The
 * crypto lookups log any failure and return null, so callers must null-check. The constructor's
 * Context is stored, but the service methods use the Context they are passed.
 */
package app.fingerprint;

import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.security.keystore.KeyProperties;

import com.lorsatix.sg.syviro.ui.fingerprint.FingerprintFragment;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;

import logging.Logger;

@TargetApi(Build.VERSION_CODES.N)
public class FingerprintModule {

    public final Context mApplication;

    public FingerprintModule(Context application) {
        mApplication = application;
    }

    public FingerprintFragment provideFingerprintFragment() {
        return FingerprintFragment.newInstance();
    }

    public Cipher provideCipher(KeyStore keyStore) {
        try {
            // Resolves to the transformation AES/CBC/PKCS7Padding; the Cipher comes back
            // uninitialised and needs init with a key, and for decryption the IV, before use.
            return Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchPaddingException e) {
            Logger.logException(e);
            Logger.logMessage("providesKeyGenerator()  :: Failed to get an instance of Cipher");
        } catch (NoSuchAlgorithmException e) {
            Logger.logException(e);
            Logger.logMessage("providesKeyGenerator()  :: Failed to get an instance of Cipher");
        }
        return null;
    }

    public FingerprintManager provideFingerprintManager(Context context) {
        return context.getSystemService(FingerprintManager.class);
    }

    public KeyGenerator provideKeyGenerator() {
        try {
            // Keys from this generator live inside the AndroidKeyStore provider; it must still be
            // initialised with a key spec before generateKey.
            return KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        } catch (NoSuchAlgorithmException e) {
            Logger.logException(e);
            Logger.logMessage("providesKeyGenerator()  :: Failed to get an instance of KeyGenerator ");
        } catch (NoSuchProviderException e) {
            Logger.logException(e);
            Logger.logMessage("providesKeyGenerator()  :: Failed to get an instance of KeyGenerator");
        }
        return null;
    }

    public KeyguardManager provideKeyguardManager(Context context) {
        return context.getSystemService(KeyguardManager.class);
    }

    public KeyStore provideKeyStore() {
        try {
            // The returned KeyStore is not loaded yet; load(null) must run before entries are read
            // or created.
            return KeyStore.getInstance("AndroidKeyStore");
        } catch (KeyStoreException e) {
            Logger.logException(e);
            Logger.logMessage("providesKeyGenerator()  :: Failed to get an instance of KeyStore");
        }
        return null;
    }

    public SharedPreferences provideSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}

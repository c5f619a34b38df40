/*
 * Uses the Android keystore and a fingerprint dialog to encrypt a PIN into shared preferences or
 * decrypt it back. setUp, showFingerprintDialog and startFingerprintAuth prepare an AES/CBC cipher
 * under one fixed keystore alias and hand it, wrapped in a CryptoObject, to the dialog fragment.
 * validateResult then runs encryptAndSave or tryDecrypt on that same cipher field. Ciphertext and
 * IV are stored Base64-encoded under "password" and "ivparam", and decryption needs the IV saved
 * by an earlier encryption. Outcomes are passed on through FingerprintHelper's static invoke
 * methods.
 */
package app.fingerprint2;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.fingerprint.FingerprintModule;
import app.logging.Logger;
import app.security.KeyParamsFactory;
import app.security.KeyStoreInitializer;

import com.lorsatix.android.framework.util.ApplicationException;
import com.lorsatix.sg.syviro.ui.fingerprint.FingerprintFragment;
import com.lorsatix.sg.syviro.utils.Constants;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Manages the keystore key and cipher used to encrypt or decrypt the saved PIN
 * behind a fingerprint dialog. Operation 101 encrypts, 102 decrypts.
 */
@TargetApi(23)
public class FingerprintAuthenticator {

    public final Activity activity;
    public final Context context;
    /**
     * The cipher setup treats any value other than 101 as decrypt, while onAttemptsExceeded and
     * validateResult test for 102 and treat every other value as encrypt.
     */
    public int operation;

    public SharedPreferences preferences;

    public KeyguardManager keyguardManager;
    public FingerprintManager fingerprintManager;
    public KeyGenerator keyGenerator;
    public KeyStore keyStore;
    /**
     * Shared between setup and the result step. initCipher replaces it with a fresh instance, and
     * encryptAndSave and tryDecrypt call doFinal on whatever it holds, so the result step works on
     * the cipher that was last initialized.
     */
    public Cipher cipher;
    public FingerprintFragment fingerprintFragment;
    public KeyStore.Entry entry;

    /**
     * Initial marker value: while it is unchanged, encryptAndSave reports success without
     * encrypting or saving anything. tryEncrypt overwrites it with the real PIN.
     */
    public String plainText = "Very secret message";

    public FingerprintAuthenticator(Context context, int operation) {
        this.context = context;
        // The context must be an Activity or this cast throws ClassCastException; showDialog also
        // needs that activity to be a FragmentActivity.
        this.activity = (Activity) context;
        this.operation = operation;
        // Fills the manager, generator, keystore, cipher, fragment and preference fields that the
        // other methods read.
        initServices(context);
    }

    @TargetApi(23)
    public boolean isKeyguardSecure() {
        // setUp refuses to start without a secure lock screen, because the key built by createKey
        // requires user authentication.
        if (!keyguardManager.isKeyguardSecure()) {
            Logger.debug("isFingerPrintEnabled false");
            return false;
        } else {
            Logger.debug("isFingerPrintEnabled true");
            return true;
        }
    }

    public boolean isFingerprintEnrolled() {
        boolean flag = false;
        try {
            StringBuilder logBuilder;
            // Without USE_FINGERPRINT the manager is never queried and the result stays false. A
            // null manager also gives false, and any exception thrown is logged and yields false.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                Logger.debug("isFingerPrintEnrolled() :: USE_FINGERPRINT permission not granted for user");
            } else {
                if (fingerprintManager != null)
                    flag = fingerprintManager.hasEnrolledFingerprints();
            }
            logBuilder = new StringBuilder();
            Logger.debug(logBuilder.append("isFingerPrintEnrolled :: ").append(flag).toString());
        } catch (Exception e) {
            Logger.logException(new ApplicationException(e.getMessage()));
        }
        return flag;
    }


    public final String getPref(String key) {
        return preferences.getString(key, null);
    }

    public final void initServices(Context context) {
        FingerprintModule fingerprintModule = new FingerprintModule(context);
        fingerprintManager = fingerprintModule.provideFingerprintManager(context);
        keyGenerator = fingerprintModule.provideKeyGenerator();
        keyguardManager = fingerprintModule.provideKeyguardManager(context);
        keyStore = fingerprintModule.provideKeyStore();
        cipher = fingerprintModule.provideCipher(keyStore);
        fingerprintFragment = fingerprintModule.provideFingerprintFragment();
        preferences = fingerprintModule.provideSharedPreferences(context);
    }

    @TargetApi(23)
    public final void createKey(String keyName, boolean invalidatedByEnrollment) {
        try {
            // The Android keystore must be loaded with a null parameter before use, which is why
            // every method that touches it repeats this call.
            keyStore.load(null);
            KeyStoreInitializer.prepare();
            KeyGenParameterSpec.Builder builder = KeyParamsFactory.newBuilder(keyName,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
            // CBC with PKCS7 padding must match the "AES/CBC/PKCS7Padding" transformation
            // requested in initCipher. Requiring user authentication means the key works only in
            // an authenticated operation, which is why the cipher goes to the dialog as a
            // CryptoObject.
            builder.setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(
                            KeyProperties.ENCRYPTION_PADDING_PKCS7);

            // The enrollment flag exists only from API 24; below that the platform default
            // applies. When it is true, enrolling a new fingerprint permanently invalidates the
            // key, and initCipher later sees this as an InvalidKeyException.
            if (Build.VERSION.SDK_INT >= 24) {
                builder.setInvalidatedByBiometricEnrollment(invalidatedByEnrollment);
            }
            keyGenerator.init(builder.build());

            keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException
                | CertificateException | IOException exc) {
            // Checked failures become unchecked here, so startFingerprintAuth gets an exception
            // rather than a false return when key creation fails.
            throw new RuntimeException(exc);
        }
    }


    public void onDecryptionCancelled() {
        Logger.debug("decryptionCancelled");
        FingerprintHelper.invokeFingerprintCancelled();
    }

    @TargetApi(23)
    public final boolean initCipher() {
        try {
            keyStore.load(null);
            // Reads the key under the same alias that createKey, deleteKey2 and setUp use.
            SecretKey key = (SecretKey) keyStore.getKey("", null);
            cipher = null;
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");

            if (operation == 101) {
                // No IV is passed for encryption, so the keystore chooses a random one. It has to
                // be read back with getIV and stored, or the ciphertext cannot be decrypted later.
                cipher.init(Cipher.ENCRYPT_MODE, key);
                byte[] ivParam = cipher.getIV();
                String ivParamBase = Base64.encodeToString(ivParam, Base64.DEFAULT);
                Logger.debug("  initCipher  ivParam bytes data is :: " + Arrays.toString(ivParam));
                Logger.debug("  initCipher  ivParam base64Encoded data is :: " + ivParamBase);
                Logger.debug("  initCipher  current operation is for encryption >>>>>>>>>>>");

            } else {
                // Decryption reuses the IV that encryptAndSave stored under "ivparam". Decoding
                // the Base64 text restores the 16-byte AES block IV used during encryption.
                byte[] ivParam = Base64.decode(getPref("ivparam"), Base64.DEFAULT);
                Logger.debug("  initCipher  ivParam bytes from pref is :: " + Arrays.toString(ivParam));
                IvParameterSpec ivParameterSpec = new IvParameterSpec(ivParam);
                cipher.init(Cipher.DECRYPT_MODE, key, ivParameterSpec);
                Logger.debug("  initCipher  current operation is for decryption >>>>>>>>>>>");

            }
            return true;
        } catch (InvalidKeyException e) {
            // KeyPermanentlyInvalidatedException, thrown after a new fingerprint enrollment, is a
            // subclass of InvalidKeyException, so the stale key is removed here. The next setUp
            // then finds no alias and takes the startFingerprintAuth path.
            deleteKey2();
            Logger.logException(e);
            return false;
        } catch (KeyStoreException | CertificateException
                | UnrecoverableKeyException | IOException
                | NoSuchAlgorithmException | InvalidAlgorithmParameterException
                | NoSuchPaddingException e) {
            Logger.logException(e);
            return false;
        }
    }


    /**
     * Deletes only when the alias exists, so a repeated call does nothing. Keystore failures are
     * logged and swallowed, and callers carry on as if the key were gone.
     */
    public void deleteKey2() {
        if (Constants.DEBUG) {
            Logger.debug("deleteKey deleting key");
        }
        try {
            keyStore.load(null);

            boolean containsAlias = keyStore.containsAlias("");
            if (containsAlias) {
                keyStore.deleteEntry("");
                Logger.debug("deleteKey( ) :: old key deleted containsAlias :: ");
            }

        } catch (NoSuchAlgorithmException | CertificateException | IOException | KeyStoreException e) {
            Logger.logException(e);
        }
    }

    @TargetApi(23)
    public final boolean initCipherForOperation(Cipher cipher, String keyName) {
        try {
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey("", null);

            if (operation == 101) {
                cipher.init(Cipher.ENCRYPT_MODE, key);
                Logger.debug("  initCipher  current operation is for encryption end>>>>>>>>>>>");
            } else {
                keyStore.load(null);
                byte[] ivParam = Base64.decode(getPref("ivparam"), Base64.DEFAULT);
                Logger.debug("  initCipher  ivParam bytes from pref is :: " + Arrays.toString(ivParam));
                IvParameterSpec ivParameterSpec = new IvParameterSpec(ivParam);
                cipher.init(Cipher.DECRYPT_MODE, key, ivParameterSpec);
                Logger.debug("  initCipher  current operation is for decryption >>>>>>>>>>>");
            }

            return true;
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException
                | NoSuchAlgorithmException | InvalidKeyException | InvalidAlgorithmParameterException e) {
            return false;
        }
    }

    @TargetApi(23)
    public final void showFingerprintDialog() {
        // Only a cipher that initialized successfully reaches the fragment. Otherwise the caller
        // hears a decrypt failure and no dialog appears.
        if (initCipher()) {
            fingerprintFragment.setCallback(this);
            NoOpHelper.doNothing();
            fingerprintFragment.setCryptoObject(CryptoObjectFactory.create(cipher));
            fingerprintFragment.setStage(FingerprintFragment.Stage.FINGERPRINT);
            showDialog(fingerprintFragment);
        } else {
            FingerprintHelper.invokeFingerPrintDecryptpFailed();
        }
    }

    @TargetApi(23)
    public boolean startFingerprintAuth(boolean flag) {
        // With flag true the old key is deleted and a new one generated, so a PIN encrypted under
        // the old key can no longer be decrypted. setUp passes false and works with whatever key
        // exists.
        if (flag) {
            deleteKey2();
            createKey("", true);
        }
        // Initializes the current cipher field, which is still the one from initServices unless an
        // earlier initCipher replaced it.
        if (initCipherForOperation(cipher, "")) {
            fingerprintFragment.setCallback(this);
            NoOpHelper.doNothing();
            fingerprintFragment.setCryptoObject(CryptoObjectFactory.create(cipher));
            fingerprintFragment.setStage(FingerprintFragment.Stage.FINGERPRINT);
            showDialog(fingerprintFragment);
            return true;
        } else {
            FingerprintHelper.invokeFingerPrintDecryptError();
        }
        return false;
    }

    public void onCancelled() {
        Logger.debug("onFingerPrintCancelled");
        FingerprintHelper.invokeFingerprintCancelled();
    }

    public void onAttemptsExceeded() {
        Logger.debug("onFingertryExceeded");
        FingerprintHelper.invokeFingerPrintNoOfExceeded();
        // The attempts-exceeded event goes out first. After it, only 102 reports a decrypt failure
        // and any other operation reports an encrypt failure.
        if (operation == 102) {
            FingerprintHelper.invokeFingerPrintDecryptpFailed();
        } else {
            FingerprintHelper.invokeFingerPrintEncryptFailed();
        }
    }

    public void validateResult(boolean result) {
        // A false result does nothing here. On true, 102 decrypts the saved PIN and any other
        // operation encrypts plainText, both with the cipher field.
        if (result) {
            if (operation == 102) {
                if (!tryDecrypt()) {
                    FingerprintHelper.invokeFingerPrintDecryptpFailed();
                }
            } else if (!encryptAndSave()) {
                FingerprintHelper.invokeFingerPrintEncryptFailed();
            }
        }
    }

    public final void savePref(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // apply writes to disk asynchronously, but the in-memory value is updated at once, so a
        // getPref right after sees it.
        editor.apply();
    }

    @TargetApi(23)
    public boolean setUp() {
        // All four checks must pass: a secure lock screen, an enrolled fingerprint, an "ivparam"
        // entry in the default preferences, and API 23 or above. Otherwise the method returns
        // false and shows no dialog.
        if (isKeyguardSecure() && isFingerprintEnrolled() &&
                FingerprintHelper.isSavedPasswordAvailable(context) && FingerprintHelper.isAndroidMarshmellow()) {
            boolean keyAvailable = true;
            boolean setUpDone;
            try {
                keyStore.load(null);
                boolean containsAlias = keyStore.containsAlias("");
                if (containsAlias) {
                    entry = keyStore.getEntry("", null);
                    Logger.debug("setUpFingerPrint( ) :: containsAlias :: " + entry);
                    Logger.debug("calling existing bau method :: initaiteValidation() ::");
                } else {
                    keyAvailable = false;
                    Logger.debug("setUpFingerPrint( ) :: key no available :: ");
                    Logger.debug("calling new native method :: initaiteValidationNative() ::");
                }
                setUpDone = true;
            } catch (IOException | NoSuchAlgorithmException | CertificateException |
                    UnrecoverableEntryException | KeyStoreException e) {
                Logger.logException(e);
                setUpDone = false;
            }
            // If the keystore lookup throws, keyAvailable stays true, so the dialog path is still
            // attempted while the method returns false. With the alias present the initCipher path
            // runs; without it, startFingerprintAuth(false) runs without creating a key.
            if (keyAvailable) {
                showFingerprintDialog();
            } else {
                startFingerprintAuth(false);
            }
            return setUpDone;
        }
        return false;
    }

    public final void showDialog(final DialogFragment dialogFragment) {
        Logger.debug("showStateLossFragment");

        try {
            if (this.activity instanceof FragmentActivity) {
                final FragmentActivity fragmentActivity = (FragmentActivity) this.activity;
                androidx.fragment.app.FragmentTransaction transaction = (fragmentActivity).getSupportFragmentManager().beginTransaction();
                // commitAllowingStateLoss lets the dialog be added even after the activity has
                // saved its state, which a plain commit rejects with IllegalStateException. The
                // fragment is tagged with its simple class name.
                transaction.add(dialogFragment, dialogFragment.getClass().getSimpleName()).commitAllowingStateLoss();
            } else {
                Logger.error("Failed to show fingerprint");
            }
        } catch (final Exception e) {
            Logger.error("Unable to show dialog", e);
        }
    }

    public final boolean tryDecrypt() {
        String encryptedPassword = getPref("password");
        String ivParam = getPref("ivparam");
        // Both preferences must exist. The decoding sits outside the try, so only padding and
        // block-size failures from doFinal turn into a false return; a wrong key or IV usually
        // shows up as BadPaddingException.
        byte[] paramIV = Base64.decode(ivParam, Base64.DEFAULT);
        byte[] cipherText = Base64.decode(encryptedPassword, Base64.DEFAULT);
        try {
            // new String decodes with the platform default charset, which is UTF-8 on Android and
            // matches the UTF-8 bytes that encryptAndSave encrypts.
            FingerprintHelper.invokeFingerprintDecryptSuccess(new String(cipher.doFinal(cipherText)));
            return true;
        } catch (BadPaddingException | IllegalBlockSizeException e) {
            Logger.logException(e);
            return false;
        }
    }

    public boolean tryEncrypt(String encryptionPassword) {
        Logger.debug("tryEncrypt");
        // TextUtils.isEmpty covers both null and "", and either counts as success without touching
        // the cipher or the preferences.
        if (!TextUtils.isEmpty(encryptionPassword)) {
            Logger.debug("detail finger pin is not null or empty");
            plainText = encryptionPassword;
            return encryptAndSave();
        } else {
            Logger.debug("detail finger pin is null or empty");
            return true;
        }
    }

    public final boolean encryptAndSave() {
        Logger.debug(" tryEncrypt initChiper Cipher text  :: ");
        // The comparison ignores case, so a PIN equal to the marker in any casing is also reported
        // as success without being stored.
        if (plainText.equalsIgnoreCase("Very secret message")) {
            FingerprintHelper.invokeFingerprintEncryptSuccess();
            return true;
        } else {
            try {
                String password = Base64.encodeToString(cipher.doFinal(plainText.getBytes("UTF-8")), Base64.DEFAULT);
                // getIV returns the IV chosen when the cipher was initialized for encryption; it
                // must be stored alongside the ciphertext for tryDecrypt to work.
                String ivParam = Base64.encodeToString(cipher.getIV(), Base64.DEFAULT);
                // "dummytext" is encrypted but not stored, so the preferences keep their earlier
                // values and the plain success callback fires instead of the native one.
                if (plainText.equalsIgnoreCase("dummytext")) {
                    FingerprintHelper.invokeFingerprintEncryptSuccess();
                    return true;
                } else {
                    savePref("password", password);
                    savePref("ivparam", ivParam);
                    Logger.debug("tryEncrypt  :: IVParam ::  " + getPref("encryptionIv"));
                    FingerprintHelper.invokeFingerprintEncryptSuccessNative();
                    return true;
                }

            } catch (BadPaddingException e) {
            } catch (UnsupportedEncodingException | IllegalStateException | IllegalBlockSizeException e) {
                Logger.logException(e);
            }
            return false;
        }

    }

}

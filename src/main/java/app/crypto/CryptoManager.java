/*
 * Encrypts and decrypts strings with the keystore-backed RSA key, building a new RsaCipher over a
 * new KeyStoreManager for each call. getInstance keeps the first manager it builds, with that
 * first context, for the rest of the process.
 */
package app.crypto;

import android.content.Context;

import androidx.annotation.NonNull;

import util.StringUtils;
import logging.Logger;

public final class CryptoManager {
    public static CryptoManager instance = null;
    public Context context;


    public CryptoManager(Context context) {
        this.context = context;
    }

    public static CryptoManager getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new CryptoManager(context);
        }
        return instance;
    }

    @NonNull
    public String encrypt(@NonNull String plaintext){
        // Empty input comes back unchanged without touching the keystore.
        if (StringUtils.isEmpty(plaintext)) {
            Logger.debug(" plaintext  is empty !");
            return plaintext;
        }
        // Empty when no key is available or encryption fails.
        final String encrypted = createCipher().encrypt(plaintext);
        Logger.debug(" Encrypted Base 64 test %s", encrypted);
        return encrypted;

    }

    public final RsaCipher createCipher() {
        return new RsaCipher(new KeyStoreManager(context));
    }

    @NonNull
    public String decrypt(@NonNull String encrypted){
        // Same empty-input shortcut; otherwise the result is the decrypted text, or an empty
        // string when RsaCipher fails.
        if (StringUtils.isEmpty(encrypted)){
            Logger.debug(" encrypted text is empty");
            return encrypted;
        }
        final String decrypted = createCipher().decrypt(encrypted);
        Logger.debug(" Decrypted Base 64 test");
        return  decrypted;
    }

}

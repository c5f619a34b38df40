package app.login;

import androidx.annotation.NonNull;

import com.eracom.OBM.OBMJavaAPI;
import com.lorsatix.sg.syviro.models.demo.model.response.SplashResponse;
import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;

/**
 * Both helpers ignore their arguments, so calling them has no effect.
 */
public final class LoginViewUtils {

    public static void showSplash(LoginMvpView view, @NonNull SplashResponse response) {
        // No-op.
    }

    public static void hideSplash(LoginMvpView view) {
        // No-op.
    }

    /**
     * The PIN never travels as typed: it is encrypted with the PIN-block library under the bank's
     * key (its modulus, publicKey) with the bank's random number (nonce), and sent with the client
     * random number the encryption used and its length. Returns the encrypted PIN, or null when
     * the key can't be used.
     */
    public static String encryptPin(String pin, String publicKey, String nonce, LoginRequest request) {
        OBMJavaAPI encryptor = new OBMJavaAPI();
        if (encryptor.OBM_SpecifyRSAPublicKey(256, "010001", publicKey) != 0
                || encryptor.OBM_EncryptPassword_Ex(pin, nonce, "SHA2-512") != 0) {
            return null;
        }
        request.setEncryptedPin(encryptor.OBM_GetEncryptedPassword());
        request.setClientRandomNumberIAM(encryptor.OBM_GetEncodingParameter());
        request.setUnencryptedPinLength(String.valueOf(pin.length()));
        return request.getEncryptedPin();
    }
}

package com.eracom.OBM;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;

/**
 * Stand-in for the Eracom (SafeNet) OBM PIN encryption library, which no registry serves: the
 * PIN, hashed with the server's random number, is RSA-encrypted (PKCS#1) under the public key the
 * server gave; the encoding parameter is the client's own random number.
 */
public class OBMJavaAPI {

    private PublicKey publicKey;
    private String encryptedPassword;
    private String encodingParameter;

    /**
     * @param bits     the key size in bytes
     * @param exponent the public exponent (hex)
     * @param modulus  the modulus (hex)
     */
    public int OBM_SpecifyRSAPublicKey(int bits, String exponent, String modulus) {
        try {
            publicKey = KeyFactory.getInstance("RSA").generatePublic(
                    new RSAPublicKeySpec(new BigInteger(modulus, 16), new BigInteger(exponent, 16)));
            return 0;
        } catch (Exception e) {
            publicKey = null;
            return 1;
        }
    }

    /**
     * Encrypts the password; 0 on success.
     */
    public int OBM_EncryptPassword_Ex(String password, String serverRandom, String hashAlgorithm) {
        if (publicKey == null || password == null || serverRandom == null) {
            return 1;
        }
        try {
            byte[] clientRandom = new byte[16];
            new SecureRandom().nextBytes(clientRandom);
            encodingParameter = new BigInteger(1, clientRandom).toString(16);
            MessageDigest digest = MessageDigest.getInstance(hashAlgorithm.replace("SHA2-", "SHA-"));
            digest.update(serverRandom.getBytes(StandardCharsets.UTF_8));
            digest.update(clientRandom);
            byte[] hash = digest.digest(password.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            encryptedPassword = new BigInteger(1, cipher.doFinal(hash)).toString(16);
            return 0;
        } catch (Exception e) {
            return 2;
        }
    }

    public String OBM_GetEncryptedPassword() {
        return encryptedPassword;
    }

    public String OBM_GetEncodingParameter() {
        return encodingParameter;
    }
}

package com.eracom.OBM;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

/**
 * Stand-in for the Eracom (SafeNet) OBM PIN encryption library, which no registry serves. The
 * PIN block (the PIN's length, the PIN and the server's random number) is RSA-OAEP encrypted under
 * the public key the server gave, with the named hash; the OAEP encoding parameter is a fresh
 * client random number, which the caller sends with the encrypted PIN so that the holder of the
 * private key can open the block (PinBlock.open in the stub bank does it the same way).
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
     * Encrypts the password's PIN block; 0 on success.
     */
    public int OBM_EncryptPassword_Ex(String password, String serverRandom, String hashAlgorithm) {
        if (publicKey == null || password == null || serverRandom == null || password.length() > 255) {
            return 1;
        }
        try {
            byte[] clientRandom = new byte[16];
            new SecureRandom().nextBytes(clientRandom);
            byte[] pin = password.getBytes(StandardCharsets.UTF_8);
            byte[] random = serverRandom.getBytes(StandardCharsets.UTF_8);
            byte[] block = new byte[1 + pin.length + random.length];
            block[0] = (byte) pin.length;
            System.arraycopy(pin, 0, block, 1, pin.length);
            System.arraycopy(random, 0, block, 1 + pin.length, random.length);
            String hash = hashAlgorithm.replace("SHA2-", "SHA-");
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey, new OAEPParameterSpec(hash, "MGF1",
                    new MGF1ParameterSpec(hash), new PSource.PSpecified(clientRandom)));
            int size = (((RSAPublicKey) publicKey).getModulus().bitLength() + 7) / 8;
            encryptedPassword = toHex(cipher.doFinal(block), size);
            encodingParameter = toHex(clientRandom, clientRandom.length);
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

    private static String toHex(byte[] bytes, int size) {
        StringBuilder hex = new StringBuilder();
        for (int i = bytes.length; i < size; i++) {
            hex.append("00");
        }
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}

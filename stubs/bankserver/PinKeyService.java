package bankserver;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.MGF1ParameterSpec;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

/**
 * "login/random": a fresh RSA key pair for encrypting a PIN, before login (the login's PIN) or
 * after it (a card's PIN), answered as its modulus ("kpmPublicKey", hex) and index ("kpmIdxKey"),
 * with the request and response random numbers ("appRandomNumber", "asRandomNumber"). The private
 * keys are kept by index with their response random number, so the bank can open the PIN blocks
 * sent with that index (readPin): RSA-OAEP with SHA-512, whose encoding parameter is the client
 * random number sent beside the block; the block holds the PIN's length, the PIN and the response
 * random number the key was issued with.
 */
public class PinKeyService implements BankServer.Service {

    /** A key the bank has issued, with the random number a PIN encrypted under it must carry. */
    public static class IssuedKey {
        public final PrivateKey privateKey;
        public final String modulus;
        public final String asRandomNumber;

        IssuedKey(PrivateKey privateKey, String modulus, String asRandomNumber) {
            this.privateKey = privateKey;
            this.modulus = modulus;
            this.asRandomNumber = asRandomNumber;
        }
    }

    public final Map<String, IssuedKey> keys = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public static PinKeyService of(BankServer bank) {
        for (BankServer.Service service : bank.services) {
            if (service instanceof PinKeyService) {
                return (PinKeyService) service;
            }
        }
        throw new IllegalStateException("no PinKeyService");
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("login/random")) {
            return null;
        }
        String index = issue();
        IssuedKey key = keys.get(index);
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("appRandomNumber", new BigInteger(64, random).toString(16));
        reply.addProperty("asRandomNumber", key.asRandomNumber);
        reply.addProperty("kpmPublicKey", key.modulus);
        reply.addProperty("kpmIdxKey", index);
        return reply;
    }

    /** Makes a new key pair and its random number; returns the key's index. */
    public synchronized String issue() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048, random);
            KeyPair pair = generator.generateKeyPair();
            String index = String.valueOf(keys.size() + 1);
            keys.put(index, new IssuedKey(pair.getPrivate(),
                    ((RSAPublicKey) pair.getPublic()).getModulus().toString(16),
                    new BigInteger(64, random).toString(16)));
            return index;
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The PIN in a block encrypted under the key of that index with that client random number, or
     * null when the key is unknown, the block does not open or it carries another random number.
     */
    public synchronized String readPin(String keyIndex, String encryptedPin, String clientRandomNumber) {
        IssuedKey key = keyIndex == null ? null : keys.get(keyIndex);
        if (key == null || encryptedPin == null || clientRandomNumber == null) {
            return null;
        }
        try {
            int size = (((RSAPrivateKey) key.privateKey).getModulus().bitLength() + 7) / 8;
            byte[] sent = hex(encryptedPin);
            byte[] encrypted = new byte[size];
            if (sent.length > size) {
                return null;
            }
            System.arraycopy(sent, 0, encrypted, size - sent.length, sent.length);
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
            cipher.init(Cipher.DECRYPT_MODE, key.privateKey, new OAEPParameterSpec("SHA-512", "MGF1",
                    MGF1ParameterSpec.SHA512, new PSource.PSpecified(hex(clientRandomNumber))));
            byte[] block = cipher.doFinal(encrypted);
            int length = block[0] & 0xff;
            if (1 + length > block.length) {
                return null;
            }
            String pin = new String(block, 1, length, StandardCharsets.UTF_8);
            String carried = new String(block, 1 + length, block.length - 1 - length, StandardCharsets.UTF_8);
            return carried.equals(key.asRandomNumber) ? pin : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] hex(String text) {
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}

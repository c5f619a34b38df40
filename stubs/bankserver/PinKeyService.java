package bankserver;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.util.HashMap;
import java.util.Map;

/**
 * "login/random" (the logged-in customer's): a fresh RSA key pair for encrypting PINs, answered as
 * its modulus ("kpmPublicKey", hex) and index ("kpmIdxKey"), with the request and response random
 * numbers ("appRandomNumber", "asRandomNumber"). The private keys are kept by index, so the bank
 * can read the PINs sent with that index.
 */
public class PinKeyService implements BankServer.Service {

    public final Map<String, PrivateKey> keys = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("login/random")) {
            return null;
        }
        if (bank.customer(headers) == null) {
            return BankServer.sessionExpired();
        }
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048, random);
            KeyPair pair = generator.generateKeyPair();
            String index = String.valueOf(keys.size() + 1);
            keys.put(index, pair.getPrivate());
            JsonObject reply = BankServer.status("0000", "Success");
            reply.addProperty("appRandomNumber", new BigInteger(64, random).toString(16));
            reply.addProperty("asRandomNumber", new BigInteger(64, random).toString(16));
            reply.addProperty("kpmPublicKey", ((RSAPublicKey) pair.getPublic()).getModulus().toString(16));
            reply.addProperty("kpmIdxKey", index);
            return reply;
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}

package bankserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Login's second factor ("login/otp", "login/authenticate"). Some customers must prove a second
 * factor before their login opens a session: carol by an SMS OTP to her mobile, dave by the code
 * of his physical security token. Their login (LoginService) is answered with status
 * "dbs.error.mb.common.requires.2fa", a challenge token (sessionToken) and the factors enabled
 * for the elevation. The app then asks for an SMS OTP, which the server generates for that
 * challenge and "sends" (kept in {@link #sms} by mobile number and printed, as an SMS gateway
 * would deliver it), or reads the token's code, and
 * submits it; a right code marks the challenge passed, and the same login attempt (the same
 * clientRandomNumber) sent again opens the session. A wrong code is refused inside
 * twoFAElevationInput; the third wrong code ends the challenge with the attempts message.
 */
public class LoginChallengeService implements BankServer.Service {

    public static final String REQUIRES_2FA = "dbs.error.mb.common.requires.2fa";
    public static final String MAX_ATTEMPTS = "You have exceeded the maximum attempts to input the PIN.";
    public static final int MAX_WRONG = 3;

    /** A login attempt waiting for its second factor. */
    public static class Challenge {
        public BankServer.Customer customer;
        public String clientRandomNumber;
        public String factor;
        public String otp;
        public int wrong;
        public boolean passed;
    }

    /** Customer id to the second factor its login needs ("SMS" or "TOKEN"). */
    public final Map<String, String> secondFactor = new LinkedHashMap<>();
    /** Customer id to the mobile number an SMS OTP goes to. */
    public final Map<String, String> mobiles = new LinkedHashMap<>();
    /** Customer id to the secret of the physical token the customer holds. */
    public final Map<String, String> tokenSecrets = new LinkedHashMap<>();
    /** Challenge token to its login attempt. */
    public final Map<String, Challenge> challenges = new LinkedHashMap<>();
    /** Mobile number to the last SMS sent to it. */
    public final Map<String, String> sms = new LinkedHashMap<>();

    private final SecureRandom random = new SecureRandom();

    public LoginChallengeService(BankServer bank) {
        BankServer.Customer carol = new BankServer.Customer("carol", "246810", "Carol Ng");
        carol.accounts.add(new BankServer.Account("0047770001", "eMulti-Currency Autosave", "SA", "SGD", "2400.00"));
        bank.customers.put(carol.userId, carol);
        secondFactor.put(carol.userId, "SMS");
        mobiles.put(carol.userId, "+6591234567");
        mobiles.put("alice", "+6590001111");
        mobiles.put("bob", "+6590002222");
        mobiles.put("jane", "+6590003333");
        BankServer.Customer dave = new BankServer.Customer("dave", "135790", "Dave Koh");
        dave.accounts.add(new BankServer.Account("0058880002", "My Account", "CA", "SGD", "910.25"));
        bank.customers.put(dave.userId, dave);
        secondFactor.put(dave.userId, "TOKEN");
        tokenSecrets.put(dave.userId, "dave-token-7f3a91");
    }

    /** The running server's instance of this service. */
    public static LoginChallengeService of(BankServer bank) {
        for (BankServer.Service service : bank.services) {
            if (service instanceof LoginChallengeService) {
                return (LoginChallengeService) service;
            }
        }
        throw new IllegalStateException("no LoginChallengeService");
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (path.equals("login/otp")) {
            return sendOtp(challenge(headers));
        }
        if (path.equals("login/authenticate")) {
            JsonObject request = JsonParser.parseString(body.isEmpty() ? "{}" : body).getAsJsonObject();
            return authenticate(headers.get("sessiontoken"), challenge(headers),
                    request.has("otp") ? request.get("otp").getAsString() : "");
        }
        return null;
    }

    /**
     * For a customer whose PIN was right: null when the login may open its session (no second
     * factor, or this attempt's challenge was passed, which uses it up), else the answer that asks
     * for the second factor.
     */
    public JsonObject challengeLogin(BankServer.Customer customer, String clientRandomNumber) {
        String factor = secondFactor.get(customer.userId);
        if (factor == null) {
            return null;
        }
        for (Map.Entry<String, Challenge> entry : challenges.entrySet()) {
            Challenge challenge = entry.getValue();
            if (challenge.passed && challenge.customer == customer && challenge.clientRandomNumber.equals(clientRandomNumber)) {
                challenges.remove(entry.getKey());
                return null;
            }
        }
        Challenge challenge = new Challenge();
        challenge.customer = customer;
        challenge.clientRandomNumber = clientRandomNumber;
        challenge.factor = factor;
        String token = UUID.randomUUID().toString();
        challenges.put(token, challenge);

        JsonObject reply = BankServer.status(REQUIRES_2FA, "Please verify it is you to log in.");
        reply.addProperty("sessionToken", token);
        JsonObject elevation = new JsonObject();
        elevation.addProperty("smsEnabledForElevation", String.valueOf("SMS".equals(factor)));
        elevation.addProperty("tokenEnabledForElevation", String.valueOf("TOKEN".equals(factor)));
        reply.add("elevationResponse", elevation);
        return reply;
    }

    /** A new six-digit OTP for the challenge, sent by SMS to the customer's mobile. */
    public JsonObject sendOtp(Challenge challenge) {
        if (!"SMS".equals(challenge.factor)) {
            throw new BankServer.Refused(400, "noSms", "No mobile number is registered for SMS OTP.");
        }
        challenge.otp = String.format("%06d", random.nextInt(1_000_000));
        sms.put(mobiles.get(challenge.customer.userId), challenge.otp);
        System.out.println("SMS to " + mobiles.get(challenge.customer.userId) + ": your login OTP is " + challenge.otp);
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("maskedMobile", "****" + mobiles.get(challenge.customer.userId).substring(mobiles.get(challenge.customer.userId).length() - 4));
        return reply;
    }

    /** Checks the code given for the challenge; the outcome is in twoFAElevationInput. */
    public JsonObject authenticate(String token, Challenge challenge, String code) {
        long window = System.currentTimeMillis() / 30_000L;
        boolean right = "SMS".equals(challenge.factor)
                ? challenge.otp != null && challenge.otp.equals(code.trim())
                // the code of the window before is still taken, for a code read just before it changed
                : code.trim().equals(tokenCode(challenge.customer.userId, window))
                        || code.trim().equals(tokenCode(challenge.customer.userId, window - 1));
        JsonObject outcome;
        if (right) {
            challenge.passed = true;
            outcome = BankServer.status("0000", "Success");
        } else if (++challenge.wrong >= MAX_WRONG) {
            challenges.remove(token);
            outcome = BankServer.status("dbs.error.mb.common.maxAttemptsReached", MAX_ATTEMPTS);
        } else {
            outcome = "SMS".equals(challenge.factor)
                    ? BankServer.status("dbs.error.mb.common.invalidSmsOtp", "The OTP you entered is incorrect. Please try again.")
                    : BankServer.status("dbs.error.mb.common.invalidTokenOtp", "The token code you entered is incorrect. Please try again.");
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("twoFAElevationInput", outcome);
        return reply;
    }

    /**
     * The code the customer's physical token shows now: six digits of HMAC-SHA256 over the
     * current 30-second window, keyed by the token's secret.
     */
    public String tokenCode(String userId) {
        return tokenCode(userId, System.currentTimeMillis() / 30_000L);
    }

    /** The code of the customer's token in the given 30-second window. */
    public String tokenCode(String userId, long window) {
        String secret = tokenSecrets.get(userId);
        if (secret == null) {
            return null;
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] hash = mac.doFinal(Long.toString(window).getBytes(StandardCharsets.UTF_8));
            int value = ((hash[0] & 0x7f) << 24 | (hash[1] & 0xff) << 16 | (hash[2] & 0xff) << 8 | (hash[3] & 0xff)) % 1_000_000;
            return String.format("%06d", value);
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            throw new IllegalStateException(e);
        }
    }

    private Challenge challenge(Map<String, String> headers) {
        Challenge challenge = challenges.get(headers.get("sessiontoken"));
        if (challenge == null) {
            throw new BankServer.Refused(401, "dbs.error.mb.common.session.expired", "Your session has expired. Please log in again.");
        }
        return challenge;
    }
}

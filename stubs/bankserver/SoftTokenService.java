package bankserver;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Soft-token setup by a one-time code ("softtoken/otp", "softtoken/authenticate"), and the
 * step-up of a session by the set-up token's code ("login/elevate/soft-token", "login/elevate/auto":
 * the code its seed makes now or a step before; another is refused, "invalidOTP"). The logged-in
 * customer asks for an OTP by email or SMS (authType); the server generates six digits for that
 * session and "sends" them (kept in {@link #sent} by customer and printed, as a mail or SMS gateway
 * would deliver them). The setup is then authenticated with that OTP, or with the registration
 * code mailed to the customer (authType "REGCODE", kept in {@link #regCodes}); a right code marks
 * the customer's soft token provisioned and the session stepped up. A wrong code is refused; the
 * third ends the setup with the attempts message, and a new OTP must be asked for. A customer who
 * holds a physical token sets up with its code instead (authType "SIGN1", checked as
 * LoginChallengeService checks it),
 * which verifies the session's challenge; the face verification that follows
 * ("softtoken/faceverification") then provisions the token. "softtoken/mailingaddress" gives the
 * address the registration code is mailed to (the customer's "mailingAddress" setting).
 *
 * As the V-Tap server, a provisioning success also makes the customer's digital token: a serial
 * and two random seeds, kept here ({@link #tokens}), sent in the answer as the token's firmware
 * with the seeds sealed (AES-GCM, key SHA-256 of the code the customer proved, trimmed and in
 * upper case) and its MD5. {@link #totp} gives the code the token makes at a time (RFC 6238,
 * HMAC-SHA1, 30-second steps, six digits), which the approvals check.
 */
public class SoftTokenService implements BankServer.Service {

    public static final int MAX_WRONG = 3;

    /** Session token to the OTP last sent for it and its wrong tries. */
    public final Map<String, String> otps = new LinkedHashMap<>();
    public final Map<String, Integer> wrong = new LinkedHashMap<>();
    /** Customer id to the last OTP sent to the customer ("EMAIL:123456"). */
    public final Map<String, String> sent = new LinkedHashMap<>();
    /** Customer id to the registration code mailed to the customer. */
    public final Map<String, String> regCodes = new LinkedHashMap<>();
    /** Customer ids whose soft token is provisioned. */
    public final Map<String, Long> provisioned = new LinkedHashMap<>();
    /** Session tokens whose physical token code was right, awaiting the face verification. */
    public final Map<String, String> tokenVerified = new LinkedHashMap<>();

    /** Customer id to the digital token provisioned for the customer. */
    public final Map<String, Token> tokens = new LinkedHashMap<>();
    /** Sessions stepped up (by the digital token's code, or a step-up's second factor, StepUpService), to their customer. */
    public final Map<String, String> elevated = new LinkedHashMap<>();

    /**
     * Steps the session up when the code is the one the customer's token makes now or made a step
     * before; false for another (stale, wrong) code or a customer with no token.
     */
    public synchronized boolean elevate(String session, String userId, String code) {
        long now = System.currentTimeMillis();
        if (code == null || !tokens.containsKey(userId)
                || !(code.equals(totp(userId, 2, now)) || code.equals(totp(userId, 2, now - 30_000L)))) {
            return false;
        }
        elevated.put(session, userId);
        return true;
    }
    /** Session tokens to the physical token's code verified, which seals the firmware after the face verification. */
    public final Map<String, String> verifiedCodes = new LinkedHashMap<>();

    /** A digital token: its serial and the seeds of its seed types 1 and 2. */
    public static class Token {
        public final String serial;
        public final byte[] seed1;
        public final byte[] seed2;

        public Token(String serial, byte[] seed1, byte[] seed2) {
            this.serial = serial;
            this.seed1 = seed1;
            this.seed2 = seed2;
        }
    }

    private final SecureRandom random = new SecureRandom();

    public static SoftTokenService of(BankServer bank) {
        for (BankServer.Service service : bank.services) {
            if (service instanceof SoftTokenService) {
                return (SoftTokenService) service;
            }
        }
        throw new IllegalStateException("no SoftTokenService");
    }

    /**
     * The code the customer's digital token makes at the time with the seed type's seed (six
     * digits), null when the customer has no digital token.
     */
    public synchronized String totp(String userId, int seedType, long timeMillis) {
        Token token = tokens.get(userId);
        if (token == null) {
            return null;
        }
        byte[] seed = seedType == 1 ? token.seed1 : token.seed2;
        long step = timeMillis / 1000L / 30L;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(seed, "HmacSHA1"));
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
            int offset = hash[hash.length - 1] & 0x0f;
            int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                    | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
            return String.format("%06d", binary % 1_000_000);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Makes the customer's digital token and adds its firmware, sealed under the code, to the
     * success answer; the session that proved the code is stepped up.
     */
    private synchronized JsonObject provisioned(BankServer.Customer customer, String session, String code) {
        provisioned.put(customer.userId, System.currentTimeMillis());
        elevated.put(session, customer.userId);
        JsonObject reply = BankServer.status("0000", "Your digital token is set up.");
        byte[] seed1 = new byte[20];
        byte[] seed2 = new byte[20];
        random.nextBytes(seed1);
        random.nextBytes(seed2);
        String serial = String.format("VT%08d", random.nextInt(100_000_000));
        tokens.put(customer.userId, new Token(serial, seed1, seed2));
        try {
            byte[] seeds = new byte[40];
            System.arraycopy(seed1, 0, seeds, 0, 20);
            System.arraycopy(seed2, 0, seeds, 20, 20);
            byte[] iv = new byte[12];
            random.nextBytes(iv);
            byte[] key = MessageDigest.getInstance("SHA-256")
                    .digest(code.trim().toUpperCase().getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            JsonObject firmware = new JsonObject();
            firmware.addProperty("serial", serial);
            firmware.addProperty("type", "OTP");
            firmware.addProperty("iv", Base64.getEncoder().encodeToString(iv));
            firmware.addProperty("seeds", Base64.getEncoder().encodeToString(cipher.doFinal(seeds)));
            byte[] file = firmware.toString().getBytes(StandardCharsets.UTF_8);
            reply.addProperty("tokenSerial", serial);
            reply.addProperty("tokenFirmware", Base64.getEncoder().encodeToString(file));
            reply.addProperty("tokenFirmwareChecksum",
                    String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(file))));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        return reply;
    }

    public SoftTokenService() {
        regCodes.put("alice", "AB12CD34");
        regCodes.put("bob", "EF56GH78");
        regCodes.put("erin", "ER12TK34");
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("softtoken/otp") && !path.equals("softtoken/authenticate")
                && !path.equals("softtoken/faceverification") && !path.equals("softtoken/mailingaddress")
                && !path.equals("login/elevate/soft-token") && !path.equals("login/elevate/auto")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        if (path.startsWith("login/elevate/")) {
            // The step-up by the digital token: its code (in the headers, or in the request)
            // must be the one the customer's token makes now or made a step before.
            String code = path.endsWith("soft-token") ? headers.get("totp") : BankServer.text(BankServer.request(body), "tOtp");
            if (!elevate(headers.get("sessiontoken"), customer.userId, code)) {
                return BankServer.status("invalidOTP", "The digital token's code is not valid.");
            }
            JsonObject reply = BankServer.status("0000", "Success");
            reply.addProperty("tokenId", UUID.randomUUID().toString());
            return reply;
        }
        if (path.equals("softtoken/mailingaddress")) {
            JsonObject reply = BankServer.status("0000", "Success");
            reply.addProperty("mailingAddressParam1", customer.settings.get("mailingAddress"));
            return reply;
        }
        String session = headers.get("sessiontoken");
        JsonObject request = BankServer.request(body);
        String authType = BankServer.text(request, "authType");
        if (path.equals("softtoken/otp")) {
            String otp = String.format("%06d", random.nextInt(1_000_000));
            otps.put(session, otp);
            wrong.put(session, 0);
            String channel = "SMS".equalsIgnoreCase(authType) ? "SMS" : "EMAIL";
            sent.put(customer.userId, channel + ":" + otp);
            System.out.println(channel + " to " + customer.userId + ": your soft token setup OTP is " + otp);
            return BankServer.status("0000", "A new OTP has been sent.");
        }
        if (path.equals("softtoken/faceverification")) {
            if (!customer.userId.equals(tokenVerified.remove(session))) {
                return BankServer.status("CIS509", "Please verify your physical token's code first.");
            }
            return provisioned(customer, session, verifiedCodes.remove(session));
        }
        boolean right;
        String code;
        if ("SIGN1".equalsIgnoreCase(authType)) {
            String otp = BankServer.text(request, "tokenOtp");
            code = otp;
            LoginChallengeService challenges = LoginChallengeService.of(bank);
            long window = System.currentTimeMillis() / 30_000L;
            right = otp != null && challenges.tokenCode(customer.userId) != null
                    && (otp.trim().equals(challenges.tokenCode(customer.userId, window))
                    || otp.trim().equals(challenges.tokenCode(customer.userId, window - 1)));
            if (right) {
                tokenVerified.put(session, customer.userId);
                verifiedCodes.put(session, otp.trim());
                return BankServer.status("0000", "Your token code is verified.");
            }
        } else if ("REGCODE".equalsIgnoreCase(authType)) {
            String regCode = BankServer.text(request, "regCode");
            code = regCode;
            right = regCode != null && regCode.trim().equalsIgnoreCase(regCodes.get(customer.userId));
        } else {
            String otp = BankServer.text(request, "otp");
            code = otp;
            right = otp != null && otp.trim().equals(otps.get(session));
        }
        if (right) {
            otps.remove(session);
            return provisioned(customer, session, code);
        }
        int tries = wrong.getOrDefault(session, 0) + 1;
        wrong.put(session, tries);
        if (tries >= MAX_WRONG) {
            otps.remove(session);
            return BankServer.status("dbs.error.mb.common.maxAttemptsReached",
                    "You have exceeded the maximum attempts. Please request a new OTP.");
        }
        return BankServer.status("dbs.error.mb.softtoken.invalidOtp",
                "The code you entered is incorrect. Please try again.");
    }
}

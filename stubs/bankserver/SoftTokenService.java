package bankserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Soft-token setup by a one-time code ("softtoken/otp", "softtoken/authenticate"). The logged-in
 * customer asks for an OTP by email or SMS (authType); the server generates six digits for that
 * session and "sends" them (kept in {@link #sent} by customer and printed, as a mail or SMS gateway
 * would deliver them). The setup is then authenticated with that OTP, or with the registration
 * code mailed to the customer (authType "REGCODE", kept in {@link #regCodes}); a right code marks
 * the customer's soft token provisioned. A wrong code is refused; the third ends the setup with
 * the attempts message, and a new OTP must be asked for. A customer who holds a physical token
 * sets up with its code instead (authType "SIGN1", checked as LoginChallengeService checks it),
 * which verifies the session's challenge; the face verification that follows
 * ("softtoken/faceverification") then provisions the token. "softtoken/mailingaddress" gives the
 * address the registration code is mailed to (the customer's "mailingAddress" setting).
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

    private final SecureRandom random = new SecureRandom();

    public SoftTokenService() {
        regCodes.put("alice", "AB12CD34");
        regCodes.put("bob", "EF56GH78");
        regCodes.put("erin", "ER12TK34");
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("softtoken/otp") && !path.equals("softtoken/authenticate")
                && !path.equals("softtoken/faceverification") && !path.equals("softtoken/mailingaddress")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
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
            provisioned.put(customer.userId, System.currentTimeMillis());
            return BankServer.status("0000", "Your digital token is set up.");
        }
        boolean right;
        if ("SIGN1".equalsIgnoreCase(authType)) {
            String otp = BankServer.text(request, "tokenOtp");
            LoginChallengeService challenges = LoginChallengeService.of(bank);
            long window = System.currentTimeMillis() / 30_000L;
            right = otp != null && challenges.tokenCode(customer.userId) != null
                    && (otp.trim().equals(challenges.tokenCode(customer.userId, window))
                    || otp.trim().equals(challenges.tokenCode(customer.userId, window - 1)));
            if (right) {
                tokenVerified.put(session, customer.userId);
                return BankServer.status("0000", "Your token code is verified.");
            }
        } else if ("REGCODE".equalsIgnoreCase(authType)) {
            String regCode = BankServer.text(request, "regCode");
            right = regCode != null && regCode.trim().equalsIgnoreCase(regCodes.get(customer.userId));
        } else {
            String otp = BankServer.text(request, "otp");
            right = otp != null && otp.trim().equals(otps.get(session));
        }
        if (right) {
            otps.remove(session);
            provisioned.put(customer.userId, System.currentTimeMillis());
            return BankServer.status("0000", "Your digital token is set up.");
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

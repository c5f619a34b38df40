package bankserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the bank's step-up of a logged-in session by a second factor ("elevation/elevate",
 * the app's ElevateCustomer; "elevation/otp", GenerateAndSendSmsForElevation), which the pages that
 * need an elevated session wait for (the personal loan, the cash line, the wealth account's
 * opening). A request without a code opens a challenge for the session and is answered
 * "dbs.error.mb.common.requires.2fa" with the factors the customer can use (elevationResponse:
 * smsEnabledForElevation when a mobile number is on record (LoginChallengeService's mobiles),
 * tokenEnabledForElevation when the customer holds a digital or physical token); for SMS the bank
 * makes a six-digit code for that challenge and "sends" it (kept as the number's last SMS,
 * LoginChallengeService's sms, and printed, as an SMS gateway would deliver it); "elevation/otp"
 * makes and sends a new one. A code is checked against the challenge's SMS code, or the token's
 * code as at login (the digital token's seed, SoftTokenService; the physical token's,
 * LoginChallengeService); a right one records the session as elevated (SoftTokenService's
 * elevated). A wrong one is refused ("dbs.error.mb.common.invalidSmsOtp");
 * the third ends the challenge ("dbs.error.mb.common.maxAttemptsReached").
 */
public class StepUpService implements BankServer.Service {

    /** A step-up waiting for its second factor. */
    public static class Challenge {
        public String otp;
        public int wrong;
    }

    /** Session token to its step-up in progress. */
    public final Map<String, Challenge> challenges = new LinkedHashMap<>();

    private final SecureRandom random = new SecureRandom();

    public static StepUpService of(BankServer bank) {
        for (BankServer.Service service : bank.services) {
            if (service instanceof StepUpService) {
                return (StepUpService) service;
            }
        }
        throw new IllegalStateException("no StepUpService");
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("elevation/elevate") && !path.equals("elevation/otp")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        String session = headers.get("sessiontoken");
        String code = BankServer.text(BankServer.request(body), "otp");
        Challenge challenge = challenges.get(session);
        if (path.equals("elevation/otp")) {
            if (challenge == null || mobile(bank, customer) == null) {
                return BankServer.status("dbs.error.mb.common.noSms", "No mobile number is registered for SMS OTP.");
            }
            sendOtp(bank, customer, challenge);
            return BankServer.status("0000", "Success");
        }
        if (challenge == null || code == null || code.isEmpty()) {
            return challenge(bank, customer, session);
        }
        if (right(bank, customer, session, challenge, code.trim())) {
            challenges.remove(session);
            SoftTokenService.of(bank).elevated.put(session, customer.userId);
            return BankServer.status("0000", "Success");
        }
        if (++challenge.wrong >= LoginChallengeService.MAX_WRONG) {
            challenges.remove(session);
            return BankServer.status("dbs.error.mb.common.maxAttemptsReached", LoginChallengeService.MAX_ATTEMPTS);
        }
        return BankServer.status("dbs.error.mb.common.invalidSmsOtp", challenge.otp != null
                ? "The OTP you entered is incorrect. Please try again."
                : "The token code you entered is incorrect. Please try again.");
    }

    /** Opens the session's step-up: the factors the customer can use, and the SMS OTP sent. */
    JsonObject challenge(BankServer bank, BankServer.Customer customer, String session) {
        boolean bySms = mobile(bank, customer) != null;
        boolean byToken = SoftTokenService.of(bank).tokens.containsKey(customer.userId)
                || LoginChallengeService.of(bank).tokenSecrets.containsKey(customer.userId);
        JsonObject reply = BankServer.status(LoginChallengeService.REQUIRES_2FA, "Please verify it is you to continue.");
        JsonObject elevation = new JsonObject();
        elevation.addProperty("smsEnabledForElevation", String.valueOf(bySms));
        elevation.addProperty("tokenEnabledForElevation", String.valueOf(byToken));
        reply.add("elevationResponse", elevation);
        if (bySms || byToken) {
            Challenge challenge = new Challenge();
            challenges.put(session, challenge);
            if (bySms) {
                sendOtp(bank, customer, challenge);
            }
        }
        return reply;
    }

    private void sendOtp(BankServer bank, BankServer.Customer customer, Challenge challenge) {
        challenge.otp = String.format("%06d", random.nextInt(1_000_000));
        LoginChallengeService.of(bank).sms.put(mobile(bank, customer), challenge.otp);
        System.out.println("SMS to " + mobile(bank, customer) + ": your OTP to verify it is you is " + challenge.otp);
    }

    /** The challenge's SMS code, or the code of the customer's digital or physical token now or a step before. */
    private boolean right(BankServer bank, BankServer.Customer customer, String session, Challenge challenge, String code) {
        if (challenge.otp != null) {
            return challenge.otp.equals(code);
        }
        LoginChallengeService logins = LoginChallengeService.of(bank);
        long window = System.currentTimeMillis() / 30_000L;
        return SoftTokenService.of(bank).elevate(session, customer.userId, code)
                || code.equals(logins.tokenCode(customer.userId, window)) || code.equals(logins.tokenCode(customer.userId, window - 1));
    }

    private String mobile(BankServer bank, BankServer.Customer customer) {
        return LoginChallengeService.of(bank).mobiles.get(customer.userId);
    }
}

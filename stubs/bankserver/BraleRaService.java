package bankserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Web-login approvals by the digital token (shadow authentication). A login to internet banking
 * for a customer with a digital token waits for the customer to approve it on the device: {@link
 * #webLogin} makes such a request and names its message id to the device's pull check
 * (PreLoginService's pending messages). "security/shadow-authenticate/digital-token/message"
 * ({messageId}) gives the message's payload ("~"-separated fields, as the token's secure message
 * carries them); "security/shadow-authenticate/digital-token/authenticate" ({messageId,
 * authStatus, tOtp}) rejects it ("false") or approves it with the token's OTP, which must be the
 * one the customer's digital token makes now (SoftTokenService's seed); a stale code and the
 * device's token failure codes are refused as "invalidOTP". A
 * request past its validity answers "braleRaExpired", an unknown one "braleRaFailed". An answered
 * request is no longer pending.
 */
public class BraleRaService implements BankServer.Service {

    static final long VALIDITY_MILLIS = 2 * 60 * 1000;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A web login waiting for the customer's answer. */
    public static class Approval {
        public final String userId;
        public final String[] payload;
        public final long validUntil;
        public String status = "PENDING";

        Approval(String userId, String[] payload, long validUntil) {
            this.userId = userId;
            this.payload = payload;
            this.validUntil = validUntil;
        }
    }

    /** Message id to its approval. */
    public final Map<String, Approval> approvals = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();

    public static BraleRaService of(BankServer bank) {
        for (BankServer.Service service : bank.services) {
            if (service instanceof BraleRaService) {
                return (BraleRaService) service;
            }
        }
        throw new IllegalStateException("no BraleRaService");
    }

    /** A login to internet banking by the customer at the time now; returns its message id. */
    public synchronized String webLogin(BankServer bank, String userId, long now) {
        String reference = String.format("%06d", random.nextInt(1_000_000));
        String messageId = "IB" + reference + approvals.size();
        String[] payload = new String[20];
        java.util.Arrays.fill(payload, "-");
        payload[0] = userId;
        payload[2] = userId;
        payload[5] = reference;
        payload[8] = "0";
        payload[12] = "You are logging in to internet banking. Tap on this message to approve. REF:" + reference;
        payload[14] = LocalDateTime.now().format(TIME);
        payload[19] = "Online Banking";
        approvals.put(messageId, new Approval(userId, payload, now + VALIDITY_MILLIS));
        for (BankServer.Service service : bank.services) {
            if (service instanceof PreLoginService) {
                ((PreLoginService) service).pendingMessages.put(userId, messageId);
            }
        }
        return messageId;
    }

    @Override
    public synchronized JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("security/shadow-authenticate/digital-token/message")
                && !path.equals("security/shadow-authenticate/digital-token/authenticate")) {
            return null;
        }
        JsonObject request = BankServer.request(body);
        String messageId = BankServer.text(request, "messageId");
        Approval approval = messageId == null ? null : approvals.get(messageId);
        if (approval == null || !approval.status.equals("PENDING")) {
            return BankServer.status("braleRaFailed", "This request is not available.");
        }
        if (System.currentTimeMillis() >= approval.validUntil) {
            answered(bank, messageId, approval, "EXPIRED");
            return BankServer.status("braleRaExpired", "This request has expired.");
        }
        if (path.endsWith("/message")) {
            JsonObject reply = BankServer.status("0000", "Success");
            reply.addProperty("messageId", messageId);
            reply.addProperty("messagePayload", String.join("~", approval.payload) + "~");
            reply.addProperty("payloadStatus", approval.status);
            reply.addProperty("validityEndTime", Instant.ofEpochMilli(approval.validUntil).toString());
            return reply;
        }
        if (!"true".equalsIgnoreCase(BankServer.text(request, "authStatus"))) {
            answered(bank, messageId, approval, "REJECTED");
            return BankServer.status("0000", "The login is rejected.");
        }
        String otp = BankServer.text(request, "tOtp");
        if (otp == null || !otp.matches("\\d{6}") || !tokenCodeValid(bank, approval.userId, otp)) {
            return BankServer.status("invalidOTP", "The digital token's code is not valid.");
        }
        answered(bank, messageId, approval, "APPROVED");
        return BankServer.status("0000", "The login is approved.");
    }

    /**
     * Whether the code is one the customer's digital token made for this step or the one before
     * (seed type 2, as the device asks for it); an older code is stale and refused.
     */
    public boolean tokenCodeValid(BankServer bank, String userId, String otp) {
        SoftTokenService tokens = SoftTokenService.of(bank);
        long now = System.currentTimeMillis();
        return otp.equals(tokens.totp(userId, 2, now)) || otp.equals(tokens.totp(userId, 2, now - 30_000L));
    }

    private void answered(BankServer bank, String messageId, Approval approval, String status) {
        approval.status = status;
        for (BankServer.Service service : bank.services) {
            if (service instanceof PreLoginService) {
                ((PreLoginService) service).pendingMessages.remove(approval.userId, messageId);
            }
        }
    }
}

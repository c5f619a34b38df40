package bankserver;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Customer authentication requests (CRA): a request that a customer approve something done
 * elsewhere (a web login, a merchant's payment), made by that service and announced to the app by
 * a push that carries its message id. "cra/payload" ({messageId}) answers the logged-in customer's
 * pending request with its payload, reference and validity end, and marks it "RETRIEVED"; an id
 * that names no request of this customer is refused with "CRA_NOT_FOUND", one past its validity
 * with "CRA_EXPIRED".
 */
public class CraService implements BankServer.Service {

    static final long VALIDITY_MILLIS = 5 * 60 * 1000;

    /** A request to approve, for one customer, valid until validUntil. */
    public static class Request {
        public final String userId;
        public final String payload;
        public final String reference;
        public final long validUntil;
        public String status = "PENDING";

        Request(String userId, String payload, String reference, long validUntil) {
            this.userId = userId;
            this.payload = payload;
            this.reference = reference;
            this.validUntil = validUntil;
        }
    }

    /** Message id to its request. */
    public final Map<String, Request> requests = new LinkedHashMap<>();
    private int next = 1;

    public static CraService of(BankServer bank) {
        for (BankServer.Service service : bank.services) {
            if (service instanceof CraService) {
                return (CraService) service;
            }
        }
        throw new IllegalStateException("no CraService");
    }

    /** Makes a pending request for the customer at the time now, as the asking service does; returns its message id. */
    public synchronized String request(String userId, String payload, long now) {
        String messageId = String.format("CRA%06d", next);
        requests.put(messageId, new Request(userId, payload, String.format("CRAREF%06d", next++), now + VALIDITY_MILLIS));
        return messageId;
    }

    @Override
    public synchronized JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("cra/payload")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        String messageId = BankServer.text(BankServer.request(body), "messageId");
        Request request = messageId == null ? null : requests.get(messageId);
        if (request == null || !request.userId.equals(customer.userId)) {
            return BankServer.status("CRA_NOT_FOUND", "This request is not available.");
        }
        if (System.currentTimeMillis() >= request.validUntil) {
            request.status = "EXPIRED";
            return BankServer.status("CRA_EXPIRED", "This request has expired.");
        }
        request.status = "RETRIEVED";
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("transactionReferenceNo", request.reference);
        reply.addProperty("messagePayload", request.payload);
        reply.addProperty("messageId", messageId);
        reply.addProperty("payloadStatus", "PENDING");
        reply.addProperty("validityEndTime", Instant.ofEpochMilli(request.validUntil).toString());
        return reply;
    }
}

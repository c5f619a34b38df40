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

        boolean answered() {
            return status.equals("APPROVED") || status.equals("REJECTED");
        }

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
        if (!path.equals("cra/payload") && !path.equals("cra/request") && !path.equals("cra/answer")) {
            return null;
        }
        BankServer.Customer customer = path.equals("cra/payload") ? bank.customer(headers) : null;
        if (path.equals("cra/payload") && customer == null) {
            return BankServer.sessionExpired();
        }
        JsonObject params = BankServer.request(body);
        String messageId = BankServer.text(params, "messageId");
        Request request = messageId == null ? null : requests.get(messageId);
        if (request == null || request.answered() || (customer != null && !request.userId.equals(customer.userId))) {
            return BankServer.status("CRA_NOT_FOUND", "This request is not available.");
        }
        if (System.currentTimeMillis() >= request.validUntil) {
            request.status = "EXPIRED";
            return BankServer.status("CRA_EXPIRED", "This request has expired.");
        }
        if (path.equals("cra/answer")) {
            String decision = BankServer.text(params, "decision");
            if (!"APPROVE".equals(decision) && !"REJECT".equals(decision)) {
                return BankServer.status("CRA_DECISION", "Please approve or reject the request.");
            }
            request.status = decision.equals("APPROVE") ? "APPROVED" : "REJECTED";
        } else if (path.equals("cra/payload")) {
            request.status = "RETRIEVED";
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("transactionReferenceNo", request.reference);
        reply.addProperty("messagePayload", request.payload);
        reply.addProperty("messageId", messageId);
        reply.addProperty("payloadStatus", path.equals("cra/answer") ? request.status : "PENDING");
        reply.addProperty("validityEndTime", Instant.ofEpochMilli(request.validUntil).toString());
        return reply;
    }

    /**
     * The CRA module of the web app at "digi-web/daas/" ({@link DaasPageService#modules}): its script
     * talks to the bank by the message id and to the app through the bridge.
     */
    static final String MODULE = "<div id=\"cra\" hidden>"
            + "<p id=\"request\"></p><p id=\"status\"></p><button id=\"approve\">Approve</button><button id=\"reject\">Reject</button></div><script>"
            + "var messageId;"
            + "function call(path, body, then) { var x = new XMLHttpRequest(); x.open('POST', '/' + path);"
            + " x.setRequestHeader('Content-Type', 'application/json'); x.onload = function () { then(JSON.parse(x.responseText)); };"
            + " x.send(JSON.stringify(body)); }"
            + "function show(id, text) { document.getElementById(id).textContent = text; }"
            + "function cra(model) { messageId = model.messageId; call('cra/request', {messageId: messageId},"
            + " function (r) { show('request', r.statusCode === '0000' ? r.messagePayload + ' (' + r.transactionReferenceNo + ')' : r.statusMsg); }); };"
            + "function answer(decision, action) { call('cra/answer', {messageId: messageId, decision: decision}, function (r) {"
            + " if (r.statusCode !== '0000') { show('status', r.statusMsg); return; }"
            + " android.handleMessage(JSON.stringify({action: action, payload: {title: r.payloadStatus}})); }); }"
            + "document.getElementById('approve').onclick = function () { answer('APPROVE', 'CRA_RESULT'); };"
            + "document.getElementById('reject').onclick = function () { answer('REJECT', 'CLOSE_BUTTON'); };"
            + "</script>";
}

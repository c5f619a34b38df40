package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The customer's wealth notification alerts: "wealth/alerts" lists them newest first, PAGE_SIZE
 * at a time (the cursor is the index of the next one), of one service type or of all ("All"),
 * and only the unread ones when the read status asked for is "UNREAD"; each answer carries the
 * filters (the service types "for your action" and "for your information") and the unread count.
 * "wealth/alerts/update" marks one alert (by its transaction id) or all of a service type as read.
 */
public class WealthAlertService implements BankServer.Service {

    public static final int PAGE_SIZE = 4;

    /** One alert of a customer. */
    public static class Alert {
        public final String txnId;
        public final String serviceType;
        public final String title;
        public final String message;
        public final String timestamp;
        public boolean read;

        public Alert(String txnId, String serviceType, String title, String message, String timestamp) {
            this.txnId = txnId;
            this.serviceType = serviceType;
            this.title = title;
            this.message = message;
            this.timestamp = timestamp;
        }
    }

    /** The service types the customer may filter on: for action ("fya") and for information ("fyi"). */
    static final String[][] FYA = {{"PRICE_ALERT", "Price alerts"}, {"ORDER", "Order alerts"}};
    static final String[][] FYI = {{"CORPORATE_ACTION", "Corporate actions"}, {"STATEMENT", "Statements"}};

    /** Each customer's alerts by user id, newest first. */
    public final Map<String, List<Alert>> alerts = new LinkedHashMap<>();

    public WealthAlertService() {
        List<Alert> alice = new ArrayList<>();
        alice.add(new Alert("N0001", "PRICE_ALERT", "Price alert: Strait Telecom (Z74)",
                "Strait Telecom traded at SGD 3.00, at or below your target of SGD 3.05.", "14 Dec 2026"));
        alice.add(new Alert("N0002", "ORDER", "Order expiring: Harbour Airlines (C6L)",
                "Your buy order for 500 units at SGD 6.40 expires today.", "13 Dec 2026"));
        alice.add(new Alert("N0003", "CORPORATE_ACTION", "Dividend: Lumen Bank Group (D05)",
                "An interim dividend of SGD 0.54 a share is payable on your 1000 units.", "10 Dec 2026"));
        alice.add(new Alert("N0004", "STATEMENT", "Your November statement is ready",
                "Your Growth Portfolio statement for November 2026 is ready to view.", "05 Dec 2026"));
        alice.add(new Alert("N0005", "CORPORATE_ACTION", "Rights issue: Strait Telecom (Z74)",
                "Strait Telecom offers 1 rights share for every 10 shares held, at SGD 2.50.", "28 Nov 2026"));
        alerts.put("alice", alice);
        List<Alert> bob = new ArrayList<>();
        bob.add(new Alert("N0101", "PRICE_ALERT", "Price alert: Lumen Bank Group (D05)",
                "Lumen Bank Group traded at SGD 35.00, at or above your target of SGD 34.50.", "15 Dec 2026"));
        alerts.put("bob", bob);
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("wealth/alerts") && !path.equals("wealth/alerts/update")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        JsonObject request = BankServer.request(body);
        List<Alert> own = alerts.computeIfAbsent(customer.userId, id -> new ArrayList<>());
        return path.equals("wealth/alerts") ? list(own, request) : update(own, request);
    }

    static boolean ofType(Alert alert, String serviceType) {
        return serviceType == null || serviceType.isEmpty() || serviceType.equalsIgnoreCase("All")
                || alert.serviceType.equalsIgnoreCase(serviceType);
    }

    JsonObject list(List<Alert> own, JsonObject request) {
        String serviceType = BankServer.text(request, "serviceType");
        boolean unreadOnly = "UNREAD".equalsIgnoreCase(BankServer.text(request, "readStatus"));
        List<Alert> chosen = new ArrayList<>();
        for (Alert alert : own) {
            if (ofType(alert, serviceType) && (!unreadOnly || !alert.read)) {
                chosen.add(alert);
            }
        }
        int from;
        try {
            from = Math.max(0, Integer.parseInt(String.valueOf(BankServer.text(request, "cursor"))));
        } catch (NumberFormatException e) {
            from = 0;
        }
        int to = Math.min(chosen.size(), from + PAGE_SIZE);
        JsonArray items = new JsonArray();
        for (int i = from; i < to; i++) {
            Alert alert = chosen.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("txnId", alert.txnId);
            item.addProperty("serviceType", alert.serviceType);
            item.addProperty("title", alert.title);
            item.addProperty("message", alert.message);
            item.addProperty("timestamp", alert.timestamp);
            item.addProperty("readStatus", alert.read ? "READ" : "UNREAD");
            items.add(item);
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("cursor", String.valueOf(to));
        pageInfo.addProperty("hasNext", String.valueOf(to < chosen.size()));
        JsonObject filters = new JsonObject();
        filters.add("fya", filters(FYA));
        filters.add("fyi", filters(FYI));
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("notifications", items);
        reply.add("pageInfo", pageInfo);
        reply.add("filters", filters);
        reply.addProperty("unreadCount", unread(own));
        return reply;
    }

    static JsonArray filters(String[][] types) {
        JsonArray options = new JsonArray();
        for (String[] type : types) {
            JsonObject option = new JsonObject();
            option.addProperty("id", type[0]);
            option.addProperty("desc", type[1]);
            options.add(option);
        }
        return options;
    }

    static int unread(List<Alert> own) {
        int count = 0;
        for (Alert alert : own) {
            if (!alert.read) {
                count++;
            }
        }
        return count;
    }

    JsonObject update(List<Alert> own, JsonObject request) {
        boolean read = !"UNREAD".equalsIgnoreCase(BankServer.text(request, "readStatus"));
        if ("true".equalsIgnoreCase(BankServer.text(request, "markAll"))) {
            String serviceType = BankServer.text(request, "serviceType");
            for (Alert alert : own) {
                if (ofType(alert, serviceType)) {
                    alert.read = read;
                }
            }
        } else {
            String txnId = BankServer.text(request, "txnId");
            Alert found = null;
            for (Alert alert : own) {
                if (alert.txnId.equals(txnId)) {
                    found = alert;
                }
            }
            if (found == null) {
                return BankServer.status("GR001", "This alert is no longer available.");
            }
            found.read = read;
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("unreadCount", unread(own));
        return reply;
    }
}

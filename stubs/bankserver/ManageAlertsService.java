package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The logged-in customer's notification preferences (the Manage Notifications page), kept per
 * customer and category:
 * <ul>
 * <li>"alerts/manage/retrieve": the alerts of the request's "category" ("retrieveManageAlerts":
 * the category and its "alerts"). "accounts" holds, for each of the customer's accounts, a
 * low-balance alert and an incoming-funds alert; "transactions" holds the alerts on the
 * customer's transfers, PayNow payments and bill payments. Each alert has its id, its
 * threshold amount (an alert is sent for amounts from it: below it for a low balance) and
 * whether it goes by push, SMS and email.</li>
 * <li>"alerts/manage/update": stores the request's "alerts" (id, threshold, push, sms, email) of
 * its "category" and answers with the save's reference and the category's alerts
 * ("updateManageAlerts"). An id not in the category is refused ("ALERT_NOT_FOUND"), a
 * threshold that is not an amount from 0 to 999,999.99 ("INVALID_THRESHOLD"); a refused
 * request stores none of its alerts.</li>
 * </ul>
 * The page itself ("alerts/manage-notifications", {@link #page}) lists a category's alerts and
 * saves them through the screen's bridge ("android"), which makes the two calls above.
 */
public class ManageAlertsService implements BankServer.Service {

    /** Customer id to category to alert id to alert. */
    public final Map<String, Map<String, Map<String, JsonObject>>> preferences = new LinkedHashMap<>();

    private static final BigDecimal MAX_THRESHOLD = new BigDecimal("999999.99");
    private int references;

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("alerts/manage/retrieve") && !path.equals("alerts/manage/update")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        JsonObject request = BankServer.request(body);
        String category = BankServer.text(request, "category");
        Map<String, JsonObject> alerts = alerts(customer, category);
        if (alerts == null) {
            return BankServer.status("INVALID_CATEGORY", "These notifications are not available.");
        }
        if (path.equals("alerts/manage/retrieve")) {
            JsonObject data = new JsonObject();
            data.addProperty("category", category);
            data.add("alerts", list(alerts));
            JsonObject reply = BankServer.status("0000", "Success");
            reply.add("retrieveManageAlerts", data);
            return reply;
        }
        JsonArray changes = request.has("alerts") ? request.getAsJsonArray("alerts") : new JsonArray();
        List<JsonObject> updated = new ArrayList<>();
        for (JsonElement element : changes) {
            JsonObject change = element.getAsJsonObject();
            JsonObject alert = alerts.get(BankServer.text(change, "id"));
            if (alert == null) {
                return BankServer.status("ALERT_NOT_FOUND", "This notification is not available.");
            }
            JsonObject copy = alert.deepCopy();
            if (change.has("threshold")) {
                BigDecimal threshold;
                try {
                    threshold = new BigDecimal(BankServer.text(change, "threshold"));
                } catch (NumberFormatException | NullPointerException e) {
                    threshold = null;
                }
                if (threshold == null || threshold.signum() < 0 || threshold.compareTo(MAX_THRESHOLD) > 0 || threshold.scale() > 2) {
                    return BankServer.status("INVALID_THRESHOLD", "Please enter an amount from 0 to 999,999.99.");
                }
                copy.addProperty("threshold", threshold.setScale(2).toPlainString());
            }
            for (String channel : new String[] {"push", "sms", "email"}) {
                if (change.has(channel)) {
                    copy.addProperty(channel, change.get(channel).getAsBoolean());
                }
            }
            updated.add(copy);
        }
        for (JsonObject alert : updated) {
            alerts.put(alert.get("id").getAsString(), alert);
        }
        JsonObject data = new JsonObject();
        data.addProperty("referenceNo", String.format("MNP%06d", ++references));
        data.add("alerts", list(alerts));
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("updateManageAlerts", data);
        return reply;
    }

    /** The customer's alerts of the category (set up on first use), or null for no such category. */
    public Map<String, JsonObject> alerts(BankServer.Customer customer, String category) {
        if (!"accounts".equals(category) && !"transactions".equals(category)) {
            return null;
        }
        Map<String, Map<String, JsonObject>> categories = preferences.computeIfAbsent(customer.userId, id -> new LinkedHashMap<>());
        return categories.computeIfAbsent(category, c -> {
            Map<String, JsonObject> alerts = new LinkedHashMap<>();
            if (c.equals("accounts")) {
                for (BankServer.Account account : customer.accounts) {
                    put(alerts, alert(account.id + ":LOW_BALANCE", "Low balance", account, "100.00", true, false, false));
                    put(alerts, alert(account.id + ":INCOMING_FUNDS", "Incoming funds", account, "0.00", true, false, false));
                }
            } else {
                put(alerts, alert("FUND_TRANSFER", "Funds transfers", null, "0.00", true, false, true));
                put(alerts, alert("PAYNOW", "PayNow payments", null, "0.00", true, false, true));
                put(alerts, alert("BILL_PAYMENT", "Bill payments", null, "0.00", false, false, true));
            }
            return alerts;
        });
    }

    private static void put(Map<String, JsonObject> alerts, JsonObject alert) {
        alerts.put(alert.get("id").getAsString(), alert);
    }

    private static JsonObject alert(String id, String name, BankServer.Account account, String threshold,
            boolean push, boolean sms, boolean email) {
        JsonObject alert = new JsonObject();
        alert.addProperty("id", id);
        alert.addProperty("name", name);
        if (account != null) {
            alert.addProperty("accountNo", account.id);
            alert.addProperty("accountName", account.name);
        }
        alert.addProperty("threshold", threshold);
        alert.addProperty("push", push);
        alert.addProperty("sms", sms);
        alert.addProperty("email", email);
        return alert;
    }

    private static JsonArray list(Map<String, JsonObject> alerts) {
        JsonArray list = new JsonArray();
        alerts.values().forEach(list::add);
        return list;
    }

    /** The Manage Notifications page: its script talks to the app only through the bridge. */
    static final String PAGE = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
            + "<div id=\"alerts\"></div><p id=\"ref\"></p><button id=\"save\">Save</button><script>"
            + "var category = 'accounts', shown = [];"
            + "window.renderNotificationPreferences = function (h) { category = h.defaultTab || 'accounts'; android.loadCategory(category); };"
            + "window.loadPreferences = function (r) { show(r.data.alerts); };"
            + "window.loadUpdatedPreferences = function (r) { show(r.data.alerts); document.getElementById('ref').textContent = 'Saved (' + r.data.referenceNo + ')'; };"
            + "window.updateToken = function (t) {}; window.backFromDeviceSetting = function (s) {};"
            + "window.backToEdit = function () {}; window.canExit = function () { android.showSuccess(); };"
            + "function show(alerts) { shown = alerts; var html = '';"
            + " alerts.forEach(function (a, i) { html += '<p>' + a.name + (a.accountName ? ' - ' + a.accountName : '')"
            + " + ' <input id=t' + i + ' value=' + a.threshold + '>'"
            + " + ['push', 'sms', 'email'].map(function (c) { return ' <label><input type=checkbox id=' + c + i + (a[c] ? ' checked' : '') + '>' + c + '</label>'; }).join('') + '</p>'; });"
            + " document.getElementById('alerts').innerHTML = html; }"
            + "document.getElementById('save').onclick = function () { android.updatePreferences(JSON.stringify({category: category,"
            + " alerts: shown.map(function (a, i) { return {id: a.id, threshold: document.getElementById('t' + i).value,"
            + " push: document.getElementById('push' + i).checked, sms: document.getElementById('sms' + i).checked,"
            + " email: document.getElementById('email' + i).checked}; })})); };"
            + "</script></body></html>";

    /** Serves {@link #PAGE}. */
    public static void page(HttpExchange exchange) throws IOException {
        byte[] body = PAGE.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

/*
 * Keeps each customer's alerts in memory by user id and takes every security from the first
 * PortfolioService registered with the bank, throwing IllegalStateException when there is none.
 * serve gives null for paths outside its two prefixes, and gives a session-expired reply when no
 * customer is logged in, before any path runs. Alert ids come from one counter shared by all
 * customers (PA000001, then PA000002), and each alert is valid until today plus three months. The
 * listed change is the target minus the price at setting, times 100, divided by that price to two
 * places, half up: a target of 110 against 100 gives +10.00%.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Securities search and price alerts: "wealth/securities/search" finds the securities of the
 * portfolio service's list by name or code within a category; "wealth/price-alerts/initiate"
 * answers the picked security with its last traded price; "wealth/price-alerts/submit" stores an
 * alert (the target must be above zero and differ from the last traded price) valid for three
 * months; "wealth/price-alerts/list" lists the customer's alerts and "wealth/price-alerts/delete"
 * removes one.
 */
public class PriceAlertService implements BankServer.Service {

    /** One alert a customer set. */
    public static class Alert {
        public final String id;
        public final PortfolioService.Security security;
        public final BigDecimal target;
        public final BigDecimal lastPrice;
        public final java.time.LocalDate validUntil;

        Alert(String id, PortfolioService.Security security, BigDecimal target, java.time.LocalDate validUntil) {
            this.id = id;
            this.security = security;
            this.target = target;
            this.lastPrice = security.price;
            this.validUntil = validUntil;
        }
    }

    /** Each customer's alerts by user id, in the order set. */
    public final Map<String, List<Alert>> alerts = new LinkedHashMap<>();
    public int nextId = 1;

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.startsWith("wealth/price-alerts/") && !path.equals("wealth/securities/search")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        PortfolioService portfolios = portfolios(bank);
        JsonObject request = BankServer.request(body);
        List<Alert> own = alerts.computeIfAbsent(customer.userId, id -> new ArrayList<>());
        switch (path) {
            case "wealth/securities/search":
                return search(portfolios, request);
            case "wealth/price-alerts/initiate":
                return initiate(portfolios, request);
            case "wealth/price-alerts/submit":
                return submit(portfolios, request, own);
            case "wealth/price-alerts/list":
                return list(own);
            case "wealth/price-alerts/delete":
                String alertId = BankServer.text(request, "alertId");
                if (!own.removeIf(alert -> alert.id.equals(alertId))) {
                    return BankServer.status("PA004", "This price alert is no longer available.");
                }
                return list(own);
            default:
                throw new IllegalArgumentException("no service " + path);
        }
    }

    static PortfolioService portfolios(BankServer bank) {
        for (BankServer.Service service : bank.services) {
            if (service instanceof PortfolioService) {
                return (PortfolioService) service;
            }
        }
        throw new IllegalStateException("no portfolio service");
    }

    /** The group type of a search category ("Equity", "Bond", "Fund"); null for one with no securities here. */
    static String groupOf(String category) {
        if (category == null || category.equalsIgnoreCase("Equity")) {
            return "EQUITIES";
        }
        if (category.equalsIgnoreCase("Bond")) {
            return "FIXED_INCOME";
        }
        if (category.equalsIgnoreCase("Fund")) {
            return "FUNDS";
        }
        return null;
    }

    JsonObject search(PortfolioService portfolios, JsonObject request) {
        String text = String.valueOf(BankServer.text(request, "searchString")).trim().toLowerCase(Locale.ROOT);
        String group = groupOf(BankServer.text(request, "securityCategory"));
        JsonArray found = new JsonArray();
        for (PortfolioService.Security security : portfolios.securities.values()) {
            // Only securities in the category's group match, and a blank search matches nothing. A
            // category other than the three named ones gives a null group, which equals no
            // security's group.
            if (security.groupType.equals(group) && !text.isEmpty()
                    && (security.name.toLowerCase(Locale.ROOT).contains(text) || security.code.toLowerCase(Locale.ROOT).contains(text))) {
                found.add(security(security));
            }
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("securities", found);
        return reply;
    }

    static JsonObject security(PortfolioService.Security security) {
        JsonObject item = new JsonObject();
        item.addProperty("assetCode", security.code);
        item.addProperty("assetName", security.name);
        item.addProperty("assetType", security.groupType);
        item.addProperty("exchange", security.exchange);
        item.addProperty("securityMarket", security.exchange);
        item.addProperty("assetCurrency", security.currency);
        return item;
    }

    JsonObject initiate(PortfolioService portfolios, JsonObject request) {
        String key = BankServer.text(request, "securityKey");
        String code = key == null ? null : BankServer.text(BankServer.request(key), "assetCode");
        PortfolioService.Security security = code == null ? null : portfolios.securities.get(code);
        if (security == null) {
            return BankServer.status("PA001", "This security is not available for price alerts.");
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("assetCode", security.code);
        reply.addProperty("assetName", security.name);
        reply.addProperty("assetCurrency", security.currency);
        reply.addProperty("lastTradedLabel", "Last Traded Price");
        reply.addProperty("lastTradedPrice", security.price.toPlainString());
        return reply;
    }

    JsonObject submit(PortfolioService portfolios, JsonObject request, List<Alert> own) {
        JsonObject alert = request.has("priceAlert") && request.get("priceAlert").isJsonObject()
                ? request.getAsJsonObject("priceAlert") : new JsonObject();
        String code = BankServer.text(alert, "assetCode");
        PortfolioService.Security security = code == null ? null : portfolios.securities.get(code);
        if (security == null) {
            return BankServer.status("PA001", "This security is not available for price alerts.");
        }
        BigDecimal target;
        try {
            target = new BigDecimal(String.valueOf(BankServer.text(alert, "targetPrice")));
        } catch (NumberFormatException e) {
            target = BigDecimal.ZERO;
        }
        if (target.signum() <= 0) {
            return BankServer.status("PA002", "Please enter a target price above zero.");
        }
        if (target.compareTo(security.price) == 0) {
            return BankServer.status("PA003", "The target price must differ from the last traded price.");
        }
        Alert stored = new Alert(String.format("PA%06d", nextId++), security, target, java.time.LocalDate.now().plusMonths(3));
        own.add(stored);
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("alertId", stored.id);
        reply.add("priceAlert", json(stored));
        return reply;
    }

    JsonObject list(List<Alert> own) {
        JsonArray items = new JsonArray();
        for (Alert alert : own) {
            items.add(json(alert));
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("priceAlerts", items);
        return reply;
    }

    /** An alert as the app lists it: each value with its label; the target's change from the price when set. */
    static JsonObject json(Alert alert) {
        JsonObject item = new JsonObject();
        item.addProperty("alertId", alert.id);
        item.addProperty("securityName", alert.security.name + " (" + alert.security.code + ")");
        item.addProperty("securityCategory", alert.security.groupType.equals("EQUITIES") ? "Equity"
                : alert.security.groupType.equals("FUNDS") ? "Funds" : "Fixed Income");
        item.addProperty("tradeCcyCode", alert.security.currency);
        item.addProperty("orderAmountLabel", "Target Price");
        item.addProperty("orderAmount", alert.security.currency + " " + alert.target.toPlainString());
        item.addProperty("targetPercentageLabel", "Change");
        BigDecimal change = alert.target.subtract(alert.lastPrice).multiply(BigDecimal.valueOf(100))
                .divide(alert.lastPrice, 2, RoundingMode.HALF_UP);
        item.addProperty("targetPercentage", (change.signum() > 0 ? "+" : "") + change.toPlainString() + "%");
        item.addProperty("validUntilTimestampLabel", "Valid until");
        item.addProperty("validUntilTimestamp", alert.validUntil.toString());
        item.addProperty("marketValueLabel", "Last Traded Price");
        item.addProperty("marketValue", alert.lastPrice.toPlainString());
        item.addProperty("statusValue", "Active");
        item.addProperty("actionTimestamp", "");
        return item;
    }
}

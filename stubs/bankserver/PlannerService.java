package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The planner's budgets and spending (the sailor journeys' "transactions/v2" end points), for the
 * logged-in customer (the request's session token):
 * <ul>
 * <li>GET "transactions/v2/budgets": the customer's budgets {"budgets": [{"id", "refCode",
 * "name", "amount", "currency"}]};</li>
 * <li>PUT "transactions/v2/budgets" with a list of {"name", "amount"}: sets each budget of a
 * money-out category (its key, e.g. "FOOD_AND_DRINKS") to the amount (at least 1, at most 13
 * digits before the point and two after), replacing the one it had; an unknown category or a
 * smaller amount is refused with HTTP 400 and nothing is stored;</li>
 * <li>DELETE "transactions/v2/budgets" with a list of {"id", "refCode"}: removes those budgets;
 * one the customer doesn't hold is refused with HTTP 400;</li>
 * <li>GET "transactions/v2/spending": this month's money out by money-out category from the
 * accounts' ledgers and the customer's own entries (excluded transactions don't count), largest
 * first, each with its monthly average over the last three months and its budget, if any.</li>
 * </ul>
 */
public class PlannerService implements BankServer.Service {

    /** One budget of a customer. */
    public static class Budget {
        public String id;
        public String refCode;
        public String name;
        public BigDecimal amount;
        public String currency = "SGD";
    }

    /** The budgets of each customer, by user id. */
    public final Map<String, List<Budget>> budgets = new LinkedHashMap<>();
    private int lastId;

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("transactions/v2/budgets") && !path.equals("transactions/v2/spending")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        if (path.equals("transactions/v2/spending")) {
            return spending(customer, LocalDate.now());
        }
        List<Budget> held = budgets.computeIfAbsent(customer.userId, id -> new ArrayList<>());
        JsonArray items = body == null || body.trim().isEmpty() ? null : JsonParser.parseString(body).getAsJsonArray();
        if (items != null && items.size() > 0 && items.get(0).getAsJsonObject().has("name")) {
            set(held, items);
        } else if (items != null && items.size() > 0) {
            delete(held, items);
        }
        return reply(held);
    }

    /** Sets the budgets of the items' categories, after checking them all. */
    private void set(List<Budget> held, JsonArray items) {
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            if (categoryOf(BankServer.text(item, "name")) == null) {
                throw new BankServer.Refused(400, "PL001", "Please choose a spending category for your budget.");
            }
            BigDecimal amount = item.has("amount") ? item.get("amount").getAsBigDecimal() : BigDecimal.ZERO;
            if (amount.compareTo(BigDecimal.ONE) < 0 || amount.scale() > 2
                    || amount.setScale(0, RoundingMode.DOWN).toPlainString().length() > 13) {
                throw new BankServer.Refused(400, "PL002", "Please enter a budget of at least SGD 1.00.");
            }
        }
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            String name = BankServer.text(item, "name").toUpperCase(Locale.ENGLISH);
            Budget budget = find(held, name);
            if (budget == null) {
                budget = new Budget();
                lastId++;
                budget.id = String.valueOf(lastId);
                budget.refCode = String.format(Locale.ENGLISH, "BG%08d", lastId);
                budget.name = name;
                held.add(budget);
            }
            budget.amount = item.get("amount").getAsBigDecimal().setScale(2, RoundingMode.HALF_UP);
        }
    }

    /** Removes the items' budgets, after checking the customer holds them all. */
    private void delete(List<Budget> held, JsonArray items) {
        List<Budget> gone = new ArrayList<>();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            Budget match = null;
            for (Budget budget : held) {
                if (budget.id.equals(BankServer.text(item, "id")) && budget.refCode.equals(BankServer.text(item, "refCode"))) {
                    match = budget;
                }
            }
            if (match == null) {
                throw new BankServer.Refused(400, "PL003", "This budget is no longer available.");
            }
            gone.add(match);
        }
        held.removeAll(gone);
    }

    private static Budget find(List<Budget> held, String name) {
        for (Budget budget : held) {
            if (budget.name.equalsIgnoreCase(name)) {
                return budget;
            }
        }
        return null;
    }

    private JsonObject reply(List<Budget> held) {
        JsonObject reply = BankServer.status("0000", "Success");
        JsonArray list = new JsonArray();
        for (Budget budget : held) {
            JsonObject item = new JsonObject();
            item.addProperty("id", budget.id);
            item.addProperty("refCode", budget.refCode);
            item.addProperty("name", budget.name);
            item.addProperty("amount", budget.amount);
            item.addProperty("currency", budget.currency);
            list.add(item);
        }
        reply.add("budgets", list);
        return reply;
    }

    /** A category's key as the planner names budgets: "Food & Drinks" is FOOD_AND_DRINKS. */
    public static String key(String name) {
        return name.toUpperCase(Locale.ENGLISH).replace("&", "AND").replaceAll("[^A-Z0-9]+", "_");
    }

    /** The money-out (parent) category id of a budget's key, or null. */
    private static String categoryOf(String key) {
        if (key == null) {
            return null;
        }
        for (Map.Entry<String, String[]> entry : HistoryService.DIRECTIONS.entrySet()) {
            if (Boolean.parseBoolean(entry.getValue()[1]) && key(HistoryService.CATEGORIES.get(entry.getKey())[0]).equalsIgnoreCase(key)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** The parent category of a category id. */
    private static String parentOf(String categoryId) {
        String[] category = HistoryService.CATEGORIES.get(categoryId);
        return category == null || category[1].isEmpty() ? categoryId : category[1];
    }

    public JsonObject spending(BankServer.Customer customer, LocalDate today) {
        Map<String, BigDecimal> month = new LinkedHashMap<>();
        Map<String, BigDecimal> threeMonths = new LinkedHashMap<>();
        LocalDate from = today.minusMonths(2).withDayOfMonth(1);
        List<List<BankServer.Transaction>> ledgers = new ArrayList<>();
        customer.accounts.forEach(account -> ledgers.add(account.transactions));
        ledgers.add(customer.ownEntries);
        for (List<BankServer.Transaction> ledger : ledgers) {
            for (BankServer.Transaction transaction : ledger) {
                if (transaction.credit || transaction.excluded || transaction.date.isBefore(from) || transaction.date.isAfter(today)) {
                    continue;
                }
                String parent = parentOf(transaction.categoryId);
                threeMonths.merge(parent, transaction.amount, BigDecimal::add);
                if (transaction.date.getYear() == today.getYear() && transaction.date.getMonth() == today.getMonth()) {
                    month.merge(parent, transaction.amount, BigDecimal::add);
                }
            }
        }
        List<Map.Entry<String, BigDecimal>> ranked = new ArrayList<>(month.entrySet());
        ranked.sort((a, b) -> b.getValue().compareTo(a.getValue()));
        List<Budget> held = budgets.getOrDefault(customer.userId, new ArrayList<>());
        JsonArray categories = new JsonArray();
        for (String id : HistoryService.DIRECTIONS.keySet()) {
            if (Boolean.parseBoolean(HistoryService.DIRECTIONS.get(id)[1]) && !month.containsKey(id)) {
                ranked.add(Map.entry(id, BigDecimal.ZERO));
            }
        }
        for (Map.Entry<String, BigDecimal> entry : ranked) {
            String name = HistoryService.CATEGORIES.get(entry.getKey())[0];
            JsonObject item = new JsonObject();
            item.addProperty("name", name);
            item.addProperty("key", key(name));
            item.addProperty("amount", entry.getValue().setScale(2, RoundingMode.HALF_UP));
            item.addProperty("average", DashboardService.amount(threeMonths.getOrDefault(entry.getKey(), BigDecimal.ZERO)
                    .divide(new BigDecimal(3), 2, RoundingMode.HALF_UP)));
            Budget budget = find(held, key(name));
            if (budget != null) {
                item.addProperty("budget", budget.amount);
            }
            categories.add(item);
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("month", today.withDayOfMonth(1).toString().substring(0, 7));
        reply.add("categories", categories);
        return reply;
    }
}

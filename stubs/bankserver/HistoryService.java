package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Transaction history over the accounts' ledgers (BankServer.Account.transactions, which
 * TransferService also appends to), for the logged-in customer (the request's session token):
 * <ul>
 * <li>"dashboard/transactions": the customer's transactions, newest first, in the shape of
 * TxnHistoryResponse ("latestTransactionDetails" and the spending "categories"); the request
 * {"moneyIn", "currency", "dateStart", "dateEnd" (yyyy-MM-dd), "categoryId", "search"} keeps
 * only the credits (moneyIn true) or debits, of accounts in that currency, dated within the
 * range, of that category, whose description, category or amount holds the search text (each
 * filter left out or empty keeps all);</li>
 * <li>"dashboard/expenses": the customer's money out over the last three months (newest
 * first, "graphMonthIds" as yyyyMM): each month's debits by category, largest first and ended by
 * "Others" (the rest beyond five), with percentages of the month's total, the monthly totals,
 * the categories and all transactions (GetExpensesResponse); excluded transactions don't count,
 * the customer's own entries (MoneyInOutService) do; "parentChildDetails" gives each month's
 * categories the child categories they hold (Others: those beyond five);</li>
 * <li>"dashboard/transactions/update": gives the transaction "txnKey" its "categoryId",
 * "notes" and "excluded" flag; an unknown transaction or category is refused with HTTP 400.</li>
 * </ul>
 */
public class HistoryService implements BankServer.Service {

    public static final DateTimeFormatter DISPLAY_DATE = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);

    /** Spending categories: id to {name, parent id}; a parent's own parent is "". */
    public static final Map<String, String[]> CATEGORIES = new LinkedHashMap<>();
    /** Parent category id to {isMoneyInCategory, isMoneyOutCategory}. */
    public static final Map<String, String[]> DIRECTIONS = new LinkedHashMap<>();

    static {
        parent("1", "Food & Drinks", false, true);
        parent("2", "Transport", false, true);
        parent("3", "Shopping", false, true);
        parent("4", "Transfers", true, true);
        parent("5", "Income", true, false);
        parent("9", "Others", true, true);
        CATEGORIES.put("101", new String[] {"Restaurants", "1"});
        CATEGORIES.put("102", new String[] {"Groceries", "1"});
        CATEGORIES.put("201", new String[] {"Taxi", "2"});
        CATEGORIES.put("301", new String[] {"Online Shopping", "3"});
        CATEGORIES.put("401", new String[] {"Own Account Transfer", "4"});
        CATEGORIES.put("501", new String[] {"Salary", "5"});
        CATEGORIES.put("901", new String[] {"Uncategorized", "9"});
    }

    private static void parent(String id, String name, boolean moneyIn, boolean moneyOut) {
        CATEGORIES.put(id, new String[] {name, ""});
        DIRECTIONS.put(id, new String[] {String.valueOf(moneyIn), String.valueOf(moneyOut)});
    }

    /** Gives alice's accounts this month's movements (dated from the 1st, none after today). */
    public static void seed(BankServer.Customer customer) {
        LocalDate today = LocalDate.now();
        BankServer.Account savings = customer.accounts.get(0);
        add(savings, day(today, 1), "SALARY ACME PTE LTD", "GIRO", true, "4500.00", "501");
        add(savings, day(today, 3), "NTUC FAIRPRICE", "NETS", false, "86.40", "102");
        add(savings, day(today, 9), "GRAB RIDE", "Debit Card", false, "23.10", "201");
        BankServer.Account current = customer.accounts.get(1);
        add(current, day(today, 6), "LAZADA SINGAPORE", "Debit Card", false, "145.90", "301");
        add(current, day(today, 12), "TOAST BOX", "Debit Card", false, "12.50", "101");
    }

    /** The given day of today's month, or today when that day is still to come. */
    static LocalDate day(LocalDate today, int dayOfMonth) {
        return today.withDayOfMonth(Math.min(dayOfMonth, today.getDayOfMonth()));
    }

    /** Appends a movement to the account's ledger (the balance is moved by the caller). */
    public static BankServer.Transaction add(BankServer.Account account, LocalDate date, String description,
            String type, boolean credit, String amount, String categoryId) {
        BankServer.Transaction transaction = new BankServer.Transaction(account.id + "-" + (account.transactions.size() + 1),
                date, description, type, credit, new BigDecimal(amount), categoryId);
        account.transactions.add(transaction);
        return transaction;
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("dashboard/transactions") && !path.equals("dashboard/transactions/update")
                && !path.equals("dashboard/expenses")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.status("SESSION_EXPIRED", "Your session has expired. Please log in again.");
        }
        JsonObject request = JsonParser.parseString(body == null || body.isEmpty() ? "{}" : body).getAsJsonObject();
        if (path.equals("dashboard/transactions/update")) {
            return update(customer, request);
        }
        if (path.equals("dashboard/expenses")) {
            return expenses(customer, LocalDate.now());
        }
        return history(customer, request);
    }

    public JsonObject expenses(BankServer.Customer customer, LocalDate today) {
        DateTimeFormatter monthId = DateTimeFormatter.ofPattern("yyyyMM");
        JsonObject byCategory = new JsonObject();
        JsonObject parentChild = new JsonObject();
        JsonArray totals = new JsonArray();
        java.util.List<String> months = new java.util.ArrayList<>();
        for (int back = 0; back < 3; back++) {
            LocalDate month = today.minusMonths(back);
            Map<String, BigDecimal> spent = new LinkedHashMap<>();
            BigDecimal total = BigDecimal.ZERO;
            // The accounts' ledgers and the customer's own entries (MoneyInOutService)
            java.util.List<java.util.List<BankServer.Transaction>> ledgers = new java.util.ArrayList<>();
            customer.accounts.forEach(account -> ledgers.add(account.transactions));
            ledgers.add(customer.ownEntries);
            for (java.util.List<BankServer.Transaction> ledger : ledgers) {
                for (BankServer.Transaction transaction : ledger) {
                    if (!transaction.credit && !transaction.excluded && transaction.date.getYear() == month.getYear()
                            && transaction.date.getMonth() == month.getMonth()) {
                        spent.merge(transaction.categoryId, transaction.amount, BigDecimal::add);
                        total = total.add(transaction.amount);
                    }
                }
            }
            java.util.List<Map.Entry<String, BigDecimal>> ranked = new java.util.ArrayList<>(spent.entrySet());
            ranked.sort((a, b) -> b.getValue().compareTo(a.getValue()));
            JsonArray items = new JsonArray();
            // Each category's children (parentChildDetails): a category shown is its own only
            // child, Others holds the categories beyond five
            JsonArray children = new JsonArray();
            BigDecimal others = BigDecimal.ZERO;
            for (int i = 0; i < ranked.size(); i++) {
                String id = ranked.get(i).getKey();
                if (i < 5) {
                    items.add(category(id, CATEGORIES.get(id)[0], ranked.get(i).getValue(), total));
                    children.add(child(id, id, ranked.get(i).getValue()));
                } else {
                    others = others.add(ranked.get(i).getValue());
                    children.add(child("9", id, ranked.get(i).getValue()));
                }
            }
            items.add(category("9", "Others", others, total));
            String id = month.format(monthId);
            months.add(id);
            byCategory.add(id, items);
            parentChild.add(id, children);
            JsonObject monthTotal = new JsonObject();
            monthTotal.addProperty("monthId", id);
            monthTotal.addProperty("amount", total.toPlainString());
            totals.add(monthTotal);
        }
        JsonObject request = new JsonObject();
        request.addProperty("moneyIn", false);
        JsonArray latest = new JsonArray();
        latest.addAll(history(customer, request).getAsJsonArray("latestTransactionDetails"));
        request.addProperty("moneyIn", true);
        latest.addAll(history(customer, request).getAsJsonArray("latestTransactionDetails"));
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("asAtDisplay", "As at " + today.format(DISPLAY_DATE));
        reply.addProperty("graphMonthIds", String.join(",", months));
        reply.addProperty("currentExpenseMonth", today.format(DateTimeFormatter.ofPattern("MM/yyyy")));
        reply.add("expensesByCategory", byCategory);
        reply.add("expensesMonthlyTotals", totals);
        reply.add("parentChildDetails", parentChild);
        reply.add("budgetDetails", new JsonArray());
        reply.add("categories", categories());
        reply.add("latestTransactionDetails", latest);
        return reply;
    }

    static JsonObject category(String id, String name, BigDecimal amount, BigDecimal total) {
        JsonObject item = new JsonObject();
        item.addProperty("categoryID", id);
        item.addProperty("categoryName", name);
        item.addProperty("amount", DashboardService.amount(amount));
        item.addProperty("expenseAmount", amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        item.addProperty("expenseAmountDisplay", DashboardService.amount(amount));
        item.addProperty("percentage", total.signum() == 0 ? "0%"
                : amount.multiply(new BigDecimal(100)).divide(total, 1, java.math.RoundingMode.HALF_UP).toPlainString() + "%");
        return item;
    }

    /** A child category's spending of a month under the category (parent) Your Money shows. */
    private static JsonObject child(String parent, String id, BigDecimal amount) {
        JsonObject item = new JsonObject();
        item.addProperty("parentCategory", parent);
        item.addProperty("childCategory", id);
        item.addProperty("childCategoryName", CATEGORIES.get(id)[0]);
        item.addProperty("childCatExpenseAmt", amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        item.addProperty("childCatExpenseAmtDisplay", DashboardService.amount(amount));
        return item;
    }

    public JsonObject history(BankServer.Customer customer, JsonObject request) {
        boolean moneyIn = request.has("moneyIn") && request.get("moneyIn").getAsBoolean();
        String currency = text(request, "currency");
        LocalDate from = date(text(request, "dateStart"));
        LocalDate to = date(text(request, "dateEnd"));
        String categoryId = text(request, "categoryId");
        String search = text(request, "search");
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        java.util.List<LocalDate> dates = new java.util.ArrayList<>();
        for (BankServer.Account account : customer.accounts) {
            if (!currency.isEmpty() && !currency.equalsIgnoreCase(account.currency)) {
                continue;
            }
            for (BankServer.Transaction transaction : account.transactions) {
                if (transaction.credit != moneyIn
                        || (from != null && transaction.date.isBefore(from))
                        || (to != null && transaction.date.isAfter(to))
                        || (!categoryId.isEmpty() && !categoryId.equals(transaction.categoryId)
                                && !categoryId.equals(CATEGORIES.get(transaction.categoryId)[1]))) {
                    continue;
                }
                JsonObject item = item(account, transaction);
                if (!search.isEmpty() && !(item.get("txnDesc").getAsString() + " " + item.get("categoryName").getAsString()
                        + " " + item.get("txnAmt").getAsString()).toLowerCase(Locale.ENGLISH).contains(search.toLowerCase(Locale.ENGLISH))) {
                    continue;
                }
                int at = 0;
                while (at < dates.size() && !dates.get(at).isBefore(transaction.date)) {
                    at++;
                }
                dates.add(at, transaction.date);
                found.add(at, item);
            }
        }
        JsonArray items = new JsonArray();
        found.forEach(items::add);
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("asAtDisplay", "As at " + LocalDate.now().format(DISPLAY_DATE));
        reply.add("categories", categories());
        reply.add("latestTransactionDetails", items);
        return reply;
    }

    public JsonObject update(BankServer.Customer customer, JsonObject request) {
        String key = text(request, "txnKey");
        BankServer.Transaction transaction = null;
        for (BankServer.Account account : customer.accounts) {
            for (BankServer.Transaction each : account.transactions) {
                if (each.key.equals(key)) {
                    transaction = each;
                }
            }
        }
        if (transaction == null) {
            throw new BankServer.Refused(400, "E0011", "This transaction is not available.");
        }
        String categoryId = text(request, "categoryId");
        if (!categoryId.isEmpty()) {
            if (!CATEGORIES.containsKey(categoryId) || CATEGORIES.get(categoryId)[1].isEmpty()) {
                throw new BankServer.Refused(400, "E0011", "Please choose a category.");
            }
            transaction.categoryId = categoryId;
        }
        transaction.notes = text(request, "notes");
        transaction.excluded = request.has("excluded") && request.get("excluded").getAsBoolean();
        return BankServer.status("0000", "Success");
    }

    /** One ledger entry in the shape of the app's TxnHistory. */
    public static JsonObject item(BankServer.Account account, BankServer.Transaction transaction) {
        JsonObject item = new JsonObject();
        item.addProperty("txnKey", transaction.key);
        item.addProperty("txnDate", transaction.date.format(DISPLAY_DATE));
        item.addProperty("txnDesc", transaction.description);
        item.addProperty("txnType", transaction.type);
        item.addProperty("txnAmt", DashboardService.amount(transaction.amount));
        item.addProperty("unformattedTxnAmt", transaction.amount.toPlainString());
        item.addProperty("creditDebitIndicator", transaction.credit ? "credit" : "debit");
        item.addProperty("accountDesc", account.name);
        item.addProperty("accountNum", account.id);
        item.addProperty("accountCurrency", account.currency);
        item.addProperty("categoryID", transaction.categoryId);
        item.addProperty("categoryName", CATEGORIES.get(transaction.categoryId)[0]);
        item.addProperty("notes", transaction.notes);
        item.addProperty("isExcluded", transaction.excluded ? "yes" : "no");
        return item;
    }

    /** The spending categories in the shape of the app's Categories. */
    public static JsonObject categories() {
        JsonArray parents = new JsonArray();
        JsonArray children = new JsonArray();
        for (Map.Entry<String, String[]> category : CATEGORIES.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("categoryID", category.getKey());
            item.addProperty("categoryName", category.getValue()[0]);
            if (category.getValue()[1].isEmpty()) {
                item.addProperty("isMoneyInCategory", DIRECTIONS.get(category.getKey())[0]);
                item.addProperty("isMoneyOutCategory", DIRECTIONS.get(category.getKey())[1]);
                parents.add(item);
            } else {
                item.addProperty("parentCategoryID", category.getValue()[1]);
                children.add(item);
            }
        }
        JsonObject categories = new JsonObject();
        categories.add("parentCategories", parents);
        categories.add("childCategories", children);
        return categories;
    }

    private static LocalDate date(String value) {
        return value.isEmpty() ? null : LocalDate.parse(value);
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString().trim() : "";
    }
}

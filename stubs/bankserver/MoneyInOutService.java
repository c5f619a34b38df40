package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The customer's spending by category and the money in and out they record themselves
 * (BankServer.Customer.ownEntries), for the logged-in customer (the request's session token):
 * <ul>
 * <li>"dashboard/expenses/category": one category's transactions in a month, newest first
 * ("txnHistory", in the shape of TxnHistory): the request {"moneyIn", "categoryId" (with its
 * children, or only itself when "isChildCategory"), "monthStartDate" ("01/MM/yyyy") or "month" and
 * "year" ("December", "2026"; neither: the last three months), "accountId" (empty for all)} keeps
 * the accounts' ledger entries and the customer's own entries (which belong to no account) that
 * match;</li>
 * <li>"dashboard/expenses/own": "add", "edit" or "delete" ("action") an own entry ("txnKey" for
 * the last two): "moneyIn", "amount" (above zero, at most 13 digits before the point and two
 * after), "categoryId" (a parent category of that direction), "txnDate" (yyyy-MM-dd, from the 1st
 * of five months ago to the end of next month), "notes" (at most 30 characters), "isRecurring" and
 * "recurringRange" ("No End Date" or an end month MM/yyyy not before the entry's month); anything
 * else is refused with HTTP 400;</li>
 * <li>"dashboard/expenses/overseas": the debits of the customer's foreign currency accounts
 * ("transactions");</li>
 * <li>"dashboard/expenses/overseas/month": those debits of one month ("month" and "year" as above;
 * neither: this month), of the accounts in "currencyType" (empty or "All Currencies": every foreign
 * currency), in SGD at the bank's rates (TransferService.SGD_RATES) by category under
 * "expenseDetails" (five at most, the rest as Others), the month's total and the debits themselves,
 * newest first ("latestTransactionDetails").</li>
 * </ul>
 */
public class MoneyInOutService implements BankServer.Service {

    public static final String NO_END_DATE = "No End Date";

    /** An entry the customer records themselves, with its recurrence. */
    public static class OwnEntry extends BankServer.Transaction {
        public boolean recurring;
        public String recurringRange = "";

        public OwnEntry(String key, LocalDate date, String description, boolean credit, BigDecimal amount, String categoryId) {
            super(key, date, description, "Own entry", credit, amount, categoryId);
        }
    }

    private int lastKey;

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("dashboard/expenses/category") && !path.equals("dashboard/expenses/own")
                && !path.equals("dashboard/expenses/overseas") && !path.equals("dashboard/expenses/overseas/month")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.status("SESSION_EXPIRED", "Your session has expired. Please log in again.");
        }
        JsonObject request = JsonParser.parseString(body == null || body.isEmpty() ? "{}" : body).getAsJsonObject();
        if (path.equals("dashboard/expenses/own")) {
            return own(customer, request, LocalDate.now());
        }
        if (path.equals("dashboard/expenses/overseas")) {
            return overseas(customer);
        }
        if (path.equals("dashboard/expenses/overseas/month")) {
            return overseasMonth(customer, request, LocalDate.now());
        }
        return category(customer, request, LocalDate.now());
    }

    public JsonObject category(BankServer.Customer customer, JsonObject request, LocalDate today) {
        boolean moneyIn = request.has("moneyIn") && request.get("moneyIn").getAsBoolean();
        boolean child = request.has("isChildCategory") && request.get("isChildCategory").getAsBoolean();
        String categoryId = text(request, "categoryId");
        String accountId = text(request, "accountId");
        LocalDate from = today.minusMonths(2).withDayOfMonth(1);
        LocalDate to = today;
        YearMonth month = month(request);
        if (month != null) {
            from = month.atDay(1);
            to = month.atEndOfMonth();
        }
        List<JsonObject> found = new ArrayList<>();
        List<LocalDate> dates = new ArrayList<>();
        for (BankServer.Account account : customer.accounts) {
            if (!accountId.isEmpty() && !accountId.equals(account.id)) {
                continue;
            }
            for (BankServer.Transaction transaction : account.transactions) {
                if (matches(transaction, moneyIn, categoryId, child, from, to)) {
                    insert(found, dates, transaction.date, own(HistoryService.item(account, transaction), null));
                }
            }
        }
        if (accountId.isEmpty()) {
            for (BankServer.Transaction transaction : customer.ownEntries) {
                if (matches(transaction, moneyIn, categoryId, child, from, to)) {
                    insert(found, dates, transaction.date, ownItem((OwnEntry) transaction));
                }
            }
        }
        JsonArray items = new JsonArray();
        found.forEach(items::add);
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("txnHistory", items);
        return reply;
    }

    private static boolean matches(BankServer.Transaction transaction, boolean moneyIn, String categoryId, boolean child,
            LocalDate from, LocalDate to) {
        return transaction.credit == moneyIn && !transaction.date.isBefore(from) && !transaction.date.isAfter(to)
                && (categoryId.isEmpty() || categoryId.equals(transaction.categoryId)
                        || (!child && categoryId.equals(HistoryService.CATEGORIES.get(transaction.categoryId)[1])));
    }

    /** Keeps the list newest first. */
    private static void insert(List<JsonObject> found, List<LocalDate> dates, LocalDate date, JsonObject item) {
        int at = 0;
        while (at < dates.size() && !dates.get(at).isBefore(date)) {
            at++;
        }
        dates.add(at, date);
        found.add(at, item);
    }

    /** The month asked for: "monthStartDate" (01/MM/yyyy), else "month" and "year"; null for none. */
    private static YearMonth month(JsonObject request) {
        try {
            if (!text(request, "monthStartDate").isEmpty()) {
                return YearMonth.parse(text(request, "monthStartDate"), DateTimeFormatter.ofPattern("dd/MM/yyyy"));
            }
            if (!text(request, "month").isEmpty() && !text(request, "year").isEmpty()) {
                return YearMonth.parse(text(request, "month") + " " + text(request, "year"),
                        DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH));
            }
        } catch (DateTimeParseException e) {
            throw new BankServer.Refused(400, "E0011", "Please choose a month.");
        }
        return null;
    }

    /** A ledger item marked as the bank's (entry null) or an own entry's item. */
    private static JsonObject own(JsonObject item, OwnEntry entry) {
        item.addProperty("isNonDBSExpense", String.valueOf(entry != null));
        item.addProperty("isRecurring", entry != null && entry.recurring ? "yes" : "no");
        item.addProperty("recurringRange", entry == null ? "" : entry.recurringRange);
        return item;
    }

    public static JsonObject ownItem(OwnEntry entry) {
        JsonObject item = new JsonObject();
        item.addProperty("txnKey", entry.key);
        item.addProperty("txnDate", entry.date.format(HistoryService.DISPLAY_DATE));
        item.addProperty("txnDesc", entry.description);
        item.addProperty("txnType", entry.type);
        item.addProperty("txnAmt", DashboardService.amount(entry.amount));
        item.addProperty("unformattedTxnAmt", entry.amount.toPlainString());
        item.addProperty("creditDebitIndicator", entry.credit ? "credit" : "debit");
        item.addProperty("accountDesc", "");
        item.addProperty("accountNum", "");
        item.addProperty("accountCurrency", "SGD");
        item.addProperty("categoryID", entry.categoryId);
        item.addProperty("categoryName", HistoryService.CATEGORIES.get(entry.categoryId)[0]);
        item.addProperty("notes", entry.notes);
        item.addProperty("isExcluded", entry.excluded ? "yes" : "no");
        return own(item, entry);
    }

    public JsonObject own(BankServer.Customer customer, JsonObject request, LocalDate today) {
        String action = text(request, "action");
        OwnEntry entry = null;
        if (!action.equals("add")) {
            for (BankServer.Transaction each : customer.ownEntries) {
                if (each.key.equals(text(request, "txnKey"))) {
                    entry = (OwnEntry) each;
                }
            }
            if (entry == null || !(action.equals("edit") || action.equals("delete"))) {
                throw new BankServer.Refused(400, "E0011", "This entry is not available.");
            }
            if (action.equals("delete")) {
                customer.ownEntries.remove(entry);
                return saved(entry);
            }
        }
        boolean moneyIn = request.has("moneyIn") && request.get("moneyIn").getAsBoolean();
        BigDecimal amount;
        try {
            amount = new BigDecimal(text(request, "amount"));
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        if (amount.signum() <= 0 || amount.scale() > 2 || amount.precision() - amount.scale() > 13) {
            throw new BankServer.Refused(400, "E0011", "Please enter an amount.");
        }
        String categoryId = text(request, "categoryId");
        String[] direction = HistoryService.DIRECTIONS.get(categoryId);
        if (direction == null || !Boolean.parseBoolean(direction[moneyIn ? 0 : 1])) {
            throw new BankServer.Refused(400, "E0011", "Please choose a category.");
        }
        LocalDate date;
        try {
            date = LocalDate.parse(text(request, "txnDate"));
        } catch (DateTimeParseException e) {
            date = null;
        }
        if (date == null || date.isBefore(today.minusMonths(5).withDayOfMonth(1))
                || date.isAfter(YearMonth.from(today).plusMonths(1).atEndOfMonth())) {
            throw new BankServer.Refused(400, "E0011", "Please choose a transaction date.");
        }
        String notes = text(request, "notes");
        if (notes.length() > 30) {
            throw new BankServer.Refused(400, "E0011", "Notes may have at most 30 characters.");
        }
        boolean recurring = request.has("isRecurring") && request.get("isRecurring").getAsBoolean();
        String range = recurring ? text(request, "recurringRange") : "";
        if (recurring && !range.equals(NO_END_DATE)) {
            try {
                if (YearMonth.parse(range, DateTimeFormatter.ofPattern("MM/yyyy")).isBefore(YearMonth.from(date))) {
                    throw new BankServer.Refused(400, "E0011", "The end date is before the transaction date.");
                }
            } catch (DateTimeParseException e) {
                throw new BankServer.Refused(400, "E0011", "Please select an end date.");
            }
        }
        String description = notes.isEmpty() ? HistoryService.CATEGORIES.get(categoryId)[0] : notes;
        if (entry == null) {
            entry = new OwnEntry("OWN-" + (++lastKey), date, description, moneyIn, amount, categoryId);
            customer.ownEntries.add(entry);
        } else {
            entry.date = date;
            entry.description = description;
            entry.credit = moneyIn;
            entry.amount = amount;
            entry.categoryId = categoryId;
        }
        entry.notes = notes;
        entry.recurring = recurring;
        entry.recurringRange = range;
        return saved(entry);
    }

    private static JsonObject saved(OwnEntry entry) {
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("txnKey", entry.key);
        return reply;
    }

    public JsonObject overseas(BankServer.Customer customer) {
        JsonArray items = new JsonArray();
        for (BankServer.Account account : customer.accounts) {
            if (!"SGD".equalsIgnoreCase(account.currency)) {
                for (BankServer.Transaction transaction : account.transactions) {
                    if (!transaction.credit) {
                        items.add(own(HistoryService.item(account, transaction), null));
                    }
                }
            }
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("transactions", items);
        return reply;
    }

    public JsonObject overseasMonth(BankServer.Customer customer, JsonObject request, LocalDate today) {
        YearMonth month = month(request);
        if (month == null) {
            month = YearMonth.from(today);
        }
        String currency = text(request, "currencyType");
        boolean every = currency.isEmpty() || currency.equalsIgnoreCase("All Currencies");
        Map<String, BigDecimal> spent = new java.util.LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        List<JsonObject> found = new ArrayList<>();
        List<LocalDate> dates = new ArrayList<>();
        for (BankServer.Account account : customer.accounts) {
            if ("SGD".equalsIgnoreCase(account.currency) || !every && !currency.equalsIgnoreCase(account.currency)) {
                continue;
            }
            for (BankServer.Transaction transaction : account.transactions) {
                if (!transaction.credit && YearMonth.from(transaction.date).equals(month)) {
                    BigDecimal sgd = transaction.amount.multiply(TransferService.SGD_RATES.get(account.currency.toUpperCase(Locale.ENGLISH)));
                    spent.merge(transaction.categoryId, sgd, BigDecimal::add);
                    total = total.add(sgd);
                    insert(found, dates, transaction.date, HistoryService.item(account, transaction));
                }
            }
        }
        List<Map.Entry<String, BigDecimal>> ranked = new ArrayList<>(spent.entrySet());
        ranked.sort((a, b) -> b.getValue().compareTo(a.getValue()));
        JsonArray details = new JsonArray();
        BigDecimal others = BigDecimal.ZERO;
        for (int i = 0; i < ranked.size(); i++) {
            String id = ranked.get(i).getKey();
            if (i < 5) {
                details.add(HistoryService.category(id, HistoryService.CATEGORIES.get(id)[0], ranked.get(i).getValue(), total));
            } else {
                others = others.add(ranked.get(i).getValue());
            }
        }
        if (others.signum() > 0) {
            details.add(HistoryService.category("9", "Others", others, total));
        }
        JsonObject byCategory = new JsonObject();
        byCategory.add("expenseDetails", details);
        JsonObject monthTotal = new JsonObject();
        monthTotal.addProperty("monthId", month.format(DateTimeFormatter.ofPattern("yyyyMM")));
        monthTotal.addProperty("amount", DashboardService.amount(total));
        JsonArray totals = new JsonArray();
        totals.add(monthTotal);
        JsonArray latest = new JsonArray();
        found.forEach(latest::add);
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("asAtDisplay", "As at " + today.format(HistoryService.DISPLAY_DATE));
        reply.addProperty("currentExpenseMonth", month.format(DateTimeFormatter.ofPattern("MM/yyyy")));
        reply.add("expensesByCategory", byCategory);
        reply.add("expensesMonthlyTotals", totals);
        reply.add("latestTransactionDetails", latest);
        return reply;
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString().trim() : "";
    }
}

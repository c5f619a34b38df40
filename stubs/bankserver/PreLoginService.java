package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * What a personalised device may see before login. "prelogin/token" gives a pre-login token for
 * the customer the device is personalised for (header "customerId"); with it (header
 * "sessionToken") the device peeks at that customer's available balance, in SGD over all the
 * customer's accounts ("prelogin/peek-balance", "prelogin/peek-balance-info") and at the latest
 * transactions ("prelogin/peek-transactions", "prelogin/last-three-peek").
 * "security/shadow-authenticate/digital-token/inquiry" says whether the device's soft token is
 * provisioned for the customer and which secure message waits for it.
 */
public class PreLoginService implements BankServer.Service {

    public static final DateTimeFormatter AS_OF = DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.ENGLISH);

    /** Pre-login token to the customer it was given for. */
    public final Map<String, BankServer.Customer> tokens = new LinkedHashMap<>();
    /** Customers (user ids) who turned the peek balance off. */
    public final Set<String> peekOff = new HashSet<>();
    /** User id to the id of the secure message waiting for the customer's soft token. */
    public final Map<String, String> pendingMessages = new LinkedHashMap<>();

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        switch (path) {
            case "prelogin/token":
                return token(bank, headers);
            case "prelogin/peek-balance":
                return peekBalance(holder(headers));
            case "prelogin/peek-balance-info":
                return peekBalanceInfo(holder(headers));
            case "prelogin/peek-transactions":
                return peekTransactions(holder(headers));
            case "prelogin/last-three-peek":
                return lastThreePeek(holder(headers));
            case "security/shadow-authenticate/digital-token/inquiry":
                return shadowInquiry(bank, body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject());
            default:
                return null;
        }
    }

    /** A device personalised for no known customer has no profile here: 400. */
    public JsonObject token(BankServer bank, Map<String, String> headers) {
        String customerId = headers.get("customerid");
        BankServer.Customer customer = customerId == null ? null : bank.customers.get(customerId);
        if (customer == null) {
            throw new BankServer.Refused(400, "PROFILE_NOT_FOUND", "No profile is registered for this device.");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, customer);
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("sessionToken", token);
        return reply;
    }

    /** The customer of the pre-login token the request carries; 401 without a valid one. */
    public BankServer.Customer holder(Map<String, String> headers) {
        BankServer.Customer customer = tokens.get(headers.get("sessiontoken"));
        if (customer == null) {
            throw new BankServer.Refused(401, "INVALID_TOKEN", "Your session has expired. Please try again.");
        }
        return customer;
    }

    /** Sum of the customer's balances in SGD, at the exchange rates of transfers. */
    public static BigDecimal availableSgd(BankServer.Customer customer) {
        BigDecimal total = BigDecimal.ZERO;
        for (BankServer.Account account : customer.accounts) {
            BigDecimal rate = TransferService.SGD_RATES.getOrDefault(account.currency, BigDecimal.ONE);
            total = total.add(account.balance.multiply(rate));
        }
        return total;
    }

    public JsonObject peekBalance(BankServer.Customer customer) {
        JsonObject reply = BankServer.status("0000", "Success");
        boolean enabled = !peekOff.contains(customer.userId);
        // Only a device personalised for the customer holds the pre-login token this answer needs.
        reply.addProperty("personalisationEnabled", tokens.containsValue(customer));
        reply.addProperty("peekBalanceEnabled", enabled);
        reply.addProperty("coolingPeriod", "0");
        if (enabled) {
            reply.addProperty("availableBalanceDisplay", DashboardService.amount(availableSgd(customer)));
            reply.addProperty("availableBalanceCurrency", "SGD");
            reply.addProperty("asOfDateTime", LocalDateTime.now().format(AS_OF));
            reply.addProperty("peekTransactionsCallRequired", true);
        }
        return reply;
    }

    public JsonObject peekBalanceInfo(BankServer.Customer customer) {
        JsonObject reply = BankServer.status("0000", "Success");
        boolean enabled = !peekOff.contains(customer.userId);
        reply.addProperty("personalisationValid", String.valueOf(enabled));
        reply.addProperty("peekBalanceEnabled", String.valueOf(enabled));
        reply.addProperty("peekBalanceCoolingPeriod", "0");
        if (enabled) {
            reply.addProperty("availableBalanceDisplay", DashboardService.amount(availableSgd(customer)));
            reply.addProperty("availableBalanceCcy", "SGD");
            reply.addProperty("asOfDateDisplay", LocalDateTime.now().format(AS_OF));
        }
        return reply;
    }

    /** The customer's latest three entries over all the accounts' ledgers, newest first. */
    public JsonObject peekTransactions(BankServer.Customer customer) {
        requirePeek(customer);
        JsonArray items = new JsonArray();
        for (BankServer.Transaction transaction : latest(customer, 3)) {
            JsonObject item = new JsonObject();
            item.addProperty("description", transaction.description);
            item.addProperty("date", transaction.date.format(HistoryService.DISPLAY_DATE));
            item.addProperty("type", transaction.credit ? "C" : "D");
            item.addProperty("amount", DashboardService.amount(transaction.amount));
            items.add(item);
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("transactions", items);
        return reply;
    }

    /** The same three entries, each with its credit or debit amount (the other side "0"). */
    public JsonObject lastThreePeek(BankServer.Customer customer) {
        requirePeek(customer);
        JsonArray items = new JsonArray();
        for (BankServer.Transaction transaction : latest(customer, 3)) {
            JsonObject item = new JsonObject();
            item.addProperty("tranCodeDesc", transaction.description);
            item.addProperty("txnDate", transaction.date.format(HistoryService.DISPLAY_DATE));
            item.addProperty("creditAmt", transaction.credit ? DashboardService.amount(transaction.amount) : "0");
            item.addProperty("debitAmt", transaction.credit ? "0" : DashboardService.amount(transaction.amount));
            items.add(item);
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("txnHistory", items);
        return reply;
    }

    /** The customer's last count ledger entries over all accounts, newest first. */
    static java.util.List<BankServer.Transaction> latest(BankServer.Customer customer, int count) {
        java.util.List<BankServer.Transaction> all = new java.util.ArrayList<>();
        customer.accounts.forEach(account -> all.addAll(account.transactions));
        all.sort((a, b) -> b.date.compareTo(a.date));
        return all.subList(0, Math.min(count, all.size()));
    }

    public void requirePeek(BankServer.Customer customer) {
        if (peekOff.contains(customer.userId)) {
            throw new BankServer.Refused(403, "PEEK_DISABLED", "Peek balance is turned off.");
        }
    }

    /**
     * Provisioned when the device says its token is provisioned for a known customer
     * (custSysgenId or userName); a waiting message is named only when one is asked for.
     */
    public JsonObject shadowInquiry(BankServer bank, JsonObject request) {
        String customerId = text(request, "custSysgenId");
        if (customerId == null || customerId.isEmpty()) {
            customerId = text(request, "userName");
        }
        BankServer.Customer customer = customerId == null ? null : bank.customers.get(customerId);
        boolean provisioned = customer != null && "true".equals(text(request, "deviceProvisionStatus"));
        boolean messageRequired = request.has("isMessageRequired") && request.get("isMessageRequired").getAsBoolean();
        String messageId = provisioned ? pendingMessages.get(customer.userId) : null;
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("isProvisionValid", provisioned);
        reply.addProperty("isMsgEnquiryEnabled", provisioned && messageRequired && messageId != null);
        if (messageRequired && messageId != null) {
            reply.addProperty("messageId", messageId);
        }
        return reply;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}

package bankserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Transfers between the logged-in customer's own accounts (the customer whose session token the
 * request carries):
 * <ul>
 * <li>"transfer/account-details": one account's available balance (models CASADetails);</li>
 * <li>"transfer/fx/submit": moves the amount from the debit account to the credit account,
 * converted at the bank's rates when their currencies differ (FXRateSubmitResponse); an amount
 * over the debit balance is refused with HTTP 400 and code "INSUFFICIENT_BALANCE", one over the
 * customer's daily transfer limit with code "E0052" and a message;</li>
 * <li>"transfer/fx/status/{transactionId}": HTTP 200 for a transaction the bank holds (settled at
 * once), 404 otherwise.</li>
 * </ul>
 */
public class TransferService implements BankServer.Service {

    /** The most a customer may move between own accounts in a day, in SGD. */
    public static final BigDecimal DAILY_LIMIT = new BigDecimal("5000.00");

    /** SGD per one unit of each currency the bank exchanges. */
    public static final Map<String, BigDecimal> SGD_RATES = new LinkedHashMap<>();

    static {
        SGD_RATES.put("SGD", BigDecimal.ONE);
        SGD_RATES.put("USD", new BigDecimal("1.35"));
        SGD_RATES.put("EUR", new BigDecimal("1.45"));
    }

    /** Reference number to the transfer it names. */
    public final Map<String, JsonObject> transactions = new LinkedHashMap<>();
    /** "userId|date" to the SGD value moved that day. */
    public final Map<String, BigDecimal> movedToday = new LinkedHashMap<>();
    private int nextReference = 1;

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.startsWith("transfer/")) {
            return null;
        }
        if (path.startsWith("transfer/fx/status/")) {
            JsonObject transaction = transactions.get(path.substring("transfer/fx/status/".length()));
            if (transaction == null) {
                throw new IllegalArgumentException("no transaction " + path);
            }
            return transaction;
        }
        if (!path.equals("transfer/account-details") && !path.equals("transfer/fx/submit")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.status("SESSION_EXPIRED", "Your session has expired. Please log in again.");
        }
        JsonObject request = JsonParser.parseString(body == null || body.isEmpty() ? "{}" : body).getAsJsonObject();
        if (path.equals("transfer/account-details")) {
            return accountDetails(customer, text(request, "accountSysgenId"));
        }
        return submit(customer, request);
    }

    public JsonObject accountDetails(BankServer.Customer customer, String accountId) {
        BankServer.Account account = account(customer, accountId);
        if (account == null) {
            return BankServer.status("E0011", "This account is not available.");
        }
        JsonObject reply = BankServer.status("0000", "Success");
        JsonObject info = new JsonObject();
        info.addProperty("availableBalance", DashboardService.amount(account.balance));
        reply.add("accountInfo", info);
        return reply;
    }

    public JsonObject submit(BankServer.Customer customer, JsonObject request) {
        BankServer.Account from = account(customer, text(child(request, "fxDebitDetails"), "accountId"));
        BankServer.Account to = account(customer, text(child(request, "fxCreditDetails"), "accountId"));
        if (from == null || to == null || from == to) {
            throw new BankServer.Refused(400, "E0011", "Please choose two of your own accounts.");
        }
        JsonObject details = child(request, "fxTransactionDetails");
        String value = text(details, "debitAmount");
        if (value == null || value.trim().isEmpty()) {
            value = text(details, "transferAmount");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(value.replace(",", "").trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            throw new BankServer.Refused(400, "E0011", "Please enter a valid amount.");
        }
        if (amount.signum() <= 0) {
            throw new BankServer.Refused(400, "E0011", "Please enter a valid amount.");
        }
        BigDecimal fromRate = SGD_RATES.get(from.currency);
        BigDecimal toRate = SGD_RATES.get(to.currency);
        if (fromRate == null || toRate == null) {
            throw new BankServer.Refused(400, "E0011", "This currency can't be exchanged now.");
        }
        if (amount.compareTo(from.balance) > 0) {
            throw new BankServer.Refused(400, "INSUFFICIENT_BALANCE", "The amount is more than your available balance.");
        }
        BigDecimal sgdValue = amount.multiply(fromRate);
        String day = customer.userId + "|" + LocalDate.now();
        BigDecimal moved = movedToday.getOrDefault(day, BigDecimal.ZERO);
        if (moved.add(sgdValue).compareTo(DAILY_LIMIT) > 0) {
            throw new BankServer.Refused(400, "E0052", "The amount exceeds your daily transfer limit of SGD "
                    + DashboardService.amount(DAILY_LIMIT) + ".");
        }
        BigDecimal credit = sgdValue.divide(toRate, 2, RoundingMode.HALF_DOWN);
        from.balance = from.balance.subtract(amount);
        to.balance = to.balance.add(credit);
        movedToday.put(day, moved.add(sgdValue));

        String reference = String.format("OWN%08d", nextReference++);
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("code", "0000");
        reply.addProperty("message", "Success");
        reply.addProperty("transactionReferenceNumber", reference);
        reply.addProperty("transactionStatus", "SUCCESS");
        reply.addProperty("timestamp", OffsetDateTime.now().toString());
        transactions.put(reference, reply);
        return reply;
    }

    public static BankServer.Account account(BankServer.Customer customer, String accountId) {
        for (BankServer.Account account : customer.accounts) {
            if (account.id.equals(accountId)) {
                return account;
            }
        }
        return null;
    }

    private static JsonObject child(JsonObject object, String name) {
        return object != null && object.has(name) && object.get(name).isJsonObject() ? object.getAsJsonObject(name) : new JsonObject();
    }

    private static String text(JsonObject object, String name) {
        return object != null && object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }
}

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
 * <li>"transfer/fx/status/{transactionId}": HTTP 200 for a transaction of the customer's the
 * bank holds (settled at once), 404 otherwise;</li>
 * <li>"transfer/initiate": starts a transfer to the payee {payeeId}: for an own account (the
 * customer's account with that id) the customer's other accounts to pay from ("sourceAccounts")
 * and today as the value date ("dateInfo"); an unknown payee is refused;</li>
 * <li>"transfer/own/preview": holds an own-account transfer {payeeId (the credit account),
 * fromAccountId, amount, amountCurrency} for the customer's confirmation, once its accounts and
 * amount are valid (an amount in the credit account's currency is what that account receives);</li>
 * <li>"transfer/own/submit": carries out the held transfer of the payee {payeeId} under the same
 * balance and daily-limit checks as "transfer/fx/submit", and answers its details (reference
 * "hostTransactionId") in "twoFAElevationInput".</li>
 * </ul>
 * Transfers to payees at other local banks (the customer's localPayees, category "LOB"), in SGD, by FAST (a fee
 * of SGD 0.50, at once) or NONFAST (no fee), within LOCAL_DAILY_LIMIT a day:
 * <ul>
 * <li>"transfer/initiate" with such a payee: the SGD accounts to pay from ("accountsList"), the
 * daily limit and what is left of it ("actorLimit"), today ("hostDate", yyyyMMdd) and the purposes
 * ("purposeList");</li>
 * <li>"transfer/local/fee": the fee of the mode {transferMode} and the limits;</li>
 * <li>"transfer/local/preview": holds the transfer {accountNum, payeeId, amount, fastOrNonFast,
 * purposeCode, payerComments} once payee, account, amount, balance and limit allow it;</li>
 * <li>"transfer/local/submit": debits the held transfer of the payee {payeeId} (amount and fee)
 * from the source account, under the same checks; a FAST transfer is COMPLETED at once, a NONFAST
 * one ACCEPTED until the next working day's batch;</li>
 * <li>"transfer/status?reference=...": the status of one of the customer's transfers.</li>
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
    /** "userId|payeeId" to the own-account transfer held for confirmation. */
    public final Map<String, JsonObject> pendingOwnTransfers = new LinkedHashMap<>();
    /** "userId|date" to the SGD value moved that day. */
    public final Map<String, BigDecimal> movedToday = new LinkedHashMap<>();
    private int nextReference = 1;

    /** The most a customer may send to other local banks in a day, in SGD. */
    public static final BigDecimal LOCAL_DAILY_LIMIT = new BigDecimal("1000.00");
    /** The fee of a FAST transfer, in SGD; NONFAST is free. */
    public static final BigDecimal FAST_FEE = new BigDecimal("0.50");

    /** A payee at another local bank. */
    public static class LocalPayee {
        public final String id;
        public final String name;
        public final String bankName;
        public final String accountNumber;
        public final boolean fastEligible;
        /** What the payee has received from this bank's customers. */
        public BigDecimal received = BigDecimal.ZERO;

        public LocalPayee(String id, String name, String bankName, String accountNumber, boolean fastEligible) {
            this.id = id;
            this.name = name;
            this.bankName = bankName;
            this.accountNumber = accountNumber;
            this.fastEligible = fastEligible;
        }
    }

    /** Alice's payees at other local banks (BankServer.Customer.localPayees). */
    static void seed(BankServer.Customer alice) {
        alice.localPayees.add(new LocalPayee("LOB0001", "John Tan", "OCBC Bank", "5012345678", true));
        alice.localPayees.add(new LocalPayee("LOB0002", "Mary Lim", "UOB", "3219876543", false));
    }

    /** "userId|payeeId" to the local-bank transfer held for confirmation. */
    public final Map<String, JsonObject> pendingLocalTransfers = new LinkedHashMap<>();
    /** "userId|date" to the SGD sent to other local banks that day. */
    public final Map<String, BigDecimal> sentLocalToday = new LinkedHashMap<>();
    /** Transaction reference to the userId of the customer who made it. */
    public final Map<String, String> owners = new LinkedHashMap<>();
    /** A NONFAST transfer's reference to the working day its batch settles it. */
    public final Map<String, LocalDate> settlesOn = new LinkedHashMap<>();

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.startsWith("transfer/")) {
            return null;
        }
        boolean statusPath = path.startsWith("transfer/fx/status/") || path.equals("transfer/status");
        if (!statusPath && !path.equals("transfer/account-details") && !path.equals("transfer/fx/submit")
                && !path.equals("transfer/own/preview") && !path.equals("transfer/own/submit")
                && !path.equals("transfer/initiate") && !path.startsWith("transfer/local/")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.status("SESSION_EXPIRED", "Your session has expired. Please log in again.");
        }
        // A transaction is known only to the customer who made it.
        if (path.startsWith("transfer/fx/status/")) {
            String reference = path.substring("transfer/fx/status/".length());
            JsonObject transaction = transactions.get(reference);
            if (transaction == null || !customer.userId.equals(owners.get(reference))) {
                throw new IllegalArgumentException("no transaction " + path);
            }
            return transaction;
        }
        if (path.equals("transfer/status")) {
            return status(customer, headers.getOrDefault(":query", ""));
        }
        JsonObject request = JsonParser.parseString(body == null || body.isEmpty() ? "{}" : body).getAsJsonObject();
        if (path.equals("transfer/account-details")) {
            return accountDetails(customer, text(request, "accountSysgenId"));
        }
        if (path.equals("transfer/initiate")) {
            LocalPayee localPayee = localPayee(customer, text(request, "payeeId"));
            return localPayee != null ? initiateLocal(customer) : initiate(customer, text(request, "payeeId"));
        }
        if (path.equals("transfer/local/fee")) {
            JsonObject reply = limits(customer);
            boolean fast = "FAST".equalsIgnoreCase(text(request, "transferMode"));
            reply.addProperty("serviceFee", fast ? FAST_FEE.toPlainString() : "");
            reply.addProperty("serviceFeeCurrency", fast ? "SGD" : "");
            return reply;
        }
        if (path.equals("transfer/local/preview")) {
            return previewLocal(customer, request);
        }
        if (path.equals("transfer/local/submit")) {
            return submitLocal(customer, text(request, "payeeId"));
        }
        if (path.equals("transfer/own/preview")) {
            return previewOwn(customer, request);
        }
        if (path.equals("transfer/own/submit")) {
            return submitOwn(customer, text(request, "payeeId"));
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
        if (to.currency.equals(text(details, "amountCurrency")) && !to.currency.equals(from.currency)) {
            // The amount is what the credit account receives (a multi-currency transfer in the
            // credit currency): the debit is its value in the debit currency.
            amount = amount.multiply(toRate).divide(fromRate, 2, RoundingMode.HALF_UP);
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
        HistoryService.add(from, LocalDate.now(), "TRANSFER TO " + to.name, "Funds Transfer", false, amount.toPlainString(), "401");
        HistoryService.add(to, LocalDate.now(), "TRANSFER FROM " + from.name, "Funds Transfer", true, credit.toPlainString(), "401");

        String reference = String.format("OWN%08d", nextReference++);
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("code", "0000");
        reply.addProperty("message", "Success");
        reply.addProperty("transactionReferenceNumber", reference);
        reply.addProperty("transactionStatus", "SUCCESS");
        reply.addProperty("timestamp", OffsetDateTime.now().toString());
        transactions.put(reference, reply);
        owners.put(reference, customer.userId);
        return reply;
    }

    public JsonObject initiate(BankServer.Customer customer, String payeeId) {
        BankServer.Account payee = account(customer, payeeId);
        if (payee == null) {
            throw new BankServer.Refused(400, "E0011", "This payee is not available.");
        }
        com.google.gson.JsonArray sources = new com.google.gson.JsonArray();
        for (BankServer.Account account : customer.accounts) {
            if (account != payee) {
                JsonObject source = new JsonObject();
                source.addProperty("accountCategory", account.type);
                source.addProperty("accountName", account.name);
                source.addProperty("displayField1", account.name);
                source.addProperty("accountNumber", account.id);
                source.addProperty("formattedAccountNumber", formatted(account.id));
                source.addProperty("accountSysgenId", account.id);
                source.addProperty("ccyCode", account.currency);
                source.addProperty("ccyList", account.currency);
                source.addProperty("displayField2", formatted(account.id));
                source.addProperty("displayField3", DashboardService.amount(account.balance));
                sources.add(source);
            }
        }
        JsonObject details = new JsonObject();
        details.add("sourceAccounts", sources);
        JsonObject date = new JsonObject();
        date.addProperty("logicalDate", LocalDate.now().toString());
        com.google.gson.JsonArray dates = new com.google.gson.JsonArray();
        dates.add(date);
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("transactionDetails", details);
        reply.add("dateInfo", dates);
        return reply;
    }

    /** "0011234567" as the bank writes it: "001-123456-7". */
    public static String formatted(String accountId) {
        return accountId.length() == 10 ? accountId.substring(0, 3) + "-" + accountId.substring(3, 9) + "-" + accountId.substring(9) : accountId;
    }

    public JsonObject previewOwn(BankServer.Customer customer, JsonObject request) {
        BankServer.Account from = account(customer, text(request, "fromAccountId"));
        BankServer.Account to = account(customer, text(request, "payeeId"));
        if (from == null || to == null || from == to) {
            throw new BankServer.Refused(400, "E0011", "Please choose two of your own accounts.");
        }
        amount(text(request, "amount"));
        pendingOwnTransfers.put(customer.userId + "|" + to.id, request);
        return BankServer.status("0000", "Success");
    }

    public JsonObject submitOwn(BankServer.Customer customer, String payeeId) {
        JsonObject pending = pendingOwnTransfers.remove(customer.userId + "|" + payeeId);
        if (pending == null) {
            throw new BankServer.Refused(400, "E0011", "This transfer is no longer available. Please start again.");
        }
        JsonObject fx = new JsonObject();
        JsonObject debit = new JsonObject();
        debit.addProperty("accountId", text(pending, "fromAccountId"));
        JsonObject credit = new JsonObject();
        credit.addProperty("accountId", payeeId);
        JsonObject amounts = new JsonObject();
        amounts.addProperty("debitAmount", text(pending, "amount"));
        amounts.addProperty("amountCurrency", text(pending, "amountCurrency"));
        fx.add("fxDebitDetails", debit);
        fx.add("fxCreditDetails", credit);
        fx.add("fxTransactionDetails", amounts);
        JsonObject done = submit(customer, fx);
        JsonObject details = BankServer.status("0000", "Success");
        details.addProperty("hostTransactionId", done.get("transactionReferenceNumber").getAsString());
        details.addProperty("txnStatusMsg", "SUCCESS");
        JsonObject transaction = new JsonObject();
        transaction.addProperty("amount", text(pending, "amount"));
        transaction.addProperty("fromAccountId", text(pending, "fromAccountId"));
        transaction.addProperty("toAccountId", payeeId);
        transaction.add("transactionAccounts", new JsonObject());
        details.add("transactionDetails", transaction);
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("twoFAElevationInput", details);
        return reply;
    }

    private static BigDecimal amount(String value) {
        try {
            BigDecimal amount = new BigDecimal(value.replace(",", "").trim()).setScale(2, RoundingMode.HALF_UP);
            if (amount.signum() > 0) {
                return amount;
            }
        } catch (RuntimeException e) {
            // refused below
        }
        throw new BankServer.Refused(400, "E0011", "Please enter a valid amount.");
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

    public static LocalPayee localPayee(BankServer.Customer customer, String payeeId) {
        for (LocalPayee payee : customer.localPayees) {
            if (payee.id.equals(payeeId)) {
                return payee;
            }
        }
        // A one-time recipient the customer named for an ad hoc transfer.
        for (LocalPayee payee : customer.oneTimeRecipients) {
            if (payee.id.equals(payeeId)) {
                return payee;
            }
        }
        return null;
    }

    /** The daily limit to other local banks and what is left of it today. */
    public JsonObject limits(BankServer.Customer customer) {
        BigDecimal sent = sentLocalToday.getOrDefault(customer.userId + "|" + LocalDate.now(), BigDecimal.ZERO);
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("dailyLimit", DashboardService.amount(LOCAL_DAILY_LIMIT));
        reply.addProperty("remainingLimit", DashboardService.amount(LOCAL_DAILY_LIMIT.subtract(sent)));
        reply.addProperty("hostDate", LocalDate.now().toString().replace("-", ""));
        return reply;
    }

    public JsonObject initiateLocal(BankServer.Customer customer) {
        com.google.gson.JsonArray accounts = new com.google.gson.JsonArray();
        for (BankServer.Account account : customer.accounts) {
            if ("SGD".equals(account.currency)) {
                JsonObject source = new JsonObject();
                source.addProperty("accountNumber", account.id);
                source.addProperty("formattedAccountNumber", formatted(account.id));
                source.addProperty("displayField1", account.name);
                source.addProperty("displayField2", formatted(account.id));
                source.addProperty("displayField3", DashboardService.amount(account.balance));
                source.addProperty("accountSchemeCode", account.type);
                accounts.add(source);
            }
        }
        JsonObject limit = limits(customer);
        com.google.gson.JsonArray limitList = new com.google.gson.JsonArray();
        limitList.add(limit);
        com.google.gson.JsonArray purposes = new com.google.gson.JsonArray();
        String[][] items = {{"OTHR", "Others"}, {"SALA", "Salary"}, {"SUPP", "Supplier payment"}, {"GIFT", "Gift"}};
        for (String[] item : items) {
            JsonObject purpose = new JsonObject();
            purpose.addProperty("purposeCode", item[0]);
            purpose.addProperty("purposeDesc", item[1]);
            purposes.add(purpose);
        }
        JsonObject purposeList = new JsonObject();
        purposeList.add("purposeItems", purposes);
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("accountsList", accounts);
        reply.add("actorLimit", limitList);
        reply.addProperty("hostDate", limit.get("hostDate").getAsString());
        reply.add("purposeList", purposeList);
        return reply;
    }

    /** The payee, the SGD source account and the amount (with the FAST fee) the request names, once they may be sent. */
    private BankServer.Account checkLocal(BankServer.Customer customer, JsonObject request, LocalPayee payee) {
        if (payee == null) {
            throw new BankServer.Refused(400, "E0011", "This payee is not available.");
        }
        BankServer.Account from = account(customer, text(request, "accountNum"));
        if (from == null || !"SGD".equals(from.currency)) {
            throw new BankServer.Refused(400, "E0011", "Please choose an SGD account to pay from.");
        }
        BigDecimal amount = amount(text(request, "amount"));
        BigDecimal fee = "FAST".equalsIgnoreCase(text(request, "fastOrNonFast")) ? FAST_FEE : BigDecimal.ZERO;
        if (amount.add(fee).compareTo(from.balance) > 0) {
            throw new BankServer.Refused(400, "INSUFFICIENT_BALANCE", "The amount is more than your available balance.");
        }
        BigDecimal sent = sentLocalToday.getOrDefault(customer.userId + "|" + LocalDate.now(), BigDecimal.ZERO);
        if (sent.add(amount).compareTo(LOCAL_DAILY_LIMIT) > 0) {
            throw new BankServer.Refused(400, "E0052", "The amount exceeds your daily transfer limit of SGD "
                    + DashboardService.amount(LOCAL_DAILY_LIMIT) + ".");
        }
        return from;
    }

    public JsonObject previewLocal(BankServer.Customer customer, JsonObject request) {
        LocalPayee payee = localPayee(customer, text(request, "payeeId"));
        BankServer.Account from = checkLocal(customer, request, payee);
        if ("FAST".equalsIgnoreCase(text(request, "fastOrNonFast")) && !payee.fastEligible) {
            throw new BankServer.Refused(400, "E0011", "This payee's bank can't receive FAST transfers.");
        }
        pendingLocalTransfers.put(customer.userId + "|" + payee.id, request);
        boolean fast = "FAST".equalsIgnoreCase(text(request, "fastOrNonFast"));
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("sourceAccountName", from.name);
        reply.addProperty("sourceFormattedAccountNumber", formatted(from.id));
        reply.addProperty("serviceFee", fast ? FAST_FEE.toPlainString() : "");
        reply.addProperty("serviceFeeCurrency", fast ? "SGD" : "");
        return reply;
    }

    /**
     * "transfer/status?reference=...": the status of a submitted transfer, as the app polls it.
     */
    public JsonObject status(BankServer.Customer customer, String query) {
        String reference = "";
        for (String pair : query.split("&")) {
            if (pair.startsWith("reference=")) {
                reference = pair.substring("reference=".length());
            }
        }
        JsonObject transaction = transactions.get(reference);
        if (transaction == null || !customer.userId.equals(owners.get(reference))) {
            throw new IllegalArgumentException("no transaction " + reference);
        }
        // A NONFAST transfer is ACCEPTED until the bank's batch settles it on the next working day.
        LocalDate settles = settlesOn.get(reference);
        if (settles != null && !LocalDate.now().isBefore(settles)) {
            transaction.addProperty("transactionStatus", "COMPLETED");
            transaction.addProperty("txnStatusMsg", "Success");
            settlesOn.remove(reference);
        }
        JsonObject reply = BankServer.status("0000", "");
        reply.addProperty("transactionReference", reference);
        reply.addProperty("transactionStatus", text(transaction, "transactionStatus"));
        reply.addProperty("status", text(transaction, "transactionStatus"));
        reply.addProperty("timestamp", text(transaction, "responseTimeStamp"));
        return reply;
    }

    public JsonObject submitLocal(BankServer.Customer customer, String payeeId) {
        JsonObject pending = pendingLocalTransfers.remove(customer.userId + "|" + payeeId);
        if (pending == null) {
            throw new BankServer.Refused(400, "E0011", "This transfer is no longer available. Please start again.");
        }
        LocalPayee payee = localPayee(customer, payeeId);
        BankServer.Account from = checkLocal(customer, pending, payee);
        boolean fast = "FAST".equalsIgnoreCase(text(pending, "fastOrNonFast"));
        BigDecimal amount = amount(text(pending, "amount"));
        BigDecimal fee = fast ? FAST_FEE : BigDecimal.ZERO;
        from.balance = from.balance.subtract(amount).subtract(fee);
        payee.received = payee.received.add(amount);
        String day = customer.userId + "|" + LocalDate.now();
        sentLocalToday.put(day, sentLocalToday.getOrDefault(day, BigDecimal.ZERO).add(amount));
        HistoryService.add(from, LocalDate.now(), (fast ? "FAST" : "GIRO") + " TRANSFER TO " + payee.name + " " + payee.bankName,
                "Funds Transfer", false, amount.add(fee).toPlainString(), "401");

        String reference = String.format("LOB%08d", nextReference++);
        JsonObject reply = BankServer.status("0000", "");
        reply.addProperty("hostTransactionId", reference);
        reply.addProperty("txnStatusMsg", fast ? "Success" : "Submitted");
        reply.addProperty("requestStatus", "SUBMITTED");
        reply.addProperty("transactionStatus", fast ? "COMPLETED" : "ACCEPTED");
        reply.addProperty("requestReferenceNumber", reference);
        reply.addProperty("availableBalance", DashboardService.amount(from.balance));
        reply.addProperty("responseTimeStamp", OffsetDateTime.now().toString());
        transactions.put(reference, reply);
        owners.put(reference, customer.userId);
        if (!fast) {
            LocalDate batch = LocalDate.now().plusDays(1);
            while (batch.getDayOfWeek() == java.time.DayOfWeek.SATURDAY || batch.getDayOfWeek() == java.time.DayOfWeek.SUNDAY) {
                batch = batch.plusDays(1);
            }
            settlesOn.put(reference, batch);
        }
        return reply;
    }
}

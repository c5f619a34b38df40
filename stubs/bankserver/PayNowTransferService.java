/*
 * Answers three PayNow paths for a logged-in session from in-memory state. A proxy is resolved by
 * key(), which trims the value, prefixes an eight-digit mobile starting with 8 or 9 with "+65",
 * upper-cases NRIC and UEN and lower-cases VPA, then looks up the fixed directory. submit refuses,
 * in turn, an unknown proxy, an amount that is not above zero or has more than two decimals, and a
 * non-SGD or foreign account, before DailyLimit.debit. It then writes the payer's ledger entry,
 * credits any customer account matching the registration's accountId, and numbers payments
 * PN00000001 upward from the list's size.
 */
package bankserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * PayNow transfers to a proxy (PayNowSessionService):
 * <ul>
 * <li>"paynow/limits": the customer's PayNow daily limit and what is left of it today (model
 * LimitsUIModel);</li>
 * <li>"paynow/payee/lookup" {proxyType (MOBILE, NRIC, UEN, VPA), proxyValue}: the name the proxy is
 * registered under and its bank (model PayeeDetRecUIModel); a proxy registered nowhere is refused
 * with status "RJCT";</li>
 * <li>"paynow/transfer/submit" {proxyType, proxyValue, amount, accountNumber, purpose}: pays the
 * proxy from the customer's account (model PaymentOrderResponseUIModel). The amount must be above
 * zero, within the account's balance and within the day's limit; the account is debited and the
 * payment entered in its ledger; a proxy of one of this bank's customers credits their account.</li>
 * </ul>
 */
public class PayNowTransferService implements BankServer.Service {

    /** The most a customer may pay by PayNow in a day, and what each has paid today. */
    public final DailyLimit dailyLimit = new DailyLimit("1000.00");

    /** A proxy registered with PayNow: the display name, the bank, and this bank's account it pays into. */
    public static class Registration {
        public final String name;
        public final String bank;
        public final String accountId;

        public Registration(String name, String bank, String accountId) {
            this.name = name;
            this.bank = bank;
            this.accountId = accountId;
        }
    }

    /** A payment made to a proxy. */
    public static class Payment {
        public final String reference;
        public final String userId;
        public final String accountId;
        public final String proxyType;
        public final String proxyValue;
        public final BigDecimal amount;

        public Payment(String reference, String userId, String accountId, String proxyType, String proxyValue, BigDecimal amount) {
            this.reference = reference;
            this.userId = userId;
            this.accountId = accountId;
            this.proxyType = proxyType;
            this.proxyValue = proxyValue;
            this.amount = amount;
        }
    }

    /** "TYPE|value" to its registration. */
    public final Map<String, Registration> directory = new LinkedHashMap<>();
    public final List<Payment> payments = new ArrayList<>();

    public PayNowTransferService() {
        directory.put("MOBILE|+6598765432", new Registration("BOB LIM", "Syviro Bank", "0035551234"));
        directory.put("VPA|bob.lim@syviro", new Registration("BOB LIM", "Syviro Bank", "0035551234"));
        directory.put("VPA|peter.ong@ocbc", new Registration("PETER ONG", "OCBC Bank", null));
        directory.put("NRIC|S8012345B", new Registration("LIM MEI LING", "UOB", null));
        directory.put("UEN|201403121W", new Registration("KOPI CORNER PTE LTD", "OCBC Bank", null));
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("paynow/limits") && !path.equals("paynow/payee/lookup") && !path.equals("paynow/transfer/submit")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.status("SESSION_EXPIRED", "Your session has expired. Please log in again.");
        }
        JsonObject request = body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        if (path.equals("paynow/limits")) {
            return limits(customer);
        }
        if (path.equals("paynow/payee/lookup")) {
            return lookup(request);
        }
        return submit(bank, customer, request);
    }

    private static String key(JsonObject request) {
        String type = BankServer.text(request, "proxyType");
        String value = BankServer.text(request, "proxyValue");
        value = value == null ? "" : value.trim();
        if ("MOBILE".equals(type) && value.matches("[89]\\d{7}")) {
            value = "+65" + value;
        }
        if ("NRIC".equals(type) || "UEN".equals(type)) {
            value = value.toUpperCase();
        }
        if ("VPA".equals(type)) {
            value = value.toLowerCase();
        }
        return type + "|" + value;
    }

    public JsonObject limits(BankServer.Customer customer) {
        BigDecimal paid = dailyLimit.paid(customer);
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("transferType", "PAYNOW");
        reply.addProperty("fromCurrency", "SGD");
        reply.addProperty("toCurrency", "SGD");
        reply.addProperty("maxValue", dailyLimit.limit.doubleValue());
        reply.addProperty("maxValueCurrencyCode", "SGD");
        reply.addProperty("remainingValue", dailyLimit.limit.subtract(paid).doubleValue());
        reply.addProperty("remainingValueCurrencyCode", "SGD");
        return reply;
    }

    public JsonObject lookup(JsonObject request) {
        String key = key(request);
        Registration registration = directory.get(key);
        if (registration == null) {
            return BankServer.status("RJCT", "RJCT");
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("proxyType", BankServer.text(request, "proxyType"));
        reply.addProperty("proxyValue", key.substring(key.indexOf('|') + 1));
        reply.addProperty("maskedName", registration.name);
        reply.addProperty("bankName", registration.bank);
        reply.addProperty("status", "ACTIVE");
        reply.addProperty("responseTimeStamp", OffsetDateTime.now().toString());
        return reply;
    }

    public JsonObject submit(BankServer bank, BankServer.Customer customer, JsonObject request) {
        String key = key(request);
        Registration registration = directory.get(key);
        if (registration == null) {
            return BankServer.status("RJCT", "RJCT");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(BankServer.text(request, "amount").replace(",", "").trim());
        } catch (RuntimeException e) {
            return BankServer.status("PN002", "Please enter an amount.");
        }
        if (amount.signum() <= 0 || amount.scale() > 2) {
            return BankServer.status("PN002", "Please enter an amount.");
        }
        String accountNumber = BankServer.text(request, "accountNumber");
        BankServer.Account from = null;
        for (BankServer.Account account : customer.accounts) {
            if (account.id.equals(accountNumber) && "SGD".equals(account.currency)) {
                from = account;
            }
        }
        if (from == null) {
            return BankServer.status("PN003", "Please choose one of your SGD accounts to pay from.");
        }
        JsonObject refused = dailyLimit.debit(customer, from, amount,
                BankServer.status("PN004", "The amount is more than your available balance."),
                BankServer.status("PN005", "This transfer is over your daily PayNow limit of SGD "
                        + dailyLimit.limit.toPlainString() + "."));
        if (refused != null) {
            return refused;
        }
        HistoryService.add(from, LocalDate.now(), "PAYNOW TRANSFER TO " + registration.name, "Funds Transfer", false,
                amount.toPlainString(), "401");
        if (registration.accountId != null) {
            for (BankServer.Customer payee : bank.customers.values()) {
                for (BankServer.Account account : payee.accounts) {
                    if (account.id.equals(registration.accountId)) {
                        account.balance = account.balance.add(amount);
                        HistoryService.add(account, LocalDate.now(), "PAYNOW TRANSFER FROM " + customer.name.toUpperCase(),
                                "Funds Transfer", true, amount.toPlainString(), "401");
                    }
                }
            }
        }
        Payment payment = new Payment(String.format("PN%08d", payments.size() + 1), customer.userId, from.id,
                BankServer.text(request, "proxyType"), key.substring(key.indexOf('|') + 1), amount);
        payments.add(payment);
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("transactionReferenceNumber", payment.reference);
        reply.addProperty("requestReferenceNumber", payment.reference);
        reply.addProperty("transactionStatus", "ACSC");
        reply.addProperty("requestStatus", "COMPLETED");
        reply.addProperty("transferMode", "PAYNOW");
        reply.addProperty("creationDateTime", OffsetDateTime.now().toString());
        reply.addProperty("responseTimeStamp", OffsetDateTime.now().toString());
        return reply;
    }
}

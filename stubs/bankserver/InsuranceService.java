package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The Premier Protector insurance plan and its purchase (PremierProtectorPurchaseActivity):
 * <ul>
 * <li>"insurance/premier-protector": the plan (code, name, sum assured, cover) and the address of
 * its product summary;</li>
 * <li>"insurance/premier-protector/premium": the yearly premium, the sum assured at the plan's
 * rate;</li>
 * <li>"insurance/eligible-accounts": the customer's SGD accounts the premium may be paid from, with
 * their balances;</li>
 * <li>"insurance/premier-protector/purchase" {productCode, accountNumber}: buys the plan, one a
 * customer: the first premium is debited from the account (which must hold it) and entered in its
 * ledger, and the policy is kept; the answer has its number and its policy schedule's address;</li>
 * <li>"insurance/document?policy=N" (a GET, as the PDF viewer downloads it): the schedule of
 * policy N as a PDF, "insurance/document?product=PPR" the plan's product summary;</li>
 * <li>"insurance/logout": ends the insurance session (nothing is kept for it).</li>
 * </ul>
 */
public class InsuranceService implements BankServer.Service {

    public static final String PRODUCT_CODE = "PPR";
    public static final String PRODUCT_NAME = "Premier Protector";
    public static final BigDecimal SUM_ASSURED = new BigDecimal("100000.00");
    /** The yearly premium per dollar assured. */
    public static final BigDecimal RATE = new BigDecimal("0.00145");

    /** A policy bought. */
    public static class Policy {
        public final String number;
        public final String userId;
        public final String insured;
        public final String accountId;
        public final BigDecimal premium;
        public final LocalDate start;

        public Policy(String number, String userId, String insured, String accountId, BigDecimal premium, LocalDate start) {
            this.number = number;
            this.userId = userId;
            this.insured = insured;
            this.accountId = accountId;
            this.premium = premium;
            this.start = start;
        }
    }

    public final List<Policy> policies = new ArrayList<>();

    public static BigDecimal premium() {
        return SUM_ASSURED.multiply(RATE).setScale(2, RoundingMode.HALF_UP);
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.startsWith("insurance/")) {
            return null;
        }
        if (path.equals("insurance/document")) {
            return document(bank, headers.get(":query"));
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        JsonObject request = body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        switch (path) {
            case "insurance/premier-protector":
                return plan(bank);
            case "insurance/premier-protector/premium":
                return premiumAmount();
            case "insurance/eligible-accounts":
                return eligibleAccounts(customer);
            case "insurance/premier-protector/purchase":
                return purchase(bank, customer, request);
            case "insurance/logout":
                return BankServer.status("0000", "Success");
            default:
                return null;
        }
    }

    private static JsonObject plan(BankServer bank) {
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("productCode", PRODUCT_CODE);
        reply.addProperty("productName", PRODUCT_NAME);
        reply.addProperty("sumAssured", SUM_ASSURED.toPlainString());
        reply.addProperty("coverDescription", "Death and total permanent disability, for a year at a time");
        reply.addProperty("productSummaryUrl", bank.url() + "insurance/document?product=" + PRODUCT_CODE);
        return reply;
    }

    private static JsonObject premiumAmount() {
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("amount", premium().toPlainString());
        reply.addProperty("currency", "SGD");
        reply.addProperty("frequency", "YEARLY");
        return reply;
    }

    private static JsonObject eligibleAccounts(BankServer.Customer customer) {
        JsonArray accounts = new JsonArray();
        for (BankServer.Account account : customer.accounts) {
            if (!"SGD".equals(account.currency)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("accountName", account.name);
            item.addProperty("accountNumber", account.id);
            item.addProperty("formattedAccountNumber", ApplyService.formatted(account.id));
            item.addProperty("currency", account.currency);
            item.addProperty("balance", account.balance.toPlainString());
            item.addProperty("displayBalance", account.currency + " " + String.format("%,.2f", account.balance));
            item.addProperty("accountType", "DBS");
            accounts.add(item);
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("accounts", accounts);
        return reply;
    }

    private JsonObject purchase(BankServer bank, BankServer.Customer customer, JsonObject request) {
        if (!PRODUCT_CODE.equals(BankServer.text(request, "productCode"))) {
            return BankServer.status("GI001", "This plan is not available.");
        }
        for (Policy policy : policies) {
            if (policy.userId.equals(customer.userId)) {
                return BankServer.status("GI002", "You already hold a " + PRODUCT_NAME + " policy (" + policy.number + ").");
            }
        }
        String accountNumber = BankServer.text(request, "accountNumber");
        BankServer.Account from = null;
        for (BankServer.Account account : customer.accounts) {
            if (account.id.equals(accountNumber) && "SGD".equals(account.currency)) {
                from = account;
            }
        }
        if (from == null) {
            return BankServer.status("GI003", "Please choose one of your SGD accounts to pay the premium from.");
        }
        BigDecimal premium = premium();
        if (from.balance.compareTo(premium) < 0) {
            return BankServer.status("GI004", "Insufficient funds in " + from.name + " to pay the premium of SGD "
                    + premium.toPlainString() + ".");
        }
        from.balance = from.balance.subtract(premium);
        Policy policy = new Policy(String.format("GI%08d", policies.size() + 1), customer.userId, customer.name, from.id,
                premium, LocalDate.now());
        policies.add(policy);
        HistoryService.add(from, policy.start, "INSURANCE PREMIUM " + PRODUCT_NAME.toUpperCase() + " " + policy.number,
                "Insurance", false, premium.toPlainString(), "901");
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("policyNumber", policy.number);
        reply.addProperty("premium", "SGD " + premium.toPlainString());
        reply.addProperty("accountName", from.name);
        reply.addProperty("policyScheduleUrl", bank.url() + "insurance/document?policy=" + policy.number);
        return reply;
    }

    /** The schedule of the policy a "policy=" query names, or the plan's summary for "product=". */
    private JsonObject document(BankServer bank, String query) {
        String policyNumber = null;
        String product = null;
        for (String pair : (query == null ? "" : query).split("&")) {
            if (pair.startsWith("policy=")) {
                policyNumber = pair.substring(7);
            } else if (pair.startsWith("product=")) {
                product = pair.substring(8);
            }
        }
        List<String> lines = new ArrayList<>();
        if (PRODUCT_CODE.equals(product)) {
            lines.add(PRODUCT_NAME + " - Product Summary");
            lines.add("Sum assured: SGD " + String.format("%,.2f", SUM_ASSURED));
            lines.add("Yearly premium: SGD " + premium().toPlainString());
            lines.add("Cover: death and total permanent disability, for a year at a time.");
        } else {
            Policy found = null;
            for (Policy policy : policies) {
                if (policy.number.equals(policyNumber)) {
                    found = policy;
                }
            }
            if (found == null) {
                throw new IllegalArgumentException("no policy " + policyNumber);
            }
            lines.add(PRODUCT_NAME + " - Policy Schedule");
            lines.add("Policy number: " + found.number);
            lines.add("Life insured: " + found.insured);
            lines.add("Sum assured: SGD " + String.format("%,.2f", SUM_ASSURED));
            lines.add("Yearly premium: SGD " + found.premium.toPlainString());
            lines.add("Paid from: " + ApplyService.formatted(found.accountId));
            lines.add("Cover: " + found.start + " to " + found.start.plusYears(1).minusDays(1));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty(":document", java.util.Base64.getEncoder().encodeToString(EStatementService.document(lines)));
        return reply;
    }
}

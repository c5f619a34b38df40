package bankserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Placing an SGD fixed deposit from one of the logged-in customer's SGD accounts:
 * <ul>
 * <li>"invest/fixed-deposit/initiate": a placement's transaction id;</li>
 * <li>"invest/fixed-deposit/validate": checks the placement ("sourceAccountId", "amount", "tenure":
 * one of {@link #RATES}) and answers it for review; refused below the minimum ("E0201"), over the
 * funding account's balance ("INSUFFICIENT_BALANCE") or for an unknown tenure ("E0202");</li>
 * <li>"invest/fixed-deposit/submit": places the validated deposit: the amount leaves the funding
 * account (checked again) and a fixed deposit account holding it joins the customer's accounts.
 * A placement is submitted once.</li>
 * </ul>
 */
public class FixedDepositService implements BankServer.Service {

    public static final BigDecimal MINIMUM = new BigDecimal("1000.00");
    /** Tenure to its label and yearly interest rate (percent). */
    public static final Map<String, String[]> RATES = new LinkedHashMap<>();

    static {
        RATES.put("3M", new String[]{"3 months", "1.50"});
        RATES.put("6M", new String[]{"6 months", "2.00"});
        RATES.put("12M", new String[]{"12 months", "2.50"});
    }

    /** A placement: its customer and, once validated, its terms. */
    public static class Placement {
        public final String transactionId;
        public final BankServer.Customer customer;
        public BankServer.Account source;
        public BigDecimal amount;
        public String tenure;
        public BankServer.Account deposit;

        public Placement(String transactionId, BankServer.Customer customer) {
            this.transactionId = transactionId;
            this.customer = customer;
        }
    }

    public final Map<String, Placement> placements = new LinkedHashMap<>();
    private int nextTransaction = 1;
    private int nextDeposit = 1;

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.startsWith("invest/fixed-deposit/")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        JsonObject request = BankServer.request(body);
        switch (path) {
            case "invest/fixed-deposit/initiate":
                Placement placement = new Placement("FD" + String.format("%06d", nextTransaction++), customer);
                placements.put(placement.transactionId, placement);
                JsonObject reply = BankServer.status("0000", "Success");
                reply.addProperty("transactionId", placement.transactionId);
                return reply;
            case "invest/fixed-deposit/validate":
                return validate(customer, request);
            case "invest/fixed-deposit/submit":
                return submit(customer, BankServer.text(request, "transactionId"));
            default:
                return null;
        }
    }

    public JsonObject validate(BankServer.Customer customer, JsonObject request) {
        Placement placement = placements.get(BankServer.text(request, "transactionId"));
        if (placement == null || placement.customer != customer || placement.deposit != null) {
            return BankServer.status("E0203", "This placement is no longer open. Please start again.");
        }
        BankServer.Account source = null;
        for (BankServer.Account account : customer.accounts) {
            if (account.id.equals(BankServer.text(request, "sourceAccountId")) && "SGD".equals(account.currency) && !"FD".equals(account.type)) {
                source = account;
            }
        }
        if (source == null) {
            return BankServer.status("E0204", "This account cannot fund a fixed deposit.");
        }
        String[] rate = RATES.get(BankServer.text(request, "tenure"));
        if (rate == null) {
            return BankServer.status("E0202", "This tenure is not offered.");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(BankServer.text(request, "amount")).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            return BankServer.status("E0201", "Enter an amount of at least SGD " + DashboardService.amount(MINIMUM) + ".");
        }
        if (amount.compareTo(MINIMUM) < 0) {
            return BankServer.status("E0201", "Enter an amount of at least SGD " + DashboardService.amount(MINIMUM) + ".");
        }
        JsonObject refusal = refusal(source, amount);
        if (refusal != null) {
            return refusal;
        }
        placement.source = source;
        placement.amount = amount;
        placement.tenure = BankServer.text(request, "tenure");
        JsonObject details = new JsonObject();
        details.addProperty("txnFromCcy", "SGD");
        details.addProperty("txnToCcy", "SGD");
        details.addProperty("amount", DashboardService.amount(amount));
        details.addProperty("sgdEquivalent", DashboardService.amount(amount));
        details.addProperty("fromAccountName", source.name);
        details.addProperty("fromAccountNumber", ApplyService.formatted(source.id));
        details.addProperty("tenure", rate[0]);
        details.addProperty("interestRate", rate[1]);
        int months = Integer.parseInt(placement.tenure.substring(0, placement.tenure.length() - 1));
        details.addProperty("maturityDate", LocalDate.now().plusMonths(months).format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH)));
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("transactionDetails", details);
        return reply;
    }

    public JsonObject submit(BankServer.Customer customer, String transactionId) {
        Placement placement = placements.get(transactionId);
        if (placement == null || placement.customer != customer || placement.amount == null) {
            return BankServer.status("E0203", "This placement is no longer open. Please start again.");
        }
        if (placement.deposit != null) {
            return BankServer.status("E0205", "This fixed deposit has already been placed.");
        }
        JsonObject refusal = refusal(placement.source, placement.amount);
        if (refusal != null) {
            return refusal;
        }
        placement.source.balance = placement.source.balance.subtract(placement.amount);
        String number = "08" + String.format("%08d", 20000000 + nextDeposit++);
        placement.deposit = new BankServer.Account(number, "SGD Fixed Deposit " + RATES.get(placement.tenure)[0], "FD", "SGD",
                placement.amount.toPlainString());
        customer.accounts.add(placement.deposit);
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("hostTransactionId", "H" + transactionId);
        reply.addProperty("fdAccountNumber", ApplyService.formatted(number));
        return reply;
    }

    /** Why the source cannot fund the amount, or null. */
    public static JsonObject refusal(BankServer.Account source, BigDecimal amount) {
        if (source.balance.compareTo(amount) < 0) {
            return BankServer.status("INSUFFICIENT_BALANCE", "The balance of " + source.name + " is not enough for this deposit.");
        }
        return null;
    }
}

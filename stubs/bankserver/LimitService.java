package bankserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Map;

/**
 * The logged-in customer's transfer limits, kept in BankServer.Customer.settings:
 * <ul>
 * <li>"settings/limit/overseas" ({newLimit, oldLimit}): changes the overseas transfer daily limit
 * ("overseasDailyLimit", 5,000 until changed). The old limit must be the one in force, and the new
 * one a positive amount of at most 200,000 that differs from it; the outcome is answered as the
 * elevationResponse: "0000" with the change's transactionReferenceNumber, or a refusal code with
 * its message (the limit is then unchanged).</li>
 * <li>"remittance/limits": the overseas transfer daily limit in force ("overseasDailyLimit") and the
 * most it may be set to ("maxOverseasLimit").</li>
 * </ul>
 */
public class LimitService implements BankServer.Service {

    static final BigDecimal MAX_OVERSEAS_LIMIT = new BigDecimal("200000");
    static final String DEFAULT_OVERSEAS_LIMIT = "5000";

    private int nextReference = 1;

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("settings/limit/overseas") && !path.equals("remittance/limits")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        if (path.equals("remittance/limits")) {
            JsonObject limits = BankServer.status("0000", "Success");
            limits.addProperty("overseasDailyLimit",
                    customer.settings.getOrDefault("overseasDailyLimit", DEFAULT_OVERSEAS_LIMIT));
            limits.addProperty("maxOverseasLimit", MAX_OVERSEAS_LIMIT.toPlainString());
            return limits;
        }
        JsonObject request = BankServer.request(body);
        JsonObject outcome = changeOverseasLimit(customer, FxRatesService.text(request, "newLimit"),
                FxRatesService.text(request, "oldLimit"));
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("elevationResponse", outcome);
        return reply;
    }

    private JsonObject changeOverseasLimit(BankServer.Customer customer, String newLimit, String oldLimit) {
        BigDecimal current = new BigDecimal(customer.settings.getOrDefault("overseasDailyLimit", DEFAULT_OVERSEAS_LIMIT));
        BigDecimal requested;
        BigDecimal previous;
        try {
            requested = new BigDecimal(newLimit);
            previous = new BigDecimal(oldLimit);
        } catch (NumberFormatException e) {
            return BankServer.status("INVALID_LIMIT", "Please enter a valid limit.");
        }
        if (previous.compareTo(current) != 0) {
            return BankServer.status("LIMIT_CHANGED", "Your limit has changed since. Please start again.");
        }
        if (requested.signum() <= 0 || requested.compareTo(MAX_OVERSEAS_LIMIT) > 0) {
            return BankServer.status("LIMIT_OUT_OF_RANGE", "The limit must be more than 0 and at most 200,000.");
        }
        if (requested.compareTo(current) == 0) {
            return BankServer.status("LIMIT_UNCHANGED", "The new limit is the same as your current limit.");
        }
        customer.settings.put("overseasDailyLimit", requested.toPlainString());
        JsonObject outcome = BankServer.status("0000", "");
        JsonObject details = new JsonObject();
        details.addProperty("transactionReferenceNumber", String.format("LMT%08d", nextReference++));
        outcome.add("transactionDetails", details);
        return outcome;
    }
}

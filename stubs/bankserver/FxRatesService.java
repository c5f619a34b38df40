package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The bank's FX rates for the logged-in customer (the one whose session token the request
 * carries):
 * <ul>
 * <li>"fxrates/calculate": converts principalAmt of principalCcy into SGD at the bank's rate
 * (convertedAmt) and answers with the rate table (fxRatesList). A currency the bank doesn't
 * exchange is refused with HTTP 400 and code "INVALID_CURRENCY", an amount that is not a number
 * above zero with code "INVALID_AMOUNT";</li>
 * <li>"fxrates/alerts/initiate": the rate table an alert is set against and the watch date
 * (today, yyyyMMdd).</li>
 * <li>"fxrates/alerts/submit": sets an alert for one SGD buying targetExRate of toCcy until
 * expiryDate ("dd MMM yyyy", within 90 days after today), kept with the customer; answers with its
 * reference (hostTransactionId). A currency the bank doesn't quote, a rate that is not a number
 * above zero or a date outside the window is refused with HTTP 400.</li>
 * </ul>
 * The rates are TransferService's, so a conversion quoted here is the one a transfer gets; JPY is
 * quoted per 100 units.
 */
public class FxRatesService implements BankServer.Service {

    /** Currency to {quantity quoted, SGD for that quantity}. */
    public static final Map<String, BigDecimal[]> RATES = new LinkedHashMap<>();

    static {
        for (Map.Entry<String, BigDecimal> rate : TransferService.SGD_RATES.entrySet()) {
            if (!rate.getKey().equals("SGD")) {
                RATES.put(rate.getKey(), new BigDecimal[]{BigDecimal.ONE, rate.getValue()});
            }
        }
        RATES.put("GBP", new BigDecimal[]{BigDecimal.ONE, new BigDecimal("1.7000")});
        RATES.put("JPY", new BigDecimal[]{new BigDecimal("100"), new BigDecimal("0.9200")});
    }

    /** Each customer's alerts, by user id. */
    public final Map<String, List<JsonObject>> alerts = new LinkedHashMap<>();

    private int nextReference = 1;

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.startsWith("fxrates/")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.status("SESSION_EXPIRED", "Your session has expired. Please log in again.");
        }
        JsonObject request = JsonParser.parseString(body == null || body.isEmpty() ? "{}" : body).getAsJsonObject();
        switch (path) {
            case "fxrates/calculate":
                return calculate(request);
            case "fxrates/alerts/initiate": {
                JsonObject reply = BankServer.status("0000", "Success");
                reply.add("fxRatesList", rateTable());
                reply.addProperty("dateWatch", LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE));
                return reply;
            }
            case "fxrates/alerts/submit":
                return submitAlert(customer, request);
            default:
                return null;
        }
    }

    private synchronized JsonObject submitAlert(BankServer.Customer customer, JsonObject request) {
        String ccy = text(request, "toCcy");
        if (!RATES.containsKey(ccy)) {
            throw new BankServer.Refused(400, "INVALID_CURRENCY", "We do not exchange " + ccy + ".");
        }
        BigDecimal rate;
        try {
            rate = number(text(request, "targetExRate"));
        } catch (BankServer.Refused e) {
            throw new BankServer.Refused(400, "INVALID_RATE", "Please enter a valid rate.");
        }
        if (rate.signum() <= 0) {
            throw new BankServer.Refused(400, "INVALID_RATE", "Please enter a valid rate.");
        }
        LocalDate expiry;
        try {
            expiry = LocalDate.parse(text(request, "expiryDate"), DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH));
        } catch (DateTimeParseException e) {
            throw new BankServer.Refused(400, "INVALID_DATE", "Please select an expiry date.");
        }
        LocalDate today = LocalDate.now();
        if (!expiry.isAfter(today) || expiry.isAfter(today.plusDays(90))) {
            throw new BankServer.Refused(400, "INVALID_DATE", "Please select an expiry date within 90 days.");
        }
        String reference = String.format("FXA%08d", nextReference++);
        JsonObject alert = new JsonObject();
        alert.addProperty("reference", reference);
        alert.addProperty("fromCcy", "SGD");
        alert.addProperty("toCcy", ccy);
        alert.addProperty("targetExRate", rate.toPlainString());
        alert.addProperty("expiryDate", expiry.format(DateTimeFormatter.BASIC_ISO_DATE));
        alerts.computeIfAbsent(customer.userId, k -> new ArrayList<>()).add(alert);
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("hostTransactionId", reference);
        return reply;
    }

    private static JsonObject calculate(JsonObject request) {
        String ccy = text(request, "principalCcy");
        BigDecimal amount = number(text(request, "principalAmt"));
        BigDecimal converted;
        if ("SGD".equals(ccy)) {
            converted = amount;
        } else if (RATES.containsKey(ccy)) {
            BigDecimal[] rate = RATES.get(ccy);
            converted = amount.multiply(rate[1]).divide(rate[0], 2, RoundingMode.HALF_UP);
        } else {
            throw new BankServer.Refused(400, "INVALID_CURRENCY", "We do not exchange " + ccy + ".");
        }
        if (amount.signum() <= 0) {
            throw new BankServer.Refused(400, "INVALID_AMOUNT", "Please enter valid Amount");
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("convertedAmt", converted.setScale(2, RoundingMode.HALF_UP).toPlainString());
        reply.add("fxRatesList", rateTable());
        return reply;
    }

    /** Each currency with its quantity, SGD rate and the bank's buy (-1%) and sell (+1%) rates. */
    public static JsonArray rateTable() {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, BigDecimal[]> rate : RATES.entrySet()) {
            BigDecimal sgd = rate.getValue()[1];
            JsonObject item = new JsonObject();
            item.addProperty("ccyCode", rate.getKey());
            item.addProperty("ccyDesc", rate.getKey());
            item.addProperty("ccyQty", rate.getValue()[0].toPlainString());
            item.addProperty("exchangeRate", sgd.toPlainString());
            item.addProperty("buyRate", sgd.multiply(new BigDecimal("0.99")).setScale(4, RoundingMode.HALF_UP).toPlainString());
            item.addProperty("sellRate", sgd.multiply(new BigDecimal("1.01")).setScale(4, RoundingMode.HALF_UP).toPlainString());
            list.add(item);
        }
        return list;
    }

    static String text(JsonObject request, String name) {
        return request.has(name) && !request.get(name).isJsonNull() ? request.get(name).getAsString().trim() : "";
    }

    /** The amount as sent (thousands separators allowed); refused when it is not a number. */
    static BigDecimal number(String text) {
        try {
            return new BigDecimal(text.replace(",", ""));
        } catch (NumberFormatException e) {
            throw new BankServer.Refused(400, "INVALID_AMOUNT", "Please enter valid Amount");
        }
    }
}

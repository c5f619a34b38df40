package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The bank's remittance quotes and purposes (part of the stub bank server):
 * <ul>
 * <li>"remit/flexi" {fromCurrency, amount, toCurrency, toAmount}: the side left empty worked out
 * from the other at the bank's rates (FxRatesService's, and the remittance currencies' below),
 * with the rate of one unit (or a hundred, "H") of fromCurrency in toCurrency; an amount on
 * neither side, or a currency the bank does not remit, is refused;</li>
 * <li>"remit/purposes/{corridor}": the purposes of remittance the corridor takes.</li>
 * </ul>
 */
public class RemitService implements BankServer.Service {

    /** The remittance currencies: {quantity quoted, SGD for that quantity}. */
    static final Map<String, BigDecimal[]> REMIT_RATES = new LinkedHashMap<>();

    static {
        REMIT_RATES.put("CNY", new BigDecimal[]{BigDecimal.ONE, new BigDecimal("0.1900")});
        REMIT_RATES.put("INR", new BigDecimal[]{new BigDecimal("100"), new BigDecimal("1.6200")});
        REMIT_RATES.put("MYR", new BigDecimal[]{BigDecimal.ONE, new BigDecimal("0.2900")});
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("remit/flexi") && !path.startsWith("remit/purposes/")) {
            return null;
        }
        if (bank.customer(headers) == null) {
            return BankServer.sessionExpired();
        }
        JsonObject reply = BankServer.status("0000", "Success");
        if (path.startsWith("remit/purposes/")) {
            JsonArray purposes = new JsonArray();
            String[][] listed = {{"FAM", "Family support"}, {"EDU", "Education"}, {"SAV", "Savings"}};
            for (String[] purpose : listed) {
                JsonObject item = new JsonObject();
                item.addProperty("code", purpose[0]);
                item.addProperty("value", purpose[1]);
                purposes.add(item);
            }
            reply.add("purposes", purposes);
            return reply;
        }
        JsonObject request = JsonParser.parseString(body == null || body.isEmpty() ? "{}" : body).getAsJsonObject();
        String from = FxRatesService.text(request, "fromCurrency");
        String to = FxRatesService.text(request, "toCurrency");
        String fromAmount = FxRatesService.text(request, "amount");
        String toAmount = FxRatesService.text(request, "toAmount");
        if (rate(from) == null || rate(to) == null) {
            throw new BankServer.Refused(422, "REMIT_CURRENCY", "We do not remit " + from + " to " + to + ".");
        }
        if (fromAmount.isEmpty() == toAmount.isEmpty()) {
            throw new BankServer.Refused(422, "INVALID_AMOUNT", "Please enter valid Amount");
        }
        BigDecimal unit = rate(from)[0];
        if (fromAmount.isEmpty()) {
            fromAmount = fromSgd(toSgd(FxRatesService.number(toAmount), to), from).toPlainString();
        } else {
            toAmount = fromSgd(toSgd(FxRatesService.number(fromAmount), from), to).toPlainString();
        }
        reply.addProperty("fromCcy", from);
        reply.addProperty("toCcy", to);
        reply.addProperty("fromAmount", fromAmount);
        reply.addProperty("toAmount", toAmount);
        reply.addProperty("fromCurrencyUnit", unit.compareTo(BigDecimal.ONE) == 0 ? "O" : "H");
        reply.addProperty("refFrmCurrExchgRate", fromSgd(toSgd(unit, from), to).toPlainString());
        return reply;
    }

    /** {quantity, SGD} of a currency the bank remits or quotes; SGD itself is one to one. */
    static BigDecimal[] rate(String ccy) {
        if (ccy.equals("SGD")) {
            return new BigDecimal[]{BigDecimal.ONE, BigDecimal.ONE};
        }
        return REMIT_RATES.containsKey(ccy) ? REMIT_RATES.get(ccy) : FxRatesService.RATES.get(ccy);
    }

    /** The SGD value of amount of ccy at the bank's rate. */
    static BigDecimal toSgd(BigDecimal amount, String ccy) {
        BigDecimal[] rate = rate(ccy);
        return amount.multiply(rate[1]).divide(rate[0], 2, RoundingMode.HALF_UP);
    }

    private static BigDecimal fromSgd(BigDecimal sgd, String ccy) {
        BigDecimal[] rate = rate(ccy);
        return sgd.multiply(rate[0]).divide(rate[1], 2, RoundingMode.HALF_UP);
    }
}

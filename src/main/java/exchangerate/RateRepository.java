package exchangerate;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The bank's exchange rates the transfer screens convert with: SGD per one unit of each
 * currency, read from the rates list the server sends ({"USD": "1.35", ...}).
 */
public class RateRepository {

    private final Map<String, BigDecimal> sgdRates = new LinkedHashMap<>();

    /**
     * Replaces the rates with those of the list; a list that can't be read leaves none.
     */
    public void load(String ratesList) {
        sgdRates.clear();
        sgdRates.put("SGD", BigDecimal.ONE);
        if (ratesList == null || ratesList.trim().isEmpty()) {
            return;
        }
        try {
            JsonObject rates = JsonParser.parseString(ratesList).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : rates.entrySet()) {
                sgdRates.put(entry.getKey().toUpperCase(), new BigDecimal(entry.getValue().getAsString()));
            }
        } catch (RuntimeException e) {
            sgdRates.clear();
        }
    }

    /**
     * SGD per one unit of the currency, or null when the bank has no rate for it.
     */
    public BigDecimal getSgdRate(String currency) {
        return currency == null ? null : sgdRates.get(currency.toUpperCase());
    }
}

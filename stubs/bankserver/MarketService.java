package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Markets before login: "prelogin/currencies" lists each currency the bank exchanges against SGD
 * at the bank's rates of transfers (TransferService.SGD_RATES), with the change in percent since
 * the previous close that this server keeps. USD/SGD carries the symbol "SGD=X", the others
 * "<CCY>SGD=X".
 */
public class MarketService implements BankServer.Service {

    /** SGD value of one unit of each currency at the previous close. */
    public final Map<String, BigDecimal> previousClose = new LinkedHashMap<>();

    public MarketService() {
        previousClose.put("USD", new BigDecimal("1.3432"));
        previousClose.put("EUR", new BigDecimal("1.4500"));
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("prelogin/currencies")) {
            return null;
        }
        JsonArray currencies = new JsonArray();
        for (Map.Entry<String, BigDecimal> rate : TransferService.SGD_RATES.entrySet()) {
            String ccy = rate.getKey();
            if (ccy.equals("SGD")) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("symbol", ccy.equals("USD") ? "SGD=X" : ccy + "SGD=X");
            item.addProperty("value", rate.getValue());
            item.addProperty("changePercent", changePercent(rate.getValue(), previousClose.get(ccy)));
            currencies.add(item);
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("currencies", currencies);
        return reply;
    }

    /** The change from the previous close in percent, two decimals; 0 without a previous close. */
    public static BigDecimal changePercent(BigDecimal now, BigDecimal close) {
        if (close == null || close.signum() == 0) {
            return BigDecimal.ZERO;
        }
        return now.subtract(close).multiply(BigDecimal.valueOf(100)).divide(close, 2, RoundingMode.HALF_UP);
    }
}

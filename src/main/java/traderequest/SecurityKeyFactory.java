package traderequest;

import com.google.gson.JsonObject;
import com.lorsatix.sg.solvaza.models.oet.trade.model.equityinsights.EquitiesExcelDatum;

import com.lorsatix.sg.solvaza.models.common.SecurityDetails;
import com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest;

/**
 * Builds trade requests keyed by a security (its symbol and market).
 */
public final class SecurityKeyFactory {

    private SecurityKeyFactory() {
    }

    public static InitiatePlaceTradeRequest createPlaceTradeRequest(SecurityDetails securityDetails) {
        InitiatePlaceTradeRequest request = new InitiatePlaceTradeRequest();
        request.setSecuritySymbol(securityDetails.getSecuritySymbol());
        request.setSecurityMarket(securityDetails.getSecurityMarket());
        return request;
    }

    /** The key of a security as the trade services take it: its market, symbol, ISIN and currency. */
    public static JsonObject createSecurityKey(String market, String symbol, String isin, String ccyCode) {
        JsonObject key = new JsonObject();
        key.addProperty("securityMarket", market);
        key.addProperty("securitySymbol", symbol);
        key.addProperty("securityISIN", isin);
        key.addProperty("ccyCode", ccyCode);
        return key;
    }

    public static JsonObject fromMarketAndSymbol(String market, String symbol, String isin, String ccyCode) {
        return createSecurityKey(market, symbol, isin, ccyCode);
    }

    /** The key of an equity pick. */
    public static JsonObject fromEquity(EquitiesExcelDatum equity) {
        return createSecurityKey(equity.getMarket(), equity.getTickerSymbol(), equity.getIsin(), equity.getCcyCode());
    }

    /** The key of an equity pick, under the name the picks page uses. */
    public static JsonObject create(EquitiesExcelDatum equity) {
        return fromEquity(equity);
    }
}

package traderequest;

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
}

/*
 * View callbacks for the place-trade screen: trade results with the isOdd flag, loaded security
 * details, and an agreement type that is null unless a view overrides it.
 */
package app.trade.placement;

import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.solvaza.models.oet.securitydetails.response.GetSecurityDetailsResponse;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;

public interface PlaceTradeView extends AppView {
    void onTradePlaced(InitiatePlaceTradeResponse initiatePlaceTradeResponse, boolean isOdd);
    void onSecurityDetailsLoaded(GetSecurityDetailsResponse getSecurityDetailsResponse);
    default String getAgreementType() {
        return null;
    }
}

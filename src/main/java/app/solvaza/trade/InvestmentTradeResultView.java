/*
 * Callbacks that InvestmentTradePresenter uses to report trade, security and account results and
 * errors back to the screen.
 */
package app.solvaza.trade;

import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.solvaza.models.oet.activation.models.InvestmentAccountManagementResponse;
import com.lorsatix.sg.solvaza.models.oet.securitydetails.response.GetSecurityDetailsResponse;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;

public interface InvestmentTradeResultView extends AppView {

    void onTradePlaced(InitiatePlaceTradeResponse response);

    /**
     * Called from placeTrade with the caller's track flag and requestCode passed back unchanged.
     */
    void onTradeSubmitted(InitiatePlaceTradeResponse response, Boolean track, int requestCode);

    void onSecurityDetails(GetSecurityDetailsResponse response, int requestCode);

    void onAccountManagement(InvestmentAccountManagementResponse response, int requestCode);

    void showNoPortfolio();

    /**
     * errorCode is null when only a message is known, and a numeric failure arrives as its digits
     * with an empty message.
     */
    void showTradeError(String errorCode, String errorMessage);
}

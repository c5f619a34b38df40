package cancelcontract;

import com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Starts a trade again from the cancel's completion (to the trade or the order status tab), and
 * logs out.
 */
public interface CancelCompletePresenter extends AppBaseView<CancelCompleteView> {
    void logout();

    /**
     * type is not sent; it comes back with the answer in CancelCompleteView.onTradePlaced.
     */
    void initiatePlaceTrade(InitiatePlaceTradeRequest request, int type);

    void savePlaceTradeResponse(InitiatePlaceTradeResponse response);

    InitiatePlaceTradeResponse getPortfolioDetails();
}

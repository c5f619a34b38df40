/*
 * Contract for a trade-order presenter: it keeps the latest place-trade response, logs out, and
 * submits a trade request tagged with a request code chosen by the caller.
 */
package app.trade.order;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;

public interface TradeOrderPresenter<V extends TradeOrderView> extends AppBaseView<V> {
    void setTradeResponse(InitiatePlaceTradeResponse tradeResponse);
    void logout();
    InitiatePlaceTradeResponse getTradeResponse();
    void placeTrade(InitiatePlaceTradeRequest initiatePlaceTradeRequest, int requestCode);
}

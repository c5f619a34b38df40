/*
 * View callback that receives a place-trade response along with the request code given to
 * placeTrade.
 */
package app.trade.order;

import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;

public interface TradeOrderView extends AppView {
    void onTradePlaced(InitiatePlaceTradeResponse initiatePlaceTradeResponse, int requestCode);
}

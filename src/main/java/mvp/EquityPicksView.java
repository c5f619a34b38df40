package mvp;

import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The equity picks page: told the trade the bank starts on a pick.
 */
public interface EquityPicksView extends AppView {
    void onInitiatePlaceTrade(InitiatePlaceTradeResponse response);
}

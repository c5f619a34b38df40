package cancelcontract;

import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The cancel's completion: told the trade's start, to open the trade landing on a tab.
 */
public interface CancelCompleteView extends AppView {
    void onTradePlaced(InitiatePlaceTradeResponse response, int type);
}

package mvp;

import com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Starts a trade on an equity pick.
 */
public interface EquityPicksPresenter extends AppBaseView<EquityPicksView> {
    void initiatePlaceTrade(InitiatePlaceTradeRequest request);
}

/*
 * View contract for trade screens that shows security search results, watchlist details and the
 * response to a placed trade, each as its typed model.
 */
package trade;

import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.solvaza.models.oet.search.response.SecuritySearchResponse;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;
import com.lorsatix.sg.solvaza.models.watchlist.model.manage.ManageWatchlistDetailsResponse;

public interface TradeView extends AppView {

    void showSearchResults(SecuritySearchResponse response);

    void showWatchlistDetails(ManageWatchlistDetailsResponse getWatchlistDetailsResponse);

    void showPlaceTradeResponse(InitiatePlaceTradeResponse reponse);
}

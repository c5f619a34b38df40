/*
 * Success callbacks for the watchlist selection presenter: the loaded details, the manage response
 * after a stock is appended, and the id and name of the new default watchlist.
 */
package app.watchlist.selection;

import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.solvaza.models.watchlist.model.manage.ManageWatchlistDetailsResponse;
import com.lorsatix.sg.solvaza.models.watchlist.model.watchlistdetails.WatchListDetails;

public interface WatchListSelectionView extends AppView {
    void showWatchListDetails(WatchListDetails watchListDetails);
    void onStockAdded(ManageWatchlistDetailsResponse manageDetails);
    void onDefaultWatchlistChanged(String watchListId, String name);
}

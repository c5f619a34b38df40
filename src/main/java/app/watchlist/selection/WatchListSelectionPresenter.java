/*
 * Declares what a watchlist selection presenter does for its view: load a watchlist's details,
 * append a stock to a watchlist, and make a watchlist the default.
 */
package app.watchlist.selection;

import com.lorsatix.sg.solvaza.models.watchlist.request.RetrieveWatchListDetailsRequest;

import portfolio.PortfolioPresenter;

public interface WatchListSelectionPresenter<V extends WatchListSelectionView> extends PortfolioPresenter<V> {
    void loadWatchListDetails(RetrieveWatchListDetailsRequest request);
    void addStocksToWatchlist(String stockCode, String watchlistName,
                              String exchangeCode, String sysGenId, String watchlistId);
    void setDefaultWatchlist(String watchlistId, String sysGenId, String watchlistName);
}

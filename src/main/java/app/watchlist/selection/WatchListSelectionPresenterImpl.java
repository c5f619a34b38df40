/*
 * Drives the watchlist selection screen. Each action builds or takes a request, subscribes to the
 * matching WealthRepository call, and registers the subscription with addDisposable. On success it
 * forwards a result to the view; on failure an ErrorConsumer bound to the same view takes over.
 * Adding a stock and setting the default both use manageWatchListDetails, and they differ only in
 * the request's action type and payload fields.
 */
package app.watchlist.selection;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.solvaza.models.watchlist.model.manage.ManageWatchlistDetailsResponse;
import com.lorsatix.sg.solvaza.models.watchlist.model.watchlistdetails.WatchListDetails;
import com.lorsatix.sg.solvaza.models.watchlist.request.AppendStocksDetails;
import com.lorsatix.sg.solvaza.models.watchlist.request.ManageWatchListDetailsRequest;
import com.lorsatix.sg.solvaza.models.watchlist.request.RetrieveWatchListDetailsRequest;
import com.lorsatix.sg.solvaza.portfolio.selection.models.PortfolioModel;

import app.api3.WealthRepository;

import app.api2.ApiDelegate;

import logging.Logger;

import portfolio.PortfolioPresenterDefaults;

import java.util.List;

import org.json.JSONObject;

public class WatchListSelectionPresenterImpl extends AppBasePresenter<WatchListSelectionView> implements WatchListSelectionPresenter<WatchListSelectionView> {

    /**
     * Set in the constructor, and the source of every watchlist request this presenter sends.
     */
    public WealthRepository watchListService;

    public WatchListSelectionPresenterImpl(ApiDelegate baseRepository,
                                           WealthRepository watchListRepository) {
        this.baseRepository = baseRepository;
        this.watchListService = watchListRepository;
    }

    /**
     * Packs the stock code, exchange code and watchlist name into a JSON string using the
     * inherited gson. The watchlist id and account sysgen id are set as separate request fields.
     */
    private ManageWatchListDetailsRequest buildAppendStocksRequest(String stockCode, String watchlistName,
                                                                   String exchangeCode, String sysGenId, String watchlistId) {
        ManageWatchListDetailsRequest request = new ManageWatchListDetailsRequest();
        try {
            AppendStocksDetails appendDetails = new AppendStocksDetails();
            appendDetails.setStockCode(stockCode);
            appendDetails.setExchangeCode(exchangeCode);
            appendDetails.setWatchlistName(watchlistName);
            request.setAppendStocksDetails(gson.toJson(appendDetails));
            request.setWatchListId(watchlistId);
            request.setAccountSysgenId(sysGenId);
            // This action type separates this request from the one buildEditWatchlistRequest makes
            // for the same manage call.
            request.setActionType("AppendStock");
            Logger.d("GetSecurityDetailsRequest : GetSecurityDetailsRequest : " + request);
        } catch (Exception e) {
        }
        return request;
    }

    @Override
    public void loadWatchListDetails(RetrieveWatchListDetailsRequest request) {
        // Both consumers receive the view as it is when the subscription is made, and the success
        // callback calls getView() again when the response arrives.
        addDisposable(watchListService.retrieveWatchListDetails(request)
                .subscribe(new BaseResponseConsumer<WatchListDetails>(true, getView()) {
                    @Override
                    public void process(@NonNull WatchListDetails watchListDetais) {
                        WatchListSelectionPresenterImpl.this.getView().showWatchListDetails(watchListDetais);
                    }
                }, new ErrorConsumer(getView()) {

                }));
    }

    @Override
    public void addStocksToWatchlist(String stockCode, String watchlistName, String exchangeCode, String sysGenId, String watchlistId) {
        // The request is fully built before the subscription, so the parameters are read only
        // once.
        ManageWatchListDetailsRequest request = buildAppendStocksRequest(stockCode, watchlistName, exchangeCode, sysGenId, watchlistId);
        addDisposable(watchListService.manageWatchListDetails(request).subscribe(new BaseResponseConsumer<ManageWatchlistDetailsResponse>(true,
                getView()) {
            @Override
            public void process(ManageWatchlistDetailsResponse response) {
                Logger.d("addStockToWatchlist success:: " + response);
                // The view receives the whole response, which it can use to find out what was
                // added.
                WatchListSelectionPresenterImpl.this.getView().onStockAdded(response);
            }
        }, new ErrorConsumer(getView()) {
        }));
    }

    /**
     * Builds the default-watchlist edit request. An empty AppendStocksDetails is still serialised
     * into the append field. The modified details hold three keys: isOptedAsDefault and
     * isDefaultFromSelector set to true, and reorder set to "No", serialised as a JSON string.
     */
    public final ManageWatchListDetailsRequest buildEditWatchlistRequest(String watchlistId, String sysGenId) {
        ManageWatchListDetailsRequest request = new ManageWatchListDetailsRequest();
        try {
            AppendStocksDetails appendDetails = new AppendStocksDetails();
            request.setAppendStocksDetails(gson.toJson(appendDetails));
            request.setWatchListId(watchlistId);
            request.setAccountSysgenId(sysGenId);
            request.setActionType("EditWatchList");

            JSONObject modifiedDetails = new JSONObject();
            modifiedDetails.putOpt("isOptedAsDefault", true);
            modifiedDetails.putOpt("isDefaultFromSelector", true);
            // Unlike the two flags, reorder is sent as the string "No" rather than a boolean.
            modifiedDetails.put("reorder", "No");

            request.setModifiedDetails(modifiedDetails.toString());

            Logger.d("GetSecurityDetailsRequest : GetSecurityDetailsRequest : " + request);
        } catch (Exception e) {
        }
        return request;
    }

    @Override
    public void setDefaultWatchlist(String watchlistId, String sysGenId, String watchlistName) {
        // watchlistName is not part of the request; it is used only in the success callback.
        ManageWatchListDetailsRequest request = buildEditWatchlistRequest(watchlistId, sysGenId);
        addDisposable(watchListService.manageWatchListDetails(request).subscribe(new BaseResponseConsumer<ManageWatchlistDetailsResponse>(true,
                getView()) {
            @Override
            public void process(ManageWatchlistDetailsResponse response) {
                Logger.d("updateDefaultWatchlist success:: " + response);
                // The id and name passed to the view are the arguments captured from this call,
                // not values read from the response.
                WatchListSelectionPresenterImpl.this.getView().onDefaultWatchlistChanged(watchlistId, watchlistName);
            }
        }, new ErrorConsumer(getView()) {
        }));
    }

    @Override
    public PortfolioModel createPortfolioModel(String key, List firstList, List secondList, List thirdList) {
        // Hands off to the shared default implementation and passes this presenter along with the
        // key and the three lists.
        return PortfolioPresenterDefaults.createPortfolioModel(this, key, firstList, secondList, thirdList);
    }

}

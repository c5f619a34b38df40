/*
 * Runs security searches and trade placements through the WealthRepository and forwards results to
 * the TradeView. Each call subscribes with a BaseResponseConsumer, built with true and the view,
 * whose process override passes the typed response to the view. Failures go to an ErrorConsumer,
 * and the subscription is registered with addDisposable. applyFilters has an empty body.
 */
package trade;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest;
import com.lorsatix.sg.solvaza.models.oet.search.request.SecuritySearchRequest;
import com.lorsatix.sg.solvaza.models.oet.search.response.SecuritySearchResponse;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;

import logging.Logger;

public class TradePresenterImpl extends AppBasePresenter<TradeView>
        implements TradePresenter<TradeView> {

    /**
     * Public and non-final, so it can be replaced after construction; both requests read it at
     * call time.
     */
    public WealthRepository tradeRepository;

    public TradePresenterImpl(ApiDelegate baseRepository, WealthRepository tradeRepository) {
        this.baseRepository = baseRepository;
        this.tradeRepository = tradeRepository;
    }

    @Override
    public void applyFilters(String URL, String priceType, String amountType, String selectedCurrency, String categories) {

    }

    @Override
    public void searchSecurities(SecuritySearchRequest request) {
        addDisposable(
                tradeRepository.searchSecurities(request)
                        .subscribe(new BaseResponseConsumer<SecuritySearchResponse>(true, getView()) {
                            @Override
                            public void process(SecuritySearchResponse response) {
                                Logger.debug("getOetSearchItems success:: " + response);
                                TradePresenterImpl.this.getView().showSearchResults(response);
                            }
                        }, new ErrorConsumer(getView()) {
                        }));
    }


    @Override
    public void placeTrade(InitiatePlaceTradeRequest tradeRequest) {
        addDisposable(tradeRepository.placeTrade(tradeRequest)
                .subscribe(new BaseResponseConsumer<InitiatePlaceTradeResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull InitiatePlaceTradeResponse response) {
                        TradePresenterImpl.this.getView().showPlaceTradeResponse(response);
                    }
                }, new ErrorConsumer(getView()) {
                }));
    }
}

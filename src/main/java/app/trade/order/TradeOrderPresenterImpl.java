/*
 * Sends a place-trade request through the wealth repository and reports the response to its
 * TradeOrderView, together with the request code the caller supplied. It also stores any response
 * handed to setTradeResponse, and logout delegates to the inherited commonLogout.
 */
package app.trade.order;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;

import tradebase.TradeBasePresenter;

public class TradeOrderPresenterImpl extends TradeBasePresenter<TradeOrderView> implements TradeOrderPresenter<TradeOrderView> {
    public InitiatePlaceTradeResponse tradeResponse;
    public WealthRepository tradeRepository;

    public TradeOrderPresenterImpl(final ApiDelegate baseRepository, final WealthRepository tradeRepository) {
        super(baseRepository, tradeRepository);
        // Both repositories also go to the superclass constructor; this class keeps its own
        // tradeRepository reference, which placeTrade uses.
        this.baseRepository = baseRepository;
        this.tradeRepository = tradeRepository;
    }

    @Override
    public void setTradeResponse(InitiatePlaceTradeResponse tradeResponse) {
        this.tradeResponse = tradeResponse;
    }

    @Override
    public void logout() {
        commonLogout();
    }

    @Override
    public InitiatePlaceTradeResponse getTradeResponse() {
        return tradeResponse;
    }

    @Override
    public void placeTrade(InitiatePlaceTradeRequest initiatePlaceTradeRequest, final int requestCode) {
        // The subscription is passed to addDisposable. On success the view is looked up again when
        // the response arrives and receives requestCode unchanged. Failures go to an ErrorConsumer
        // built with the view captured at call time.
        addDisposable(
                tradeRepository.initiatePlaceTrade(initiatePlaceTradeRequest).subscribe(
                        new BaseResponseConsumer<InitiatePlaceTradeResponse>(true, getView()) {
                            @Override
                            public void process(@NonNull InitiatePlaceTradeResponse initiatePlaceTradeResponse) {
                                TradeOrderPresenterImpl.this.getView().onTradePlaced(initiatePlaceTradeResponse, requestCode);
                            }
                        }, new ErrorConsumer(getView()) {
                        }
                ));
    }
}

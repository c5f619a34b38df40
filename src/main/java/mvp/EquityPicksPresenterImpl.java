package mvp;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;

import tradebase.TradeBasePresenter;

/**
 * Starts the trade of a pick ("wealth/trade/place") and hands the bank's answer to the page.
 */
public class EquityPicksPresenterImpl extends TradeBasePresenter<EquityPicksView> implements EquityPicksPresenter {

    public EquityPicksPresenterImpl(ApiDelegate baseRepository, WealthRepository wealthRepository) {
        super(baseRepository, wealthRepository);
    }

    @Override
    public void initiatePlaceTrade(InitiatePlaceTradeRequest request) {
        addDisposable(wealthRepository.initiatePlaceTrade(request)
                .subscribe(new BaseResponseConsumer<InitiatePlaceTradeResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull InitiatePlaceTradeResponse response) {
                        EquityPicksPresenterImpl.this.getView().onInitiatePlaceTrade(response);
                    }
                }, new ErrorConsumer(getView()) {
                }));
    }
}

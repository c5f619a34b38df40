/*
 * Drives the cancel completion screen. It hands logout to the shared base and starts a trade again
 * through the wealth repository. The answer goes to the view together with the caller's type. It
 * also keeps the last trade response that was saved, for later reads.
 */
package cancelcontract;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;

import tradebase.TradeBasePresenter;

/**
 * The cancel completion's presenter, as TradeOrderPresenterImpl is the amend completion's.
 */
public class CancelCompletePresenterImpl extends TradeBasePresenter<CancelCompleteView> implements CancelCompletePresenter {

    /**
     * Stays null until savePlaceTradeResponse runs, and getPortfolioDetails returns it as it
     * stands.
     */
    public InitiatePlaceTradeResponse portfolioDetails;

    public CancelCompletePresenterImpl(ApiDelegate baseRepository, WealthRepository wealthRepository) {
        super(baseRepository, wealthRepository);
    }

    @Override
    public void logout() {
        commonLogout();
    }

    @Override
    public void initiatePlaceTrade(InitiatePlaceTradeRequest request, final int type) {
        // A success goes to onTradePlaced with type passed through unchanged, so the view knows
        // which tab to open. A failure goes to the ErrorConsumer bound to the same view.
        addDisposable(wealthRepository.initiatePlaceTrade(request)
                .subscribe(new BaseResponseConsumer<InitiatePlaceTradeResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull InitiatePlaceTradeResponse response) {
                        CancelCompletePresenterImpl.this.getView().onTradePlaced(response, type);
                    }
                }, new ErrorConsumer(getView()) {
                }));
    }

    @Override
    public void savePlaceTradeResponse(InitiatePlaceTradeResponse response) {
        this.portfolioDetails = response;
    }

    @Override
    public InitiatePlaceTradeResponse getPortfolioDetails() {
        return portfolioDetails;
    }
}

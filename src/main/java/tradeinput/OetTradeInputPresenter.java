package tradeinput;

import app.trade.placement.PlaceTradePresenter;
import app.trade.placement.PlaceTradeView;

import com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest;
import com.lorsatix.sg.solvaza.models.oet.trade.request.TradeOrderRequest;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;

import java.util.function.Consumer;

/**
 * Presenter of the trade input screen: the trade presenter, which the screen asks to initiate the
 * trade again (a refreshed quote) for the chosen account, and to check and submit the order.
 */
public interface OetTradeInputPresenter<V extends PlaceTradeView> extends PlaceTradePresenter<V> {

    /** The reply arrives through PlaceTradeView.onTradePlaced, with isOdd unchanged. */
    default void initiatePlaceTrade(InitiatePlaceTradeRequest request, boolean isOdd) {
        placeTrade(request, isOdd);
    }

    /**
     * Checks and prices the order (the verify step). An accepted order goes to onPreviewed; a
     * refused one is shown as the bank's message.
     */
    void previewOrder(TradeOrderRequest request, Consumer<InitiatePlaceTradeResponse> onPreviewed);

    /** Submits the order; the placed order (with its reference) goes to onSubmitted. */
    void submitOrder(TradeOrderRequest request, Consumer<InitiatePlaceTradeResponse> onSubmitted);
}

package tradeinput;

import app.trade.placement.PlaceTradePresenter;
import app.trade.placement.PlaceTradeView;

import com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest;

/**
 * Presenter of the trade input screen: the trade presenter, which the screen asks to initiate the
 * trade again (a refreshed quote) for the chosen account.
 */
public interface OetTradeInputPresenter<V extends PlaceTradeView> extends PlaceTradePresenter<V> {

    /** The reply arrives through PlaceTradeView.onTradePlaced, with isOdd unchanged. */
    default void initiatePlaceTrade(InitiatePlaceTradeRequest request, boolean isOdd) {
        placeTrade(request, isOdd);
    }
}

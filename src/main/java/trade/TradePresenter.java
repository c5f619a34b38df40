/*
 * Presenter contract for trade screens bound to a TradeView: applying filters from a URL and four
 * strings, searching securities, and placing a trade request.
 */
package trade;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest;
import com.lorsatix.sg.solvaza.models.oet.search.request.SecuritySearchRequest;

public interface TradePresenter<V extends TradeView> extends AppBaseView<V> {

    void applyFilters(String URL, String priceType, String amountType, String selectedCurrency, String categories);

    void searchSecurities(SecuritySearchRequest request);

    void placeTrade(InitiatePlaceTradeRequest tradeRequest);
}

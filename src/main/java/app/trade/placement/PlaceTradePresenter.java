/*
 * Contract for the place-trade presenter. It caches a trade response along with the portfolios,
 * security details and order details taken from it. It submits trades and security lookups,
 * decides from a response whether a US or Canada agreement is pending, and maps status codes to
 * market data prompts and keys.
 */
package app.trade.placement;

import android.content.Context;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.solvaza.models.common.SecurityDetails;
import com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest;
import com.lorsatix.sg.solvaza.models.oet.activation.models.DeclarationDetails;
import com.lorsatix.sg.solvaza.models.oet.buysell.model.OrderDetails;
import com.lorsatix.sg.solvaza.models.oet.securitydetails.request.GetSecurityDetailsRequest;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;
import com.lorsatix.sg.solvaza.models.portfolio.Portfolio;

import java.util.List;

public interface PlaceTradePresenter<V extends PlaceTradeView> extends AppBaseView<V> {
    SecurityDetails getSecurityDetails();
    OrderDetails getOrderDetails();
    void showAgreementPrompt(Context context, String trxId, String statusCode, DeclarationDetails declarationDetails);
    void setTradeResponse(InitiatePlaceTradeResponse tradeResponse);
    boolean isAgreementRequired(BaseResponse response);
    InitiatePlaceTradeResponse getTradeResponse();
    /**
     * isOdd is not interpreted by the presenter; PlaceTradePresenterImpl hands it back unchanged
     * in onTradePlaced.
     */
    void placeTrade(InitiatePlaceTradeRequest initiatePlaceTradeRequest, boolean isOdd);
    List<Portfolio> getPortfolios();
    void fetchSecurityDetails(GetSecurityDetailsRequest secReq);
    String getMarketDataKey(String statusCode);
}

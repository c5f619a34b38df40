/*
 * Presenter contract for the trade screen, adding trade placement, security lookups, account
 * management and offer feedback to AppBaseView and ScreenView.
 */
package app.solvaza.trade;

import android.content.Context;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest;
import com.lorsatix.sg.solvaza.models.oet.activation.investmentaccount.InvestmentAccountManagementRequest;
import com.lorsatix.sg.solvaza.models.oet.securitydetails.request.GetSecurityDetailsRequest;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;

import presentment.ScreenView;

public interface InvestmentTradeView<V extends InvestmentTradeResultView> extends AppBaseView<V> , ScreenView {

    /**
     * Reports failures through framework consumers bound to the view, while loadSecurityDetails
     * uses the given Context and showTradeError.
     */
    void fetchSecurityDetails(GetSecurityDetailsRequest request, int requestCode);

    void loadSecurityDetails(GetSecurityDetailsRequest request, Context context, int requestCode);

    String getSelectedAccountId();

    /**
     * The result arrives at onTradePlaced, unlike placeTrade, which answers through
     * onTradeSubmitted.
     */
    void submitTrade(InitiatePlaceTradeRequest request);

    void sendViewedOffersFeedback();

    /**
     * b is the track flag, returned unchanged through onTradeSubmitted.
     */
    void placeTrade(InitiatePlaceTradeRequest request, boolean b, Context context, int requestCode);

    void openSecurityDetails(InitiatePlaceTradeResponse response, String securityMarket, String securitySymbol, Context context);

    void fetchAccountManagement(InvestmentAccountManagementRequest request, Context context, int requestCode);
}

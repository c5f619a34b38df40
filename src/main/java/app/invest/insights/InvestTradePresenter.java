/*
 * Contract between an investment screen and its presenter. It covers loading the insights page,
 * fetching cash and buying power, fetching US and Canada agreements, placing a trade and opening a
 * portfolio. It also holds getters and setters for the portfolio list, declaration details, cash
 * and buying power, and the last place-trade response, so the screen can store and read that
 * state.
 */
package app.invest.insights;

import android.content.Context;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest;
import com.lorsatix.sg.solvaza.models.oet.activation.getuscaagreements.GetUsAndCanadaAgreementsRequest;
import com.lorsatix.sg.solvaza.models.oet.activation.models.DeclarationDetails;
import com.lorsatix.sg.solvaza.models.oet.trade.request.GetCashAndBuyingPowerRequest;
import com.lorsatix.sg.solvaza.models.oet.trade.response.GetCashAndBuyingPowerResponse;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;
import com.lorsatix.sg.solvaza.models.portfolio.Portfolio;
import com.lorsatix.sg.solvaza.models.portfolio.PortfolioList;

import java.util.List;

public interface InvestTradePresenter<V extends InvestTradeView> extends AppBaseView<V> {
    void loadInsightsPage();

    String getConfigValue();

    void fetchCashAndBuyingPower(GetCashAndBuyingPowerRequest request);

    void placeTrade(InitiatePlaceTradeRequest request);

    void openPortfolio(Context context);

    void fetchUsCanadaAgreements(GetUsAndCanadaAgreementsRequest request);

    void loadPlaceTradeResponse(InitiatePlaceTradeResponse placeTradeResponse);

    /**
     * In the implementation shown, this must be called before loadInsightsPage or openPortfolio,
     * because both read ids from the stored portfolio list.
     */
    void setPortfolioList(PortfolioList portfolioList);

    void setDeclarationDetails(DeclarationDetails declarationDetails);

    void setCashAndBuyingPowerResponse(GetCashAndBuyingPowerResponse cashAndBuyingPowerResponse);

    GetCashAndBuyingPowerResponse getCashAndBuyingPowerResponse();

    DeclarationDetails getDeclarationDetails();

    PortfolioList getPortfolioList();

    InitiatePlaceTradeResponse getPlaceTradeResponse();

    List<Portfolio> getPortfolios();
}

/*
 * Callbacks through which the presenter hands loaded data to the investing screen. The presenter
 * calls each method once a response is ready. During insights loading it calls them on the main
 * thread, and it may pass null equity-pick responses when a file is empty or unparseable.
 */
package app.invest.insights;

import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.solvaza.models.article.ResearchArticlesResponse;
import com.lorsatix.sg.solvaza.models.oet.activation.models.DeclarationDetails;
import com.lorsatix.sg.solvaza.models.oet.trade.response.EquityPicksResponse;
import com.lorsatix.sg.solvaza.models.oet.trade.response.GetCashAndBuyingPowerResponse;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;
import com.lorsatix.sg.solvaza.models.oet.trade.response.StartInvestingResponse;

public interface InvestTradeView extends AppView {
    void showEquityPicks(EquityPicksResponse equityPicksResponse, EquityPicksResponse globalEquityPicksResponse);

    void showCashAndBuyingPower(GetCashAndBuyingPowerResponse getCashAndBuyingPowerResponse);

    void showStartInvesting(StartInvestingResponse startInvestingResponse);

    void showDeclarationDetails(DeclarationDetails declarationDetails);

    /**
     * isDeeplink is true when the trade request's entry point matched "DEEPLINK" in any letter
     * case.
     */
    void showPlaceTradeResult(InitiatePlaceTradeResponse placeTradeResponse, Boolean isDeeplink);

    void showResearchArticles(ResearchArticlesResponse researchArticlesResponse);
}

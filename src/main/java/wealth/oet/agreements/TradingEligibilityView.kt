package wealth.oet.agreements

import com.lorsatix.sg.solvaza.models.oet.activation.updateagreements.UpdateAgreementsResponse
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse

/**
 * The market agreements screen: told when the trade screen's data arrived and when the
 * agreements were saved.
 */
interface TradingEligibilityView : BaseView {
    fun onInitiatePlaceTradeSuccess(initiatePlaceTradeResponse: InitiatePlaceTradeResponse) =
        onTradeInitiated(initiatePlaceTradeResponse)
    fun onAgreementUpdateSuccess(updateAgreementsResponse: UpdateAgreementsResponse) =
        onAgreementsUpdated(updateAgreementsResponse)

    // The names the market data screen (MarketDataLandingActivity) implements.
    fun onTradeInitiated(response: InitiatePlaceTradeResponse)
    fun onAgreementsUpdated(updateAgreementsResponse: UpdateAgreementsResponse)
}

package com.lorsatix.sg.solvaza.oetactivation.tradingeligibility.sip.car.questionnaire

import androidx.fragment.app.Fragment
import com.lorsatix.sg.solvaza.models.oet.activation.updateagreements.UpdateAgreementsResponse
import com.lorsatix.sg.solvaza.oetactivation.tradingeligibility.MarketDataLandingActivity

/**
 * The CAR (customer account review) questionnaire of the market data screen. Once its answers are
 * saved, the screen goes on to the next market, or completes.
 */
class CarQuestionnaireFragment : Fragment() {

    fun onUpdateAgreementsResponse(updateAgreementsResponse: UpdateAgreementsResponse) {
        (requireActivity() as MarketDataLandingActivity).showNextMarketOrComplete(updateAgreementsResponse.transactionId)
    }
}

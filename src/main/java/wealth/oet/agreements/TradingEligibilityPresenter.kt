/*
 * Declares the calls a market agreements screen makes on its presenter. These send agreement, RWS
 * and markets-and-products updates, start trade initiation, hold declaration details, and log the
 * skip dialog's events through functions the caller supplies. A second set of names with default
 * bodies forwards each call to its counterpart. Implementations therefore write the first set,
 * plus getDeclarationDetails and setDeclarationDetails, which stay abstract.
 */
package wealth.oet.agreements

import com.lorsatix.sg.solvaza.models.oet.activation.legacycustomer.marketandproducts.request.update.request.UpdateMarketsAndProductsStatusRequest
import com.lorsatix.sg.solvaza.models.oet.activation.models.Agreements
import com.lorsatix.sg.solvaza.models.oet.activation.models.DeclarationDetails
import com.lorsatix.sg.solvaza.models.oet.activation.models.TradingEligibility
import com.lorsatix.sg.solvaza.models.oet.activation.rws.RwsUpdateRequest
import com.lorsatix.sg.solvaza.models.oet.activation.updateagreements.UpdateAgreementsRequest

/**
 * Presenter of the market agreements screen: saves the customer's agreements and declarations and
 * logs the "do it later" choices.
 */
interface TradingEligibilityPresenter<V : TradingEligibilityView> : ApplyPLWithoutCCCLInputForm1Contract<V> {
    /**
     * The agreement list and its entries may be null, and the caller's logEvent function records
     * the event.
     */
    fun logDoItLaterCancel(agreementList: List<String?>?, logEvent: Function2<String, String, Unit>)
    fun logDoItLaterContent(agreementList: List<String?>?, logEvent: Function5<String, String, String, String, String, Unit>)
    fun logDoItLaterYes(agreementList: List<String?>?, logEvent: Function2<String, String, Unit>)
    fun initiatePlaceTrade()
    fun rwsUpdate(rwsUpdateRequest: RwsUpdateRequest)
    fun updateMarketsAndProducts(upadteMarketsAndProductsStatusRequest: UpdateMarketsAndProductsStatusRequest)
    fun currentDeclarationDetails(): DeclarationDetails
    /**
     * Returns the request for the caller to pass to updateAgreement or its alias updateAgreements.
     */
    fun buildUpdateAgreementsRequest(
        accountSysGenID: String,
        entryPoint: String,
        tradeEligibility: TradingEligibility,
        agreementsList: List<Agreements?>?
    ): UpdateAgreementsRequest
    fun updateAgreement(updateRequest: UpdateAgreementsRequest)
    fun saveDeclarationDetails(declarationDetails: DeclarationDetails)

    // The names the market data screen (MarketDataLandingActivity) calls.
    fun getDeclarationDetails(): DeclarationDetails
    /**
     * This stays abstract, unlike the aliases below, so each implementation supplies it next to
     * saveDeclarationDetails.
     */
    fun setDeclarationDetails(declarationDetails: DeclarationDetails)
    /**
     * Each default alias calls the matching method above with the same arguments, so overriding
     * the original also changes the alias.
     */
    fun updateAgreements(updateRequest: UpdateAgreementsRequest) = updateAgreement(updateRequest)
    fun updateRws(rwsUpdateRequest: RwsUpdateRequest) = rwsUpdate(rwsUpdateRequest)
    fun updateMarketsAndProductsStatus(request: UpdateMarketsAndProductsStatusRequest) = updateMarketsAndProducts(request)
    /**
     * For the skip dialog, the primary click maps to the yes log, the secondary click to the
     * cancel log, and the dialog's view to the five-string content log.
     */
    fun trackSkipDialogPrimaryClick(agreementList: List<String?>?, logEvent: Function2<String, String, Unit>) =
        logDoItLaterYes(agreementList, logEvent)
    fun trackSkipDialogSecondaryClick(agreementList: List<String?>?, logEvent: Function2<String, String, Unit>) =
        logDoItLaterCancel(agreementList, logEvent)
    fun trackSkipDialogView(agreementList: List<String?>?, logEvent: Function5<String, String, String, String, String, Unit>) =
        logDoItLaterContent(agreementList, logEvent)

    /** Skipping the markets and products agreements goes on to the trade they were asked for. */
    fun onMarketsProductsSkipped() = initiatePlaceTrade()
}

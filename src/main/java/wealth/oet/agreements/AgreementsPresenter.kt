/*
 * Presenter for a trading-agreements screen that logs "do it later" analytics, sends agreement and
 * RWS updates, starts a place-trade flow and fires a markets-and-products status update.
 * Declaration details must first be stored through setDeclarationDetails or
 * saveDeclarationDetails, because the analytics methods read them through
 * currentDeclarationDetails, and getDeclarationDetails throws while they are unset. Each network
 * call goes through wealthRepository. For the agreement and RWS updates, a status code of "0000"
 * goes to onAgreementUpdateSuccess and any other code to showError. Most subscriptions are handed
 * to addDisposable with a view-bound error consumer, but the markets-and-products call only logs.
 */
package wealth.oet.agreements

import analytics.AnalyticsFormatter
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter
import com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest
import com.lorsatix.sg.solvaza.models.oet.activation.legacycustomer.marketandproducts.request.update.request.UpdateMarketsAndProductsStatusRequest
import com.lorsatix.sg.solvaza.models.oet.activation.models.Agreements
import com.lorsatix.sg.solvaza.models.oet.activation.models.DeclarationDetails
import com.lorsatix.sg.solvaza.models.oet.activation.models.InvestmentAccountManagementResponse
import com.lorsatix.sg.solvaza.models.oet.activation.models.TradingEligibility
import com.lorsatix.sg.solvaza.models.oet.activation.rws.RwsUpdateRequest
import com.lorsatix.sg.solvaza.models.oet.activation.updateagreements.UpdateAgreementsRequest
import com.lorsatix.sg.solvaza.models.oet.activation.updateagreements.UpdateAgreementsResponse
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse
import com.lorsatix.sg.solvaza.oetactivation.accountmanagement.enums.MarketType
import com.google.gson.Gson
import app.support.FeatureFlags2
import app.util.lists.CollectionUtils
import logging.AppLogger
import app.api2.ApiDelegate
import app.api3.WealthRepository

class AgreementsPresenter(baseRepository: ApiDelegate, baseWealthRepository: WealthRepository) :
    AppBasePresenter<TradingEligibilityView>(),
    TradingEligibilityPresenter<TradingEligibilityView> {
    /**
     * Assigned from the constructor argument in the init block at the end of the class.
     */
    var wealthRepository: WealthRepository
    /**
     * Stays null until a setter runs, and getDeclarationDetails turns that null into an exception.
     */
    private var declarationDetails: DeclarationDetails? = null
    override fun logDoItLaterCancel(
        agreementList: List<String?>?,
        logEvent: Function2<String, String, Unit>
    ) {
        // A null list, an empty list or a null first element logs nothing, since each let skips
        // the block.
        agreementList?.let {
            val market = CollectionUtils.firstOrNull(agreementList)
            market?.let {
                // Only the first agreement's market picks the event. The comparison ignores case,
                // so a value that differs from MarketType.US.marketType only in letter case still
                // takes the US branch.
                if (market.equals(MarketType.US.marketType, true)) {
                    // The US event name embeds the segment that AnalyticsFormatter derives from
                    // isAICustomer, while the other branch embeds customerType directly.
                    val event = String.format(
                        "login:invest:acc_mgmt:%s:mkt_data_usa:do_it_later",
                        AnalyticsFormatter.customerSegment(currentDeclarationDetails().isAICustomer)
                    )
                    logEvent.invoke(event, "btnCancel")
                } else {
                    val event = String.format(
                        "login:wealth_invest:%s:do_later",
                        currentDeclarationDetails().customerType
                    )
                    logEvent.invoke(event, "btnCancel")
                }
            }
        }
    }

    /**
     * Follows the same market choice as logDoItLaterCancel, but passes five strings to the
     * callback: the event name, then the category, action and two section labels.
     */
    override fun logDoItLaterContent(
        agreementList: List<String?>?,
        logEvent: Function5<String, String, String, String, String, Unit>
    ) {
        agreementList?.let {
            val market = CollectionUtils.firstOrNull(agreementList)
            market?.let {
                if (market.equals(MarketType.US.marketType, true)) {
                    val event = String.format(
                        "login:invest:acc_mgmt:%s:mkt_data_usa:do_it_later",
                        AnalyticsFormatter.customerSegment(currentDeclarationDetails().isAICustomer)
                    )
                    logEvent.invoke(event, "content - info", "do_it_later", "invest", "invest")
                } else {
                    val event = String.format(
                        "login:wealth_invest:%s:do_later",
                        currentDeclarationDetails().customerType
                    )
                    logEvent.invoke(
                        event,
                        "forms - service - non-financial",
                        "do_later",
                        "wealth_invest",
                        "wealth_invest"
                    )
                }
            }
        }
    }

    /**
     * The two branches pass different control ids, "btnYesDoItLater" for the US market and
     * "btnYes_DoItLater" otherwise, so analytics sees them as separate buttons.
     */
    override fun logDoItLaterYes(
        agreementList: List<String?>?,
        logEvent: Function2<String, String, Unit>
    ) {
        agreementList?.let {
            val market = CollectionUtils.firstOrNull(agreementList)
            market?.let {
                if (market.equals(MarketType.US.marketType, true)) {
                    val event = String.format(
                        "login:invest:acc_mgmt:%s:mkt_data_usa:do_it_later",
                        AnalyticsFormatter.customerSegment(currentDeclarationDetails().isAICustomer)
                    )
                    logEvent.invoke(event, "btnYesDoItLater")
                } else {
                    val event = String.format(
                        "login:wealth_invest:%s:do_later",
                        currentDeclarationDetails().customerType
                    )
                    logEvent.invoke(event, "btnYes_DoItLater")
                }
            }
        }
    }

    /**
     * Sends an empty InitiatePlaceTradeRequest. A successful response goes straight to the view,
     * and failures go to InitiateTradeErrorHandler.
     */
    override fun initiatePlaceTrade() {
        addDisposable(
            wealthRepository.initiatePlaceTrade(InitiatePlaceTradeRequest())
                .subscribe(object :
                    BaseResponseConsumer<InitiatePlaceTradeResponse>(true, view) {
                    override fun process(initiatePlaceTradeResponse: InitiatePlaceTradeResponse) {
                        view.onInitiatePlaceTradeSuccess(initiatePlaceTradeResponse)
                    }
                }, InitiateTradeErrorHandler(view))
        )
    }

    /**
     * Runs the base ErrorConsumer handling first, then logs the throwable's localized message.
     */
    class InitiateTradeErrorHandler(view: TradingEligibilityView?) : ErrorConsumer(view) {
        override fun handleException(th: Throwable) {
            super.handleException(th)
            AppLogger.shared.log("initiatePlaceTrade failed:: " + th.localizedMessage)
        }
    }

    /**
     * Keeps lateinit-style behaviour on a nullable field: reading before a setter has run throws
     * UninitializedPropertyAccessException instead of returning null.
     */
    override fun getDeclarationDetails(): DeclarationDetails =
        declarationDetails
            ?: throw kotlin.UninitializedPropertyAccessException("lateinit property mDeclarationDetails has not been initialized")

    override fun setDeclarationDetails(declarationDetails: DeclarationDetails) {
        this.declarationDetails = declarationDetails
    }

    override fun rwsUpdate(rwsUpdateRequest: RwsUpdateRequest) {
        addDisposable(
            wealthRepository.rwsUpdate(rwsUpdateRequest).subscribe(object :
                BaseResponseConsumer<UpdateAgreementsResponse>(true, view) {
                override fun process(baseResponse: UpdateAgreementsResponse) {
                    AppLogger.shared.log("rwsUpdate success:: $baseResponse")
                    // Only the exact string "0000" counts as success, and every other status,
                    // including null, is passed to showError.
                    if (baseResponse.statusCode == "0000") {
                        view.onAgreementUpdateSuccess(baseResponse)
                    } else {
                        view.showError(baseResponse)
                    }
                }
            }, RwsUpdateErrorHandler(view))
        )
    }

    /**
     * Neither of these handlers overrides anything, so errors get the plain ErrorConsumer handling
     * for the view.
     */
    class RwsUpdateErrorHandler(view: TradingEligibilityView?) : ErrorConsumer(view)
    class AgreementUpdateErrorHandler(view: TradingEligibilityView?) : ErrorConsumer(view)
    override fun updateMarketsAndProducts(upadteMarketsAndProductsStatusRequest: UpdateMarketsAndProductsStatusRequest) {
        /**
         * This subscription is not passed to addDisposable, and nothing reaches the view. A null
         * response or a non-"0000" status is dropped silently, and an error is only logged.
         */
        wealthRepository.updateMarketsAndProductsStatus(upadteMarketsAndProductsStatusRequest)
            .subscribe({ response: BaseResponse? ->
                if (response != null && response.getStatusCode() == "0000") {
                    AppLogger.shared.log("updateMarketsAndProducts:: Success ")
                }
            }, { th: Throwable ->
                AppLogger.shared.log("updateMarketsAndProducts failed:: " + th.localizedMessage)
            })
    }

    override fun currentDeclarationDetails(): DeclarationDetails {
        return getDeclarationDetails()
    }

    override fun buildUpdateAgreementsRequest(
        accountSysGenID: String,
        entryPoint: String,
        tradeEligibility: TradingEligibility,
        agreementsList: List<Agreements?>?
    ): UpdateAgreementsRequest {
        // Builds a throwaway wrapper with a fresh DeclarationDetails holding only a one-element
        // trading-eligibility list and the given agreements. The stored declarationDetails is not
        // used, and the wrapper exists only to be serialized.
        val investmentAccountManagementResponse: InvestmentAccountManagementResponse =
            InvestmentAccountManagementResponse()
        investmentAccountManagementResponse.setDeclarationDetails(DeclarationDetails())
        investmentAccountManagementResponse.getDeclarationDetails()!!
            .setTradingEligibility(CollectionUtils.listOf(tradeEligibility))
        investmentAccountManagementResponse.getDeclarationDetails()!!.setAgreements(agreementsList)
        val updateRequest: UpdateAgreementsRequest = UpdateAgreementsRequest()
        updateRequest.setAccountSysgenId(accountSysGenID)
        // InqRespNeeded is set to "true" for every entry point except
        // "markets_products_agreement", where it stays at the request's default.
        if (entryPoint != "markets_products_agreement") {
            updateRequest.setInqRespNeeded("true")
        }

        // The wrapper is sent as a Gson JSON string inside agreementsData, not as a nested object.
        updateRequest.setAgreementsData(
            Gson().toJson(investmentAccountManagementResponse)
        )
        // Copies the current OET revamp flag into the request at build time.
        updateRequest.setOETRevampEnabled(FeatureFlags2.isOetRevampEnabled())
        // Logs the request's full toString output before returning it.
        AppLogger.shared.logFormat(
            "UpdateAgreementRequest %s",
            updateRequest.toString()
        )
        return updateRequest
    }

    override fun updateAgreement(updateRequest: UpdateAgreementsRequest) {
        addDisposable(
            wealthRepository.updateAgreements(updateRequest).subscribe(object :
                BaseResponseConsumer<UpdateAgreementsResponse>(true, view) {
                override fun process(baseResponse: UpdateAgreementsResponse) {
                    AppLogger.shared.log("updateAgreement success:: $baseResponse")
                    if (baseResponse.statusCode == "0000") {
                        view.onAgreementUpdateSuccess(baseResponse)
                    } else {
                        view.showError(baseResponse)
                    }
                }
            }, AgreementUpdateErrorHandler(view))
        )
    }

    /**
     * Has the same effect as setDeclarationDetails, offered as a second entry point for callers.
     */
    public override fun saveDeclarationDetails(declarationDetails: DeclarationDetails) {
        setDeclarationDetails(declarationDetails)
    }

    /**
     * Runs after the property initializers, so wealthRepository is set before any method can use
     * it.
     */
    init {
        wealthRepository = baseWealthRepository
    }
}

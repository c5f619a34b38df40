/*
 * Drives an OET activation screen. The view hands in an ActivationStatusResult, whose fields back
 * the header, description, image and button texts. Tapped CTA texts are matched against localized
 * strings, which logs an analytics event and picks a view action. Proceed starts a chain: a
 * pending accounts request, then a markets-and-products request built from the stored sysgen id
 * and a feature flag. That result goes to onInvestmentAccountLoaded or showError. Both lateinit
 * fields must be set before use, and each subscription is passed to addDisposable.
 */
package app.wealth.injection

import android.content.Context
import androidx.fragment.app.Fragment
import app.api2.ApiDelegate
import app.api3.WealthRepository
import app.support.FeatureFlags2
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer
import com.lorsatix.sg.solvaza.NavigatorFacade
import com.lorsatix.sg.solvaza.models.base.IWLoginResponse
import com.lorsatix.sg.solvaza.models.dashboard.home.request.GetPendingAccountsRequest
import com.lorsatix.sg.solvaza.models.oet.activation.legacycustomer.activationstatus.ActivationStatusResult
import com.lorsatix.sg.solvaza.models.oet.activation.legacycustomer.marketandproducts.request.MarketsAndProducts
import com.lorsatix.sg.solvaza.models.oet.activation.models.InvestmentAccountManagementResponse
import com.lorsatix.sg.solvaza.oetactivation.accountmanagement.enums.OetActivationStatus
import logging.Logger
import com.lorsatix.sg.syviro.R
import wealth.oet.agreements.BasePresenter

/**
 * Presenter implementation for OET Activation view.
 */
class OetActivationPresenterImpl(
    baseRepository: ApiDelegate,
    baseWealthRepository: WealthRepository
) :
    BasePresenter<OetActivationView>(baseRepository, baseWealthRepository), OetActivationPresenter<OetActivationView> {

    /**
     * fetchMarketsAndProducts copies this into the request. It stays null unless
     * setAccountSysgenId is called, and a null is sent as is.
     */
    private var accountSysgenId: String? = null
    /**
     * Reading this before setActivationStatusResult throws UninitializedPropertyAccessException.
     * The getters using !! also throw NullPointerException when their field is null.
     */
    private lateinit var activationStatusResult: ActivationStatusResult
    /**
     * This is set from outside the class, and openAppBridge and getAppBridgeProvider throw until
     * it is assigned.
     */
    internal lateinit var appBridgeProvider: NavigatorFacade

    /**
     * First step of the Proceed chain. On a successful response the body is ignored and
     * fetchMarketsAndProducts runs. Unlike loadMarketsAndProducts, no separate error consumer is
     * passed to subscribe.
     */
    private fun checkPendingAccounts() {
        addDisposable(
            getRepository().getPendingAccounts(
                GetPendingAccountsRequest()
            ).subscribe(object :
                BaseResponseConsumer<IWLoginResponse>(
                    true,
                    getView()
                ) {

                override fun process(iwLoginResponse: IWLoginResponse) {
                    fetchMarketsAndProducts()
                }
            })
        )
    }


    /**
     * The text is compared case-insensitively, so "PROCEED" matches "Proceed". The view is cast to
     * Fragment to get the strings. A non-Fragment view throws ClassCastException, while a null
     * view yields null strings that match nothing. The first matching branch wins, and unmatched
     * text does nothing.
     */
    override fun handleCtaClick(ctaTxt: String, logBtnEvent: (String, String) -> Unit) {
        when {
            ctaTxt.equals(
                (getView() as Fragment?)?.getString(R.string.oet_try_again),
                true
            ) -> {
                // getAnalyticsFlowName fills %s, so a flow name "x" gives
                // login:wealth_invest:oet_activation:x:unable_to_proceed.
                logBtnEvent(
                    String.format(
                        "login:wealth_invest:oet_activation:%s:unable_to_proceed",
                        getAnalyticsFlowName()
                    ), "btnTryAgain"
                )
                getView().showTryAgain()
            }

            ctaTxt.equals(
                (getView() as Fragment?)?.getString(R.string.oet_proceed),
                true
            ) -> {
                logBtnEvent(
                    String.format(
                        "login:wealth_invest:oet_activation:%s:complete",
                        getAnalyticsFlowName()
                    ), "btnProceed"
                )
                // The view does nothing yet. It only hears back once both network calls finish.
                checkPendingAccounts()
            }

            // This branch logs the ":complete" event, while handleContactRmClick logs
            // ":unable_to_proceed" for the same text.
            ctaTxt.equals(
                (getView() as Fragment?)?.getString(R.string.oet_activation_contact_RM),
                true
            ) -> {
                logBtnEvent(
                    String.format(
                        "login:wealth_invest:oet_activation:%s:complete",
                        getAnalyticsFlowName()
                    ), "btnContactMyRM"
                )
                getView().showContactRm()
            }

            ctaTxt.equals(
                (getView() as Fragment?)?.getString(R.string.native_app_text_trade_done),
                true
            ) -> {
                // This is the only branch that closes the flow without logging anything.
                closeFlow()
            }

        }
    }

    override fun getSecondaryButtonText(): String {
        return activationStatusResult.secondaryButtonText!!

    }

    override fun setAccountSysgenId(sysgenId: String?) {
        this.accountSysgenId = sysgenId
    }

    override fun getPrimaryButtonText(): String {
        return activationStatusResult.primaryButtonText!!
    }

    /**
     * This only logs analytics, always with the button name "btnClose". SUCCESS and REJECTED both
     * log ":complete" and FAILED logs ":unable_to_proceed". DONE uses a fixed declaration event
     * with no flow name, and any other status logs nothing.
     */
    override fun handleActivationStatus(
        oetActivationStatus: OetActivationStatus,
        logEvent: (String, String) -> Unit
    ) {

        when (oetActivationStatus) {
            OetActivationStatus.SUCCESS -> {
                logEvent(
                    String.format(
                        "login:wealth_invest:oet_activation:%s:complete",
                        getAnalyticsFlowName()
                    ),
                    "btnClose"
                )
            }

            OetActivationStatus.FAILED -> {
                logEvent(
                    String.format(
                        "login:wealth_invest:oet_activation:%s:unable_to_proceed",
                        getAnalyticsFlowName()
                    ),
                    "btnClose"
                )
            }

            OetActivationStatus.REJECTED -> {
                logEvent(
                    String.format(
                        "login:wealth_invest:oet_activation:%s:complete",
                        getAnalyticsFlowName()
                    ),
                    "btnClose"
                )
            }

            OetActivationStatus.DONE -> {
                logEvent(
                    "login:wealth_invest:oet_declaration:complete",
                    "btnClose"
                )
            }

            else -> {
                // no-op
            }
        }
    }

    fun getAppBridgeProvider(): NavigatorFacade {
        return appBridgeProvider
    }

    /**
     * The call succeeds only when statusCode equals "0000" exactly. Any other code, including
     * null, sends the whole response to showError. Failures of the call itself go to
     * OetActivationErrorHandler instead of process.
     */
    fun loadMarketsAndProducts(marketsAndProducts: MarketsAndProducts) {
        addDisposable(getRepository().getMarketsAndProducts(marketsAndProducts)
            .subscribe(
                object : BaseResponseConsumer<InvestmentAccountManagementResponse>(
                    true,
                    getView()
                ) {

                    override fun process(response: InvestmentAccountManagementResponse) {
                        // The entire response is logged through its string form.
                        Logger.logger.log("getMarketAndProducts success:: $response")
                        if (response.statusCode == "0000") {
                            getView().onInvestmentAccountLoaded(response)
                        } else {
                            getView().showError(response)
                        }
                    }
                }, OetActivationErrorHandler(getView())
            )
        )
    }

    /**
     * The feature flag is read when this builds the request, so a flag change affects the next
     * request.
     */
    fun fetchMarketsAndProducts() {
        loadMarketsAndProducts(MarketsAndProducts().apply {
            accountSysgenId = this@OetActivationPresenterImpl.accountSysgenId
            OETRevampEnabled = FeatureFlags2.isOetRevampEnabled()
        })
    }

    override fun setActivationStatusResult(activationStatusResult: ActivationStatusResult) {
        this.activationStatusResult = activationStatusResult
    }

    override fun getHeader(): String = activationStatusResult.header!!

    override fun openAppBridge(context: Context) {
        appBridgeProvider.openPortfolioHome(context)

    }

    /**
     * This is the only nullable getter, so a missing link returns null instead of throwing.
     */
    override fun getDescriptionHyperLink(): String? = activationStatusResult.descriptionHyperLink

    override fun getDescription(): String = activationStatusResult.description!!

    override fun getImage(): String = activationStatusResult.image!!

    /**
     * Only the contact RM text is handled here, and any other text is ignored.
     */
    override fun handleContactRmClick(ctaTxt: String, logBtnEvent: (String, String) -> Unit) {
        when {

            ctaTxt.equals(
                (getView() as Fragment?)?.getString(R.string.oet_activation_contact_RM),
                true
            ) -> {
                logBtnEvent(
                    String.format(
                        "login:wealth_invest:oet_activation:%s:unable_to_proceed",
                        getAnalyticsFlowName()
                    ), "btnContactMyRM"
                )
                getView().showContactRm()
            }
        }
    }
}

/*
 * Routes a DAAS launch to a screen chosen by the model's deep-link point. If the handler is a
 * BookmarkResponse that must call a service first, only the listener's start callback fires.
 * Otherwise the launcher reads portfolio and client request ids from the dashboard activity's
 * saved intent and clears that intent. It then schedules the listener's finish callback on the
 * main looper and calls at most one open method on the handler.
 */
package app.deeplink4

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.lorsatix.sg.syviro.provider.EnumManager.DeeplinkType
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import daas2.DaasLauncher as BaseDaasLauncher
import daas2.JsonUtils
import daas.DaasCtaHandler
import app.funds.FundsContract
import invest.landing.PortfolioRequestFactory

class DaasLauncher(@JvmField val daasHandler: DaasCtaHandler<*>) : BaseDaasLauncher(daasHandler) {

    override fun launchDaas(activity: Activity, model: Any) {
        // This local shadows the field, so every later daasHandler?. call in the method goes
        // through this cast; when the handler is not a BookmarkResponse, none of the open calls
        // run.
        val daasHandler = daasHandler as? BookmarkResponse
        if (daasHandler != null && daasHandler.shouldCallServiceBeforeLaunch()) {
            this.daasHandler.daasInvocationListener?.onDaasStarted()
        } else {
            // Any other model type gives null, which matches no branch of the when below.
            val outputModel = model as? ApplyPLWithoutCCCLInputForm1Contract

            var portfolioId = ""
            var newClientRequestId = ""
            (activity as? DashboardReactActivity)?.let {
                val extras = it.deepLinkIntent.extras

                // Each id falls back to an empty string when the extras or the key are missing.
                portfolioId = extras?.getString("portfolioId") ?: ""
                newClientRequestId = extras?.getString("clientRFQRequestId") ?: ""

                // The extras are read before this call, which hands the activity an empty Intent.
                it.handleIntent(Intent())
            } ?: (activity as DashboardActivity).run {
                launchIntent?.let { intent ->
                    val extras = intent.extras
                    portfolioId = extras?.getString("portfolioId") ?: ""
                    newClientRequestId = extras?.getString("clientRFQRequestId") ?: ""
                    clearSavedIntent()
                }
            }

            // Let the invocation listener finish once the launch has been dispatched.
            Handler(Looper.getMainLooper()).postDelayed({
                // Because it is posted, finishCallback runs after launchDaas returns and after
                // whichever branch below runs, or when none does.
                clearState()
            }, 100L)

            when (outputModel?.metaData?.deepLinkPoint) {
                "NAV_TYPE_FUNDS" -> {
                    with(DeeplinkExtras){
                        val accountId = getExtraDetail("accountId")
                        val isin = getExtraDetail("isin")
                        var fundType = "FundsDashboard"
                        // Only both values together select the single-fund page; an accountId "A1"
                        // with an empty isin still opens FundsDashboard.
                        if(accountId.isNotEmpty() && isin.isNotEmpty()) {
                            fundType = "FundInfo"
                        }
                        daasHandler?.openFunds(activity, fundType, "", accountId, isin)
                    }
                }
                "NAV_TYPE_OFX" -> daasHandler?.openOfx(activity)
                "NAV_TYPE_OFD",
                DeeplinkType.PLACE_FD.toString() -> daasHandler?.openOfd(activity)
                "FUNDS_TOP_PERFORMING" -> {
                    // The three top-list branches send the same YTD request for the first
                    // portfolio and differ only in the list name given to openFundsList.
                    val fundsRequestContract = FundsContract(
                        "true",
                        "YTD",
                        null,
                        FundsContract.PortfolioSelection(PortfolioRequestFactory.getFirstPortfolioIdentity()),
                        ""
                    )
                    daasHandler?.openFundsList(activity, "TopPerformingFunds", JsonUtils.toJson(fundsRequestContract))
                }
                "FUNDS_TOP_PURCHASED" -> {
                    val fundsRequestContract = FundsContract(
                        "true",
                        "YTD",
                        null,
                        FundsContract.PortfolioSelection(PortfolioRequestFactory.getFirstPortfolioIdentity()),
                        ""
                    )
                    daasHandler?.openFundsList(activity, "TopPurchasedFunds", JsonUtils.toJson(fundsRequestContract))
                }
                "FOCUS_FUNDS" -> {
                    val fundsRequestContract = FundsContract(
                        "true",
                        "YTD",
                        null,
                        FundsContract.PortfolioSelection(PortfolioRequestFactory.getFirstPortfolioIdentity()),
                        ""
                    )
                    daasHandler?.openFundsList(activity, "TopFocusFunds", JsonUtils.toJson(fundsRequestContract))
                }
                "QLSPQuoteResult" -> {
                    // The quote result screen is given the client request id and the portfolio id;
                    // the orders screen needs only the portfolio id, and the home screen neither.
                    daasHandler?.openQuote(activity, "012", newClientRequestId, portfolioId)
                }
                "QLSPOrders" -> {
                    daasHandler?.openQuote(activity, "019", "", portfolioId)
                }
                "QLStructuredP" -> {
                    daasHandler?.openQuote(activity, "home", "", "")
                }
                "QLInvestOFXWatchStatus" -> {
                    daasHandler?.openOfxPage(activity, "Orderstatus")
                }
                "QLInvestOFXWatch" -> {
                    daasHandler?.openOfxPage(activity, "Inputpage")
                }
                "02" -> {
                    daasHandler?.openLandingPage(activity)
                }
                "QLCLIOverview" -> {
                    (activity as? AppBaseActivity<*>)?.takeIf {
                        daasHandler != null
                    }?.let {
                        daasHandler?.openClient(it, "overview")
                    }
                }
                "QLCLIPlacements" -> {
                    (activity as? AppBaseActivity<*>)?.takeIf {
                        daasHandler != null
                    }?.let {
                        daasHandler?.openClient(it, "yourPlacements")
                    }
                }
            }
        }
    }

    /**
     * Reads the field rather than the cast, so the finish callback is sent for any handler type.
     */
    private fun clearState() {
        daasHandler.daasInvocationListener?.finishCallback()
    }
}

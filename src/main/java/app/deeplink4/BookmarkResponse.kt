package app.deeplink4

import android.app.Activity
import app.model3.NavigationAction
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity
import daas.DaasCtaHandler

/**
 * The invest side's DAAS handler as the deep-link launcher drives it: the funds, FX, fixed
 * deposit, structured product and client pages a link opens.
 */
interface BookmarkResponse : DaasCtaHandler<NavigationAction> {
    fun openFunds(activity: Activity, fundType: String, entryPoint: String, accountId: String, isin: String)
    fun openOfx(activity: Activity)
    fun openOfd(activity: Activity)
    fun openFundsList(activity: Activity, listName: String, request: String)
    fun openQuote(activity: Activity, pageCode: String, clientRequestId: String, portfolioId: String)
    fun openOfxPage(activity: Activity, page: String)
    fun openLandingPage(activity: Activity)
    fun openClient(activity: AppBaseActivity<*>, page: String)
}

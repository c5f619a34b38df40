package com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.api2.ApiDelegate
import com.lorsatix.android.framework.ui.common.MvpView
import com.lorsatix.dorvavia.FxCalcActivity2
import com.lorsatix.sg.solvaza.SolvaZaProvider
import com.lorsatix.sg.syviro.models.dashboard.apply.account.request.AccountOpeningRequest
import com.lorsatix.sg.syviro.provider.EnumManager.DeeplinkType
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity
import com.lorsatix.sg.syviro.ui.dashboard.helpandsupport.ChatBotHolderActivity
import com.lorsatix.sg.syviro.ui.dashboard.more.MoreActivity
import com.lorsatix.sg.syviro.ui.dashboard.more.MoreType
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.scanner.ScanPayScannerActivity
import com.lorsatix.sg.syviro.ui.dashboard.investment.dps.DpsWebUtils
import downtime.GeneralNoticesDownTimeHelper
import dps.BookmarkResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.carddetail.daas.CardDetailDaasLauncher
import app.carddetail.daas.CardDetailsDaasHandler
import com.lorsatix.javaui.WebViewActivity
import com.lorsatix.sg.syviro.ui.dashboard.DashboardTabs
import com.lorsatix.sg.syviro.ui.deeplink.DashboardTab
import flags.FeatureFlagProvider
import org.json.JSONObject
import logging.Logger
import app.carddetail.daas.CardDetailProps
import app.daas.model.RedirectionData
import app.support.FeatureFlags2
import app.syviro.util.AppPreferences

/**
 * Opens the screen a deep link or quick link names. The caller first hands it the activity,
 * context and view it works from; [handleDeeplink] then opens the service: account opening and
 * fixed deposits through the dashboard view, the wealth screens through [SolvaZaProvider], the
 * chat bot, the contact details and the QR scanner directly, and the other services through the
 * dashboard's own deep-link handling.
 */
class DeeplinkNavigator @Inject constructor(private val apiDelegate: ApiDelegate) {

    private var activity: Activity? = null
    private var context: Context? = null
    private var view: MvpView? = null
    private val disposables = CompositeDisposable()

    fun setActivity(activity: Activity) {
        this.activity = activity
        this.context = activity
    }

    fun setContext(context: Context) {
        this.context = context
    }

    /**
     * The same as [setActivity], under the name the dashboard's handlers use.
     */
    fun attachActivity(activity: Activity) = setActivity(activity)

    /**
     * The same as [setContext], under the name the dashboard's handlers use.
     */
    fun attachContext(context: Context) = setContext(context)

    fun setView(view: MvpView) {
        this.view = view
    }

    fun activity(): Activity = activity!!

    fun context(): Context = context ?: activity!!

    fun view(): MvpView? = view

    /**
     * Opens the service of the deep link. The service id names the down-time notice whose
     * details, when there is one, go with the intent of the screen that opens.
     */
    fun handleDeeplink(deeplinkType: DeeplinkType, serviceId: String, intent: Intent) {
        Logger.logger.info("handleDeeplink $deeplinkType")
        when (deeplinkType) {
            DeeplinkType.DEPOSIT_ACCOUNT, DeeplinkType.OPEN_MY_ACCOUNT -> openAccountOpening(false)
            DeeplinkType.PLACE_FD, DeeplinkType.PLACE_SGD_FD, DeeplinkType.PLACE_DBS_FD -> openAccountOpening(true)
            DeeplinkType.CREDIT_LIMIT_REVIEW -> openLimitReview()
            DeeplinkType.FXCALC -> {
                FxCalcActivity2.host = DeeplinkNavigatorDorvaViaCallback(this)
                openFromDashboard(deeplinkType, intent)
            }
            DeeplinkType.CHATBOT_GC, DeeplinkType.DIGI_BOT, DeeplinkType.DIGI_BOT_2FA ->
                startWithNotices(ChatBotHolderActivity.createIntent(context()), serviceId)
            DeeplinkType.UPDATE_CONTACT_DETAILS, DeeplinkType.UPDATE_CONTACT_PROFILE ->
                startWithNotices(Intent(context(), MoreActivity::class.java).putExtra("type", MoreType.UPDATE_CONTACT_DETAILS), serviceId)
            DeeplinkType.SCAN_QR_CODE -> startWithNotices(Intent(context(), ScanPayScannerActivity::class.java), serviceId)
            DeeplinkType.WEALTH_EQUITY_ORDER_STATUS -> SolvaZaProvider(context()).openOrderStatus(context(), "quicklink")
            DeeplinkType.WEALTH_INVEST_OET -> openWealth("NAV_TYPE_OET")
            DeeplinkType.WEALTH_EQUITY_WATCHLIST -> openWealth("NAV_TYPE_WATCHLIST")
            DeeplinkType.WEALTH_INVEST_OFX -> openWealth("NAV_TYPE_OFX")
            DeeplinkType.WEALTH_PLACE_OFD -> openWealth("NAV_TYPE_OFD")
            DeeplinkType.WEALTH_INVEST_OFI, DeeplinkType.WEALTH_FOCUS_FUND, DeeplinkType.WEALTH_TOP_PURCHASED,
            DeeplinkType.WEALTH_TOP_PERFORM, DeeplinkType.WEALTH_SEARCH_FOCUS_FUND,
            DeeplinkType.WEALTH_SEARCH_FOCUS_FUNDS -> openWealth("NAV_TYPE_FUNDS")
            DeeplinkType.WEALTH_IW_RESEARCH -> openWealth("NAV_TYPE_IW_RESEARCH")
            DeeplinkType.WEALTH_INVEST_LANDING -> openWealth("NAV_TYPE_INVEST_LANDING")
            DeeplinkType.WEALTH_CONTACT_RM -> openWealth("NAV_TYPE_CONTACT_RM")
            DeeplinkType.WEALTH_INVESTMENT_THEMES -> openWealth("NAV_INVESTMENT_THEME")
            DeeplinkType.WEALTH_TRANSACTIONS, DeeplinkType.WEALTH_PORTFOLIO_SUMMARY, DeeplinkType.WEALTH_TORVORIX,
            DeeplinkType.WEALTH_PRICE_ALERT, DeeplinkType.WEALTH_IW_NOTIFICATION, DeeplinkType.WEALTH_EQUITY_PICKS,
            DeeplinkType.WEALTH_EQUITY_INSIGHTS, DeeplinkType.WEALTH_VIDEO_FEED, DeeplinkType.WEALTH_NEWBOND_ISSUE ->
                openWealthLink(intent.getStringExtra("quicklink_url"))
            else -> openFromDashboard(deeplinkType, intent)
        }
    }

    /** Opens the SRS account service from the dashboard. */
    fun openSrsAccount() = openFromDashboard(DeeplinkType.SRS_ACCOUNT, Intent())

    /**
     * Opens the digiPortfolio (DPS) page that adds a portfolio of the given group ("grow", "earn",
     * "optimize").
     */
    fun openL2Page(portfolioGroup: String) {
        val dpsWebUtils = DpsWebUtils.withController(apiDelegate, context(), this)
        dpsWebUtils.openDps(context(), dpsWebUtils.buildUrl(DpsWebUtils.DpsEnum.LANDING_PAGE_L2, BookmarkResponse(portfolioGroup, "", "")))
    }

    /**
     * Opens the card details web module on the card of that number, with its coachmark until the
     * device's "isCoachmarkDisplay" preference says it was shown.
     */
    fun openCardDetails(cardNumber: String?) {
        val flags = FeatureFlagProvider()
        CardDetailDaasLauncher(CardDetailsDaasHandler(SolvaZaProvider(activity()), flags), flags)
            .launchMFE(activity(), DeeplinkNavigatorCoachmarkRequest(cardNumber.orEmpty(), AppPreferences.getDefaultPrefs(activity())))
    }

    /**
     * Opens the address in the app's web view.
     */
    fun openUrl(url: String) {
        context().startActivity(WebViewActivity.createIntent(context(), url, null))
    }

    /**
     * Opens the screen of that name with its data: the planner's pages ("NavPlanner_ASSETS") on
     * the dashboard's Plan tab, which reads the data the page left, and the wealth screens by
     * name.
     */
    fun navigateTo(screen: String, payload: JSONObject) {
        if (screen.startsWith("NavPlanner")) {
            MBApplication.getAppData()["navPlannerScreen"] = screen
            MBApplication.getAppData()["navPlannerPayload"] = payload.toString()
            val host = context()
            if (host is DashboardReactActivity) {
                host.navigateToTab(DashboardTabs.forTab(DashboardTab.PLAN))
            } else {
                openFromDashboard(DeeplinkType.NAV_PLANNER, Intent())
            }
            return
        }
        SolvaZaProvider(context()).navigateTo(context(), screen)
    }

    /**
     * Opens the digiPortfolio (DPS) landing page.
     */
    fun openDpsLandingPage() {
        DpsWebUtils.withController(apiDelegate, context(), this).openDigiPortfolio(context())
    }

    /**
     * Opens the More page that updates the details a web page asked for: the mailing address
     * when its "feature" was "address", the contact details otherwise.
     */
    fun navigateToUpdateDetails(context: Context) {
        val type = if ("address" == MBApplication.getAppData()["feature"]) MoreType.UPDATE_MAILING_ADDRESS else MoreType.UPDATE_CONTACT_DETAILS
        context.startActivity(Intent(context, MoreActivity::class.java).putExtra("type", type))
    }

    /**
     * Fetches the products that can be opened; the dashboard view shows them all, or only the
     * fixed deposit account when fixedDepositOnly is set.
     */
    private fun openAccountOpening(fixedDepositOnly: Boolean) {
        val view = view ?: return
        disposables.add(apiDelegate.initiateAccountOpening(AccountOpeningRequest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DeeplinkNavigatorAccountOpeningSubscriber(fixedDepositOnly, this, view), DeeplinkNavigatorErrorSubscriber(view)))
    }

    /**
     * Fetches the customer's credit lines; the dashboard view opens the credit limit review on
     * its introduction (type 2) with them.
     */
    private fun openLimitReview() {
        val view = view ?: return
        disposables.add(apiDelegate.initiateLimitReview()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DeeplinkNavigatorReviewsMenuSubscriber(view, 2), DeeplinkNavigatorLimitReviewSubscriber(view)))
    }

    /**
     * Opens the wealth dashboard with the wealth screen to show.
     */
    private fun openWealth(navType: String) {
        val navBundle = Bundle()
        navBundle.putString("NAV_BUNDLE_KEY", navType)
        navBundle.putString("NAV_TYPE_ENTRY_POINT", "quicklink")
        SolvaZaProvider(context()).navigate(context(), navBundle)
    }

    /**
     * Opens the wealth dashboard with the quick link's key ("WEALTH_PN_DEEPLINK_URL"), whose
     * screen its Invest tab opens; without a key, the Invest tab alone.
     */
    private fun openWealthLink(quickLink: String?) {
        if (quickLink == null) {
            SolvaZaProvider(context()).launchSolvaZa(activity())
            return
        }
        val navBundle = Bundle()
        navBundle.putString("WEALTH_PN_DEEPLINK_URL", quickLink)
        SolvaZaProvider(context()).navigate(context(), navBundle)
    }

    /**
     * The dashboards open the remaining services (transfers, PayNow, history, rates, ...) from
     * the deep-link type in the intent; from any other screen the type is not opened.
     */
    private fun openFromDashboard(deeplinkType: DeeplinkType, intent: Intent) {
        intent.putExtra(DeeplinkQuickLinkRouter.EXTRA_DEEPLINK_TYPE, deeplinkType)
        when (val host = activity) {
            is DashboardActivity -> DashboardActivity.openDeeplinkService(host, intent)
            is DashboardReactActivity -> DashboardActivity.openDeeplinkService(host, intent)
            else -> Logger.logger.info("No screen for deeplink $deeplinkType")
        }
    }

    /**
     * Starts the intent, with the details of the service's down-time notice when it has one.
     */
    private fun startWithNotices(intent: Intent, serviceId: String) {
        val callback = DeeplinkNavigatorIntentCallback(intent, this)
        if (serviceId.isEmpty()) {
            callback.onNoticesDismissed()
            return
        }
        GeneralNoticesDownTimeHelper().checkDownTime(context(), serviceId, "") { notice ->
            if (notice != null) {
                callback.onNoticeSelected(notice)
            } else {
                callback.onNoticesDismissed()
            }
        }
    }

    /** A web page's redirect opens from this screen. */
    fun prepareRedirect(activity: Activity) = attachActivity(activity)

    fun prepareRetirement(activity: Activity) = attachActivity(activity)

    /** Opens the app's own link to the page ("navplanner_retire"), as DeepLinkActivity routes it. */
    fun openPage(page: String) {
        context().startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(FeatureFlags2.getAppUrlScheme() + "/" + page)))
    }

    /**
     * Opens the investment page a web page asked for ("invest"); that page (the Sailor MFE) is not
     * in the app, so the dashboard shows its Invest tab.
     */
    fun navigateTo(action: String, redirectionData: RedirectionData) {
        (context() as? DashboardReactActivity)?.navigateToTab(DashboardTabs.forTab(DashboardTab.INVEST))
    }

    /** The wealth side, which opens a fund's page from the dashboard. */
    fun dashboardNavigator() = SolvaZaProvider(context())

    /** Where the pages this navigator opens are opened from. */
    fun source() = "dashboard"

    /** The card details page, opened with the props a page handed over ([setPayload]). */
    fun cardDetails() = this

    fun setPayload(props: CardDetailProps) {
        val flags = FeatureFlagProvider()
        CardDetailDaasLauncher(CardDetailsDaasHandler(SolvaZaProvider(activity()), flags), flags).launchDaas(activity(), props)
    }
}

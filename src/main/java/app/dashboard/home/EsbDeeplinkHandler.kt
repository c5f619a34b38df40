/*
 * Turns a NATIVE_DEEPLINK request into navigation. execute parses the payload as ESBDeepLink and
 * takes one of three paths. The exact, case-sensitive DAAS_APPLY_BANK link is stored in app data,
 * and the APPLY tab is opened. Marketplace-prefixed links and unsupported links are rebuilt under
 * the app URL scheme and opened with an ACTION_VIEW intent. The four supported names go to
 * routeToScreen, which parses the same payload again as L2Deeplink and opens loan details, fetches
 * PELVETIA details, or drives the fragment's deeplinkNavigator.
 */
package app.dashboard.home

import accounts.AccountStatementRequest
import android.content.Intent
import android.net.Uri
import app.syviro.util.SyviroUtils
import app.inject.dashboard.ESBDeepLink
import app.inject.dashboard.L2Deeplink
import app.inject.dashboard.ReactData
import app.support.FeatureFlags2
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.models.dashboard.base.models.AccountDetails
import com.lorsatix.sg.syviro.models.dashboard.base.models.requests.AccountDetailRequest
import com.lorsatix.sg.syviro.ui.dashboard.investment.dps.DpsWebUtils
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment
import com.lorsatix.sg.syviro.ui.dashboard.DashboardTabs
import com.lorsatix.sg.syviro.ui.deeplink.DashboardTab
import com.google.gson.Gson
import daas2.JsonUtils
import dps.BookmarkResponse
import org.apache.commons.text.StringEscapeUtils

/**
 * Handler for ESB deeplinks sent as NATIVE_DEEPLINK actions
 */
class EsbDeeplinkHandler : ReactFunctionHandler {

    /**
     * Only the action decides a match. functionName is ignored.
     */
    override fun matches(functionName: String?, action: String?): Boolean {
        return action == "NATIVE_DEEPLINK"
    }

    /**
     * A String payload is parsed as it is; any other payload object is first serialised to JSON.
     * The same conversion is repeated in routeToScreen.
     */
    override fun execute(reactData: ReactData, fragment: HomeReactFragment) {
        val esbDeepLink = Gson().fromJson(
            reactData.payload?.let { it as? String ?: JsonUtils.toJson(it) },
            ESBDeepLink::class.java
        )

        // Handle special case for DAAS_APPLY_BANK
        if (esbDeepLink.deeplink == "DAAS_APPLY_BANK") {
            // Stores the parsed link under esb_deeplink before switching tabs, and the return
            // skips all the routing below.
            MBApplication.getAppData()["esb_deeplink"] = esbDeepLink
            (fragment.requireActivity() as DashboardReactActivity).navigateToTab(
                DashboardTabs.forTab(DashboardTab.APPLY)
            )
            return
        }

        when {
            // Marketplace deeplinks
            startsWithPrefix(esbDeepLink.deeplink, MarketplaceNavigationPrefixes.ALL) -> {
                // Marketplace prefixes are tested before the supported names, so a link that
                // matches both is launched as an intent.
                launchIntent(esbDeepLink, fragment)
            }
            // Supported internal deeplinks
            isSupportedDeeplink(esbDeepLink.deeplink) -> {
                // Case is ignored by isSupportedDeeplink and by routeToScreen's branches.
                routeToScreen(reactData, fragment)
            }
            // External/unsupported deeplinks
            else -> {
                launchIntent(esbDeepLink, fragment)
            }
        }
    }

    fun String.unescapeJavaString(): String {
        return StringEscapeUtils.unescapeJava(this)
    }

    /**
     * Lowercases the deeplink so that HomeLoans matches homeloans. A null deeplink or any other
     * value matches no branch and does nothing. When params is null, every field read from it is
     * null.
     */
    fun routeToScreen(reactData: ReactData, fragment: HomeReactFragment) {
        val l2Deeplink = Gson().fromJson(
            reactData.payload?.let { it as? String ?: JsonUtils.toJson(it) },
            L2Deeplink::class.java
        )

        when (l2Deeplink.deeplink?.lowercase()) {
            "homeloans" -> {
                // The details are stored on the fragment first, and the same object is then passed
                // to openLoanDetails.
                fragment.accountDetails = AccountDetails().apply {
                    subLoan = l2Deeplink.params?.subLoan
                    displayField2 = l2Deeplink.params?.displayField2
                    displayField1 = l2Deeplink.params?.displayField1
                    productCode = l2Deeplink.params?.productCode
                    accountSysgenId = l2Deeplink.params?.accountSysgenid
                }
                fragment.presenter.openLoanDetails(fragment.accountDetails)
            }
            "pelvetia" -> {
                fragment.accountDetails = AccountDetails().apply {
                    displayField2 = l2Deeplink.params?.displayField2
                    displayField1 = l2Deeplink.params?.displayField1
                    productCode = l2Deeplink.params?.productCode
                    accountSysgenId = l2Deeplink.params?.accountSysgenid
                    productType = "PELVETIA"
                }
                // The request type depends on whether statement requests are enabled for PELVETIA.
                // Both types then receive the same productCode and accountSysgenId below.
                val prepareRequest = if (fragment.presenter.isStatementRequestEnabled("PELVETIA")) {
                    val accReq = AccountStatementRequest(null, "")
                    // This reads fragment.accountDetails, so the assignment above must run first.
                    accReq.accountNumber = fragment.presenter.getAccountNumber(fragment.accountDetails)
                    accReq.productCode = fragment.accountDetails.productCode
                    accReq.statementMonth = ""
                    accReq.transactionType = ""
                    accReq.serviceID = fragment.presenter.getServiceId("PELVETIA")
                    accReq
                } else {
                    val accReq = AccountDetailRequest()
                    accReq.serviceID = fragment.presenter.getServiceId("PELVETIA")
                    accReq
                }
                prepareRequest.productCode = l2Deeplink.params?.productCode
                prepareRequest.accountSysgenId = l2Deeplink.params?.accountSysgenid
                fragment.presenter.fetchAccountDetails(prepareRequest, "PELVETIA")
            }
            "cards" -> {
                // The activity is attached right before each navigator call, here and in the
                // digiportfolio branch.
                fragment.deeplinkNavigator.attachActivity(fragment.requireActivity())
                fragment.deeplinkNavigator.openCardDetails(l2Deeplink.params?.destAccNumber)
            }
            "digiportfolio" -> {
                // Builds the portfolio URL from the group, account and segment codes. A missing
                // code becomes an empty string instead of null.
                val redirectionCta = fragment.dpsWebUtils.buildUrl(
                    DpsWebUtils.DpsEnum.MONITOR_PORTFOLIO,
                    BookmarkResponse(
                        l2Deeplink.params?.groupCode ?: "",
                        l2Deeplink.params?.accountCode ?: "",
                        l2Deeplink.params?.segmentClassification ?: ""
                    )
                )
                fragment.deeplinkNavigator.attachActivity(fragment.requireActivity())
                fragment.deeplinkNavigator.openUrl(redirectionCta)
            }
        }
    }

    /**
     * Compares case-insensitively, so a prefix abc matches ABCdef. An empty prefix list yields
     * false.
     */
    private fun startsWithPrefix(deeplink: String, prefixes: List<String>): Boolean {
        return prefixes.any { deeplink.startsWith(it, ignoreCase = true) }
    }

    /**
     * Exact matches that ignore case, against the same four names that routeToScreen's branches
     * handle.
     */
    fun isSupportedDeeplink(deeplink: String): Boolean {
        return deeplink.equals("digiportfolio", true) ||
                deeplink.equals("homeloans", true) ||
                deeplink.equals("pelvetia", true) ||
                deeplink.equals("cards", true)
    }

    /**
     * Rebuilds the link as the app scheme plus its path, and may append query parameters. If the
     * extracted path is empty or just /, it returns without starting anything.
     */
    fun launchIntent(esbDeepLink: ESBDeepLink, fragment: HomeReactFragment) {
        val deepLinkUrl = esbDeepLink.deeplink.unescapeJavaString()
        val params = esbDeepLink.params

        val id = SyviroUtils.getDeepLinkPath(deepLinkUrl).takeIf {
            it.isNotEmpty() && it != "/"
        } ?: return

        val intent = Intent(Intent.ACTION_VIEW)
        var prepareUrl = FeatureFlags2.getAppUrlScheme() + id

        // Links containing dps_ in any case get isDashboardQuicklink=true, plus the symbol when
        // one is present. For a path fund and a symbol ABC, the URL ends in
        // fund?isDashboardQuicklink=true&dps=ABC after the scheme.
        val isDps = deepLinkUrl.contains("dps_", ignoreCase = true)

        if (isDps) {
            val delim = if (prepareUrl.contains("?")) "&" else "?"
            prepareUrl += "${delim}isDashboardQuicklink=true"
            if (!esbDeepLink.params?.symbol.isNullOrEmpty()) {
                // The query string already exists at this point
                prepareUrl += "&dps=${esbDeepLink.params?.symbol}"
            }
        }

        // The promo code is added only for BANCAINS links, in any case, and only when the code is
        // non-empty. It is joined with ? or &, depending on whether a query string already exists.
        if (!params?.promoCode.isNullOrEmpty() && deepLinkUrl.contains("BANCAINS", ignoreCase = true)) {
            val delim = if (prepareUrl.contains("?")) "&" else "?"
            prepareUrl += "${delim}promo_code=${params?.promoCode}"
        }

        intent.data = Uri.parse(prepareUrl)
        // If no installed activity handles the URL, startActivity throws
        // ActivityNotFoundException.
        fragment.startActivity(intent)
    }
}

/*
 * Picks a CtaHandler by testing the web view's current URL against a table of path prefixes and
 * runs the first one that matches. The URL is read from the fragment at each dispatch. The table's
 * declaration order decides which handler runs when several prefixes match.
 */
package app.dashboard.home

import app.inject.dashboard.ReactData
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment

/**
 * Router for webview deeplinks, matched by the start of the current web view URL
 */
class DeeplinkRouter {

    /**
     * mapOf keeps insertion order, and dispatch takes the first matching entry, so the order of
     * entries matters. For a URL of portfolio-summary/performance, the portfolio-summary entry is
     * tested first and wins. Both entries map to the same handler type, so the same kind of
     * handler runs either way.
     */
    val routes: Map<String, CtaHandler> = mapOf(
        // Account Details
        "account-details" to CtaActionHandler(),
        "placement-details" to CtaActionHandler(),
        "mfe/place-deposit" to CtaActionHandler(),
        "mfe/fixed-deposits" to CtaActionHandler(),
        // Cards
        "cards/card-details" to CardDetailCtaHandler(),
        // Loans
        "pelvetia-details" to PelvetiaBtilCtaHandler(),
        // Portfolio
        "portfolio-summary" to PortfolioSummaryCtaHandler(),
        "portfolio-summary/transaction-history" to PortfolioSummaryCtaHandler(),
        "portfolio-summary/performance" to PortfolioSummaryCtaHandler(),
        "portfolio-summary/cashflow" to PortfolioSummaryCtaHandler(),
        "portfolio-summary/allocations" to PortfolioSummaryCtaHandler(),
        // Wealth/Equity
        "funds/explore" to InvestmentCtaHandler(),
        "funds/holdings" to InvestmentCtaHandler(),
        "funds/orderstatus" to InvestmentCtaHandler(),
        "funds/watchlist" to InvestmentCtaHandler(),
        "digiPortfolio" to CtaDeeplinkHandler(),
        "cpf-srs" to ValsaRenCtaAction(),
        "insurance-details" to InsuranceCtaHandler(),
        "jalvivia" to CtaResultAction(),
        "transfers" to DefaultCtaAction(),
        "duitnow" to ReactJsonDispatcher(),
        "payees" to DefaultCtaAction(),
        "rm_exchange/documents-list" to RmExchangeCtaHandler(),
        "galradex" to GalraDexCtaAction(),
        "duitnow/transfer-confirmation" to ReactJsonDispatcher(),
        "duitnow/transfer-review" to ReactJsonDispatcher(),
        "help-contact-rm" to RmExchangeCtaHandler(),
        "transfer-contact" to ReactJsonDispatcher(),
    )

    /**
     * Drops everything from the first '#' onward, then does a plain prefix test. For example,
     * payees#top becomes payees and matches payees. A URL such as payees-list would also match
     * payees, because nothing checks where the prefix ends.
     */
    fun matchesRoute(webViewUrl: String, endpoint: String): Boolean {
        val url = webViewUrl.split('#')[0]
        return url.startsWith(endpoint) || url.startsWith("$endpoint/")
    }

    /**
     * Returns true only when a handler was found and run. Returns false when no prefix matched,
     * and in that case nothing is executed.
     */
    fun dispatch(originalData: String?, reactData: ReactData, fragment: HomeReactFragment): Boolean {
        val webViewUrl = fragment.homeDaas.host().webView().currentUrl()

        // Find matching route and execute handler
        val matchedRoute = routes.entries.firstOrNull { (endpoint, _) -> matchesRoute(webViewUrl, endpoint) }
        val handler = matchedRoute?.value

        return if (handler != null) {
            handler.executeWithData(originalData, reactData, fragment)
            true
        } else {
            false
        }
    }
}

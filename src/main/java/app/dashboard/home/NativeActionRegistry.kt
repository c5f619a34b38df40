/*
 * Returns the NavigationAction registered for a native action name. Each handler is created once
 * with the registry and reused on every lookup. Names are matched exactly and case-sensitively, so
 * mb_help_portal yields null.
 */
package app.dashboard.home

class NativeActionRegistry {

    /**
     * Keys mix upper-case constants with camel-case and lower-case names such as
     * navigateToInsightDetails and navplanner_moneyin, so callers must send the exact string.
     */
    val handlers: Map<String, NavigationAction> = mapOf(
        "MB_HELP_PORTAL" to HelpAndSupportHandler(),
        "MB_CONTACT_RM" to ContactRmAction(),
        "MB_NET_WORTH" to NetWorthAction(),
        "LAUNCH_PAYLAH" to PayLahEmptyStateAction(),
        "LAUNCH_LIVE_BETTER" to GalraDexButtonHandler(),
        "MB_DALVIREN" to DashboardRefreshHandler(),
        "MB_PAYNOW" to HomeRefreshHandler(),
        "MB_PAY_CARD" to OptionEnableHandler(),
        "MB_PAY_BILLS" to OptionDisableHandler(),
        "MB_OVERSEAS_TRANSFER" to DashboardSubmenuHandler(),
        "MB_INSIGHTS_LIST" to ActivityCallHandler(),
        "SCAN_AND_PAY" to ScanPayDowntimeAction(),
        "MB_PORTFOLIO_SUMMARY" to HoldingsReactHandler(),
        "MB_OET" to PortfolioSummaryAction(),
        "MB_EDOCS" to ELibraryAction(),
        "PAY_AND_TRANSFER" to LocalFundTransferDeeplinkHandler(),
        "WEALTH_EQUITY_WATCHLIST" to WatchlistNavHandler(),
        "WEALTH_EQUITY_ORDER_STATUS" to EquityOrderStatusHandler(),
        "navplanner_moneyin" to ViewUrlAction(),
        "navigateToInsightDetails" to InsightDetailsAction(),
    )

    fun getAction(action: String): NavigationAction? = handlers[action]
}

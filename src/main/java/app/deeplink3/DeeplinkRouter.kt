/*
 * Turns a deep link string into a navigation Bundle for the dashboard. resolveScreen scans the
 * string for known channel keys through matchesService and returns the LaunchScreen of the first
 * key object that matches, or DEFAULT. buildBundle then picks a dashboard tab and extras for that
 * screen, or hands the choice to DpsDeeplinkHelper for DPS screens. buildBundle also writes into
 * the shared MBApplication.getAppData() map, state that lives outside the returned Bundle and is
 * visible to other code after the call.
 */
package app.deeplink3

import android.net.Uri
import android.os.Bundle
import dps.DpsDeeplinkHelper
import logging.Logger
import app.support.FeatureFlags2
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity
import com.lorsatix.sg.syviro.ui.dashboard.DashboardTabs
import com.lorsatix.sg.syviro.ui.deeplink.DashboardTab
import com.lorsatix.sg.syviro.ui.deeplink.LaunchScreen
import app.deeplink3.TradingAccountKeys as EvravanAccountKeys

/**
 * Resolves a deep link URL to a LaunchScreen and builds the navigation Bundle.
 */
object DeeplinkRouter {

    /**
     * Build the dashboard navigation Bundle for [deeplinkData].
     *
     * [isFromSmartQuickLink] — when true and no matching screen is found,
     * flags the smart quick link as not found instead of selecting the Home tab.
     */
    @JvmStatic
    fun buildBundle(deeplinkData: String, isFromSmartQuickLink: Boolean): Bundle {
        // The Bundle starts empty and each branch adds only its own keys, so a key a branch skips
        // is simply absent; for example DEEP_LINK_SRS_TOPUP with customer info present gets no
        // "tab" at all.
        val activityBundle = Bundle()
        // The screen is resolved once, and the when below branches on it; only the PayNow,
        // DPS-detail and fund-details branches read the raw string again.
        val screen = resolveScreen(deeplinkData)

        // Only the DPS branches consume this flag, through putDpsTab; any failure to read it
        // yields false instead of throwing out of buildBundle.
        val isDashboardQuickLink = try {
            // Only strings that look like a URI, containing "://" or "?", get parsed; a bare key
            // such as "pn_txnhistory" skips parsing and the flag is false.
            if (!deeplinkData.isBlank() &&
                (deeplinkData.contains("://", false) ||
                 deeplinkData.contains("?", false))) {
                val uri: Uri? = Uri.parse(deeplinkData)
                // Kotlin's String?.toBoolean() is true only for "true" in any case, so
                // "?isDashboardQuicklink=TRUE" gives true, while "=1" or a missing parameter gives
                // false.
                uri?.getQueryParameter("isDashboardQuicklink")?.toBoolean() ?: false
            } else false
        } catch (ignored: IllegalArgumentException) {
            false
        } catch (ignored: UnsupportedOperationException) {
            // Android's Uri.getQueryParameter throws UnsupportedOperationException for an opaque
            // URI, such as one with a scheme but no "//"; this catch maps that case to false.
            false
        }

        // This entry is written for every link, matched or not, so after any call the app data
        // names DashboardActivity.
        MBApplication.getAppData()["deeplink_class_name"] = DashboardActivity::class.java

        // Most branches store both the numeric tab under "tab" and the DashboardTab enum under
        // "tabType"; PAY_NOW_REGISTRATION takes its number from DashboardTabs.tabPosition rather
        // than tab.index.
        when (screen) {

            // ── Tab: More ──────────────────────────────────────────────
            LaunchScreen.VIEW_E_STATEMENT,
            LaunchScreen.MANAGE_E_STATEMENT,
            LaunchScreen.ACTIVATE_CREDIT_CARD,
            LaunchScreen.ACTIVATE_DEBIT_CARD,
            LaunchScreen.PEEK_BALANCE,
            LaunchScreen.SECURITY_DASHBOARD,
            LaunchScreen.UPDATE_CONTACT_DETAILS,
            LaunchScreen.TOP_UP_MOBILE_PREPAID,
            LaunchScreen.TRANSACTION_HISTORY,
            LaunchScreen.LOCAL_TRANSFER_LIMIT,
            LaunchScreen.DIGITAL_TOKEN_SETUP,
            LaunchScreen.INSURANCE,
            LaunchScreen.REPLACE_OR_BLOCK_CARD,
            LaunchScreen.RESET_CARD_PIN,
            LaunchScreen.LINK_CARD_TO_ACCOUNT,
            LaunchScreen.VB_STARTERPACK,
            LaunchScreen.PAY_BY_INSTALLMENTS,
            LaunchScreen.VICKERSACCOUNT,
            LaunchScreen.MANAGE_NOTIFICATIONS,
            LaunchScreen.MANAGE_NOTIFICATIONS_ACCOUNTS,
            LaunchScreen.SYVIRO_INBOX_BANKING -> {
                val tab = DashboardTab.MORE
                activityBundle.putInt("tab", tab.index)
                activityBundle.putSerializable("tabType", tab)
                // Passes the resolved screen's deeplinkType onward; every branch with a fixed tab
                // does this except NAV_PLANNER.
                activityBundle.putSerializable("deeplink_services", screen.deeplinkType)
            }

            // ── Tab: Pay & Transfer ────────────────────────────────────
            LaunchScreen.OVERSEAS_TRANSFER,
            LaunchScreen.LOCAL_FUND_TRANSFER,
            LaunchScreen.BILL_PAYMENT -> {
                val tab = DashboardTab.PAY_TRANSFER
                activityBundle.putInt("tab", tab.index)
                activityBundle.putSerializable("tabType", tab)
                activityBundle.putSerializable("deeplink_services", screen.deeplinkType)
            }

            LaunchScreen.PAY_NOW_REGISTRATION -> {
                // App data values are read as String?; a missing entry or anything other than
                // "true", ignoring case, counts as false and sends PayNow to Pay & Transfer.
                val uplift = toBoolean(MBApplication.getAppData()["isDashboardUplift"] as String?)
                if (uplift) {
                    val tab = DashboardTab.HOME
                    activityBundle.putInt("tab", DashboardTabs.tabPosition(tab))
                    activityBundle.putSerializable("tabType", tab)
                } else {
                    val tab = DashboardTab.PAY_TRANSFER
                    activityBundle.putInt("tab", DashboardTabs.tabPosition(tab))
                    activityBundle.putSerializable("tabType", tab)
                    // Only the non-uplift path stores the raw link under PAYNOW_DEEPLINK_CLASS;
                    // with uplift that entry is not written here.
                    MBApplication.getAppData()["PAYNOW_DEEPLINK_CLASS"] = deeplinkData
                }
                // Written on both paths, so after a PayNow link PAYNOW_DEEPLINK_TYPE always holds
                // the full link string.
                MBApplication.getAppData()["PAYNOW_DEEPLINK_TYPE"] = deeplinkData
                activityBundle.putSerializable("deeplink_services", screen.deeplinkType)
            }

            LaunchScreen.PAY_AND_TRANSFER -> {
                val tab = DashboardTab.PAY_TRANSFER
                activityBundle.putInt("tab", tab.index)
                activityBundle.putSerializable("tabType", tab)
                activityBundle.putSerializable("deeplink_services", screen.deeplinkType)
            }

            // ── Tab: Plan ─────────────────────────────────────────────
            LaunchScreen.NAV_PLANNER -> {
                // NAV_PLANNER puts only the Plan tab; unlike its neighbours it adds no
                // "deeplink_services" entry.
                val tab = DashboardTab.PLAN
                activityBundle.putInt("tab", tab.index)
                activityBundle.putSerializable("tabType", tab)
            }

            // ── Tab: Invest ───────────────────────────────────────────
            LaunchScreen.VIEW_INVESTMENT,
            LaunchScreen.DPS_MY_PORTFOLIO,
            LaunchScreen.DPS_YOUR_PORTFOLIO,
            LaunchScreen.DPS_RSP_PAGE,
            LaunchScreen.DPS_PRODUCT_SHELF,
            LaunchScreen.DPS_EDUCATION -> {
                // For these DPS screens the tab choice is left entirely to DpsDeeplinkHelper,
                // which also receives the quick-link flag computed above.
                DpsDeeplinkHelper.putDpsTab(activityBundle, screen.deeplinkType, isDashboardQuickLink)
            }

            LaunchScreen.DPS_PORTFOLIO_DETAILS,
            LaunchScreen.DPS_PORTFOLIO_FIRST_PURCHASE,
            LaunchScreen.DPS_PORTFOLIO_L2,
            LaunchScreen.DPS_PORTFOLIO_MONITOR,
            LaunchScreen.DPS_PORTFOLIO_RSP,
            LaunchScreen.DPS_PORTFOLIO_TOPUP -> {
                // Portfolio detail screens get the same tab setup as the plain DPS screens above,
                // then putDpsDetails adds extras built from the full link string.
                DpsDeeplinkHelper.putDpsTab(activityBundle, screen.deeplinkType, isDashboardQuickLink)
                DpsDeeplinkHelper.putDpsDetails(activityBundle, screen.deeplinkType, deeplinkData)
            }

            LaunchScreen.DEEP_LINK_FUND_DETAILS -> {
                val tab = DashboardTab.INVEST
                activityBundle.putInt("tab", tab.index)
                activityBundle.putSerializable("tabType", tab)
                activityBundle.putSerializable("deeplink_services", screen.deeplinkType)
                // Runs after the tab and service keys are in place, so a failure here leaves them
                // in the Bundle and only "extradetails" goes missing.
                try {
                    val uri = Uri.parse(deeplinkData)
                    // The link's own "extradetails" query parameter wins; if the parameter is
                    // absent, the app data value is used, and when both are null a null string is
                    // stored.
                    val param = uri.getQueryParameter("extradetails")
                        ?: MBApplication.getAppData()["extradetails"] as String?
                    activityBundle.putString("extradetails", param)
                } catch (exception: Exception) {
                    // Any exception, including an opaque-URI UnsupportedOperationException, is
                    // logged and swallowed so buildBundle still returns a Bundle.
                    Logger.logException(exception)
                }
            }

            LaunchScreen.DEEP_LINK_FUND_LANDING -> {
                val tab = DashboardTab.INVEST
                activityBundle.putInt("tab", tab.index)
                activityBundle.putSerializable("tabType", tab)
                activityBundle.putSerializable("deeplink_services", screen.deeplinkType)
            }

            LaunchScreen.AISTP_OPT_IN -> {
                val tab = DashboardTab.INVEST
                activityBundle.putInt("tab", tab.index)
                activityBundle.putSerializable("tabType", tab)
                activityBundle.putSerializable("deeplink_services", screen.deeplinkType)
            }

            LaunchScreen.AISTP_RENEWAL -> {
                val tab = DashboardTab.INVEST
                activityBundle.putInt("tab", tab.index)
                activityBundle.putSerializable("tabType", tab)
                activityBundle.putSerializable("deeplink_services", screen.deeplinkType)
            }

            LaunchScreen.DEEP_LINK_SRS_TOPUP -> {
                // A tab is set only when FeatureFlags2.getCustomerInfo() returns null; otherwise
                // the Bundle carries just "deeplink_services" and no "tab" or "tabType".
                if (FeatureFlags2.getCustomerInfo() == null) {
                    val tab = DashboardTab.PAY_TRANSFER
                    activityBundle.putInt("tab", tab.index)
                    activityBundle.putSerializable("tabType", tab)
                }
                activityBundle.putSerializable("deeplink_services", screen.deeplinkType)
            }

            LaunchScreen.DIGI_VAULT -> {
                val tab = DashboardTab.MORE
                activityBundle.putInt("tab", tab.index)
                activityBundle.putSerializable("tabType", tab)
                activityBundle.putSerializable("deeplink_services", screen.deeplinkType)
            }

            LaunchScreen.SECURITY_HUB -> {
                val tab = DashboardTab.MORE
                activityBundle.putInt("tab", tab.index)
                activityBundle.putSerializable("tabType", tab)
                activityBundle.putSerializable("deeplink_services", screen.deeplinkType)
            }

            LaunchScreen.EXCHANGE_CURRENCY -> {
                val tab = DashboardTab.MORE
                activityBundle.putInt("tab", tab.index)
                activityBundle.putSerializable("tabType", tab)
                activityBundle.putSerializable("deeplink_services", screen.deeplinkType)
            }

            else -> {
                // A smart quick link with no match gets no tab keys, only the not-found flag; an
                // ordinary link falls back to the Home tab.
                if (isFromSmartQuickLink) {
                    activityBundle.putBoolean("IS_NOT_FOUND_SMART_QUICKLINK", true)
                } else {
                    val tab = DashboardTab.HOME
                    activityBundle.putInt("tab", tab.index)
                    activityBundle.putSerializable("tabType", tab)
                }
                // Every screen resolveScreen can return other than DEFAULT has its own branch
                // above, so this branch runs only for DEFAULT, and the flag is set on both paths.
                activityBundle.putBoolean("IS_DEEPLINK_NOT_AVAILABLE", true)
            }
        }

        // The caller receives the Bundle; the app data writes above have already happened
        // regardless of which branch ran.
        return activityBundle
    }

    /**
     * Resolve the [LaunchScreen] for [deeplinkData] without constructing a Bundle.
     */
    fun resolveScreen(deeplinkData: String): LaunchScreen = when {
        // Checks run top to bottom and the first match wins, because keys match anywhere in the
        // string. For example, a link containing both "pn_txnhistory" and "pn_dalviren" resolves
        // to TRANSACTION_HISTORY. Reordering these lines can change the result for such links.
        matchesService(deeplinkData, ViewStatementsKeys)          -> LaunchScreen.VIEW_E_STATEMENT
        matchesService(deeplinkData, ManageEStatementService)     -> LaunchScreen.MANAGE_E_STATEMENT
        matchesService(deeplinkData, ActivateCreditCardService)   -> LaunchScreen.ACTIVATE_CREDIT_CARD
        matchesService(deeplinkData, ActivateDebitCardService)    -> LaunchScreen.ACTIVATE_DEBIT_CARD
        matchesService(deeplinkData, PeekBalanceService)          -> LaunchScreen.PEEK_BALANCE
        // This check sits ahead of JalviViaService, so a link holding keys of both resolves to
        // SECURITY_DASHBOARD.
        matchesService(deeplinkData, SecurityDashboardService)    -> LaunchScreen.SECURITY_DASHBOARD
        matchesService(deeplinkData, UpdateDetailsKeys)           -> LaunchScreen.UPDATE_CONTACT_DETAILS
        matchesService(deeplinkData, TopUpMobileService)          -> LaunchScreen.TOP_UP_MOBILE_PREPAID
        matchesService(deeplinkData, TransactionHistoryService)   -> LaunchScreen.TRANSACTION_HISTORY
        // DIGI_VAULT resolves here but routes, in buildBundle, through its own More-tab branch
        // rather than the shared More group.
        matchesService(deeplinkData, DalviRenService)            -> LaunchScreen.DIGI_VAULT
        matchesService(deeplinkData, LocTransferLimitKeys)        -> LaunchScreen.LOCAL_TRANSFER_LIMIT
        matchesService(deeplinkData, TokenSetupKeys)              -> LaunchScreen.DIGITAL_TOKEN_SETUP
        matchesService(deeplinkData, InsureLearnKeys)             -> LaunchScreen.INSURANCE
        matchesService(deeplinkData, ReplaceOrBlockCardService)   -> LaunchScreen.REPLACE_OR_BLOCK_CARD
        matchesService(deeplinkData, ResetCardPinService)         -> LaunchScreen.RESET_CARD_PIN
        matchesService(deeplinkData, LinkCardToAccountService)   -> LaunchScreen.LINK_CARD_TO_ACCOUNT
        matchesService(deeplinkData, PayAndTransferService)       -> LaunchScreen.PAY_AND_TRANSFER
        matchesService(deeplinkData, NavPlannerService)           -> LaunchScreen.NAV_PLANNER
        matchesService(deeplinkData, OverseasTransferService)     -> LaunchScreen.OVERSEAS_TRANSFER
        matchesService(deeplinkData, PayNowRegistrationService)   -> LaunchScreen.PAY_NOW_REGISTRATION
        matchesService(deeplinkData, PayByInstallmentsService)    -> LaunchScreen.PAY_BY_INSTALLMENTS
        matchesService(deeplinkData, LocFundTransferKeys)         -> LaunchScreen.LOCAL_FUND_TRANSFER
        matchesService(deeplinkData, BpKeys)                      -> LaunchScreen.BILL_PAYMENT
        // StarterPackKeys also matches on its unified key, but that check passes false for
        // ignoreCase, so the unified key must appear with exactly the same case, unlike the
        // channel keys.
        matchesService(deeplinkData, StarterPackKeys) ||
            deeplinkData.contains(StarterPackKeys.getUnifiedKey(), false)   -> LaunchScreen.VB_STARTERPACK
        // TradingAccountKeys, imported under the alias EvravanAccountKeys, follows the same
        // two-part rule: any channel key ignoring case, or the unified key case-sensitively.
        matchesService(deeplinkData, EvravanAccountKeys) ||
            deeplinkData.contains(EvravanAccountKeys.getUnifiedKey(), false) -> LaunchScreen.VICKERSACCOUNT
        matchesService(deeplinkData, ManageNotificationsService)             -> LaunchScreen.MANAGE_NOTIFICATIONS
        matchesService(deeplinkData, ManageNotificationsAccountsService)     -> LaunchScreen.MANAGE_NOTIFICATIONS_ACCOUNTS
        matchesService(deeplinkData, ViewInvestmentService)                  -> LaunchScreen.VIEW_INVESTMENT
        matchesService(deeplinkData, DpsMyPortfolioKeys)                     -> LaunchScreen.DPS_MY_PORTFOLIO
        matchesService(deeplinkData, DpsPortfolioDetailsKeys)                -> LaunchScreen.DPS_PORTFOLIO_DETAILS
        matchesService(deeplinkData, FundLandingService)                     -> LaunchScreen.DEEP_LINK_FUND_LANDING
        matchesService(deeplinkData, FundDetailsService)                     -> LaunchScreen.DEEP_LINK_FUND_DETAILS
        // All five SrsTopupService keys are one string, so any channel's link containing it in any
        // case, such as "dlsrstopup", resolves here.
        matchesService(deeplinkData, SrsTopupService)                        -> LaunchScreen.DEEP_LINK_SRS_TOPUP
        matchesService(deeplinkData, DpsPortfolioL2Service)                  -> LaunchScreen.DPS_PORTFOLIO_L2
        matchesService(deeplinkData, DpsEducationService)                    -> LaunchScreen.DPS_EDUCATION
        matchesService(deeplinkData, DpsYourPortfolioService)                -> LaunchScreen.DPS_YOUR_PORTFOLIO
        matchesService(deeplinkData, DpsRspPageService)                      -> LaunchScreen.DPS_RSP_PAGE
        matchesService(deeplinkData, DpsProductShelfService)                 -> LaunchScreen.DPS_PRODUCT_SHELF
        matchesService(deeplinkData, DpsPortfolioMonitorService)             -> LaunchScreen.DPS_PORTFOLIO_MONITOR
        matchesService(deeplinkData, DpsPortfolioRspService)                 -> LaunchScreen.DPS_PORTFOLIO_RSP
        matchesService(deeplinkData, DpsPortfolioTopupService)               -> LaunchScreen.DPS_PORTFOLIO_TOPUP
        matchesService(deeplinkData, DpsPortfolioFirstPurchaseService)       -> LaunchScreen.DPS_PORTFOLIO_FIRST_PURCHASE
        matchesService(deeplinkData, SyviroInboxBankingService)            -> LaunchScreen.SYVIRO_INBOX_BANKING
        // Because "jalvivia" is contained in every other JalviViaService key, a link containing it
        // anywhere, in any case, reaches SECURITY_HUB unless an earlier key matched.
        matchesService(deeplinkData, JalviViaService)                     -> LaunchScreen.SECURITY_HUB
        matchesService(deeplinkData, AistpOptInService)                      -> LaunchScreen.AISTP_OPT_IN
        matchesService(deeplinkData, AistpRenewalService)                    -> LaunchScreen.AISTP_RENEWAL
        // This is the final key check; a string matching none of the key objects falls through to
        // DEFAULT, which buildBundle handles in its else branch.
        matchesService(deeplinkData, ExchangeCurrencyKeys)                   -> LaunchScreen.EXCHANGE_CURRENCY
        else                                                                 -> LaunchScreen.DEFAULT
    }

    /**
     * Returns true if [deeplinkData] contains any of the 5 channel keys in [keys],
     * ignoring case.
     */
    fun matchesService(deeplinkData: String, keys: ChannelKeys): Boolean =
        deeplinkData.contains(keys.getOxsKey(), true) ||
            deeplinkData.contains(keys.getSmsKey(), true) ||
            deeplinkData.contains(keys.getPnKey(), true) ||
            deeplinkData.contains(keys.getEmlKey(), true) ||
            deeplinkData.contains(keys.getBotKey(), true)

    /**
     * Convert a nullable String — the type stored in the app data — to a Boolean.
     * Null or non-"true" values return false. "TRUE" is treated as true
     * (equalsIgnoreCase behaviour).
     */
    private fun toBoolean(value: String?): Boolean = value.toBoolean()

}

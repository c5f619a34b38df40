/*
 * Routes an incoming deeplink service id to a dashboard screen. openService maps the id to Bundle
 * entries (tab index, tab enum, DeeplinkType), to flags in MBApplication app data, or to both, and
 * then launches. Apart from a null id and the logged-out "launch_app" exit to the splash screen,
 * the bundle is stored in app data under "deeplink_class_bundle". It is then sent with a dashboard
 * intent when FeatureFlags2 has customer info, or handed to the pre-login screen with the
 * DashboardActivity class otherwise. Ids with no branch still reach the dashboard, with an empty
 * bundle.
 */
package app.deeplink3

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.logging.Logger
import app.support.FeatureFlags2
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.provider.EnumManager.DeeplinkType
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity
import com.lorsatix.sg.syviro.ui.deeplink.DashboardTab
import com.lorsatix.sg.syviro.ui.demo.SplashActivity
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginRandomNumberActivity
import java.util.Locale

/**
 * Holds no state of its own; its effects go to the passed Context and to the app data returned by
 * MBApplication.getAppData().
 */
object DeeplinkLauncher {
    /**
     * Lets Java callers invoke DeeplinkLauncher.openService directly instead of going through
     * INSTANCE.
     */
    @JvmStatic
    fun openService(context: Context, serviceId: String?) {
        // Created up front so every branch fills the same instance, which is then stored and
        // launched after the when.
        val bundle = Bundle()
        // A null serviceId skips the whole block: nothing is logged, stored or launched.
        serviceId?.let { key ->
            Logger.logger.log("Service_id :%s", key)
            // Matching is exact and case-sensitive. An id with no branch leaves the bundle empty
            // but still goes through the storing and launch steps below.
            when (key) {
                "eml_loctransferlim" -> {
                    // Most branches write three entries: the tab's int index under "tab", the
                    // DashboardTab itself under "tabType", and the target screen under
                    // "deeplink_services".
                    bundle.putInt("tab", DashboardTab.MORE.index)
                    bundle.putSerializable("tabType", DashboardTab.MORE)
                    bundle.putSerializable("deeplink_services", DeeplinkType.LOCAL_TRANSFER_LIMIT)
                }
                "pn_seltedex" -> {
                    bundle.putInt("tab", DashboardTab.MORE.index)
                    bundle.putSerializable("tabType", DashboardTab.MORE)
                    bundle.putSerializable("deeplink_services", DeeplinkType.PAYMENT_CONTROL)
                }
                "jalviviaPweb" -> {
                    bundle.putInt("tab", DashboardTab.MORE.index)
                    bundle.putSerializable("tabType", DashboardTab.MORE)
                    bundle.putSerializable("deeplink_services", DeeplinkType.SECURITY_HUB)
                }
                "launch_app" -> {
                    // Not logged in: restart the app from the splash screen
                    if (FeatureFlags2.getCustomerInfo() == null) {
                        // FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context, and
                        // CLEAR_TASK clears the existing task so the splash screen becomes its
                        // only activity.
                        val intent = Intent(context, SplashActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                        context.startActivity(intent)
                        // Returning skips the bundle storing and dashboard launch below. When
                        // customer info is present, this branch adds nothing, so the dashboard
                        // opens with an empty bundle.
                        return
                    }
                }
                "qlccapply" -> {
                    bundle.putInt("tab", DashboardTab.MORE.index)
                    bundle.putSerializable("tabType", DashboardTab.MORE)
                    bundle.putSerializable("deeplink_services", DeeplinkType.APPLY_CREDIT_CARD)
                    // Besides the bundle, this sets an app data flag that no other branch writes.
                    MBApplication.getAppData()
                            .put("isAFCreditCardDeepLinkKey", true)
                }
                "qldcapply" -> {
                    bundle.putInt("tab", DashboardTab.MORE.index)
                    bundle.putSerializable("tabType", DashboardTab.MORE)
                    bundle.putSerializable("deeplink_services", DeeplinkType.APPLY_DEBIT_CARD)
                }
                "qlclapply" -> {
                    bundle.putInt("tab", DashboardTab.MORE.index)
                    bundle.putSerializable("tabType", DashboardTab.MORE)
                    bundle.putSerializable("deeplink_services", DeeplinkType.APPLY_PELVETIA)
                }
                "qlpaybyinstalments" -> {
                    bundle.putInt("tab", DashboardTab.HOME.index)
                    bundle.putSerializable("tabType", DashboardTab.HOME)
                    bundle.putSerializable("deeplink_services", DeeplinkType.PAY_BY_INSTALMENTS)
                }
                "qlremitdashboard" -> {
                    bundle.putInt("tab", DashboardTab.PAY_TRANSFER.index)
                    bundle.putSerializable("tabType", DashboardTab.PAY_TRANSFER)
                    bundle.putSerializable("deeplink_services", DeeplinkType.OVERSEAS_TRANSFER)
                }
                "qlcarbonoffset" -> {
                    // Unlike the MORE branches, these HOME entries set only the tab index and no
                    // "tabType".
                    bundle.putInt("tab", DashboardTab.HOME.index)
                    bundle.putSerializable("deeplink_services", DeeplinkType.CARBON_OFFSET)
                }
                "qlgivebetter" -> {
                    bundle.putInt("tab", DashboardTab.HOME.index)
                    bundle.putSerializable("deeplink_services", DeeplinkType.GIVE_BETTER)
                }
                "qlcarbonfootprint" -> {
                    bundle.putInt("tab", DashboardTab.HOME.index)
                    bundle.putSerializable("deeplink_services", DeeplinkType.CARBON_FOOTPRINT)
                }
                "qlinvestbetter" -> {
                    bundle.putInt("tab", DashboardTab.HOME.index)
                    bundle.putSerializable("deeplink_services", DeeplinkType.INVEST_BETTER)
                }
                "qldigivaultlock" -> {
                    bundle.putInt("tab", DashboardTab.MORE.index)
                    bundle.putSerializable("tabType", DashboardTab.MORE)
                    bundle.putSerializable("deeplink_services", DeeplinkType.DIGI_VAULT)
                }
                "manageNotifications_accounts" -> {
                    bundle.putInt("tab", DashboardTab.MORE.index)
                    bundle.putSerializable("tabType", DashboardTab.MORE)
                    bundle.putSerializable("deeplink_services", DeeplinkType.MANAGE_NOTIFICATIONS_ACCOUNTS)
                }
                "qlopenaccount" -> {
                    // No bundle entries here: the dashboard opens with an empty bundle, and the
                    // account target travels only in app data, with the raw id stored as the
                    // service key.
                    MBApplication.getAppData().put("is_deposit_accounts_af_deeplink", true)
                    MBApplication.getAppData().put("my_account_service_key", key)
                    MBApplication.getAppData().put("appsflyer_deeplink_type", "myAccountDeepLink")
                }
                "multiplier" -> {
                    // Same pattern as "qlopenaccount", but under multiplier-specific keys.
                    MBApplication.getAppData().put("is_deposit_accounts_af_deeplink", true)
                    MBApplication.getAppData().put("multiplier_service_key", key)
                    MBApplication.getAppData().put("appsflyer_deeplink_type", "multiplierDeepLink")
                }
                "qlplapply" -> {
                    bundle.putInt("tab", DashboardTab.MORE.index)
                    bundle.putSerializable("tabType", DashboardTab.MORE)
                    bundle.putSerializable("deeplink_services", DeeplinkType.APPLY_PERSONAL_LOAN)
                }
                "view_investment" -> {
                    bundle.putInt("tab", DashboardTab.INVEST.index)
                    bundle.putSerializable("tabType", DashboardTab.INVEST)
                    bundle.putSerializable("deeplink_services", DeeplinkType.VIEW_INVESTMENT)
                }
                "qllivebetter" -> {
                    bundle.putInt("tab", DashboardTab.HOME.index)
                    bundle.putSerializable("deeplink_services", DeeplinkType.LIVE_BETTER)
                }
                "dps_my_portfolio" -> {
                    // Only the INVEST index goes into the bundle; the portfolio id itself is
                    // passed through app data.
                    bundle.putInt("tab", DashboardTab.INVEST.index)
                    MBApplication.getAppData().put("dps_landing_page_service_key", key)
                    MBApplication.getAppData().put("appsflyer_deeplink_type", "dpsHomePageDeepLink")
                }
                "dps_portfolio_l2dps__eq__grow",
                "dps_portfolio_l2dps__eq__earn",
                "dps_portfolio_l2dps__eq__optimize" -> {
                    // The three L2 ids share one branch and are told apart afterwards only by the
                    // raw id stored under "dps_l2_page_service_key".
                    bundle.putInt("tab", DashboardTab.INVEST.index)
                    MBApplication.getAppData().put("dps_l2_page_service_key", key)
                    MBApplication.getAppData().put("appsflyer_deeplink_type", "dpsL2PageDeepLink")
                }
                "navplanner_protection",
                "navplanner_savings",
                "navplanner_assets",
                "navplanner",
                "navplanner_wrapup_intro",
                "navplanner_cpf55",
                "navplanner_retire",
                "navplanner_navgames",
                "navplanner_plansettings",
                "navplanner_investment",
                "navplanner_cmpreturn_l2",
                "navplanner_srsinvestment",
                "navplanner_connectedaccounts",
                "navplanner_year_in_review",
                "navplanner_moneyout",
                "navplanner_investment_profile",
                "navplanner_moneyin" -> {
                    // Every planner id maps to the same DeeplinkType. The raw id is passed on as
                    // "serviceid", so the specific planner section can still be distinguished.
                    bundle.putInt("tab", DashboardTab.HOME.index)
                    bundle.putSerializable("deeplink_services", DeeplinkType.SAILOR_DASHBOARD)
                    bundle.putString("serviceid", key)
                    // This records the dashboard class in app data even on the logged-out path,
                    // where the later put inside the logged-in block does not run.
                    MBApplication.getAppData().put("deeplink_class_name", DashboardActivity::class.java)
                }
                "bancains_webview_product_ecc",
                "bancains_webview_product_elt",
                "bancains_webview_product_mpd",
                "bancains_webview_product_retiresavvy",
                "bancains_webview_product_savvyendowment",
                "bancains_webview_product_cancercare",
                "bancains_webview_product_protectfirst",
                "bancains_webview_product_espring",
                "bancains_product_tsp" -> {
                    // Locale.ROOT keeps uppercasing independent of the device locale; for example,
                    // "bancains_product_tsp" becomes "BANCAINS_PRODUCT_TSP". No bundle entries are
                    // set.
                    MBApplication.getAppData().put("insurance_service_key", key.uppercase(Locale.ROOT))
                    MBApplication.getAppData().put("appsflyer_deeplink_type", "insuranceDeepLink")
                }
            }
            // Stored before either launch path, so the bundle is in app data whether or not the
            // user is logged in.
            MBApplication.getAppData().put("deeplink_class_bundle", bundle)
            // Non-null customer info counts as logged in, the same check the "launch_app" branch
            // uses.
            if (FeatureFlags2.getCustomerInfo() != null) {
                // putExtras copies the bundle's entries into the intent built by FeatureFlags2.
                val intent = FeatureFlags2.buildDashboardIntent(context).apply {
                    putExtras(bundle)
                }
                MBApplication.getAppData().put("deeplink_class_name", DashboardActivity::class.java)
                context.startActivity(intent)
            } else {
                // The logged-out path hands the dashboard class and bundle to the pre-login screen
                // instead of starting the dashboard directly.
                PreLoginRandomNumberActivity.launchWithDeeplinkClass(context, DashboardActivity::class.java, bundle)
            }
        }
    }
}

/*
 * Sends a navigation action's link either to the dashboard's apply tab or to an ACTION_VIEW intent
 * built from the app URL scheme. handlePayload checks the link against the DAAS code list first
 * and the deeplink prefix list second, so a link that matches both opens the apply tab. Both lists
 * are matched by case-insensitive prefix, for example "QL_home" matches "ql". A link that matches
 * neither list starts no activity.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.syviro.util.SyviroUtils
import app.inject.dashboard.Params as CategoryParams
import app.model3.NavigationAction
import app.util.lists.CollectionUtils
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.provider.EnumManager.DeeplinkType
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity
import com.lorsatix.sg.syviro.ui.dashboard.DashboardTabs
import com.lorsatix.sg.syviro.ui.deeplink.DashboardTab
import com.google.gson.Gson
import daas2.JsonUtils

class DeeplinkHandler {

    val deeplinkPrefixes: List<String> =
        CollectionUtils.asList("navplanner_", "bancains", "dps_", "ql")

    val daasCodes: List<String> =
        CollectionUtils.asList("DAAS_APPLY_PAGE", "DAAS_APPLY_BANK", "000000002200001", "000000002200002")

    fun handlePayload(launcherActivityContext: Context, payload: NavigationAction) {
        val deeplinkUrl = payload.link ?: return
        when {
            matchesDaasCode(deeplinkUrl) -> openApplyTab(launcherActivityContext, deeplinkUrl)
            matchesDeeplinkPrefix(deeplinkUrl) -> openViewLink(launcherActivityContext, deeplinkUrl, payload)
        }
    }

    /**
     * Rebuilds the link as the app scheme plus the path that SyviroUtils.getDeepLinkPath extracts;
     * an empty path or a bare "/" starts nothing. For links containing "dps_" anywhere, the
     * action's params go through JSON into the dashboard Params type, and a non-empty symbol is
     * appended: path "/x" with symbol "ABC" gives scheme + "/x&dps=ABC".
     */
    fun openViewLink(
        launcherActivityContext: Context,
        deeplinkUrl: String,
        navigationAction: NavigationAction
    ) {
        val path = SyviroUtils.getDeepLinkPath(deeplinkUrl)
        if (path.isNotEmpty() && path != "/") {
            val intent = Intent(Intent.ACTION_VIEW)
            val deeplink = StringBuilder(FeatureFlags2.getAppUrlScheme() + path)
            if (deeplinkUrl.contains("dps_", ignoreCase = true) && navigationAction.params != null) {
                val paramJson = JsonUtils.toJson(navigationAction.params)
                val params = Gson().fromJson(paramJson, CategoryParams::class.java)
                if (params != null && params.symbol?.length ?: 0 > 0) {
                    deeplink.append("&dps=").append(params.symbol)
                }
            }
            intent.data = Uri.parse(deeplink.toString())
            launcherActivityContext.startActivity(intent)
        }
    }

    /**
     * Opens the dashboard on the APPLY tab and passes the matched link as the service id. Before
     * the intent starts, the same bundle and the DashboardActivity class are also put into the app
     * settings under the deeplink_class keys.
     */
    fun openApplyTab(launcherActivityContext: Context, deeplinkUrl: String) {
        val intent = FeatureFlags2.buildDashboardIntent(launcherActivityContext)
        val bundle = Bundle()
        bundle.putInt("tab", DashboardTabs.getTabIndex(DashboardTab.APPLY))
        bundle.putSerializable("tabType", DashboardTab.APPLY)
        bundle.putSerializable("deeplink_services", DeeplinkType.APPLY_TAB_MENU)
        bundle.putSerializable("serviceid", deeplinkUrl)

        val settings = MBApplication.getSettings()
        settings.put("deeplink_class_name", DashboardActivity::class.java)
        settings.put("deeplink_class_bundle", bundle)

        intent.putExtras(bundle)
        launcherActivityContext.startActivity(intent)
    }

    fun matchesDeeplinkPrefix(deeplinkUrl: String): Boolean {
        return deeplinkPrefixes.any { deeplinkUrl.startsWith(it, ignoreCase = true) }
    }

    fun matchesDaasCode(deeplinkUrl: String): Boolean {
        return daasCodes.any { deeplinkUrl.startsWith(it, ignoreCase = true) }
    }
}

package app.dashboard.home

import android.app.Activity
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import daas2.JsonUtils
import logging.Logger
import org.json.JSONObject

/**
 * The callbacks of the home page's transfer pages (DuitNow, the transfer contact, review and
 * confirmation): {"action": ..., "payload": {...}}.
 */
class OverseasWebViewCallBackHandler {

    /**
     * "OPEN_URL" opens the payload's url; "TRANSFER_COMPLETE" reloads the home's balances (now
     * and when it is next shown); "CLOSE" brings the dashboard back to its home tab with the tab
     * bar. Any other action is only logged with the route it came from.
     */
    fun handleCallback(json: JSONObject, activity: Activity, route: String) {
        val payload = json.optJSONObject("payload")
        when (json.optString("action")) {
            "OPEN_URL" -> payload?.optString("url")?.takeIf { it.isNotEmpty() }?.let { JsonUtils.openUrl(it, activity) }
            "TRANSFER_COMPLETE" -> {
                MBApplication.getSettings()["shouldRefreshDashboardHome"] = "true"
                (activity as? DashboardReactActivity)?.refreshDashboard()
            }
            "CLOSE" -> (activity as? DashboardReactActivity)?.let {
                it.showBottomNav()
                it.resetToHomeTab()
            }
            else -> Logger.d("Transfer callback %s not handled on %s", json.optString("action"), route)
        }
    }
}

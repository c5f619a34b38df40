package app.portfolio.payload

import android.app.Activity
import app.model3.CallToAction
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import daas2.JsonUtils

/**
 * Leaves a web micro-front-end (the portfolio summary, a transfer page) the way its exit CTA
 * says: to the page's link when it names one, else back to where it was opened from.
 */
class WebMfeExitController {

    /**
     * On the dashboard the home tab is shown again; any other host screen is closed.
     */
    fun handleExit(activity: Activity, cta: CallToAction<*>) {
        val url = cta.payload?.externalUrl
        if (!url.isNullOrEmpty()) {
            JsonUtils.openUrl(url, activity)
            return
        }
        if (activity is DashboardReactActivity) {
            activity.showBottomNav()
            activity.resetToHomeTab()
        } else {
            activity.finish()
        }
    }
}

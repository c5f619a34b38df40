package esa

import android.app.Activity
import android.content.Intent
import com.lorsatix.sg.syviro.provider.EnumManager.DeeplinkType
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import logging.Logger

/**
 * Opens the electronic securities application (ESA) for the customer: the dashboard fetches the
 * share offers, or the particulars update an invalid email on record asks for. The customer is
 * the session's, whose id the caller passes.
 */
class EsaDaasLauncher {

    fun launch(activity: Activity?, customerId: String?) {
        val intent = Intent().putExtra("deeplink_services", DeeplinkType.APPLY_ESA)
        when (activity) {
            is DashboardActivity -> DashboardActivity.openDeeplinkService(activity, intent)
            is DashboardReactActivity -> DashboardActivity.openDeeplinkService(activity, intent)
            else -> Logger.logger.info("ESA is opened from the dashboard only")
        }
    }
}

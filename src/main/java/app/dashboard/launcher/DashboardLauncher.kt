/*
 * Starts the dashboard with a boolean extra, keyed by the destination string, set to true. When
 * the provider reports uplift enabled, it starts DashboardReactActivity instead. It first stores a
 * bundle with the same flag and the DashboardActivity class in MBApplication's app data under the
 * deeplink keys. A null context does nothing.
 */
package app.dashboard.launcher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import dashboard.DashboardProvider

open class DashboardLauncher(private val dashboardProvider: DashboardProvider) {

    open fun openDestination(launcherActivityContext: Context?, destination: String) {
        launcherActivityContext?.run {
            var classReceiver: Class<out Any?> = DashboardActivity::class.java
            if (dashboardProvider.isUpliftEnabled()) {
                val bundle = Bundle()
                bundle.putBoolean(destination, true)
                MBApplication.getAppData()["deeplink_class_bundle"] = bundle
                MBApplication.getAppData()["deeplink_class_name"] = DashboardActivity::class.java
                classReceiver = DashboardReactActivity::class.java
            }
            val intent = Intent(
                this,
                classReceiver
            )
            // CLEAR_TOP finishes any activities above an existing instance of the target in the
            // task instead of stacking a new copy on top.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra(destination, true)
            startActivity(intent)
        }
    }
}

package app.dashboard.home

import app.inject.dashboard.ReactData
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment

/**
 * Hides the dashboard's bottom tab bar while a full-screen page shows, and shows it again.
 */
class BottomNavVisibilityHandler : ReactFunctionHandler {

    override fun matches(functionName: String?, action: String?): Boolean =
        functionName == "hideBottomNavBar"

    /**
     * Only a payload of true (or "true") hides the bar; anything else shows it.
     */
    override fun execute(reactData: ReactData, homeFragment: HomeReactFragment) {
        val activity = homeFragment.requireActivity() as? DashboardReactActivity ?: return
        if (reactData.payload?.toString().toBoolean()) {
            activity.hideBottomNav()
        } else {
            activity.showBottomNav()
        }
    }
}

package viewmodel

import android.app.Activity
import android.content.Intent
import app.session3.SessionTimeoutViewModel
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity
import com.lorsatix.sg.syviro.ui.dashboard.DashboardTabs
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import com.lorsatix.sg.syviro.ui.deeplink.DashboardTab
import origin.ApplyPLWithoutCCCLInputForm1Contract

/**
 * View model of the dormant account activation's end: takes the customer back to where the
 * activation was started from.
 */
class ErrorConsumer : SessionTimeoutViewModel() {

    /**
     * Opens the dashboard on the tab of the origin: the invest tab for the invest screen and the
     * portfolio details (which the invest tab holds), the home tab for home.
     */
    fun navigateTo(origin: ApplyPLWithoutCCCLInputForm1Contract) {
        val activity = currentActivity as? Activity ?: return
        val tab = if (origin == ApplyPLWithoutCCCLInputForm1Contract.HOME) DashboardTab.HOME else DashboardTab.INVEST
        val uplift = "true".equals(MBApplication.getSettings().get("isDashboardUplift") as? String, ignoreCase = true)
        val intent = Intent(activity, if (uplift) DashboardReactActivity::class.java else DashboardActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("tab", DashboardTabs.getTabPosition(tab))
        intent.putExtra("tabType", tab)
        activity.startActivity(intent)
    }
}

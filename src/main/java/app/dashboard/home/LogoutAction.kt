/*
 * Responds to the React function named logout, whatever the action. It triggers the dashboard
 * activity's recommendation interaction, then calls commonLogout on the fragment's presenter,
 * which must be a HomePresenter.
 */
package app.dashboard.home

import app.inject.dashboard.ReactData
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment
import homepresenter.HomePresenter

/**
 * Logout action
 */
class LogoutAction : ReactFunctionHandler {

    override fun matches(functionName: String?, action: String?) = functionName == "logout"

    override fun execute(reactData: ReactData, homeFragment: HomeReactFragment) {
        (homeFragment.requireActivity() as DashboardReactActivity).triggerRecommendationInteraction()
        (homeFragment.presenter as HomePresenter<*>).commonLogout()
    }
}

/*
 * Sends the fragment's deeplink navigator to the planner assets destination with a JSON payload
 * whose netWorthCard flag is true; the request's own data is unused.
 */
package app.dashboard.home

import app.inject.dashboard.ReactData
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment
import org.json.JSONObject

/**
 * Navigates to the assets screen with required extras.
 */
class NetWorthAction : NavigationAction {

    override fun handle(reactData: ReactData, fragment: HomeReactFragment) {
        val payload: JSONObject = JSONObject().put("netWorthCard", true)
        val navigator = fragment.deeplinkNavigator
        navigator.attachContext(fragment.requireContext())
        navigator.navigateTo("NavPlanner_ASSETS", payload)
    }
}

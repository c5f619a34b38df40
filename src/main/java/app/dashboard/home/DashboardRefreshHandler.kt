/*
 * A navigation action that reaches the more tab's presenter through the hosting
 * DashboardReactActivity and calls openDalviRen there.
 */
package app.dashboard.home

import app.inject.dashboard.ReactData
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment

/**
 * Handles MB_DALVIREN action
 */
class DashboardRefreshHandler : NavigationAction {
    /**
     * The cast throws ClassCastException when any other activity hosts the fragment.
     */
    override fun handle(reactData: ReactData, fragment: HomeReactFragment) {
        (fragment.requireActivity() as DashboardReactActivity).moreFragment.presenter.openDalviRen(fragment.requireActivity())
    }
}

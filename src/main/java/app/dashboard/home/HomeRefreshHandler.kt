/*
 * Reloads the whole home dashboard through the HomePresenter, passing an empty argument; the React
 * data is unused.
 */
package app.dashboard.home

import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment
import homepresenter.HomePresenter
import app.inject.dashboard.ReactData

class HomeRefreshHandler : NavigationAction {
    override fun handle(reactData: ReactData, fragment: HomeReactFragment) {
        (fragment.presenter as HomePresenter<*>).refreshDashboard("")
    }
}

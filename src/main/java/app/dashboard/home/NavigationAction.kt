/*
 * The contract that the handlers in NativeActionRegistry implement. handle receives the request
 * and the host fragment and returns nothing.
 */
package app.dashboard.home

import app.inject.dashboard.ReactData
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment

/**
 * Action for navigation-based handlers
 */
interface NavigationAction {
    fun handle(reactData: ReactData, fragment: HomeReactFragment)
}

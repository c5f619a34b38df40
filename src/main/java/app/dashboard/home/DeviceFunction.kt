/*
 * The contract for the handlers that DeviceFunctionRegistry looks up by action name.
 */
package app.dashboard.home

import app.inject.dashboard.ReactData
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment

interface DeviceFunction {
    fun handle(reactData: ReactData, fragment: HomeReactFragment)
}

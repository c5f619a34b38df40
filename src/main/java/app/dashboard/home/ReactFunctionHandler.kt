package app.dashboard.home

import app.inject.dashboard.ReactData
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment

/**
 * Both arguments may be null. Each implementation decides which to check, e.g. StopShimmerAction
 * checks only functionName.
 */
interface ReactFunctionHandler {
    /**
     * Check if this handler supports the given functionName and action
     */
    fun matches(functionName: String?, action: String?): Boolean
    
    /**
     * Execute the function with the given react data
     */
    fun execute(reactData: ReactData, homeFragment: HomeReactFragment)
}

package app.dashboard.home

import app.inject.dashboard.ReactData
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment

/**
 * CtaHandler - Strategy pattern for CTA execution with data
 */
interface CtaHandler {
    /**
     * Execute the CTA with the given data
     */
    fun executeWithData(
        data: String?,
        reactData: ReactData,
        homeFragment: HomeReactFragment
    )
}

/*
 * Records an analytics click for the PayLah empty-state button on the home summary page. It then
 * opens PayLah through DeeplinkHelper, using the fragment's context.
 */
package app.dashboard.home

import analytics.AnalyticsTracker
import app.deeplink3.DeeplinkHelper
import app.inject.dashboard.ReactData
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment

/**
 * PayLah Empty State navigation
 */
class PayLahEmptyStateAction : NavigationAction {

    override fun handle(reactData: ReactData, homeFragment: HomeReactFragment) {
        val reactEventModel3 = AnalyticsTracker()

        reactEventModel3.trackButtonClick("myapp.genericButtonClickthrough", "login:home:summary", "btnPayLah_EmptyState_getPaylah")


        DeeplinkHelper.openPayLah(homeFragment.requireContext())
    }
}

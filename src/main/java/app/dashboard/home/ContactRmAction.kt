/*
 * Handles the contact-RM navigation action by triggering the dashboard activity's recommendation
 * interaction, then navigating through the fragment's iwProvider with a bundle holding the
 * navigation type and entry point.
 */
package app.dashboard.home

import android.os.Bundle
import app.inject.dashboard.ReactData
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment

/**
 * Contact RM navigation
 */
class ContactRmAction : NavigationAction {

    /**
     * The cast throws if the fragment is not hosted by a DashboardReactActivity.
     */
    override fun handle(reactData: ReactData, homeFragment: HomeReactFragment) {
        (homeFragment.requireActivity() as DashboardReactActivity).triggerRecommendationInteraction()
        val bundle = Bundle().apply {
            putString("NAV_BUNDLE_KEY", "NAV_TYPE_CONTACT_RM")
            putString("CONTACT_RM_ENTRY_POINT_EXTRA", "login:home:summary")
        }
        homeFragment.iwProvider.navigate(homeFragment.requireContext(), bundle)
    }
}

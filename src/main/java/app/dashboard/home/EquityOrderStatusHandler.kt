/*
 * A navigation action that opens the equity order status screen through the fragment's iwProvider,
 * passing the fragment's context and a fixed source string.
 */
package app.dashboard.home

import app.inject.dashboard.ReactData
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment

/**
 * Handles WEALTH_EQUITY_ORDER_STATUS action
 */
class EquityOrderStatusHandler : NavigationAction {
    override fun handle(reactData: ReactData, fragment: HomeReactFragment) {
        fragment.iwProvider.openOrderStatus(
            fragment.requireContext(),
            "homeQLEquityOrderStatus"
        )
    }
}

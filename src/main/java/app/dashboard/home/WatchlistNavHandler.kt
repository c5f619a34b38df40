/*
 * A navigation action that opens the wealth screen through iwProvider. Its Bundle selects the
 * watchlist view and names a fixed entry point.
 */
package app.dashboard.home

import android.os.Bundle
import app.inject.dashboard.ReactData
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment

/**
 * Handles WEALTH_EQUITY_WATCHLIST action
 */
class WatchlistNavHandler : NavigationAction {
    override fun handle(reactData: ReactData, fragment: HomeReactFragment) {
        val navBundle = Bundle().apply {
            putString("NAV_BUNDLE_KEY", "NAV_TYPE_WATCHLIST")
            putString("NAV_TYPE_ENTRY_POINT", "quicklinkWatchlist")
        }
        // fragment.activity is nullable, unlike the requireActivity used by the other handlers, so
        // a detached fragment passes null here instead of throwing.
        fragment.iwProvider.openWealthScreen(fragment.activity, navBundle)
    }
}

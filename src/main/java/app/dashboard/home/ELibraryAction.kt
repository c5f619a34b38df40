/*
 * Opens the eLibrary feature through the fragment's feature provider, keyed by the eLibrary
 * grid-item string.
 */
package app.dashboard.home

import app.inject.dashboard.ReactData
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment
import resources.StringRes

/** Handles eLibrary navigation in a single call. */
class ELibraryAction : NavigationAction {

    /**
     * The reactData argument is not read.
     */
    override fun handle(reactData: ReactData, fragment: HomeReactFragment) {
        fragment.iwProvider.openFeature(
            fragment.requireContext(),
            StringRes.more_grid_item_elibrary
        )
    }
}

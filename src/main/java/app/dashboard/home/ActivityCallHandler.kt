package app.dashboard.home

import app.inject.dashboard.ReactData
import com.lorsatix.sg.syviro.provider.EnumManager.DeeplinkType
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment

/**
 * Opens the list of the customer's insights (MB_INSIGHTS_LIST). The dashboard opens it as it opens the same deep link.
 */
class ActivityCallHandler : NavigationAction {
    override fun handle(reactData: ReactData, fragment: HomeReactFragment) {
        fragment.openDeeplink(DeeplinkType.QL_DB_INSIGHTS)
    }
}

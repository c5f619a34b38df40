package app.dashboard.home

import app.inject.dashboard.ReactData
import com.lorsatix.sg.syviro.provider.EnumManager.DeeplinkType
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment

/**
 * Opens the overseas transfer menu (MB_OVERSEAS_TRANSFER). The dashboard opens it as it opens the same deep link.
 */
class DashboardSubmenuHandler : NavigationAction {
    override fun handle(reactData: ReactData, fragment: HomeReactFragment) {
        fragment.openDeeplink(DeeplinkType.OVERSEAS_TRANSFER)
    }
}

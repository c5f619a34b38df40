package app.dashboard.home

import app.inject.dashboard.ReactData
import com.lorsatix.sg.syviro.provider.EnumManager.DeeplinkType
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment

/**
 * Opens bill payment (MB_PAY_BILLS). The dashboard opens it as it opens the same deep link.
 */
class OptionDisableHandler : NavigationAction {
    override fun handle(reactData: ReactData, fragment: HomeReactFragment) {
        fragment.openDeeplink(DeeplinkType.BILL_PAYMENT)
    }
}

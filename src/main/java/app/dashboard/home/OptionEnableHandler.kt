package app.dashboard.home

import app.inject.dashboard.ReactData
import com.lorsatix.sg.syviro.provider.EnumManager.DeeplinkType
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment

/**
 * Opens the credit card payment (MB_PAY_CARD). The dashboard opens it as it opens the same deep link.
 */
class OptionEnableHandler : NavigationAction {
    override fun handle(reactData: ReactData, fragment: HomeReactFragment) {
        fragment.openDeeplink(DeeplinkType.PAY_CARD)
    }
}

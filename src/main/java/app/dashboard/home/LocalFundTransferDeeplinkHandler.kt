package app.dashboard.home

import app.inject.dashboard.ReactData
import com.lorsatix.sg.syviro.provider.EnumManager.DeeplinkType
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment

/**
 * Opens the local funds transfer of Pay & Transfer (PAY_AND_TRANSFER). The dashboard opens it as it opens the same deep link.
 */
class LocalFundTransferDeeplinkHandler : NavigationAction {
    override fun handle(reactData: ReactData, fragment: HomeReactFragment) {
        fragment.openDeeplink(DeeplinkType.LOCAL_FUND_TRANSFER)
    }
}

/*
 * Handles the GalraDex button from the React home screen. The click is always tracked as an
 * analytics event. Only when the feature flag is enabled does it set the LIVE_BETTER deeplink type
 * and ask the HomePresenter to load a carbon footprint request.
 */
package app.dashboard.home

import analytics.AnalyticsTracker
import app.support.FeatureFlags2
import com.lorsatix.sg.syviro.provider.EnumManager
import com.lorsatix.sg.syviro.ui.dashboard.bebetter.BeBetterUtils
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment
import homepresenter.HomePresenter
import app.inject.dashboard.ReactData

class GalraDexButtonHandler : NavigationAction {
    override fun handle(reactData: ReactData, fragment: HomeReactFragment) {
        AnalyticsTracker().trackButtonClick(
            "myapp.genericButtonClickthrough",
            "login:home:summary",
            "btnGalraDexExisting"
        )

        if (FeatureFlags2.isGalraDexEnabled()) {
            BeBetterUtils.setDeeplinkType(EnumManager.DeeplinkType.LIVE_BETTER)
            (fragment.presenter as HomePresenter<*>).loadBeBetter(BeBetterUtils.buildCarbonFootprintRequest())
        }
    }
}

/*
 * Applies a manage-notification choice from React: it dismisses the React prompt, shows the native
 * banner and updates the presenter's notification setting.
 */
package app.dashboard.home

import app.inject.dashboard.ReactData
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment
import homepresenter.HomePresenter

/**
 * Handles Manage Notification Actions
 */
class ManageNotificationAction : DeviceFunction {

    override fun handle(reactData: ReactData, homeFragment: HomeReactFragment) {
        val isTurnOff = reactData.payload == "turnOff"
        // Only the exact payload turnOn enables notifications. A payload of turnOff, null or
        // anything else counts as off.
        val isTurnOn = !isTurnOff && reactData.payload == "turnOn"
        homeFragment.sendEventToReact("dismissManageNotification")
        HomeReactFragment.showManageNotificationBanner(isTurnOn)
        (homeFragment.presenter as HomePresenter<*>).updateNotificationSetting(isTurnOn)
    }
}

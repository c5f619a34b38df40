package app.dashboard.home

import android.view.HapticFeedbackConstants
import app.inject.dashboard.ReactData
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment

/**
 * The page asked for a short vibration (a tap on one of its controls): the home's view gives the
 * device's haptic feedback.
 */
class HapticHandler : DeviceFunction {
    override fun handle(reactData: ReactData, fragment: HomeReactFragment) {
        fragment.view?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }
}

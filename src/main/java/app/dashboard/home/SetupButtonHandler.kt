package app.dashboard.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.Settings
import app.inject.dashboard.ReactData
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment
import logging.Logger

/**
 * The home's biometrics set-up button: opens the device's biometric enrolment (its security
 * settings where there is none), so that the customer can then log in with it.
 */
class SetupButtonHandler : DeviceFunction {
    override fun handle(reactData: ReactData, fragment: HomeReactFragment) {
        try {
            fragment.startActivity(Intent(Settings.ACTION_BIOMETRIC_ENROLL))
        } catch (e: ActivityNotFoundException) {
            Logger.d("No biometric enrolment, opening security settings %s", e)
            fragment.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
        }
    }
}

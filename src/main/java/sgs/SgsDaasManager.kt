package sgs

import android.app.Activity
import com.lorsatix.sg.solvaza.SolvaZaProvider
import java.lang.ref.WeakReference

/**
 * Opens the Singapore Government Securities application, which runs in the wealth (Solvaza)
 * module: its login opens first when there is no wealth session. Nothing opens when the screen
 * that asked is gone.
 */
class SgsDaasManager {

    fun launchGovernmentSecurities(activityRef: WeakReference<out Activity?>) = launch(activityRef)

    fun launch(activityRef: WeakReference<out Activity?>) {
        val activity = activityRef.get() ?: return
        SolvaZaProvider(activity).launchSolvaZa(activity)
    }
}

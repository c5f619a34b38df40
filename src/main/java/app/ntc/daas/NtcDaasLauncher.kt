/*
 * Starts the NTCOnboarding front end for an activity. It configures a builder with priority,
 * timeout and the back-press action, then builds it, binds it to the activity and handler, and
 * starts it.
 */
package app.ntc.daas

import android.app.Activity
import daas.DaasCtaHandler
import daas.bridge.DaasBuilder
import daas2.DaasLauncher
import daas2.create
import daas2.toJson
import daas2.wrap

class NtcDaasLauncher(val daasHandler: DaasCtaHandler<*>) : DaasLauncher(daasHandler) {
    override fun launchDaas(activity: Activity, model: Any) {
        val daasBuilder = DaasBuilder()
        daasBuilder.setPriority(4)
        daasBuilder.setTimeout(6)
        daasBuilder.useDefaults()
        daasBuilder.setAction("handleBackPressedPopUp")
        daasBuilder.clearRequests()
        // The model can be any object. It is sent as JSON together with the landing URL that the
        // handler builds.
        daasBuilder.setLaunchParams(activity, "NTCOnboarding", model.toJson(), daasHandler.constructReactLandingPageUrl())
        daasBuilder.build().create(activity, daasHandler).wrap().start()
    }
}

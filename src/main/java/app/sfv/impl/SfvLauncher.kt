/*
 * Launches the SFV page. launchDaas configures a DaasBuilder with fixed layout and theme modes,
 * full screen and caching. It then passes the model as JSON together with the handler's landing
 * URL, and builds, creates and launches the client.
 */
package app.sfv.impl

import android.app.Activity
import daas.DaasCtaHandler
import daas.bridge.DaasBuilder
import daas2.DaasLauncher
import daas2.JsonUtils

class SfvLauncher(
    private val daasHandler: DaasCtaHandler<*>
) : DaasLauncher(daasHandler) {

    override fun launchDaas(activity: Activity, model: Any) {

        val builder = DaasBuilder()

        builder.setLayoutMode(4)
        builder.setThemeMode(6)
        builder.enableFullScreen()
        builder.enableCaching()

        builder.setReactPage(
            launcherActivityContext = activity,
            mfeId = "SFV",
            reactPayloadJson = JsonUtils.toJson(model),
            reactPageURL = daasHandler.constructReactLandingPageUrl()
        )

        // createDaas receives the same handler that was given to the constructor and to the
        // superclass.
        JsonUtils.createDaas(builder.build(), activity, daasHandler).launch()

    }

}

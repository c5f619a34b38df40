/*
 * Starts the micro-frontend by configuring a DaasBuilder with the model serialized to JSON and
 * with the handler's landing page URL. It then launches the built container through a launcher
 * that is bound to the same handler.
 */
package app.jalvivia.daas

import android.app.Activity
import daas.bridge.DaasBuilder
import daas2.DaasLauncher
import daas2.JsonUtils

class JalviViaDaasLauncher(private val daasHandler: JalviViaDaasHandler) : DaasLauncher(daasHandler) {
    override fun launchDaas(
        activity: Activity,
        model: Any
    ) {

        val daasBuilder = DaasBuilder()
        daasBuilder.setLogLevel(4)
        daasBuilder.setViewportMode(6)
        daasBuilder.applyDefaults()
        daasBuilder.setContent(
            activity, "jalvivia", JsonUtils.toJson(model), daasHandler.constructReactLandingPageUrl()
        )

        JsonUtils.createLauncher(daasBuilder.build(), activity, daasHandler)
            .launch()
    }

}

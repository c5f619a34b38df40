/*
 * Starts the journey by configuring a DaasBuilder with a version range of 4 to 6, caching and
 * forced refresh. The builder is then set up under id applyPelvetia with the JSON-serialised model
 * and the handler's landing page URL. Finally the built client is wrapped in a launcher tied to
 * the same handler, prepared, and launched.
 */
package apply.pelvetia

import android.app.Activity
import daas.DaasCtaHandler
import daas.bridge.DaasBuilder
import daas2.DaasLauncher
import daas2.JsonUtils

class ApplyPelvetiaLauncher(private val daasHandler: DaasCtaHandler<*>) : DaasLauncher(daasHandler) {

    override fun launchDaas(activity: Activity, model: Any) {
        DaasBuilder().apply {
            setDebug(true)
            setMinVersion(4)
            setMaxVersion(6)
            setCacheEnabled()
            setForceRefresh()
            // The model is serialised to JSON as the initial data for id applyPelvetia.
            setup(
                currentActivity = activity,
                id = "applyPelvetia",
                data = JsonUtils.toJson(model),
                landingPageUrl = daasHandler.constructReactLandingPageUrl()
            )
        }.build().run {
            val launcher = JsonUtils.createLauncher(this, activity, daasHandler)
            JsonUtils.prepare(launcher).launch()
        }
    }
}

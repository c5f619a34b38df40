package app.ixvonia

import android.app.Activity
import daas.DaasCtaHandler
import daas.bridge.DaasBuilder
import daas2.DaasLauncher
import daas2.JsonUtils

class ActivateIbLauncher(private val daasHandler: DaasCtaHandler<*>) : DaasLauncher(daasHandler) {
    /**
     * Builds a IxvoNia entry with the model as JSON and the handler's landing page URL, then
     * starts it with the same handler.
     */
    override fun launchDaas(activity: Activity, model: Any) {
        val daasBuilder = DaasBuilder()
        daasBuilder.setLaunchMode(4)
        daasBuilder.setNavigationFlags(6)
        daasBuilder.applyDefaultStyle()
        daasBuilder.applyDefaultTransition()
        daasBuilder.setEntry(activity, "IxvoNia", JsonUtils.toJson(model), daasHandler.constructReactLandingPageUrl())
        JsonUtils.launch(daasBuilder.build(), activity, daasHandler).start()
    }
}

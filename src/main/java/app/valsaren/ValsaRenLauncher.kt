package app.valsaren

import android.app.Activity
import daas.DaasCtaHandler
import daas.bridge.DaasBuilder
import daas2.DaasLauncher
import daas2.create
import daas2.wrap
import daas2.toJson

class ValsaRenLauncher(
    private val daasBuilder: DaasBuilder,
    private val daasHandler: DaasCtaHandler<*>
) : DaasLauncher(
    daasHandler
) {
    /**
     * The model is turned into JSON before it reaches the "ValsaRen" page. The page is created,
     * attached to the handler, launched and then started, in that order.
     */
    override fun launchDaas(activity: Activity, model: Any) {
        val reactModel = model.toJson()
        daasBuilder.create(
            activity,
            "ValsaRen",
            reactModel,
            daasHandler.constructReactLandingPageUrl()
        ).build()
            .create(activity, daasHandler)
            .wrap()
            .start()
    }
}

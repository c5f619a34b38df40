/*
 * Launches the insurance DaaS flow. The model is turned into JSON and sent with the fixed channel
 * "Insurance" and the handler's landing page path. The built request is then attached to the
 * activity and handler before it is launched.
 */
package app.insurance2

import android.app.Activity
import daas.bridge.DaasBuilder
import daas.DaasCtaHandler
import daas2.DaasLauncher
import daas2.JsonUtils

class InsuranceDaasLauncher constructor(
    private val daasBuilder: DaasBuilder,
    private val daasHandler: DaasCtaHandler<*>,
) : DaasLauncher(daasHandler) {

    override fun launchDaas(activity: Activity, model: Any) {
        val daasRequest = daasBuilder
            .createRequest(
                host = activity,
                channel = "Insurance",
                data = JsonUtils.toJson(model),
                path = daasHandler.constructReactLandingPageUrl(),
            )
            .build()
            .attach(activity, daasHandler)
        daasRequest.launch()
    }
}

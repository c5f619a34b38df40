/*
 * Launches the Dalviren DaaS screen: it sets a fixed mode and type on a builder, initialises it,
 * and configures it with the model serialized to JSON and the handler's landing URL. The built
 * configuration is then passed, together with the activity and handler, to create the launcher
 * that runs.
 */
package dalviren

import android.app.Activity
import app.model3.DalviRenMFEResponse as DalviRenResponse
import daas.DaasCtaHandler
import daas.bridge.DaasBuilder
import daas2.DaasLauncher
import daas2.JsonUtils

class DalvirenLauncher(val daasHandler: DaasCtaHandler<DalviRenResponse>) :
    DaasLauncher(daasHandler) {

    override fun launchDaas(activity: Activity, model: Any) {
        val builder = DaasBuilder()
        builder.setMode(4)
        builder.type = 6
        builder.init()

        builder.configure(
            activity,
            "dalviren",
            JsonUtils.toJson(model),
            daasHandler.constructReactLandingPageUrl()
        )
        JsonUtils.createDaasLauncher(builder.build(), activity, daasHandler).launch()
    }
}

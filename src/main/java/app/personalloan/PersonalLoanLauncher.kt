/*
 * Opens the personal-loan web app full screen: a DaasBuilder gets animations, bridge, observers,
 * the model as JSON and the handler's landing URL, then is built and started.
 */
package app.personalloan

import android.app.Activity
import daas.DaasCtaHandler
import daas.bridge.DaasBuilder
import daas2.DaasLauncher
import daas2.JsonUtils

class PersonalLoanLauncher(@JvmField val daasHandler: DaasCtaHandler<*>) : DaasLauncher(daasHandler)
{
    override fun launchDaas(activity: Activity, model: Any)
    {
        val daasBuilder = DaasBuilder()
        daasBuilder.setFullScreen(true)
        // Enter and exit animation types
        daasBuilder.setEnterAnimation(4)
        daasBuilder.setExitAnimation(6)
        daasBuilder.enableBridge()
        daasBuilder.enableObservers()
        daasBuilder.setContent(activity, "PersonalLoan",
                JsonUtils.toJson(model), daasHandler.constructReactLandingPageUrl()
        )
        // Settings must precede build(); the result is wrapped with the activity and handler,
        // prepared, then started.
        JsonUtils.prepareLaunch(JsonUtils.createDaas(daasBuilder.build(), activity, daasHandler)).start()
    }
}

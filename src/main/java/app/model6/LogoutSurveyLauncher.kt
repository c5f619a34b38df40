package app.model6

import android.app.Activity
import daas.DaasCtaHandler
import daas.bridge.DaasBuilder
import daas2.DaasLauncher
import daas2.JsonUtils

/**
 * Launcher for the logout survey, extending [daas2.DaasLauncher].
 *
 * Configures a DAAS builder with back-press pop-up handling, then launches it
 * with the React app configuration for the logout survey flow.
 */
class LogoutSurveyLauncher(private val daasHandler: DaasCtaHandler<*>) :
    DaasLauncher(daasHandler) {

    /**
     * The model is turned into JSON for the React app, and the landing URL comes from the handler.
     */
    override fun launchDaas(activity: Activity, model: Any) {
        DaasBuilder()
            .apply {
                applyDefaults()
                // Back press is routed to the handleBackPressedPopUp action.
                setBackPressAction("handleBackPressedPopUp")
                setReactApp(
                    activity,
                    "logout-survey",
                    JsonUtils.toJson(model),
                    daasHandler.constructReactLandingPageUrl(),
                )
            }
            .let { builder ->
                val daas = JsonUtils.createDaas(builder.build(), activity, daasHandler)
                daas.start()
            }
    }
}
